package com.torrono.common.utils

import com.torrono.common.config.UserDao

/** Step estimates from the user's height and weight (170 cm and 60 kg when unknown). */
object UserDataCalculate {
    private fun heightCm(): Float = UserDao.getHeight().toFloat()
    private fun weightKg(): Float = UserDao.getUser()?.weight?.takeIf { it > 0 } ?: 60f

    /** Metres walked: stride is 0.415 of the height. */
    @JvmStatic
    fun getMoveDistance(step: Int): Float = step * heightCm() * 0.415f / 100f

    /** Kilocalories: weight (kg) x distance (km) x 1.036. */
    @JvmStatic
    fun getKcal(step: Int): Float = weightKg() * getMoveDistance(step) / 1000f * 1.036f
}
