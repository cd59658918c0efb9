/*
 * Immutable holder for a type code, a timestamp and a length.
 */
package com.torrono.commponent.module.health

class MenstrualBean(val type:Int,val time:Long,val len:Int) {

}
