/*
 * Adapter base whose item views come from a ViewBinding built by the supplied inflate function
 * rather than a layout id, which is why 0 is passed as the layout to BaseQuickAdapter.
 */
package com.torrono.commonui.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseAdapter<T, VB : ViewBinding> @JvmOverloads constructor(
    private val inflate : (LayoutInflater, ViewGroup, Boolean) -> VB,
    data:MutableList<T>?=null) :
    BaseQuickAdapter<T,BaseViewHolder<VB>>(0,data){

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        val inflate = inflate.invoke(LayoutInflater.from(parent.context),parent,false)
        return BaseViewHolder(inflate)
    }

}
