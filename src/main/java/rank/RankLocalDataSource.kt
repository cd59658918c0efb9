/*
 * Stores ranking pages on the device, one serialized file per page, behind a single shared
 * instance created under double-checked locking. getData reads back what insertData wrote for the
 * same page number.
 */
package rank

import com.blankj.utilcode.util.Utils
import com.torrono.common.net.entity.RankingModel
import com.torrono.common.utils.SerializableUtil

class RankLocalDataSource {
    companion object {
        @Volatile
        private var localData: RankLocalDataSource? = null

        fun getInstance(): RankLocalDataSource {
            return localData ?: synchronized(this) {
                localData ?: RankLocalDataSource().also { localData = it }
            }
        }
    }

    suspend fun getData(page: Int): RankingModel {
        return SerializableUtil.readSerializable(Utils.getApp(), getFileName(page))
    }

    suspend fun insertData(page: Int, data: RankingModel): Boolean {
        return SerializableUtil.saveSerializable(Utils.getApp(), data, getFileName(page))
    }

    /**
     * Page 2 maps to "rank_2". Reads and writes share this name, so they find each other's file.
     */
    fun getFileName(page: Int): String {
        return "rank_$page"
    }
}
