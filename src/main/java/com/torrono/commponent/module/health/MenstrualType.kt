/*
 * Data class pairing a type code, a day difference and a timestamp; the companion holds the type
 * codes.
 */
package com.torrono.commponent.module.health

data class MenstrualType(val type:Int,val diffDay:Int,val time:Long) {
    companion object{
        //经期
        const val TYPE_MENSTRUAL = 1
        //怀孕
        const val TYPE_PREGNANT = 2
        //安全期
        const val TYPE_SECURITY = 3
    }
}
