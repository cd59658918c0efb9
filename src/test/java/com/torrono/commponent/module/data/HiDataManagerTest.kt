/*
 * Tests HiDataManager's local store and its sync with the account registered before each test.
 * Records are saved with saveData or replaceSportData and pushed with startUpload or
 * execUploadDeviceSportData, whose futures are waited on. The local table is then emptied, so a
 * query or downloadOssData has to bring the records back. Other tests read one record type as day
 * records and as week, month and year statistics. They also check the latest-value reads, and
 * whether HomeSportViewModel reports a sport record as unfinished depending on its syncState.
 */
package com.torrono.commponent.module.data

import android.os.Looper
import com.torrono.com.fragment.sport.HomeSportViewModel
import com.torrono.com.viewmodel.HealthProxy
import com.torrono.common.config.UserDao
import com.torrono.common.net.RetrofitManager
import com.torrono.common.net.entity.BasicRequest
import com.torrono.common.utils.DateUtil
import com.torrono.module_data.DataDbHelper
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HiDataManagerTest {
    /**
     * Start of yesterday in seconds. addDay works in milliseconds, hence the division before
     * getDayStartTime, and day + 3600 is one hour after that start.
     */
    private val day = DateUtil.getDayStartTime(DateUtil.addDay(System.currentTimeMillis(), -1) / 1000)

    @Before
    fun signIn() {
        // a new account on the server stand-in, as the Home screen's guest sign-in makes one
        val user = runBlocking {
            // The nanoTime-based address makes a new account and uid for each test, so records
            // from other tests are not mixed in.
            RetrofitManager.getInstance().apiAccount()
                .register(BasicRequest.Register("u${System.nanoTime()}@mail.example", "22", "pw", "150706", "0"))
        }.data
        UserDao.saveUser(user)
        // Records saved and queried from here on belong to this uid.
        HiDataManager.setUid(user.uid)
    }

    /**
     * With setQueryOss(false) the query returns what the table holds, as the empty result after
     * the wipe shows.
     */
    private fun heartRates(): List<Pair<Long, Int>> = HiDataManager.queryData(
        HealthConfig.Builder(10001).setStartTime(day).setEndTime(DateUtil.getDayEndTime(day)).setQueryOss(false).build()
    ).map { it.time to it.value }

    @Test
    fun recordsAndWorkoutsUploadedComeBackIntoAnEmptyStore() {
        HiDataManager.saveData(HealthData.create(10001, day + 3600, "AA:BB", 72f))
        HiDataManager.saveData(HealthData.create(10001, day + 7200, "AA:BB", 80f))
        HiDataManager.saveData(HealthData.create(10001, day + 9000, "AA:BB", 20f)) // out of range: not sent
        // get() blocks until the upload has finished, so the wipe below cannot race it.
        HiDataManager.startUpload("AA:BB").get()

        // Emptying the table means anything found afterwards came from the download.
        DataDbHelper.db().delete("health", null, null)
        assertEquals(emptyList<Pair<Long, Int>>(), heartRates())
        HiDataManager.downloadOssData(day, DateUtil.getDayEndTime(day), 10001)

        // Float values come back as ints, and only the two uploaded readings return.
        assertEquals(listOf(day + 3600 to 72, day + 7200 to 80), heartRates())

        HiDataManager.replaceSportData(SportData().apply { startTime = day + 500; type = 2; distance = 12000; duration = 1800 })
        HiDataManager.execUploadDeviceSportData().get()
        DataDbHelper.db().delete("sport", null, null)
        // This query does not set setQueryOss(false), and the ride returns after the wipe, so the
        // query itself fetches what is missing locally.
        val rides = HiDataManager.querySportData(SportConfig.Builder(2, day, DateUtil.getDayEndTime(day)).build())
        assertEquals(listOf(12000 to 1800), rides.map { it.distance to it.duration })
    }

    /**
     * Seconds from midnight of the given date, for example at("2026/03/02", 9, 10) is that
     * midnight plus 32400 + 600 = 33000.
     */
    private fun at(date: String, hour: Int, minute: Int) = DateUtil.String2Data(date, "yyyy/MM/dd").time / 1000 + hour * 3600 + minute * 60

    /**
     * A record of type 10000 whose step count sits under value_step_shallow.
     */
    private fun steps(time: Long, steps: Int) =
        HealthData(time, 10000, "AA:BB", JSONObject().put("value_step_shallow", steps), null, 0, emptyList())

    private fun summary(start: Long, end: Long): Pair<Int, List<Pair<Int, Int>>> {
        // A statistics query returns one summary record. Its countStep holds the total, and its
        // detailList holds one point per bucket with a position and a y value.
        val data = HiDataManager.queryData(HealthConfig.Builder(10000).setStartTime(start).setEndTime(end).setStatistics(true).build())[0]
        return data.getValue("countStep") to data.detailList.map { it.position.toInt() to it.getValueY("y") }
    }

    @Test
    fun aTypesRecordsByDayWeekMonthAndYear() {
        // Monday 2 March 2026: two readings in one hour (the larger counts), one the next hour, more on Tuesday and in April
        listOf(steps(at("2026/03/02", 9, 10), 100), steps(at("2026/03/02", 9, 40), 300), steps(at("2026/03/02", 10, 5), 50),
            steps(at("2026/03/03", 8, 0), 1000), steps(at("2026/04/01", 12, 0), 500)).forEach { HiDataManager.saveData(it) }
        val monday = at("2026/03/02", 0, 0)
        val dayRecords = HiDataManager.queryData(HealthConfig.Builder(10000).setStartTime(monday).setEndTime(DateUtil.getDayEndTime(monday)).build())
        // A plain day query returns each saved record unchanged, both readings of the 09:00 hour
        // included.
        assertEquals(listOf(100, 300, 50), dayRecords.map { it.getValue("value_step_shallow") })

        // The summaries are read only after the upload has finished.
        HiDataManager.startUpload("AA:BB").get()
        // Week: hour 9 keeps 300 of 100 and 300, plus 50 from hour 10, gives 350 on Monday at
        // position 1. Tuesday's 1000 is at position 2, for 1350 in all, and the April reading
        // falls outside.
        assertEquals(1350 to listOf(1 to 350, 2 to 1000), summary(monday, DateUtil.getEndDayOfWeekFromMonDay(monday)))
        // Month: the positions are the days of the month, 2 and 3, with the same total of 1350.
        assertEquals(1350 to listOf(2 to 350, 3 to 1000), summary(DateUtil.getFirstDayOfMonth(monday), DateUtil.getEndDayOfMonth(monday)))
        // Year: the positions are months, March's 1350 at 3 and April's 500 at 4, giving 1850.
        assertEquals(1850 to listOf(3 to 1350, 4 to 500), summary(DateUtil.getFirstDayOfYear(monday), DateUtil.getEndDayOfYear(monday)))
    }

    @Test
    fun theLatestValues() {
        val today = DateUtil.getDayStartTime()
        // Two days before today, worked out in milliseconds and then brought back to seconds.
        HiDataManager.saveData(HealthData.create(10001, DateUtil.addDay(today * 1000, -2) / 1000 + 60, "", 90f))
        HiDataManager.saveData(HealthData.create(10001, today + 10, "", 70f))
        HiDataManager.saveData(HealthData.create(10001, today + 60, "", 75f))
        // the heart-rate card shows the latest day that has records
        assertEquals(listOf(70, 75), runBlocking { HealthProxy().loadHealthData(2, 10001) }.map { it.value })
        // the latest record first, as "My data" reads it
        val latest = HiDataManager.queryData(HealthConfig.Builder(10001).setIsDesc(true).setLimit(1).setQueryOss(false).build())
        assertEquals(listOf(75), latest.map { it.value })
    }

    @Test
    fun aSportRecordReplacedDeletedAndLeftUnfinished() {
        // With syncState 0x40 the record is reported by hasUncompletedSport.
        val run = SportData().apply { startTime = day + 100; type = 1; distance = 500; syncState = 0x40 }
        HiDataManager.replaceSportData(run)
        val model = HomeSportViewModel()
        // The returned future is waited on, then the main looper is idled so the LiveData value it
        // posted is set.
        model.hasUncompletedSport(true).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(500), model.hasUncompletedSportLiveData.value!!.second.map { it.distance })

        run.syncState = 0
        run.distance = 900
        // Saving with the same startTime replaces the record, as the single 900 in the query below
        // shows.
        HiDataManager.replaceSportData(run)
        // Spans from 0 to now in seconds.
        val all = SportConfig.Builder(0, 0, System.currentTimeMillis() / 1000).setQueryOss(false).build()
        assertEquals(listOf(900), HiDataManager.querySportData(all).map { it.distance })
        model.hasUncompletedSport(true).get()
        shadowOf(Looper.getMainLooper()).idle()
        // With syncState 0 the record no longer counts as unfinished.
        assertTrue(model.hasUncompletedSportLiveData.value!!.second.isEmpty())

        HiDataManager.deleteSportData(listOf(run))
        assertTrue(HiDataManager.querySportData(all).isEmpty())
    }
}
