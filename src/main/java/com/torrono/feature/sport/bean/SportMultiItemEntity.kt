package com.torrono.feature.sport.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the workout history list: itemType -1 is the all-time header, 0 a month.
 */
class SportMultiItemEntity(override val itemType: Int, val data: SportListBean) : MultiItemEntity
