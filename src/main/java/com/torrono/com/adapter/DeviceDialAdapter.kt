/*
 * Binds watch dial entries into rows and dims them to 40% alpha while no device is connected.
 * Dials without an image URL are drawn from bundled default watch images picked by list position.
 * Dials with a URL have it loaded by Glide.
 */
package com.torrono.com.adapter

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.torrono.com.databinding.ItemDeviceDialBinding
import com.torrono.common.net.entity.device.DialModel
import com.torrono.commonui.R
import com.torrono.commonui.utils.ImageUtil
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder

class DeviceDialAdapter : BaseAdapter<DialModel, ItemDeviceDialBinding>({ inflater, parent, attachToParent ->
    ItemDeviceDialBinding.inflate(inflater, parent, attachToParent)
}) {
    private var hasConnectDevice = false

    override fun convert(
            holder: BaseViewHolder<ItemDeviceDialBinding>,
            item: DialModel
    ) {
        // Alpha is set on every bind because views are recycled. The no-image branch below
        // overrides it back to full opacity.
        holder.binding.root.alpha = if (hasConnectDevice) 1f else 0.4f
        if (!TextUtils.isEmpty(item.name)) {
            holder.binding.dialName.text = item.name
            holder.binding.dialName.visibility = View.VISIBLE
        } else {
            holder.binding.dialName.visibility = View.GONE
        }
        if (TextUtils.isEmpty(item.imgUrl)) {
            // Built-in dials without an image use the default watch faces
            holder.binding.root.alpha = 1f
            // Only positions 0, 1 and 2 have a bundled image; getItemPosition looks the item up in
            // the adapter's data.
            when (getItemPosition(item)) {
                0 -> ImageUtil.load(context, R.drawable.iv_default_watch_1, holder.binding.dialImg)
                1 -> ImageUtil.load(context, R.drawable.iv_default_watch_2, holder.binding.dialImg)
                2 -> ImageUtil.load(context, R.drawable.iv_default_watch_3, holder.binding.dialImg)
            }
        } else {
            Glide.with(context).load(item.imgUrl).into(holder.binding.dialImg)
        }
    }

    // Only stores the flag. Rows already bound keep their alpha until they are bound again.
    fun setHasConnectDevice(hasConnectDevice: Boolean) {
        this.hasConnectDevice = hasConnectDevice
    }
}
