/*
 * Binds share-picker rows whose item is either a drawable resource id or a detail bean with a
 * thumbnail and a selection flag. The full convert sets the image and the selection marker. The
 * payload overload refreshes only the marker during partial updates.
 */
package com.torrono.commponent.module.health

import android.view.View
import com.bumptech.glide.Glide
import com.torrono.common.net.entity.health.StepShareBean
import com.torrono.commonui.R
import com.torrono.commonui.databinding.ItemStepShareBinding
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder

class StepShareAdapter:BaseAdapter<Any,ItemStepShareBinding>(ItemStepShareBinding::inflate) {
    override fun convert(holder: BaseViewHolder<ItemStepShareBinding>, item: Any) {

        when(item){
            is Int -> {
                // Int items are treated as drawable resource ids.
                holder.binding.imageView.setImageResource(item)
            }
            else -> {
                // Any item that is not an Int is cast to the detail bean, so other types throw
                // ClassCastException.
                val bean = item as StepShareBean.StepShareDetailBean
                Glide.with(context).load(bean.thumbnail).error(R.mipmap.iv_launch).into(holder.binding.imageView)
                ImageUtil.load(holder.binding.imageView,bean.thumbnail)
                // Always set, because recycled holders would otherwise keep the previous row's
                // marker visibility.
                holder.binding.selectPosition.visibility = if(bean.select)View.VISIBLE else View.GONE
            }
        }


    }


    override fun convert(holder: BaseViewHolder<ItemStepShareBinding>, item: Any, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        when(item){
            is StepShareBean.StepShareDetailBean -> {
                // Only the marker is updated, so toggling selection does not reload the thumbnail.
                holder.binding.selectPosition.visibility = if(item.select)View.VISIBLE else View.GONE
            }
        }
    }
}
