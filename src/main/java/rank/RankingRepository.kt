/*
 * Serves ranking pages through one shared repository that hands cacheNetCall a network fetch, a
 * local read and a local save for the same page.
 */
package rank

import com.torrono.common.base.BaseModel
import com.torrono.common.net.entity.RankingModel

class RankingRepository private constructor(
    private val netWork: RankNetworkDataSource,
    private val localData: RankLocalDataSource,
    ) : BaseModel(){

    companion object {
        @Volatile
        private var INSTANCE: RankingRepository? = null

        fun getInstance(
            netWork: RankNetworkDataSource,
            localData: RankLocalDataSource
        ): RankingRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: RankingRepository(netWork, localData).also { INSTANCE = it }
            }
    }

    suspend fun getData(page:Int): RankingModel = cacheNetCall(
        getNet = { netWork.getData(page)},
        getDb = { localData.getData(page)},
        saveCall = {
            localData.insertData(page, it)
        },
        { false }
    )
}
