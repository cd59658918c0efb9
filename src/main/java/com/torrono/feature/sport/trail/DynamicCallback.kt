package com.torrono.feature.sport.trail

/**
 * Told by the map while it animates the trail: the runner starts moving, reaches a marked
 * point (type 1 top speed, 2 top heart rate, 3 top cadence) and arrives.
 */
interface DynamicCallback {
    fun onStartMove()

    fun onAnimEnd()

    fun onStartLabelAnim(type: Int)
}
