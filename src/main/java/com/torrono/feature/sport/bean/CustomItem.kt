package com.torrono.feature.sport.bean

/**
 * One choice of the trail screen's style rows (map style, trail style, music): its picture from a
 * URL or else a drawable, an optional label, the type it stands for and whether it is chosen.
 */
class CustomItem(
    val imgUrl: String,
    val imgResId: Int = 0,
    val label: String? = null,
    val type: Int = 0,
    var isCheck: Boolean = false
)
