/*
 * Plain mutable holder pairing a required enumData string with an optional list of AdModel
 * entries.
 */
package com.torrono.common.net.entity

class AdvData {
    var enumData: String
    var admModel: List<AdModel>? = null

    constructor(enumData: String, admModel: List<AdModel>?) {
        this.enumData = enumData
        this.admModel = admModel
    }
}
