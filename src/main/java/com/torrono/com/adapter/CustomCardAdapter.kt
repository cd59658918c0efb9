/*
 * Lists home cards, each with a localized name chosen by its numeric type and one icon that
 * switches between delete and plus by position. That icon is registered for child clicks, and rows
 * can be dragged through DraggableModule.
 */
package com.torrono.com.adapter

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.module.DraggableModule
import com.torrono.com.R
import com.torrono.com.databinding.ItemCustomCardBinding
import com.torrono.common.config.model.HomeCardModel
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder

class CustomCardAdapter(data: MutableList<HomeCardModel>? = null) :
    BaseAdapter<HomeCardModel, ItemCustomCardBinding>(ItemCustomCardBinding::inflate, data),
    DraggableModule {

    init {
        // Clicks on this icon reach the child-click listener whichever image it currently shows.
        addChildClickViewIds(R.id.ivDel)
    }

    override fun convert(holder: BaseViewHolder<ItemCustomCardBinding>, item: HomeCardModel) {
        val binding: ItemCustomCardBinding = holder.binding
        // Types not matched below, such as 6, 8 or 10, keep this heart-rate default, and type 2
        // sets the same string again.
        var name: String = Utils.getApp().getString(com.torrono.commonui.R.string.HeartRate)
        when (item.type) {
            1 -> {
                name = Utils.getApp().getString(com.torrono.commonui.R.string.Sleep)
            }

            2 -> {
                name = Utils.getApp().getString(com.torrono.commonui.R.string.HeartRate)
            }

            3 -> {
                name = Utils.getApp().getString(com.torrono.commonui.R.string.Weight)
            }

            4 -> {
                name = Utils.getApp().getString(com.torrono.commonui.R.string.BloodPressure)
            }

            5 ->{
                name = Utils.getApp().getString(com.torrono.commonui.R.string.BloodOxygen)
            }

            7 ->{
                name = Utils.getApp().getString(com.torrono.commonui.R.string.Fatigue)
            }

            9 ->{
                name = Utils.getApp().getString(com.torrono.commonui.R.string.RespiratoryRate)
            }

            11 -> {
                name = Utils.getApp().getString(com.torrono.commonui.R.string.Valid)
            }

            12 ->{
                name = Utils.getApp().getString(com.torrono.commonui.R.string.menstrual)
            }
        }

        binding.tvName.text = name
        // A position of 0 or more shows the delete icon; any negative position, such as -1, shows
        // the plus icon instead.
        binding.ivDel.setImageResource(if (item.position >= 0) com.torrono.commonui.R.drawable.iv_contact_del else com.torrono.commonui.R.drawable.iv_plus)
    }
}
