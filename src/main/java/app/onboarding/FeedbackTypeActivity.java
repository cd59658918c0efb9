/*
 * Shows a fixed list of five feedback categories and returns the one the user taps to the caller
 * as an activity result. initData builds the list and hands it to FeedBackAdapter, with this
 * activity as the tap callback. When the adapter reports a tap, toFeedBackType reads that entry's
 * name and problem type number, sets them as RESULT_OK extras and finishes. HelpActivity launches
 * this screen and reads the two extras.
 */
package app.onboarding;

import app.share.TopBar;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrono.com.adapter.FeedBackAdapter;
import com.torrono.com.databinding.ActivityFeedbacktypeBinding;
import com.torrono.com.entity.FeedBackModel;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackTypeActivity extends BaseActivity<BaseViewModel, ActivityFeedbacktypeBinding> implements FeedBackAdapter.OnFeedBackTypeCallBack{
    private FeedBackAdapter adapter;

    private List<FeedBackModel> mList;

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        // Each entry holds a display name, an optional second string (null for the last three) and
        // a problem type number. The numbers run 5, 3, 4, 2, 1 and do not follow list order, so
        // the number sent back comes from the entry, not from its position.
        mList.add(new FeedBackModel(StringUtils.getString(R.string.tip_21_0619_04), StringUtils.getString(R.string.tip_21_0619_01), 5));
        mList.add(new FeedBackModel(StringUtils.getString(R.string.tip_21_0619_05), StringUtils.getString(R.string.tip_21_0619_02), 3));
        mList.add(new FeedBackModel(StringUtils.getString(R.string.tip_21_0619_06), null, 4));
        mList.add(new FeedBackModel(StringUtils.getString(R.string.tip_21_0619_09), null, 2));
        mList.add(new FeedBackModel(StringUtils.getString(R.string.tip_21_0619_10), null, 1));
        adapter = new FeedBackAdapter(mList, this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0618_09));
        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0619_03));
        mBinding.mTopBar.setCallBack(new TopBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {

            }
        });
    }

    @Override
    public void toFeedBackType(int pos, FeedBackModel model) {
        Intent intent = new Intent();
        // Both extras are read from mList at pos, not from the passed model, so pos must index the
        // list built in initData.
        intent.putExtra("typeName", mList.get(pos).getTypeName());
        intent.putExtra("problemTypeNum", mList.get(pos).getProblemTypeNum());
        // The caller only applies the extras when the result code is RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }
}
