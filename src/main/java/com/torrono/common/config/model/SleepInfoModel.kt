package com.torrono.common.config.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the sleep explanation list: type 0 is a heading row, type 1 a body text row. The
 * type is also the row's item type in the multi-type adapter.
 */
class SleepInfoModel(val type: Int, val content: String) : MultiItemEntity {
    override val itemType: Int get() = type
}
