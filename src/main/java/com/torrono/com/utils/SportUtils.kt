/*
 * Maps numeric sport type codes to a display string resource and a background image resource. Both
 * lookups scan one table of (code, string, image) triples and return the first match. Different
 * codes can share a label or image: 1 and 17 both give run_indoors, but 1 uses the treadmill image
 * and 17 uses the indoor image. isDistanceSport does not read the table; it keeps its own list of
 * codes.
 */
package com.torrono.com.utils

import com.torrono.com.R
import com.torrono.commonui.R as CommonUiR

/**
 * @Desc ：运动类型，运动图标
 */
object SportUtils {

    /**
     * 运动类型对应文字域图标
     */
    private val sportTypeArray: ArrayList<Triple<Int, Int, Int>> = arrayListOf(
        Triple(1, R.string.run_indoors, R.mipmap.ic_home_treadmill_bg),
        Triple(2, R.string.run_outdoors, R.mipmap.ic_home_outdoor_bg),
        Triple(3, R.string.health_walk, R.mipmap.ic_home_outdoor_bg),
        Triple(4, R.string.ride, R.mipmap.ic_home_outdoor_bg),
        Triple(5, R.string.mountaineering, R.mipmap.ic_home_mountain_bg),
        Triple(16, R.string.run_outdoors, R.mipmap.ic_home_outdoor_bg),
        Triple(17, R.string.run_indoors, R.mipmap.ic_home_indoor_bg),
        Triple(18, CommonUiR.string.walk_model, R.mipmap.ic_home_outdoor_bg),
        Triple(19, CommonUiR.string.football_model, R.mipmap.ic_home_outdoor_bg),
        Triple(20, R.string.lifestyle_basketball, R.mipmap.ic_home_outdoor_bg),
        Triple(21, R.string.lifestyle_badminton, R.mipmap.ic_home_outdoor_bg),
        Triple(22, R.string.lifestyle_hiking, R.mipmap.ic_home_outdoor_bg),
        Triple(23, R.string.mountaineering, R.mipmap.ic_home_mountain_bg),
        Triple(24, R.string.boat, R.mipmap.ic_home_outdoor_bg),
        Triple(25, R.string.treadmill, R.mipmap.ic_home_indoor_bg),
        Triple(26, R.string.lifestyle_rowing_machine, R.mipmap.ic_home_indoor_bg),
        Triple(27, R.string.lifestyle_swimming, R.mipmap.ic_home_swimming_bg),
        Triple(29, R.string.lifestyle_standing_exercise_bike, R.mipmap.ic_home_indoor_bg),
        Triple(31, R.string.buttock_bridge_movement, R.mipmap.ic_home_indoor_bg),
        Triple(32, R.string.pilates, R.mipmap.ic_home_outdoor_bg),
        Triple(33, R.string.sit_ups_movement, R.mipmap.ic_home_indoor_bg),
        Triple(34, R.string.three_level_jump_model, R.mipmap.ic_home_treadmill_bg),
        Triple(35, R.string.plank_support_movement, R.mipmap.ic_home_indoor_bg),
        Triple(36, R.string.crunch_movement, R.mipmap.ic_home_indoor_bg),
        Triple(37, CommonUiR.string.stairs_movement, R.mipmap.ic_home_indoor_bg),
        Triple(38, R.string.lifestyle_fast_walking, R.mipmap.ic_home_treadmill_bg),
        Triple(39, R.string.climb_stairs_motion, R.mipmap.ic_home_indoor_bg),
        Triple(40, CommonUiR.string.kick_the_shuttlecock, R.mipmap.ic_home_outdoor_bg),
        Triple(41, R.string.hiit, R.mipmap.ic_home_indoor_bg),
        Triple(42, R.string.shoulder_press, R.mipmap.ic_home_indoor_bg),
        Triple(43, R.string.dumbbell_triceps, R.mipmap.ic_home_indoor_bg),
        Triple(44, R.string.shoulder_press_dumbbells, R.mipmap.ic_home_indoor_bg),
        Triple(45, R.string.lifestyle_table_tennis, R.mipmap.ic_home_pingpong_bg),
        Triple(46, R.string.yoga, R.mipmap.ic_home_indoor_bg),
        Triple(47, R.string.ride, R.mipmap.ic_home_outdoor_bg),
        Triple(48, R.string.health_walk, R.mipmap.ic_home_outdoor_bg),
        Triple(49, CommonUiR.string.power, R.mipmap.ic_home_indoor_bg),
    )

    /**
     * Returns the string resource of the first entry whose code matches, or 0 when no entry
     * matches. For example, 18 gives CommonUiR.string.walk_model, while 28 and 30 are not in the
     * table and give 0, so callers must check for 0 before using the result as a resource.
     */
    fun getSportType(type: Int): Int {
        return sportTypeArray.firstOrNull { it.first == type }?.second ?: 0
    }

    /**
     * Unknown codes fall back to the outdoor image, so 30 gives the same image as the listed code
     * 2, and the result alone cannot tell an unknown code from an outdoor sport.
     */
    fun getSportIcon(type: Int): Int {
        return sportTypeArray.firstOrNull { it.first == type }?.third ?: R.mipmap.ic_home_outdoor_bg
    }

    /**
     * 里程类运动
     */
    fun isDistanceSport(type: Int): Boolean {
        // The list is rebuilt on every call and is kept apart from the table, so a new code added
        // to the table is not treated as a distance sport unless it is also added here; for
        // example 25 (treadmill) returns false.
        return arrayListOf(1, 2, 3, 4, 5, 16, 17, 18, 22, 23, 48).contains(type)
    }

}
