package com.torrono.common.other.model

/** A help QR code: the page's type and tag, looked up on the server. */
class DeviceHelpQrModel {
    var type: String? = null
    var tag: String? = null
}
