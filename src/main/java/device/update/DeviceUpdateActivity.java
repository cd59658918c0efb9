/*
 * Screen that checks a device for a firmware update, shows either an "up to date" view or a "new
 * version" view, and runs the update. open() loads the device and device-info records from the
 * DAOs and passes them as serializable extras, which initData reads back. initData also registers
 * for EventBus, for device-state changes and for OTA broadcasts, and onDestroy undoes all three.
 * Tapping update downloads the package into the OTA cache and hands the file to the OTA service,
 * or a locally picked file can be sent instead. OTAEvents then drive the progress ring and the
 * final view.
 */
package device.update;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.DebouncingUtils;
import com.torrono.com.databinding.ActivityDeviceUpdateBinding;
import com.torrono.common.DeviceFeatures;
import com.torrono.common.PreferencesUtils;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.DeviceInfoDao;
import com.torrono.common.config.model.DeviceInfoModel;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.entity.other.DeviceUpdataModel;
import com.torrono.common.other.DownloadHelp;
import com.torrono.common.other.Tools;
import com.torrono.common.other.event.OTAEvent;
import com.torrono.common.other.model.DeviceKeyInfo;
import com.torrono.common.permissions.PermissionsManager;
import com.torrono.common.utils.AppPath;
import com.torrono.common.utils.DateUtil;
import com.torrono.common.utils.StringUtils;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.dialog.LoadingDialog;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commonui.utils.ResponseErrorUtils;
import com.torrono.commponent.Navigator;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.device.DeviceState;
import com.torrono.commponent.module.device.DeviceStateListener;
import com.torrono.commponent.module.device.work.DialUtil;
import com.torrono.commponent.module.temp.BleNet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备更新
 */
public class DeviceUpdateActivity extends BaseActivity<BaseViewModel, ActivityDeviceUpdateBinding> {

    private static final String TAG = "BC";
    /**
     * Set to true on the start event and to false on the success and failure events; no shown code
     * reads it.
     */
    protected boolean isOTA = false;

    private DeviceModel deviceModel;
    /**
     * Null means no update info is known, so a tap on the button reloads it and initUpdateView
     * shows the "up to date" view; it is reset to null after a successful OTA.
     */
    private DeviceUpdataModel deviceUpdataModel = null;
    private DeviceInfoModel deviceInfoModel;

    /**
     * Returns without navigating when the MAC is empty or either DAO lookup returns null, so the
     * screen only opens with both models present.
     */
    public static void open(Context context, String mac) {
        LogUtils.d(TAG, "DeviceUpdate Open");
        if (TextUtils.isEmpty(mac)) return;
        DeviceModel deviceModel = DeviceDao.getDevice(mac);
        if (deviceModel == null) return;
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        if (deviceInfoModel == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceModel", deviceModel);
        bundle.putSerializable("deviceInfoModel", deviceInfoModel);
        Navigator.start(context, DeviceUpdateActivity.class, bundle);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A non-null bundle means the activity was recreated; onSaveInstanceState always stores
        // true, so every recreation marks the screen as aberrant.
        if (savedInstanceState != null) {
            mIsAberrant = savedInstanceState.getBoolean("isAberrant");
            LogUtils.i(TAG, "是否异常状态进入 - " + mIsAberrant);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // These keys must match the ones open() writes, because the view methods dereference both
        // models without checks.
        deviceModel = (DeviceModel) getIntent().getSerializableExtra("deviceModel");
        deviceInfoModel = (DeviceInfoModel) getIntent().getSerializableExtra("deviceInfoModel");
        EventBus.getDefault().register(this);
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        ServiceManager.getOtaService().registerDfuLocalBroadCast(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.titleBar.setStatusBarColor(getResources().getColor(R.color.White));
        mBinding.titleBar.setTitle(StringUtils.getString(R.string.DeviceVersionUpdate));
        mBinding.tvStatus.setText(StringUtils.getString(R.string.DownLoadings));
        mBinding.tv1.setText(StringUtils.getString(R.string.Notes));
        mBinding.tv2.setText(StringUtils.getString(R.string.VersionInfo));
        mBinding.tv3.setText(StringUtils.getString(R.string.Majorization));

        initListener();
    }

    /**
     * 选择OTA文件
     *
     * @param v
     */
    private void selectUpdateFile(View v) {
        // The picker opens only after storage read permission is granted; denial does nothing.
        // Request code 0 is matched in onActivityResult.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");//无类型限制
                startActivityForResult(intent, 0);

            }

            @Override
            public void onDenied() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Restored in initViews; when true, needUpdateView keeps the update button disabled and grey.
     */
    private boolean mIsAberrant = false;

    @Override
    protected void loadData() {
        super.loadData();
        LogUtils.d(TAG, "DeviceUpdate loadData()");

        BleNet bleNet = new BleNet();
        // The first query passes false; a second query with true is made only after failure code
        // 10008 while the device reports OTA state.
        bleNet.getDeviceUpdate(deviceInfoModel, false, new BleNet.OnGetDeviceUpdataCallBack() {
            @Override
            public void onSuccess(DeviceUpdataModel model) {
                deviceUpdataModel = model;
                needUpdateView();
            }

            @Override
            public void onFail(int error_code, String msg) {
                // For code 10008, a device not in OTA state gets the "up to date" view. Otherwise
                // the query is retried with the true flag, and a failed retry also shows "up to
                // date".
                if (error_code == 10008) {
                    if (!deviceInfoModel.analyzeByte11().isOta()) {
                        noneUpdateView();
                        return;
                    }
                    LogUtils.d(TAG, "OTA状态 再次请求");
                    new BleNet().getDeviceUpdate(deviceInfoModel, true, new BleNet.OnGetDeviceUpdataCallBack() {
                        @Override
                        public void onSuccess(DeviceUpdataModel model) {
                            deviceUpdataModel = model;
                            needUpdateView();
                        }

                        @Override
                        public void onFail(int error_code, String msg) {
                            noneUpdateView();

                        }
                    });
                    return;
                }
                // Other failures only show a toast: -1 shows the network message and other codes
                // are mapped by ResponseErrorUtils. The current view is left as it is.
                if (error_code == -1) {
                    ToastUtils.showToast(getString(R.string.NetWorkFailed));
                } else
                    ToastUtils.showToast(ResponseErrorUtils.getErrorMsg(error_code, msg));
            }
        });
    }

    protected void initListener() {
        mBinding.titleBar.setCallBack(this::onBackPressed);
        mBinding.btnUpdata.setOnClickListener((v) -> {
            LogUtils.i(TAG, "点击更新按钮");
            // Repeated taps within the debounce window are dropped.
            if (!DebouncingUtils.isValid(mBinding.btnUpdata)) {
                return;
            }
            //设备未连接 提示
            if (!ServiceManager.getDeviceService().isConnected()) {
                LogUtils.i(TAG, "未连接设备");
                ToastUtils.showToast(getString(R.string.headphone_reconnect_content));
                return;
            }
            // With no update info, the tap only starts a reload, so the user must tap again once
            // the data has arrived.
            if (deviceUpdataModel == null) {
                loadData();
                return;
            }
            //不是往OTA状态走  需要判断电量
            if (!deviceInfoModel.analyzeByte11().isOta() && DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
                int batery = PreferencesUtils.getInt(getContext(), DeviceKeyInfo.getBatteryKey(deviceModel.getMac()), 0);
                if (batery < 50) {
                    ToastUtils.showToast(getString(R.string.siche_ota_low_battery));
                    return;
                }
            }


            // The button is disabled before the download starts; a failed download or a later
            // needUpdateView makes it clickable again.
            mBinding.btnUpdata.setBackgroundResource(R.drawable.shape_r12);
            mBinding.btnUpdata.setText(StringUtils.getString(R.string.Update));
            mBinding.btnUpdata.setClickable(false);
            downloadFile(deviceUpdataModel);

        });
    }

    public void initUpdateView() {
        if (deviceUpdataModel == null) {
            noneUpdateView();
        } else {
            needUpdateView();
        }
    }

    /**
     * The "up to date" view stacks the label and value vertically, shows the current version as
     * the value, hides the notes and leaves the button unclickable.
     */
    private void noneUpdateView() {
        mBinding.llProgress.setVisibility(View.GONE);
        mBinding.ivDeviceImage.setVisibility(View.VISIBLE);
        ImageUtil.load(this, deviceModel.getUrl(), mBinding.ivDeviceImage);
        mBinding.mCircleScaleProgressBar.setProgress(0);

        mBinding.llValue.setOrientation(LinearLayout.VERTICAL);
        mBinding.line.setVisibility(View.INVISIBLE);

        mBinding.tvTip.setText(StringUtils.getString(R.string.IsNewVersion));
        mBinding.tvValue.setText(deviceInfoModel.getOtaVersionCode());

        mBinding.llMessage.setVisibility(View.INVISIBLE);
        mBinding.btnUpdata.setBackgroundResource(R.drawable.shape_r12);
        mBinding.btnUpdata.setText(StringUtils.getString(R.string.Update));
        mBinding.btnUpdata.setClickable(false);
        mBinding.llCurrentVersion.setVisibility(View.GONE);
    }

    /**
     * The "new version" view requires deviceUpdataModel to be non-null, since every field shown
     * here is read from it.
     */
    private void needUpdateView() {
        mBinding.llProgress.setVisibility(View.GONE);
        ImageUtil.load(this, deviceModel.getUrl(), mBinding.ivDeviceImage);
        mBinding.ivDeviceImage.setVisibility(View.VISIBLE);
        mBinding.mCircleScaleProgressBar.setProgress(0);


        mBinding.llValue.setOrientation(LinearLayout.HORIZONTAL);
        mBinding.tvTip.setText(StringUtils.getString(R.string.FoundNewVersion));
        mBinding.tvValue.setText(deviceUpdataModel.getNextVersion());
        mBinding.line.setVisibility(View.VISIBLE);

        mBinding.llMessage.setVisibility(View.VISIBLE);
        mBinding.tvNote.setText(deviceUpdataModel.getNoteMsg());
        // The displayed size is the sum of the four package parts passed to Kb2Mb. The release
        // time is multiplied by the long 1000L, which turns seconds into milliseconds as a long
        // product, before it is formatted as year.month.day.
        String zipSize = StringUtils.getString(R.string.VersionNo)
                + deviceUpdataModel.getNextVersion()
                + "\n"
                + StringUtils.getString(R.string.FileSize)
                + CommonUtil.Kb2Mb(deviceUpdataModel.getFileSize() + deviceUpdataModel.getUserDataSize() + deviceUpdataModel.getConfgFileSize() + deviceUpdataModel.getPatchFileSize())
                + "\n"
                + StringUtils.getString(R.string.ReleaseTime)
                + DateUtil.toString(deviceUpdataModel.getReleaseTime() * 1000L, "yyyy.MM.dd");
        mBinding.tvFileMessage.setText(zipSize);
        mBinding.tvNewMessage.setText(deviceUpdataModel.getUpdateMsg());

        /**更新时按钮为Clickable false 状态 背景为灰色**/
        mBinding.btnUpdata.setBackgroundResource(R.drawable.shape_theme_r12);
        mBinding.btnUpdata.setClickable(true);
        mBinding.btnUpdata.setText(StringUtils.getString(R.string.Update));

        mBinding.llCurrentVersion.setVisibility(View.VISIBLE);
        mBinding.tvCurrentVersion.setText(deviceInfoModel.getOtaVersionCode());

        // OTA过程中 危险 需要屏蔽掉OTA按钮
        if (mIsAberrant || ServiceManager.getOtaService().isInstalling()) {
            mBinding.btnUpdata.setClickable(false);
            mBinding.btnUpdata.setBackgroundResource(R.drawable.shape_gray_r12);
        }
    }


    /**
     * The progress value is shown directly as a percentage, so callers pass 0 to 100.
     */
    public void setDownloadProgressUI(int progress) {
        mBinding.ivDeviceImage.setVisibility(View.INVISIBLE);
        mBinding.llProgress.setVisibility(View.VISIBLE);
        mBinding.mCircleScaleProgressBar.setProgress(progress);
        mBinding.tvProgress.setText(progress + "%");
        mBinding.tvStatus.setText(StringUtils.getString(R.string.DownLoadings));

    }

    public void setOTAProgressUI(int progress) {
        mBinding.ivDeviceImage.setVisibility(View.INVISIBLE);
        mBinding.llProgress.setVisibility(View.VISIBLE);
        mBinding.mCircleScaleProgressBar.setProgress(progress);
        mBinding.tvProgress.setText(progress + "%");
        mBinding.tvStatus.setText(StringUtils.getString(R.string.Upgrading));
    }

    protected void downloadFile(DeviceUpdataModel model) {
        // A timestamped name keeps each download separate; the same name is joined to the cache
        // path again when the OTA is started.
        String fileName = System.currentTimeMillis() + "_dial.zip";
        LoadingDialog.showLoading(context);
        new DownloadHelp(new DownloadHelp.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                LoadingDialog.dismissLoading();
                //正在OTA中 or 表盘下载 不能进行升级

                if (ServiceManager.getOtaService().isInstalling() || DialUtil.getInstance().isStart()) {
                    LogUtils.i(TAG, "正在OTA中 , 不进行升级");
                    ToastUtils.showToast(StringUtils.getString(R.string.InstallIng_Try));
                    needUpdateView();
                    return;
                }
                ServiceManager.getOtaService().start(deviceModel.getMac(), deviceModel.getBluetoothName(), AppPath.getAppOTACache() + fileName, "");
            }

            @Override
            public void onDownloading(int progress) {
                setDownloadProgressUI(progress);
            }

            @Override
            public void onDownloadFail() {
                ToastUtils.showToast(StringUtils.getString(R.string.DownLoadFailed));
                // Only clickability is restored; the background set when the button was tapped
                // stays.
                mBinding.btnUpdata.setClickable(true);
                LoadingDialog.dismissLoading();

            }
        }).download(model.getFileUrl(), fileName, AppPath.getAppOTACache());
    }

    @Override
    public void onBackPressed() {
        // The title-bar back button also routes here, so leaving the screen is blocked by either
        // path while the OTA service reports installing.
        if (ServiceManager.getOtaService().isInstalling()) {
            LogUtils.i(TAG, "OTA中 不准退出");
            ToastUtils.showToast(getString(R.string.device_update_tips));
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
        ServiceManager.getOtaService().unRegisterLocalBroadCastReceiver(this);
        // Clears the service's installing flag when the screen goes away, so a later visit does
        // not start out blocked.
        ServiceManager.getOtaService().setInstalling(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.w(TAG, "onSaveInstanceState 异常");
        outState.putBoolean("isAberrant", true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {

        // Start and progress events drive the ring. Success and failure both rebuild the view
        // through initUpdateView.
        switch (event.getType()) {
            case "开始OTA"://1、开始OTA
                isOTA = true;
                LogUtils.i(TAG, "开始OTA");
                setOTAProgressUI(0);
                break;
            case "正在OTA":
                setOTAProgressUI(event.getProgress());
                break;
            case "OTA成功":
                isOTA = false;
                LogUtils.i(TAG, "OTA成功");
                // For IS_SICHE_OTA devices, a device-info request is sent and Bluetooth is
                // disconnected if the cached info still shows OTA state. The check reads the flag
                // before the line below clears it.
                if (DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().getDeviceInfoData());
                    LogUtils.i(TAG, "设备状态 = " + deviceInfoModel.analyzeByte11().isOta());
                    if (deviceInfoModel.analyzeByte11().isOta()) {
                        LogUtils.d(TAG, "主动断开蓝牙");
                        ServiceManager.getDeviceService().disconnectDevice();
                    }
                }
                // Clearing the model makes initUpdateView show the "up to date" view.
                deviceUpdataModel = null;
                deviceInfoModel.analyzeByte11().setOta(false);
                initUpdateView();
                break;
            case "OTA失败":
                isOTA = false;
                LogUtils.i(TAG, "OTA失败");
                initUpdateView();
                break;
            default:
                break;
        }
    }

    private final DeviceStateListener mStateListener = state -> {
        // IS_SICHE_OTA devices ignore state changes, so a disconnect during their update keeps the
        // screen open. For other devices, any state other than connected closes it.
        if (DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
            return;
        }
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            LogUtils.i(TAG, "蓝牙断开 退出设备更新界面");
            finish();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 matches the picker started in selectUpdateFile. The chosen URI is turned into a
        // path and sent to the OTA service directly, without the download step or the battery
        // check.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            String path = Tools.getFilePathFromURI(getApplicationContext(), uri);
            Log.i(TAG, "本地OTA =: " + path);
            ServiceManager.getOtaService().start(deviceModel.getMac(), deviceModel.getBluetoothName(), path, "");
        }

    }
}
