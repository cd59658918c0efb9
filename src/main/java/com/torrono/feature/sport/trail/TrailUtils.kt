package com.torrono.feature.sport.trail

import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.feature.sport.R

/**
 * Pictures of the trail video.
 */
object TrailUtils {
    /** The figure shown at the head of the trail: a rider, a walker or a runner. */
    @JvmStatic
    fun getSportTypeTrailImg(type: Int): Int = when (SportTypeHelp.getSportCategoryID(type)) {
        1003 -> R.drawable.ic_trail_type_riding
        1002 -> R.drawable.ic_trail_type_step
        else -> R.drawable.ic_trail_type_run
    }
}
