package com.torrono.feature.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrono.common.base.BaseViewModel
import com.torrono.common.net.sport.SportTypeModel
import com.torrono.common.net.sport.SportTypeTotal
import com.torrono.commponent.module.data.HiDataManager
import com.torrono.commponent.module.data.SportConfig
import com.torrono.commponent.module.data.SportData
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.feature.sport.bean.SportListBean
import com.torrono.feature.sport.bean.SportMultiItemEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The workout history of a category (0 all), from the stored workouts: a head row with the
 * all-time totals, then one row per month (newest first, PAGE_SIZE months a page) with its
 * totals per category; a month's workouts are loaded when it is unfolded.
 */
class SportListViewModel : BaseViewModel() {

    private val sportStatisticsLiveData = MutableLiveData<Pair<Boolean, List<SportMultiItemEntity>>>()
    private val sportTypeListLiveData = MutableLiveData<List<SportTypeModel>>()
    private val sportHistoryListLiveData = MutableLiveData<Pair<Int, List<SportData>>>()
    private var page = 0

    fun getSportStatisticsLiveData() = sportStatisticsLiveData

    fun getSportTypeListLiveData() = sportTypeListLiveData

    fun getSportHistoryListLiveData() = sportHistoryListLiveData

    /** The first page, or with isLoadMore the next page of months. */
    fun requestNetWorkStatistics(isLoadMore: Boolean, categoryType: Int) = launchGo({
        page = if (isLoadMore) page + 1 else 0
        val records = records(categoryType)
        val months = records.groupBy { month(it) }.toSortedMap(compareByDescending { it })
        val rows = months.entries.drop(page * PAGE_SIZE).take(PAGE_SIZE)
            .map { (month, list) -> SportMultiItemEntity(0, totals(list, month)) }
        val items = if (isLoadMore) rows else listOf(SportMultiItemEntity(-1, totals(records, 0))) + rows
        sportStatisticsLiveData.postValue(isLoadMore to items)
    })

    /** The categories the user has workouts in, after "all". */
    fun requestSportTypeList() = launchGo({
        val categories = listOf(0) + records(0).map { SportTypeHelp.getSportCategoryID(it.type) }.distinct().sorted()
        sportTypeListLiveData.postValue(categories.map { SportTypeModel().apply { categoryId = it } })
    })

    /** The workouts of a month (dayNo yyyyMM), newest first, for the row at position. */
    fun requestHistoryList(categoryType: Int, dayNo: Int, position: Int) = launchGo({
        sportHistoryListLiveData.postValue(position to records(categoryType).filter { month(it) == dayNo })
    })

    private fun records(categoryType: Int): List<SportData> =
        HiDataManager.querySportData(
            SportConfig.Builder(0, 0, System.currentTimeMillis() / 1000).setIsDesc(true).setQueryOss(false).build()
        ).filter {
            (it.syncState and 0x40) == 0 &&
                (categoryType == 0 || SportTypeHelp.getSportCategoryID(it.type) == categoryType)
        }

    private fun month(data: SportData) =
        SimpleDateFormat("yyyyMM", Locale.ENGLISH).format(Date(data.startTime * 1000)).toInt()

    private fun totals(list: List<SportData>, month: Int): SportListBean {
        val counted = list.filter { it.otherEntity.unusually == 0 }
        return SportListBean(
            month,
            counted.sumOf { it.distance }.toFloat(),
            counted.sumOf { it.duration },
            list.size,
            counted.sumOf { it.kcal.toDouble() }.toFloat(),
            counted.groupBy { SportTypeHelp.getSportCategoryID(it.type) }.map { (category, ofCategory) ->
                SportTypeTotal().apply {
                    sportCategory = category
                    totalDistance = ofCategory.sumOf { it.distance }.toFloat()
                    totalTime = ofCategory.sumOf { it.duration }
                }
            }
        )
    }

    companion object {
        private const val PAGE_SIZE = 12
    }
}
