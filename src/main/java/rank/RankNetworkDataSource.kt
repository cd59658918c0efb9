/*
 * Fetches one ranking page from the server through the rank API from RetrofitManager, using one
 * shared instance created under double-checked locking.
 */
package rank

import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BaseResult
import com.torrono.common.net.entity.RankingModel

class RankNetworkDataSource {
    /**
     * The service is created on first use, not when this object is constructed.
     */
    private val mService by lazy {
        RetrofitManager.getInstance().apiRank()
    }

    companion object {
        @Volatile
        private var netWork: RankNetworkDataSource? = null

        fun getInstance(): RankNetworkDataSource {
            return netWork ?: synchronized(this) {
                netWork ?: RankNetworkDataSource().also { netWork = it }
            }
        }
    }


    suspend fun getData(page: Int): BaseResult<RankingModel> {
        return mService.rank(page.toString())
    }
}
