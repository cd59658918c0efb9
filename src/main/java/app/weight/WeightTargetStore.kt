/*
 * Keeps one weight goal in the cache under a single key, and each save replaces the previous one.
 * The goal is stamped with the user's token and the start of the current day. getTarget returns it
 * only while that token matches the current user, so another account sees null.
 */
package app.weight

import com.torrono.common.config.CacheManager
import com.torrono.common.config.UserDao
import com.torrono.common.utils.DateUtil

object WeightTargetStore {
    private const val CACHE_KEY = "weight_target"

    data class WeightTarget(
        val token: String,
        var first: Int,
        var target: Int,
        val createTime: Long,
    ) {
        /**
         * Compares target with first: first 70, target 75 gives 5, so true. An equal or lower
         * target gives false.
         */
        fun isGain(): Boolean {
            return target - first > 0
        }
    }

    fun saveTarget(first: Int, target: Int) {
        val userToken = UserDao.getToken()
        val createTime = DateUtil.getDayStartTime()
        val weightTarget = WeightTarget(userToken, first, target, createTime)
        CacheManager.saveData(CACHE_KEY, weightTarget)
    }

    fun getTarget(): WeightTarget? {
        val userToken = UserDao.getToken()
        val weightTarget = CacheManager.getData(CACHE_KEY, WeightTarget::class.java)
        // Only the target saved for the current user is returned
        return if (weightTarget?.token == userToken) {
            weightTarget
        } else {
            null
        }
    }
}
