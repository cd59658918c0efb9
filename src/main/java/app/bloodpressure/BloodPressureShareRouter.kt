package app.bloodpressure

import android.content.Context

/** Opens the blood pressure share screen for the fragments' share menu. */
object BloodPressureShareRouter {
    fun startBloodPressureShareActivity(context: Context, path: String, position: Int) {
        BloodPressureShareActivity.startBloodPressureShareActivity(context, path, position)
    }
}
