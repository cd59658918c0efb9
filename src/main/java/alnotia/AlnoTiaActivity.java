/*
 * Lists one expandable section per month, newest first, and loads a month's movement records from
 * the view model the first time its section is opened. onClickSection either toggles a section
 * that already has data or starts a request through loadData. The observer in addObserve then
 * hands the result to the section recorded in loadingIndex. index and loadingIndex are the shared
 * state: index is the last clicked section, and loadingIndex is the section awaiting a result, or
 * -1 when none is pending, so only one request runs at a time.
 */
package alnotia;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.torrono.com.adapter.AlnoTiaTimeAdapter;
import com.torrono.com.databinding.ActivityAlnotiaBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.net.entity.MovementModel;
import com.torrono.common.net.entity.sport.MovementByMonthModel;
import com.torrono.common.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AlnoTiaActivity extends BaseActivity<MovementViewModel, ActivityAlnotiaBinding> implements AlnoTiaTimeAdapter.OnAlnoTiaTimeAdapterCallBack {

    private final AlnoTiaTimeAdapter adapter = new AlnoTiaTimeAdapter();
    /**
     * Section that loadData requests; it starts at 0, which is the current month because the list
     * is built newest first.
     */
    private int index = 0;
    /**
     * -1 means no request is pending; any other value is the position the next result belongs to.
     */
    private int loadingIndex = -1;

    @Override
    public void initViews() {
        mBinding.topBar.setCallBack(AlnoTiaActivity.this::finish);

        List<MovementByMonthModel> dataList = new ArrayList<>();
        Date nowDate = TimeUtils.getNowDate();
        Date startDate = DateUtil.String2Data("2020-5-1", "yyyy-MM-dd");
        // Steps back one month at a time from now until it passes the fixed start date. Each entry
        // gets a "yyyy-MM" label, starts collapsed and keeps that month's millisecond timestamp.
        while (nowDate.getTime() >= startDate.getTime()) {
            dataList.add(new MovementByMonthModel(DateUtil.toString(nowDate, "yyyy-MM"), false, nowDate.getTime()));
            nowDate = new Date(DateUtil.addMonth(nowDate.getTime(), -1));
        }

        adapter.setNewInstance(dataList);
        adapter.setCallBack(this);

        mBinding.recyclerView.setAdapter(adapter);
        // Child-view clicks pass only the position, which onClickSection uses to decide between
        // loading and toggling.
        adapter.setOnItemChildClickListener((adapter, view, i) -> onClickSection(i));
    }

    @Override
    public void loadData() {
        loadingIndex = index;
        // The stored timestamp is in milliseconds, and dividing by 1000 sends seconds.
        // loadingIndex is set before the call so the result lands on this section even if index
        // changes while the request runs.
        mViewModel.getMotion(adapter.getItem(index).getTimestamp() / 1000);
    }

    @Override
    public void addObserve() {
        // A result is attached to the section whose request is pending.
        mViewModel.getMotionData().observe(this, list -> {
            if (loadingIndex >= 0) {
                int i = loadingIndex;
                // Cleared before setData so a new request can start. A null list frees the slot
                // but leaves the section empty, so clicking it again retries.
                loadingIndex = -1;
                if (list != null) setData(i, list);
            }
        });
    }

    /**
     * 点击 section
     */
    private void onClickSection(int index) {
        this.index = index;
        MovementByMonthModel model = adapter.getItem(index);
        // A section with no data must be fetched first; while another request is pending, the
        // click is ignored.
        if (model.getItem() == null || model.getItem().isEmpty()) {
            if (loadingIndex < 0) {
                loadData();
            }
        } else {
            model.setShow(!model.isShow());
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * 设置运动数据
     */
    private void setData(int index, List<MovementModel> list) {
        LogUtils.d(TAG, "运动记录数据：" + list);
        MovementByMonthModel monthModel = adapter.getItem(index);
        // The section is still collapsed when its first request is made, so this toggle opens it
        // once the data arrives.
        monthModel.setShow(!monthModel.isShow());
        monthModel.setItem(list);
        adapter.notifyItemChanged(index);
    }

    @Override
    public void onClickItem(int position, MovementModel item) {

    }
}
