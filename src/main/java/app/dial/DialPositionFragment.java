/*
 * Shows the dial position choices in a three-column grid, where a tap leaves exactly one item
 * selected. The list arrives through the fragment arguments. A tap marks the chosen item and posts
 * its model on the default EventBus, and a RefreshCustomizeDialEvent redraws the grid. Taps are
 * refused with a toast while ScreensaverPushBiz reports an install.
 */
package app.dial;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrono.com.adapter.DialPositionAdapter;
import com.torrono.com.databinding.FragmentCustomizedialpositionBinding;
import com.torrono.common.base.BaseFragment;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.net.entity.device.DialPositionModel;
import com.torrono.common.other.event.RefreshCustomizeDialEvent;
import com.torrono.common.utils.StringUtils;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.utils.UIHelper;
import com.torrono.commponent.module.temp.ScreensaverPushBiz;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialPositionFragment extends BaseFragment<BaseViewModel, FragmentCustomizedialpositionBinding> implements DialPositionAdapter.OnDialPositionAdapterCallBack {
    private List<DialPositionModel> mList;
    private DialPositionAdapter adapter;

    public static DialPositionFragment newInstance(List<DialPositionModel> dialPositionModels) {
        DialPositionFragment fragment = new DialPositionFragment();
        Bundle args = new Bundle();
        // The cast requires the caller's list to be a Serializable implementation such as
        // ArrayList; otherwise it throws ClassCastException.
        args.putSerializable("dialPositionModelList", (Serializable) dialPositionModels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        mList = (List<DialPositionModel>) getArguments().getSerializable("dialPositionModelList");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Cell width is a third of the window width, matching the three grid columns set below.
        adapter = new DialPositionAdapter(getActivity(), mList, UIHelper.getWindowWidth(getActivity()) / 3, this);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClickItem(int position, DialPositionModel model) {
        if (ScreensaverPushBiz.getInstance().isInstalling()) {
            ToastUtils.showToast(StringUtils.getString(R.string.InstallIng_Try));
            return;
        }

        for (int i = 0; i < mList.size(); i++) {
            // Single selection: only the tapped index is marked and every other item is cleared.
            mList.get(i).setSelect(i == position);
        }
        adapter.notifyDataSetChanged();
        // The model object itself is the event, so subscribers receive it by its DialPositionModel
        // type.
        EventBus.getDefault().post(model);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCustomizeDialEvent(RefreshCustomizeDialEvent event) {
        try {
            // Any exception from the redraw is swallowed.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }
}
