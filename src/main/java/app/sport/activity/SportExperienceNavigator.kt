package app.sport.activity

import android.content.Context
import android.content.Intent
import com.torrono.common.net.sport.SportUploadRecordResponse

/**
 * Opens the "how did it feel" screen for a workout the server took.
 */
object SportExperienceNavigator {
    @JvmStatic
    fun startSportExperienceActivity(context: Context, response: SportUploadRecordResponse) {
        context.startActivity(Intent(context, SportExperienceActivity::class.java).putExtra("record", response))
    }
}
