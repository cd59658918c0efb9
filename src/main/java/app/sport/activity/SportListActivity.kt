/*
 * Lists sport records of one category in a refreshable RecyclerView, grouped into rows whose type
 * section and data section fold open separately. SportListViewModel delivers pages as a flag and a
 * list, where the flag tells appending from replacing. Each row loads its history only when it is
 * first opened, and the reply carries the row position so it lands on the right row. The category
 * can be changed through a dialog fed by a type list that is fetched once and cached in LiveData;
 * changing it clears the rows and reloads.
 */
package app.sport.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrono.common.base.BaseActivity
import com.torrono.common.net.sport.SportTypeModel
import com.torrono.commonui.dialog.LoadingDialog
import com.torrono.commonui.utils.UIHelper
import com.torrono.commponent.module.sport.SportTypeHelp
import com.torrono.feature.sport.R
import com.torrono.feature.sport.adapter.SportListTitleAdapter
import com.torrono.feature.sport.bean.SportMultiItemEntity
import com.torrono.feature.sport.databinding.ActivitySportListBinding
import com.torrono.feature.sport.dialog.SelectSportTypeDialog
import com.torrono.feature.sport.viewmodel.SportListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SportListActivity : BaseActivity<SportListViewModel, ActivitySportListBinding>() {
    /**
     * Derived from the intent's "type" extra through SportTypeHelp and then reused for every
     * request and for the title.
     */
    private var selectCategoryType = 0
    private val mTitleAdapter: SportListTitleAdapter by lazy { SportListTitleAdapter() }
    override fun initData() {
        super.initData()
        selectCategoryType =
            SportTypeHelp.getSportCategoryID(intent.extras?.getInt("type") ?: 0)
        mBinding.title.text = getString(SportTypeHelp.getCategoryIDName(selectCategoryType))
    }

    override fun initViews() {
        super.initViews()
        mBinding.tabLayout.setPadding(0, UIHelper.getStatusBarHeight(), 0, 0)
        mBinding.backImg.setOnClickListener {
            finish()
        }
        mTitleAdapter.setSelectSportType(selectCategoryType)
        mBinding.recyclerView.adapter = mTitleAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@SportListActivity)
        mBinding.title.setOnClickListener {
            selectSportType()
        }
        mBinding.typeSelectIv.setOnClickListener {
            selectSportType()
        }
        mTitleAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val data = (mTitleAdapter.data[position] as SportMultiItemEntity).data
            when (view.id) {
                R.id.fold_layout -> {
                    data.isTypeExpanded = !data.isTypeExpanded
                    // The string is passed as a RecyclerView payload, so the adapter receives it
                    // in its payload bind and can update just that part.
                    mTitleAdapter.notifyItemChanged(position, "expand_type")
                }

                R.id.month_layout -> {
                    // A row that is open, or that already has records, toggles locally; only a
                    // closed, empty row requests history, passing its position so the reply at 199
                    // can find it.
                    if (data.isExpanded || data.dataList.isNotEmpty()) {
                        data.isExpanded = !data.isExpanded
                        mTitleAdapter.notifyItemChanged(position, "expand_data")
                    } else {
                        mViewModel.requestHistoryList(
                            selectCategoryType,
                            (mTitleAdapter.data[position] as SportMultiItemEntity).data.dayNo,
                            position
                        )
                    }
                }
            }
        }
        // Pull to refresh reloads from the start with false, while load more passes true so the
        // result is appended.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.requestNetWorkStatistics(true, selectCategoryType)
            }

        })
    }

    override fun loadData() {
        super.loadData()
        mViewModel.requestNetWorkStatistics(false, selectCategoryType)
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.getSportStatisticsLiveData().observe(this) {
            // Whichever indicator is running is stopped first, whether the result came from
            // refresh or load more.
            if (mBinding.smartRefreshLayout.isRefreshing) {
                mBinding.smartRefreshLayout.finishRefresh()
            }
            if (mBinding.smartRefreshLayout.isLoading) {
                mBinding.smartRefreshLayout.finishLoadMore()
            }
            // The first value marks a load-more page, which is appended; otherwise the list
            // replaces everything.
            if (it.first) {
                mTitleAdapter.addData(it.second)
            } else {
                mTitleAdapter.setList(it.second)
                // A replaced list of one item or fewer shows the no-data layout, so a single entry
                // still counts as empty.
                if (it.second.size > 1) {
                    mBinding.noDataLayout.visibility = View.GONE
                    mBinding.smartRefreshLayout.visibility = View.VISIBLE
                } else {
                    mBinding.noDataLayout.visibility = View.VISIBLE
                    mBinding.smartRefreshLayout.visibility = View.GONE
                }
            }
        }
        mViewModel.getSportTypeListLiveData().observe(this) { typeList ->
            showTypeDialog(typeList)
        }
        // The position was captured at request time; the lookup and cast sit inside try, so a
        // reply for a row that no longer exists, for example after a category switch, is dropped.
        mViewModel.getSportHistoryListLiveData().observe(this) {
            try {
                val data =
                    (mTitleAdapter.data[it.first] as SportMultiItemEntity).data
                // History is only requested for a closed row, so this flip opens it.
                data.isExpanded = !data.isExpanded
                data.dataList = it.second
                mTitleAdapter.notifyItemChanged(it.first, "expand_data")
            } catch (e: Exception) {

            }

        }
    }

    override fun showLoading() {
        super.showLoading()
        LoadingDialog.showLoading(getContext())
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }

    private fun selectSportType() {
        // Uses the cached type list when one is present; otherwise it requests the list, and the
        // observer at 196 opens the dialog when the list arrives.
        mViewModel.getSportTypeListLiveData().value?.let {
            showTypeDialog(it)
        }
            ?: mViewModel.requestSportTypeList()
    }

    private fun showTypeDialog(list: List<SportTypeModel>) {
        val dialog = SelectSportTypeDialog(
            context = getContext(),
            dataList = list.toMutableList(),
            callback = object : SelectSportTypeDialog.OnDialogSelectCallBack {
                override fun onItemClick(position: Int) {
                    // Choosing the current category does nothing; any other choice clears the
                    // rows, updates the title and reloads from the start.
                    if (list[position].categoryId == selectCategoryType) {
                        return
                    }
                    selectCategoryType = list[position].categoryId
                    mTitleAdapter.setSelectSportType(selectCategoryType)
                    val size = mTitleAdapter.data.size
                    // The old size is kept before clearing, so the removal notice covers every row
                    // that was shown.
                    mTitleAdapter.data.clear()
                    mTitleAdapter.notifyItemRangeRemoved(0, size)
                    mTitleAdapter.notifyItemRangeChanged(0, size)
                    mBinding.title.text =
                        getString(SportTypeHelp.getCategoryIDName(selectCategoryType))
                    loadData()
                }
            }
        )
        dialog.setOnDismissListener {
            // The arrow points up while the dialog is showing and goes back down when it is
            // dismissed.
            mBinding.typeSelectIv.setImageResource(R.drawable.ic_dropdown)
        }
        dialog.let {
            it.show()
            mBinding.typeSelectIv.setImageResource(R.drawable.ic_dropup)
        }
    }
}
