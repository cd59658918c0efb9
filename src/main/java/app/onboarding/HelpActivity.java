/*
 * Collects a feedback report and hands it to HelpViewModel: a problem type picked in
 * FeedbackTypeActivity, free text, up to three picked images and a log-upload checkbox. initData
 * registers the type-picker launcher and sets up the horizontal image strip. initListener wires
 * the text watcher, the submit button and the image add and remove clicks. selectionData is the
 * one list of picked media; the picker callback, the remove handler, setData's strip refresh and
 * the upload call all read or change it. When the view model reports a result, the observer closes
 * the loading dialog, passes the issue code to HelpResultActivity and finishes this screen.
 */
package app.onboarding;

import app.share.TextWatcherAdapter;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.torrono.com.adapter.SelectImgAdapter;
import com.torrono.com.databinding.ActivityHelpBinding;
import com.torrono.com.entity.mine.ImgEntity;
import com.torrono.com.viewmodel.HelpViewModel;
import com.torrono.common.base.BaseActivity;
import com.torrono.commonui.R;
import com.torrono.commonui.dialog.LoadingDialog;
import com.torrono.commonui.utils.UIHelper;
import com.torrono.commonui.utils.pictureselector.PictureSelectorUtil;
import com.torrono.commponent.Navigator;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity<HelpViewModel, ActivityHelpBinding> {
    /**
     * Never reassigned in this class, so every submission sends -1.
     */
    private int equipmentType = -1;
    private SelectImgAdapter mAdapter = new SelectImgAdapter();
    private final List<LocalMedia> selectionData = new ArrayList<>();
    /**
     * Set only from the type picker's result and stays 0 until a type is picked.
     */
    private int problemTypeNum;
    private boolean isFromEar;
    private ActivityResultLauncher activityResultLauncher;
    @Override
    public void initData() {
        // The launcher is registered in initData so it exists before llType's click handler can
        // call launch on it.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // FeedbackTypeActivity sets RESULT_OK together with both extras.
                    // Backing out of the picker leaves the previous type and number as they were.
                    if (result.getResultCode() == RESULT_OK) {
                        String value = result.getData().getStringExtra("typeName");
                        mBinding.tvType.setText(value);
                        problemTypeNum = result.getData().getIntExtra("problemTypeNum", 0);
                    }
                });
        isFromEar = getIntent().getBooleanExtra("isFromEar", false);
        mBinding.rvImg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvImg.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 8dp of space to the right of every thumbnail, the last one included.
                outRect.right = UIHelper.dp2px(8);
            }
        });
        mBinding.rvImg.setAdapter(mAdapter);
        // With the list still empty, this shows only the single add slot.
        setData(selectionData);
    }

    @Override
    public void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.Color_F8F8F8));
        initListener();
    }

    private void initListener() {
        mBinding.mTopBar.setCallBack(this::onBackPressed);
        mBinding.etContent.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only swaps the submit button background between the empty and non-empty states;
                // submit still checks the content for emptiness itself.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    mBinding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_r12));
                } else {
                    mBinding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_r6));
                }
            }
        });
        mBinding.tvSubmit.setOnClickListener(v -> submit());
        mBinding.llType.setOnClickListener(
                v -> activityResultLauncher.launch(
                        new Intent(HelpActivity.this, FeedbackTypeActivity.class)));
        // Every item click, on a thumbnail or on the add slot, opens the picker with a limit of 3
        // and the current selectionData. Its result replaces the whole list, and a cancel leaves
        // the list unchanged.
        mAdapter.setOnItemClickListener((adapter, view, position) -> PictureSelectorUtil.selectPicMultiple(this, 3, selectionData, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                selectionData.clear();
                selectionData.addAll(result);
                setData(selectionData);
            }

            @Override
            public void onCancel() {

            }
        }));
        // A child click removes the media at that position. The position maps straight into
        // selectionData because setData puts the thumbnails first, in selection order, and the add
        // slot last.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectionData.remove(position);
            setData(selectionData);
        });
    }

    /**
     * Builds one ImgEntity per picked path and appends an empty-path entry as the add slot while
     * fewer than 3 are picked. For example, 2 picked gives 3 items (2 thumbnails plus the add
     * slot), and 3 picked gives 3 thumbnails and no add slot.
     */
    private void setData(List<LocalMedia> mTempList) {
        List<ImgEntity> mList = new ArrayList<>();
        for (LocalMedia localMedia : mTempList) {
            mList.add(new ImgEntity(localMedia.getPath()));
        }
        if (mTempList.size() < 3) {
            mList.add(new ImgEntity(""));
        }
        mAdapter.setNewInstance(mList);
    }

    /**
     * Checks the type label, then the content, and stops at the first empty one with a toast.
     */
    private void submit() {
        if (TextUtils.isEmpty(mBinding.tvType.getText().toString())) {
            ToastUtils.showShort(R.string.SelectType);
            return;
        }
        if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
            ToastUtils.showShort(R.string.CountEmpty);
            return;
        }
        compressImage();
    }

    /**
     * Passes the picked media to the view model as they are. The loading dialog is dismissed only
     * in the getPostResult observer.
     */
    private void compressImage() {
        boolean isUpload = mBinding.checkBoxLog.isChecked();
        LoadingDialog.showLoading(context);
        mViewModel.postHttp(problemTypeNum, mBinding.tvType.getText().toString(), mBinding.etContent.getText().toString(), selectionData, equipmentType, isUpload);
    }

    @Override
    public void addObserve() {
        // Each issue code goes in a Bundle to HelpResultActivity, and this screen finishes so back
        // does not return to the filled form.
        mViewModel.getPostResult().observe(this, issueCode -> {
            LoadingDialog.dismissLoading();
            Bundle bundle = new Bundle();
            bundle.putString("issueCode", issueCode);
            Navigator.start(context, HelpResultActivity.class, bundle);
            finish();
        });
    }
}
