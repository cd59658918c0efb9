/*
 * Carries one watch command's type, optional payload and split settings.
 */
package com.torrono.commponent.module.ble

data class BleOrderModel(val type: String,val bytes: ByteArray?,val isSplit:Boolean=true,var splitNum:Int=0)
