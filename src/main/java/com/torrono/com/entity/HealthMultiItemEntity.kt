/*
 * Wraps a list of HealthData records with a data category and a layout type, so that a multi-item
 * adapter can choose a row layout for each entry. itemType simply returns type, and the companion
 * constants are the layout types that adapter is expected to register.
 */
package com.torrono.com.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torrono.commponent.module.data.HealthData
import java.io.Serializable

class HealthMultiItemEntity(
    var dataType:Int,
    var type: Int,
    var entity:MutableList<HealthData> = mutableListOf(),
) :
    Serializable, MultiItemEntity {
    override val itemType: Int
        get() = type
    companion object{
        /**
         * type
         * if you want to add type
         * you just set new type and add layout to adapter
         */
        const val EDIT_LAYOUT = -1
        const val NORMAL_LAYOUT = 0
        const val NONE_LAYOUT = 1
        const val BIG_NONE_LAYOUT = 2
        const val SLEEP_LAYOUT = 3
        const val VALID_LAYOUT = 4
        const val BLOOD_SUGAR_LAYOUT = 6
        const val COLUMNAR_LAYOUT = 7
        const val MENSTRUAL_LAYOUT = 8
    }

    /**
     * Prints only the list size and not the records themselves, so log lines stay short however
     * many readings are held.
     */
    override fun toString(): String {
        return "HealthMultiItemEntity(entity=${entity.size}, dataType=$dataType, type=$type, itemType=$itemType)"
    }


}
