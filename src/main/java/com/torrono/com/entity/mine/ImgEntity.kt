package com.torrono.com.entity.mine

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A feedback picture; an empty path is the "add" slot (item type 0), a path a chosen image (1). */
class ImgEntity(val path: String) : MultiItemEntity {
    override val itemType: Int
        get() = if (path.isEmpty()) 0 else 1
}
