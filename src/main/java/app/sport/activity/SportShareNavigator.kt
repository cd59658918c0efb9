package app.sport.activity

import android.content.Context
import android.os.Bundle
import com.torrono.commponent.Navigator
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.commponent.module.data.SportConfig

/**
 * Shares a workout from its personal-best dialog: the stored workout of that type and start time
 * opens in SportShareActivity.
 */
object SportShareNavigator {
    @JvmStatic
    fun startSportRecordShareActivity(
        context: Context,
        sportTypeId: Int,
        startingTime: Long,
        data: String,
        title: String,
        unit: String
    ) {
        val sportData = HiDataManager.querySportData(
            SportConfig.Builder(sportTypeId, startingTime, startingTime).setQueryOss(false).build()
        ).firstOrNull() ?: return
        Navigator.start(context, SportShareActivity::class.java, Bundle().apply { putParcelable("sportData", sportData) })
    }
}
