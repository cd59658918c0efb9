/*
 * Lists the dial styles in a three-column grid with single selection. initData restores the list
 * from the arguments, falling back to an empty list, and marks the item whose id matches the
 * stored style. Taps are refused while ScreensaverPushBiz is installing; otherwise the tapped
 * style is marked and posted as an event. A RefreshCustomizeDialEvent redraws the grid, and the
 * EventBus registration made in initData is undone in onDestroy.
 */
package app.dial;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrono.com.adapter.DialStyleAdapter;
import com.torrono.com.databinding.FragmentCustomizedialstyleBinding;
import com.torrono.common.base.BaseFragment;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.net.entity.device.DialStyleModel;
import com.torrono.common.other.event.RefreshCustomizeDialEvent;
import com.torrono.common.utils.StringUtils;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.utils.UIHelper;
import com.torrono.commponent.module.temp.ScreensaverPushBiz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Second page of the custom dial pager. It works like the position page but preselects the style
 * returned by CustomizeDialActivity.getStyle.
 */
public class DialStyleFragment extends BaseFragment<BaseViewModel, FragmentCustomizedialstyleBinding> implements DialStyleAdapter.OnDialStyleAdapterCallBack {
    private List<DialStyleModel> mList;
    private DialStyleAdapter adapter;

    public static DialStyleFragment newInstance(List<DialStyleModel> dialStyleModels) {
        DialStyleFragment fragment = new DialStyleFragment();
        Bundle args = new Bundle();
        // The cast requires a Serializable list implementation, or it throws ClassCastException.
        args.putSerializable("dialStyleModels", (Serializable) dialStyleModels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        mList = (List<DialStyleModel>) getArguments().getSerializable("dialStyleModels");
        // An absent or null list becomes empty, so the loops and the adapter still work on a grid
        // with no items.
        if (mList == null) {
            mList = new ArrayList<>();
        }

        Integer select = null;
        DialStyleModel dialStyle = CustomizeDialActivity.getStyle(getActivity());
        // Finds the first index whose id equals the stored style's id, and the loop does not run
        // when there is no stored style. For a stored id of 7 at index 2, select becomes 2.
        for (int i = 0; dialStyle != null && i < mList.size(); i++) {
            DialStyleModel model = mList.get(i);
            if (dialStyle.getId() == model.getId()) {
                select = i;
                break;
            }
        }
        // Selection flags are rewritten only when a match was found; otherwise they stay as they
        // arrived in the list.
        for (int i = 0; select != null && i < mList.size(); i++) {
            mList.get(i).setSelect(i == select);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A cell width of a third of the window matches the three columns set below.
        adapter = new DialStyleAdapter(getActivity(), mList, UIHelper.getWindowWidth(getActivity()) / 3, this);

        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClickItem(int position, DialStyleModel model) {
        if (ScreensaverPushBiz.getInstance().isInstalling()) {
            ToastUtils.showToast(StringUtils.getString(R.string.InstallIng_Try));
            return;
        }

        // Only the tapped index stays selected; every other item is cleared.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelect(i == position);
        }
        adapter.notifyDataSetChanged();
        // Posts the DialStyleModel itself, so subscribers tell it apart from position events by
        // its type.
        EventBus.getDefault().post(model);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCustomizeDialEvent(RefreshCustomizeDialEvent event) {
        try {
            // Exceptions from the redraw are ignored.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
