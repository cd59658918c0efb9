/*
 * Fetches movement records for one creation time and publishes them through a single-fire live
 * event, posting the returned list from one callback and null from the other.
 */
package alnotia

import com.torrono.common.SingleLiveEvent
import com.torrono.common.base.BaseViewModel
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.MovementModel

class MovementViewModel : BaseViewModel() {
    val motionData = SingleLiveEvent<List<MovementModel>>()

    fun getMotion(createTime: Long) {
        launchOnlyResult(
            { RetrofitManager.instance.apiCommon().movementRecord("0", createTime.toString()) },
            { data ->
                motionData.value = data
            },
            { motionData.value = null }
        )
    }
}
