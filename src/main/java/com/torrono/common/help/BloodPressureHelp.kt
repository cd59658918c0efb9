package com.torrono.common.help

object BloodPressureHelp {

    /**
     * Grade of a reading in mmHg, the higher grade of its two values: 1 ideal (<120/<80),
     * 2 normal (<130/<85), 3 high normal (<140/<90), 4 mild (<160/<100), 5 moderate (<180/<110),
     * 6 severe.
     */
    @JvmStatic
    fun getBpLevel(diastolic: Int, systolic: Int): Int {
        val bySystolic = grade(systolic, intArrayOf(120, 130, 140, 160, 180))
        val byDiastolic = grade(diastolic, intArrayOf(80, 85, 90, 100, 110))
        return maxOf(bySystolic, byDiastolic)
    }

    private fun grade(value: Int, limits: IntArray): Int {
        val index = limits.indexOfFirst { value < it }
        return if (index < 0) limits.size + 1 else index + 1
    }
}
