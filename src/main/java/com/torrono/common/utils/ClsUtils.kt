package com.torrono.common.utils

import android.bluetooth.BluetoothDevice

/** Classic pairing through the hidden BluetoothDevice methods. */
object ClsUtils {
    @JvmStatic
    fun createBond(cls: Class<*>, device: BluetoothDevice): Boolean =
        cls.getMethod("createBond").invoke(device) as Boolean

    @JvmStatic
    fun removeBond(cls: Class<*>, device: BluetoothDevice): Boolean =
        cls.getMethod("removeBond").invoke(device) as Boolean
}
