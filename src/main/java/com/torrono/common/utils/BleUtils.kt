package com.torrono.common.utils

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

object BleUtils {
    private fun adapter(): BluetoothAdapter? =
        (Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            ?: BluetoothAdapter.getDefaultAdapter()

    @JvmStatic
    fun isSupportBle(): Boolean =
        Utils.getApp().packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) && adapter() != null

    @JvmStatic
    fun isBlueEnable(): Boolean = try {
        adapter()?.isEnabled == true
    } catch (e: SecurityException) {
        false
    }

    /** Asks the adapter to switch on; false when it refuses or may not be asked. */
    @JvmStatic
    fun openBle(context: Context?): Boolean = try {
        adapter()?.enable() == true
    } catch (e: SecurityException) {
        false
    }

    /** Throws when there is no adapter or [mac] is not a valid address. */
    @JvmStatic
    fun getBluetoothDevice(mac: String?): BluetoothDevice =
        adapter()!!.getRemoteDevice(mac)
}
