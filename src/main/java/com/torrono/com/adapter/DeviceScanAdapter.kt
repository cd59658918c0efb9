/*
 * Lists scanned Bluetooth devices by BLE name and MAC address, with a connect button in each row
 * reported through the adapter's child-click mechanism.
 */
package com.torrono.com.adapter

import com.torrono.com.R
import com.torrono.commonui.databinding.ItemScanDeviceBinding
import com.torrono.commonui.viewHolder.BaseAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder
import com.torrono.commponent.module.device.ScanDevice

class DeviceScanAdapter :
    BaseAdapter<ScanDevice, ItemScanDeviceBinding>({ inflater, parent, attachToParent ->
        ItemScanDeviceBinding.inflate(inflater, parent, attachToParent)
    }) {
    init {
        // Registering btn_connect sends taps on it to the owner's child-click listener.
        addChildClickViewIds(R.id.btn_connect)
    }

    override fun convert(
        holder: BaseViewHolder<ItemScanDeviceBinding>,
        item: ScanDevice,
    ) {
        holder.binding.deviceScanName.text = item.bleName
        holder.binding.deviceScanMac.text = item.mac
    }
}
