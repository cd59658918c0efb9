/*
 * Binds a sport history list with two row types: a header row (view type -1) that sums up totals
 * for the selected category, and month rows (view type 0). Each month row holds a per-category
 * totals grid and a list of workouts that can be expanded. Every bind step reads the category
 * filter in selectCategoryType, and it decides which fields, grids and toggles appear, so
 * setSelectSportType should be called before the rows are rebound. Full binds go through the
 * two-argument convert. The payload convert refreshes only the expandable parts of a month row.
 */
package com.torrono.feature.sport.adapter

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.sport.activity.SportDetailActivity
import com.torrono.common.utils.NumberUtils
import com.torrono.commonui.R as CommonR
import com.torrono.commonui.utils.UnitConvertUtils
import com.torrono.commonui.viewHolder.BaseMultiAdapter
import com.torrono.commonui.viewHolder.BaseViewHolder
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.feature.sport.R
import com.torrono.feature.sport.adapter.decoration.GridDecoration
import com.torrono.feature.sport.bean.SportListBean
import com.torrono.feature.sport.bean.SportMultiItemEntity
import com.torrono.feature.sport.databinding.AdapterSportListTitleBinding
import com.torrono.feature.sport.databinding.LayoutSportListTitleBinding
import java.text.SimpleDateFormat
import java.util.Locale

class SportListTitleAdapter :
    BaseMultiAdapter<SportMultiItemEntity>() {
    /**
     * Type 0 inflates month rows and type -1 inflates the header; the month header and the fold
     * toggle are registered as child-click views, so their taps are not handled in this class.
     */
    init {
        addViewBinding(0, AdapterSportListTitleBinding::inflate)
        addViewBinding(-1, LayoutSportListTitleBinding::inflate)
        addChildClickViewIds(R.id.month_layout)
        addChildClickViewIds(R.id.fold_layout)
    }

    // 0 stands for all categories
    private var selectCategoryType = 0
    /**
     * This only stores the filter; rows already on screen keep their old layout until they are
     * rebound.
     */
    fun setSelectSportType(sportType: Int) {
        selectCategoryType = sportType
    }

    /**
     * Partial rebind path: only month rows react, and only the first payload is checked.
     * "expand_type" redraws just the category grid, while "expand_data" also recomputes the fold
     * toggle and the workout list, because both depend on isExpanded.
     */
    override fun convert(
        holder: BaseViewHolder<ViewBinding>,
        item: SportMultiItemEntity,
        payloads: List<Any>,
    ) {
        val binding = holder.binding
        if (binding is AdapterSportListTitleBinding) {
            if (payloads.isNotEmpty()) {
                if (payloads[0] == "expand_type") {
                    updateTypeTotal(binding, item.data)
                } else if (payloads[0] == "expand_data") {
                    // Elvis binds tighter than <=, so a null list counts as 0. The toggle is
                    // hidden with six or fewer categories, because they all fit, or when the month
                    // is collapsed under a single-category filter; eight categories with filter 0
                    // keep it visible.
                    binding.foldLayout.visibility = if (item.data.statisticsList?.size ?: 0 <= 6
                        || (!item.data.isExpanded && selectCategoryType != 0)
                    ) View.GONE else View.VISIBLE
                    updateTypeTotal(binding, item.data)
                    updateDetailList(binding, item.data)
                }
            }
        }
    }

    /**
     * The per-category grid is shown only under the all-categories filter (0); any other filter
     * hides it.
     */
    private fun updateTypeTotal(binding: AdapterSportListTitleBinding, item: SportListBean) {
        if (selectCategoryType == 0) {
            binding.totalRecyclerView.visibility = View.VISIBLE
            // The existing adapter is reused across binds, so a recycled row keeps one instance; a
            // new one is created only for a fresh view.
            val adapter =
                binding.totalRecyclerView.adapter as SportListTotalAdapter? ?: SportListTotalAdapter()
            binding.totalRecyclerView.layoutManager =
                GridLayoutManager(context, 3)
            binding.totalRecyclerView.adapter = adapter
            // Without this check, each rebind of a recycled row would add another decoration and
            // stack the grid spacing.
            if (binding.totalRecyclerView.itemDecorationCount == 0) {
                binding.totalRecyclerView.addItemDecoration(GridDecoration(context))
            }
            binding.foldTv.text =
                context.getString(if (item.isTypeExpanded) CommonR.string.PutWay else CommonR.string.open)
            binding.foldIv.setImageResource(if (item.isTypeExpanded) CommonR.drawable.iv_jiantou_top else CommonR.drawable.ic_jiantou_bottom)
            // When collapsed, the grid shows the first six totals, which are two full rows of
            // three; a null list stays null through the safe call.
            if (item.isTypeExpanded) {
                adapter.setList(item.statisticsList)
            } else {
                adapter.setList(item.statisticsList?.take(6))
            }
        } else {
            binding.totalRecyclerView.visibility = View.GONE
        }
    }

    /**
     * The arrow icon and the workout list follow isExpanded; when collapsed, the list is hidden
     * but its adapter is left in place.
     */
    private fun updateDetailList(binding: AdapterSportListTitleBinding, item: SportListBean) {
        if (item.isExpanded) {
            binding.right.setImageResource(CommonR.drawable.iv_jiantou_top)
            binding.detailRecyclerView.visibility = View.VISIBLE
            val adapter =
                binding.detailRecyclerView.adapter as SportListDetailAdapter? ?: SportListDetailAdapter()
            binding.detailRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.detailRecyclerView.adapter = adapter
            adapter.setList(item.dataList)
            // The listener is replaced on every bind and captures this month's item, so position
            // indexes into that month's dataList when opening the detail screen.
            adapter.setOnItemClickListener { _, _, position ->
                val data = item.dataList[position]
                val bundle = Bundle()
                SportDetailActivity.startSportDetailActivity(context, false, data)
            }
        } else {
            binding.right.setImageResource(CommonR.drawable.ic_jiantou_bottom)
            binding.detailRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Fills the distance, hours, count and calorie fields of a month row. Distance is shown only
     * for distance-based or swim categories whose total is positive.
     */
    private fun updateSportType(binding: AdapterSportListTitleBinding, it: SportListBean) {
        if (SportTypeHelp.hasSportKmFromCategoryId(selectCategoryType)
            || SportTypeHelp.isSportSwimFromCategoryId(selectCategoryType)
        ) {
            if (it.totalDistance > 0) {
                binding.allTypeDataDistanceLayout.visibility = View.VISIBLE
                if (SportTypeHelp.isSportSwimFromCategoryId(selectCategoryType)) {
                    binding.allTypeDataDistance.text =
                        NumberUtils.formatNumberToStr(UnitConvertUtils.Meter2Foot(it.totalDistance), 2)
                    binding.allTypeDataDistanceUnit.text = context.getString(
                        if (UnitConvertUtils.getUnit() == 1) CommonR.string.sport_mi else CommonR.string.ft
                    )
                } else {
                    // totalDistance is divided by 1000 before Km2Mile, so 5000 becomes 5.0; unit
                    // setting 1 picks the KM label and any other value picks the mile label.
                    binding.allTypeDataDistance.text =
                        NumberUtils.formatNumberToStr(
                            UnitConvertUtils.Km2Mile(it.totalDistance / 1000f),
                            2
                        )
                    binding.allTypeDataDistanceUnit.text = context.getString(
                        if (UnitConvertUtils.getUnit() == 1) CommonR.string.KM else CommonR.string.mile
                    )
                }
            } else {
                binding.allTypeDataDistanceLayout.visibility = View.GONE
            }
        } else {
            binding.allTypeDataDistanceLayout.visibility = View.GONE
        }
        // Seconds become hours with two decimals, so 5400 gives "1.50"; Locale.ENGLISH keeps a dot
        // as the separator whatever the device locale.
        binding.allTypeDataHour.text =
            String.format(Locale.ENGLISH, "%.2f", it.totalTime / 3600f)
        binding.allTypeDataHourUnit.text = context.getString(CommonR.string.Hours)
        binding.allTypeDataCount.text = it.totalNumber.toString()
        binding.allTypeDataCountUnit.text = context.getString(CommonR.string.Bout)
        // toInt truncates, so 123.9 kcal is shown as 123.
        binding.allTypeDataCalorie.text = it.totalKcal.toInt().toString()
        binding.allTypeDataCalorieUnit.text = context.getString(CommonR.string.kcal)
    }

    override fun convert(
        holder: BaseViewHolder<ViewBinding>,
        item: SportMultiItemEntity,
    ) {
        val binding = holder.binding
        when (binding) {
            is LayoutSportListTitleBinding -> {
                updateTitle(binding, item.data)
            }

            is AdapterSportListTitleBinding -> {
                // dayNo is read as yyyyMM (for example 202403) and shown as a month and year with
                // no day; a null parse result falls back to 0L.
                binding.timeMonth.text = DateUtils.formatDateTime(
                    context,
                    SimpleDateFormat("yyyyMM").parse(item.data.dayNo.toString())?.time ?: 0L,
                    DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NO_MONTH_DAY
                )
                // Uses the same fold rule as the "expand_data" payload path, so full and partial
                // binds agree.
                binding.foldLayout.visibility = if (item.data.statisticsList?.size ?: 0 <= 6
                    || (!item.data.isExpanded && selectCategoryType != 0)
                ) View.GONE else View.VISIBLE
                updateSportType(binding, item.data)
                updateTypeTotal(binding, item.data)
                updateDetailList(binding, item.data)
            }
        }
    }

    /**
     * Header summary for the selected category. Non-distance categories fill three slots with
     * hours, count and kcal and hide the fourth. Distance and swim categories put distance first
     * and move kcal into the fourth slot, so the meaning of each slot changes with the filter.
     */
    private fun updateTitle(binding: LayoutSportListTitleBinding, it: SportListBean) {
        // all type data
        binding.allTypeTv.text = context.getString(
            SportTypeHelp.getCategoryIDName(selectCategoryType)
        )
        if (!(SportTypeHelp.hasSportKmFromCategoryId(selectCategoryType)
                    || SportTypeHelp.isSportSwimFromCategoryId(selectCategoryType))
        ) {
            binding.allTypeData.text = String.format(Locale.ENGLISH, "%.2f", it.totalTime / 3600f)
            binding.allTypeDataUnit.text = context.getString(CommonR.string.Hours)
            binding.allTypeData1Tv.text = it.totalNumber.toString()
            binding.allTypeData1Unit.text = context.getString(CommonR.string.Bout)
            binding.allTypeData2Tv.text = it.totalKcal.toInt().toString()
            binding.allTypeData2Unit.text = context.getString(CommonR.string.kcal)
            binding.allTypeData3Layout.visibility = View.GONE
        } else {
            if (SportTypeHelp.isSportSwimFromCategoryId(selectCategoryType)) {
                binding.allTypeData.text =
                    NumberUtils.formatNumberToStr(UnitConvertUtils.Meter2Foot(it.totalDistance), 2)
                binding.allTypeDataUnit.text = context.getString(
                    if (UnitConvertUtils.getUnit() == 1) CommonR.string.sport_mi else CommonR.string.ft
                )
            } else {
                // Same conversion as the month row: meters are divided by 1000, then Km2Mile is
                // applied, formatted to two decimals.
                binding.allTypeData.text =
                    NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(it.totalDistance / 1000f), 2)
                binding.allTypeDataUnit.text = context.getString(
                    if (UnitConvertUtils.getUnit() == 1) CommonR.string.KM else CommonR.string.mile
                )
            }
            binding.allTypeData1Tv.text = String.format(Locale.ENGLISH, "%.2f", it.totalTime / 3600f)
            binding.allTypeData1Unit.text = context.getString(CommonR.string.Hours)
            binding.allTypeData2Tv.text = it.totalNumber.toString()
            binding.allTypeData2Unit.text = context.getString(CommonR.string.Bout)

            binding.allTypeData3Layout.visibility = View.VISIBLE
            binding.allTypeData3Tv.text = it.totalKcal.toInt().toString()
            binding.allTypeData3Unit.text = context.getString(CommonR.string.kcal)
        }
    }
}
