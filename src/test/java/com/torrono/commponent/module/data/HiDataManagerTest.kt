package com.torrono.commponent.module.data

import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import com.torrono.common.utils.DateUtil
import com.torrono.module_data.DataDbHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiDataManagerTest {
    private val day = DateUtil.getDayStartTime(DateUtil.addDay(System.currentTimeMillis(), -1) / 1000)

    @Before
    fun signIn() {
        // a new account on the server stand-in, as the Home screen's guest sign-in makes one
        val user = runBlocking {
            RetrofitManager.getInstance().apiAccount()
                .register(BasicRequest.Register("u${System.nanoTime()}@mail.example", "22", "pw", "150706", "0"))
        }.data
        UserDao.saveUser(user)
        HiDataManager.setUid(user.uid)
    }

    private fun heartRates(): List<Pair<Long, Int>> = HiDataManager.queryData(
        HealthConfig.Builder(10001).setStartTime(day).setEndTime(DateUtil.getDayEndTime(day)).setQueryOss(false).build()
    ).map { it.time to it.value }

    @Test
    fun recordsUploadedComeBackIntoAnEmptyStore() {
        HiDataManager.saveData(HealthData.create(10001, day + 3600, "AA:BB", 72f))
        HiDataManager.saveData(HealthData.create(10001, day + 7200, "AA:BB", 80f))
        HiDataManager.saveData(HealthData.create(10001, day + 9000, "AA:BB", 20f)) // out of range: not sent
        HiDataManager.startUpload("AA:BB").get()

        DataDbHelper.db().delete("health", null, null)
        assertEquals(emptyList<Pair<Long, Int>>(), heartRates())
        HiDataManager.downloadOssData(day, DateUtil.getDayEndTime(day), 10001)

        assertEquals(listOf(day + 3600 to 72, day + 7200 to 80), heartRates())
    }
}
