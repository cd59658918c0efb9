/*
 * Shows a device's saved watch-face backgrounds in a three-column grid with an add tile in front,
 * and lets the user pick, add or delete one. Picking records the selection with CustomDialDao and
 * posts the chosen CustomDialModel on EventBus for the custom-dial page. Adding runs two activity
 * results in order: Matisse picks one image, then the crop screen trims it to the watch resolution
 * and shape. The result is written to a file and saved as a new entry. Picking and deleting are
 * refused while a screensaver push is installing.
 */
package app.dial;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.torrono.com.adapter.DialBgAdapter;
import com.torrono.com.databinding.FragmentCustomizedialbgBinding;
import com.torrono.common.base.BaseFragment;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.config.CustomDialDao;
import com.torrono.common.config.model.CustomDialModel;
import com.torrono.common.other.event.RefreshCustomizeDialEvent;
import com.torrono.common.utils.StringUtils;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.dialog.CommonTipDialog;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commonui.utils.UIHelper;
import com.torrono.commponent.module.temp.ScreensaverPushBiz;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：自定义表盘背景
 */
public class CustomizeDialBgFragment extends BaseFragment<BaseViewModel, FragmentCustomizedialbgBinding> implements DialBgAdapter.OnDialBgAdapterCallBack {


    private String mac;
    /**
     * Holds the add tile followed by the saved backgrounds; the adapter is built on this same
     * list.
     */
    private List<CustomDialModel> mList;
    private DialBgAdapter adapter;

    /**
     * The cast to Serializable needs a serializable list, such as an ArrayList.
     */
    public static CustomizeDialBgFragment newInstance(String mac, List<CustomDialModel> list) {
        CustomizeDialBgFragment fragment = new CustomizeDialBgFragment();
        Bundle args = new Bundle();
        args.putString("mac", mac);
        args.putSerializable("dialBgModelList", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        mac = getArguments().getString("mac");
        mList = (List<CustomDialModel>) getArguments().getSerializable("dialBgModelList");

        // Guarded so a repeated initData does not register twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        if (mList == null) mList = new ArrayList<>();
        // Inserts an add tile at index 0 only if the list has none, so the saved backgrounds
        // follow it.
        boolean canAdd = true;
        for (CustomDialModel model : mList) {
            if (model.isAdd()) {
                canAdd = false;
            }
        }
        if (canAdd) mList.add(0, new CustomDialModel(true));//添加





        // Each cell is a third of the window width, matching the three grid columns.
        adapter = new DialBgAdapter(getActivity(), mList, UIHelper.getWindowWidth(getActivity()) / 3, this);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onClickItem(int position, CustomDialModel model) {
        if (ScreensaverPushBiz.getInstance().isInstalling()) {
            ToastUtils.showToast(StringUtils.getString(R.string.InstallIng_Try));
            return;
        }
        // Storage and camera permissions are requested when missing; the picker opens only after
        // they are granted.
        if (model.isAdd()) {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}; 
            if (!PermissionUtils.isGranted(permissions)) {
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                addImage();
                            }

                            @Override
                            public void onDenied() {
                                CommonTipDialog.showPermissionsTip(mContext,null);
                            }
                        })
                        .request();
                return;
            }
            addImage();
        } else {
            // Selection is exclusive: only the tapped position is marked, and the add tile is
            // simply unmarked.
            for (int i = 0, len = mList.size(); i < len; i++) {
                CustomDialModel item = mList.get(i);
                item.setSelect(i == position);
            }
            adapter.notifyDataSetChanged();

            CustomDialDao.select(mac, model.getPath());//保存记录

            EventBus.getDefault().post(model);//通知表盘页面更新
        }
    }

    @Override
    public void onDelItem(int position, CustomDialModel model) {
        if (ScreensaverPushBiz.getInstance().isInstalling()) {
            ToastUtils.showToast(StringUtils.getString(R.string.InstallIng_Try));
            return;
        }
        // The row leaves the list and the local record before any reselection.
        mList.remove(position);
        adapter.notifyDataSetChanged();

        CustomDialDao.remove(model.getMac(), model.getPath());//删除本地记录

        if (model.isSelect()) {//删除的是当前表盘
            // Index 0 holds the add tile, so a size above 1 means a background remains, and the
            // one at index 1 is selected. Otherwise a model with an empty path is posted, which
            // clears the page's background.
            if (mList.size() > 1) {
                onClickItem(1, mList.get(1));//默认选中第二个
            } else {
                EventBus.getDefault().post(new CustomDialModel("", "", false));//通知表盘页面更新
            }
        }
    }

    /**
     * 添加背景图片
     */
    private void addImage() {
        // Opens a single-image picker with camera capture allowed; the result comes back to
        // onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())//图片类型
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .capture(true)
                .captureStrategy(new CaptureStrategy(false, "com.cro.ness"))
                .maxSelectable(1)//可选的最大数
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//图片显示表格的方向
                .thumbnailScale(0.85f)//缩略图的比例
                .showSingleMediaType(true)//在你选定任何类型的图片或视频后，它会自动过滤掉另一种类型的图片或视频
                .imageEngine(new GlideEngine())//Glide加载方式
                .forResult(REQUEST_CODE_CHOOSE);//请求回调
    }

    private static final int REQUEST_CODE_CHOOSE = 10001;
    private static final int REQUEST_IMAGE_CROP = 203;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results of either step are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {

            case REQUEST_CODE_CHOOSE: {
                if (data == null) return;
                List<Uri> mSelected = Matisse.obtainResult(data);
                if (mSelected == null || mSelected.isEmpty()) return;
                Uri uri = mSelected.get(0);


                CropImageOptions options = new CropImageOptions();//裁剪参数
                options.guidelines = CropImageView.Guidelines.ON;
                // The crop box is locked to the watch resolution read from the custom-dial page's
                // static fields and is oval for screen type 0. The output is scaled to fit inside
                // that resolution.
                options.aspectRatioX = CustomizeDialActivity.resolution[0];
                options.aspectRatioY = CustomizeDialActivity.resolution[1];
                options.cropShape = CustomizeDialActivity.shapeType == 0 ? CropImageView.CropShape.OVAL : CropImageView.CropShape.RECTANGLE;
                options.fixAspectRatio = true;
                options.outputRequestWidth = CustomizeDialActivity.resolution[0];
                options.outputRequestHeight = CustomizeDialActivity.resolution[1];
                options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;

                Intent intent = new Intent(mContext, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, uri);
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
                intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
                startActivityForResult(intent, REQUEST_IMAGE_CROP);
            }
            break;

            case REQUEST_IMAGE_CROP: {
                // The cropped image is read back through the content resolver. For round screens
                // it is decoded, cut to an oval and re-encoded as PNG, for which the quality value
                // 100 has no effect; other shapes keep the cropped bytes as they are.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                ContentResolver resolver = mContext.getContentResolver();
                Uri uri = result.getUri();

                try {
                    File file;
                    if (CustomizeDialActivity.shapeType == 0) {
                        InputStream inputStream = resolver.openInputStream(uri);
                        byte[] bytes = CommonUtil.readStream(inputStream);

                        Bitmap ovalBitmap = CropImage.toOvalBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        ovalBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

                        byte[] pngBytes = byteArrayOutputStream.toByteArray();
                        file = CommonUtil.createFile(pngBytes);
                    } else {
                        InputStream inputStream = resolver.openInputStream(uri);
                        byte[] bytes = CommonUtil.readStream(inputStream);
                        file = CommonUtil.createFile(bytes);
                    }
                    // With no file, nothing is added.
                    if (file == null) return;

                    // The new image is selected only when no entry is selected yet. E.g. the first
                    // image added beside the lone add tile is selected and posted to the page,
                    // while later ones are only listed. Any failure in reading or writing is
                    // swallowed and adds nothing.
                    boolean canSelect = true;
                    for (CustomDialModel model : mList) {
                        if (model.isSelect()) {
                            canSelect = false;
                            break;
                        }
                    }
                    CustomDialModel model = new CustomDialModel(mac, file.getAbsolutePath(), canSelect);
                    mList.add(model);
                    CustomDialDao.save(model);//保存记录
                    adapter.notifyDataSetChanged();
                    if (canSelect) EventBus.getDefault().post(model);
                } catch (Exception ignore) {
                }
            }
            break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCustomizeDialEvent(RefreshCustomizeDialEvent event) {
        // Runs after each preview redraw on the page; any exception, such as the adapter not yet
        // being created, is ignored.
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration made in initData.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
