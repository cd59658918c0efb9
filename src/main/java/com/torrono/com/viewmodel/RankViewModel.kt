/*
 * Fetches ranking pages and sends praise operations for rankings. rank asks a lazily created
 * RankingRepository, built from network and local sources, for one page and sets rankResult.
 * rankPraise sends a JSON body through the rank API and reports success and failure on separate
 * LiveData.
 */
package com.torrono.com.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.torrono.common.base.BaseViewModel
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.RankingModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import rank.RankLocalDataSource
import rank.RankNetworkDataSource
import rank.RankingRepository

class RankViewModel : BaseViewModel() {
    /**
     * The repository is created on first use and then shared by every later call to rank.
     */
    private val rankRepository: RankingRepository by lazy {
        RankingRepository.getInstance(
            RankNetworkDataSource.getInstance(),
            RankLocalDataSource.getInstance()
        )
    }

    val rankResult = MutableLiveData<RankingModel>()

    fun rank(page: Int) {
        launchGo {
            val rankings = rankRepository.getData(page)
            // value is set directly, which LiveData allows only on the main thread.
            rankResult.value = rankings
        }
    }

    val rankPraiseResult = MutableLiveData<String>()
    val rankPraiseFailed = MutableLiveData<Boolean>()
    fun rankPraise(operate: String, userId: String) {
        launchOnlyResult(
            {
                val map = mapOf(
                    "operate" to operate,
                    "userId" to userId
                )
                // Gson turns the map into a JSON object with the two fields operate and userId,
                // which is sent as a UTF-8 JSON request body.
                val requestData = GsonUtils.toJson(map)
                RetrofitManager.getInstance().apiRank().rankPraise(
                    requestData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
            }, {
                rankPraiseResult.value = it
            }, {
                // Failure only ever sets this flag to true; nothing here resets it to false.
                rankPraiseFailed.value = true
            }
        )
    }
}
