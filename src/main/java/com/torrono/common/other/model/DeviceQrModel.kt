package com.torrono.common.other.model

/** A watch's pairing QR code: its Bluetooth name and MAC. */
class DeviceQrModel {
    var name: String? = null
    var mac: String? = null
}
