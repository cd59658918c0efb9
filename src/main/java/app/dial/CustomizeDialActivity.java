/*
 * Builds a custom watch-face screen for one device and pushes it to the watch over Bluetooth. go
 * checks the stored device records and the screen resolution before opening the page. initData and
 * loadData then fetch the style list, pick the saved background and build the pager and preview.
 * EventBus events carrying a background, style or position update bgPath, dialStyle or location
 * and redraw the preview through refreshDial. Installing needs the watch in high-speed transfer
 * mode: instal asks for it, waits until the mode is at least ten seconds old, then starts
 * ScreensaverPushBiz, whose status events drive the install UI; losing the connection closes the
 * page.
 */
package app.dial;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torrono.com.databinding.ActivityCustomizedialBinding;
import com.torrono.common.Constants;
import com.torrono.common.config.CustomDialDao;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.DeviceInfoDao;
import com.torrono.common.config.model.CustomDialModel;
import com.torrono.common.config.model.DeviceInfoModel;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.BaseObserver;
import com.torrono.common.net.entity.device.DialPositionModel;
import com.torrono.common.net.entity.device.DialStyleModel;
import com.torrono.common.other.event.BleWriteResultEvent;
import com.torrono.common.other.event.RefreshCustomizeDialEvent;
import com.torrono.common.other.event.ScreensaverPushEvent;
import com.torrono.common.utils.StringUtils;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commonui.utils.UIHelper;
import com.torrono.commponent.Navigator;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.device.DeviceState;
import com.torrono.commponent.module.device.DeviceStateListener;
import com.torrono.commponent.module.temp.BleNet;
import com.torrono.commponent.module.temp.ScreensaverPushBiz;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：自定义表盘页面
 */
public class CustomizeDialActivity extends CustomDialActivity {
    private static final String TAG = "CustomizeDialActivity";
    /**
     * Public and static, so other code can read it without this instance; each initData replaces
     * it with the model passed in the intent.
     */
    public static DeviceInfoModel deviceInfoModel;//设备信息model
    private DeviceModel deviceModel;//设备 model
    /**
     * initPosition offers positions 1, 2 and 3; a null value is read as 2 by getDialLocation.
     */
    private Integer location;//表盘相关{文字,图案位置}
    private DialStyleModel dialStyle;//表盘相关{仔图,图案,文字样式}
    private String bgPath;
    /**
     * Set when install is tapped before any high-speed timestamp exists, so the mode's result
     * event can repeat the tap.
     */
    private boolean hasClickInstall = false;
    private List<DialStyleModel> dialStyleModelList;

    /**
     * Checks the mac, the stored device, the stored device info and a two-element resolution with
     * no zero side, in that order. It shows a toast and stays on the current page at the first
     * failure; e.g. a resolution of {240, 0} stops at the second resolution check. The models and
     * the resolution go as extras that initData reads back.
     */
    public static void go(Activity activity, String mac) {
        if (TextUtils.isEmpty(mac)) {
            ToastUtils.showToast("mac is null");
            return;
        }
        DeviceModel deviceModel = DeviceDao.getDevice(mac);
        if (deviceModel == null) {
            ToastUtils.showToast("deviceModel is null");
            return;
        }
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        if (deviceInfoModel == null) {
            ToastUtils.showToast("deviceInfoModel is null");
            return;
        }
        int[] resolution = deviceInfoModel.analyzeByte18().getResolution();
        if (resolution == null || resolution.length != 2) {
            ToastUtils.showToast("resolution Exception 1");
            return;
        }
        if (resolution[0] == 0 || resolution[1] == 0) {
            ToastUtils.showToast("resolution Exception 2");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceModel", deviceModel);
        bundle.putSerializable("deviceInfoModel", deviceInfoModel);
        bundle.putIntArray("resolution", resolution);
        Navigator.start(activity, CustomizeDialActivity.class, bundle);
    }

    /**
     * 返回自定义表盘背景路径
     */
    public static String getPath(Activity activity) {
        // The three static getters let hosted pages read the current selection from their
        // activity. When the activity is not this page they fall back to an empty path, position 2
        // or no style.
        if (activity == null) {
            return "";
        }
        if (!(activity instanceof CustomizeDialActivity)) {
            return "";
        }
        try {
            CustomizeDialActivity dialActivity = (CustomizeDialActivity) activity;
            return dialActivity.getDialBgPath();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 返回自定义表盘文字,图案位置Integer
     */
    public static int getLocation(Activity activity) {
        if (activity == null) {
            return 2;
        }
        if (!(activity instanceof CustomizeDialActivity)) {
            return 2;
        }
        try {
            CustomizeDialActivity dialActivity = (CustomizeDialActivity) activity;
            return dialActivity.getDialLocation();
        } catch (Exception e) {
            return 2;
        }
    }

    /**
     * 返回自定义表盘样式DialStyleModel
     */
    public static DialStyleModel getStyle(Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!(activity instanceof CustomizeDialActivity)) {
            return null;
        }
        try {
            CustomizeDialActivity dialActivity = (CustomizeDialActivity) activity;
            return dialActivity.getDialStyle();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void initData() {
        // Reset first so the page starts with no background, position 2 and no style, and loadData
        // fetches the style list again.
        bgPath = "";
        location = 2;
        dialStyle = null;
        dialStyleModelList = null;

        deviceModel = (DeviceModel) getIntent().getSerializableExtra("deviceModel");
        deviceInfoModel = (DeviceInfoModel) getIntent().getSerializableExtra("deviceInfoModel");
        // Screen type 0 is previewed and cropped as a circle; any other value as a rectangle.
        shapeType = deviceInfoModel.analyzeByte18().getScreenType();

        // Registered before super.initData and removed in onDestroy.
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);

        super.initData();
        EventBus.getDefault().register(this);
        // With no high-speed timestamp recorded, the mode is requested on entry with
        // switchSpeed(1), so it may already be on when install is tapped.
        if (Constants.mHighSpeedModeTimestamp == null) {
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(1));
        }
    }

    @Override
    protected void loadData() {
        super.loadData();

        // A list already fetched is reused without another network call.
        if (dialStyleModelList != null) {
            initDialStyleModelList();
            return;
        }

        // The firmware version code, Bluetooth name and mac are sent with the request. On failure
        // only a toast is shown and the pager is not built.
        new BleNet().getCustomizeDialList(String.valueOf(deviceInfoModel.getBandVersionCode()), deviceModel.getBluetoothName(), deviceModel.getMac(),
                new BaseObserver<List<DialStyleModel>>() {
                    @Override
                    public void onFail(int code, String message) {
                        ToastUtils.showToast(message);
                        LogUtils.w(TAG, "getCustomizeDialList    onFail");
                    }

                    @Override
                    public void onSuccess(List<DialStyleModel> dialStyleModels) {
                        dialStyleModelList = dialStyleModels;
                        initDialStyleModelList();
                    }
                });
    }

    private void initDialStyleModelList() {
        if (dialStyleModelList == null) return;
        // The background path must be chosen before the pager and preview are built. The first
        // style becomes the default only when none is selected yet.
        List<CustomDialModel> customDialModelList = CustomDialDao.getDialBgList(deviceModel.getMac());
        initPath(customDialModelList);
        if (dialStyle == null && !dialStyleModelList.isEmpty()) {
            dialStyle = dialStyleModelList.get(0);
        }
        List<DialPositionModel> dialPositionModelList = initPosition();
        initViewPager(deviceModel, customDialModelList, dialStyleModelList, dialPositionModelList);
        refreshDial();
        LogUtils.i(TAG, "getCustomizeDialList    onSuccess");
    }

    /**
     * Takes the path of the first entry marked selected. It falls back to the first entry's path
     * only while bgPath is still empty; a null or empty list leaves bgPath unchanged.
     */
    private void initPath(List<CustomDialModel> list) {
        if (list == null || list.isEmpty()) return;
        for (CustomDialModel model : list) {
            if (model.isSelect()) {
                bgPath = model.getPath();
                break;
            }
        }
        if (!TextUtils.isEmpty(bgPath)) return;
        bgPath = list.get(0).getPath();
    }

    /**
     * Marks the choice equal to the current location; e.g. location 3 gives false, false, true.
     */
    private List<DialPositionModel> initPosition() {
        List<DialPositionModel> list = new ArrayList<>();
        // The current location starts selected, which is position 2 by default.
        int selected = getDialLocation();
        list.add(new DialPositionModel(1, selected == 1));
        list.add(new DialPositionModel(2, selected == 2));
        list.add(new DialPositionModel(3, selected == 3));
        return list;
    }

    /**
     * An empty path clears the background, which instal then rejects with a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialSelectBgEvent(CustomDialModel model) {
        bgPath = model.getPath();
        refreshDial();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialSelectStyleEvent(DialStyleModel model) {
        dialStyle = model;
        refreshDial();
    }

    /**
     * Each selection event updates one field and redraws the preview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialPositionModelEvent(DialPositionModel model) {
        location = model.getPosition();
        refreshDial();
    }

    @Override
    protected void instal() {
        // Both a background and a style are required before anything is sent.
        if (TextUtils.isEmpty(bgPath)) {
            ToastUtils.showToast(StringUtils.getString(R.string.SelectDialBackground));
            return;
        }
        if (dialStyle == null) {
            ToastUtils.showToast(StringUtils.getString(R.string.SelectDialStyle));
            return;
        }

        // Asks for the mode and remembers the tap; onBleConnectResultEvent repeats it once the
        // watch reports success.
        if (Constants.mHighSpeedModeTimestamp == null) {
            hasClickInstall = true;
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(1));
        } else {
            // Within ten seconds of the recorded timestamp the install is postponed. E.g. 4,000 ms
            // elapsed schedules another instal call 4,000 ms later, which checks the window again.
            long value = System.currentTimeMillis() - Constants.mHighSpeedModeTimestamp;
            if (value < 10 * 1000) {
                delayInstal(value);
                return;
            }

            try {
                // The color is a comma-separated red, green, blue string such as "255,128,0". A
                // null color, fewer than three parts or a non-number lands in the catch and is
                // only logged.
                String colorStr = dialStyle.getColor();
                String[] split = colorStr.split(",");
                int color_r = Integer.valueOf(split[0]);
                int color_g = Integer.valueOf(split[1]);
                int color_b = Integer.valueOf(split[2]);

                ScreensaverPushBiz.getInstance().startPush(bgPath, resolution, color_r, color_g, color_b, dialStyle.getFont(), location);
            } catch (Exception e) {
                LogUtils.e(TAG, "instal error" + e.getMessage());
            }
        }
    }

    private Handler handler;
    private Runnable runnable;

    /**
     * The handler and runnable are made once and reused, so onDestroy can cancel any pending retry
     * with removeCallbacks.
     */
    private void delayInstal(long millis) {
        if (handler == null) {
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    instal();
                }
            };
        }
        handler.postDelayed(runnable, millis);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleConnectResultEvent(BleWriteResultEvent event) {
        // Only the high-speed transfer order is handled: type 1 is success, type 2 failure. The
        // pending install flag is cleared after any type.
        String order = event.getDeviceOrder();
        switch (order) {
            case "BLE高速传输": //进入高速模式
                if (event.getType() == 1) {
                    LogUtils.i(TAG, "进入高速模式成功");
    
                    if (hasClickInstall) {
                        // Repeats the stored install tap by clicking the install button.
                        mBinding.btnInstall.callOnClick();
                    }
                } else if (event.getType() == 2) {
                    LogUtils.i(TAG, "进入高速模式失败");
                }
                hasClickInstall = false;
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreensaverPushEvent(ScreensaverPushEvent event) {
        // Push status: 1 started, 2 progress, 3 failed, 4 succeeded.
        switch (event.getStatus()) {
            case 1:
                startPush();
                break;
            case 2:
                setProgress(StringUtils.getString(R.string.Installing), event.getProgress());
                break;
            case 3:
                LogUtils.i(TAG, "安装自定义屏保失败");
                installFail();
                // A failed push also disconnects the device.
                ServiceManager.getDeviceService().disconnectDevice(); 
                break;
            case 4:
                LogUtils.i(TAG, "安装自定义屏保成功");
                installSuccess();
                break;
            default:
                break;
        }
    }

    public void refreshDial() {
        // Skipped once the page is closing, since Glide rejects a destroyed activity.
        if (isFinishing() || isDestroyed()) return;
        int w, h;
        // Fits the preview into a 200 dp box and keeps the screen's aspect ratio. E.g. resolution
        // 240 x 280 with 200 dp = 600 px gives h = 600 and w = 600 * 240 / 280 = 514 by integer
        // division.
        if (resolution[0] >= resolution[1]) {
            w = UIHelper.dp2px(200);
            h = w * resolution[1] / resolution[0];
        } else {
            h = UIHelper.dp2px(200);
            w = h * resolution[0] / resolution[1];
        }
        UIHelper.setViewSize(mBinding.ivBg, w, h);
        // Round screens get a circle-cropped background; others load as is.
        if (shapeType == 0) {
            Glide.with(this).load(bgPath).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mBinding.ivBg);
        } else {
            ImageUtil.load(this, bgPath, mBinding.ivBg);
        }

        String url = "";
        if (dialStyle != null && !TextUtils.isEmpty(dialStyle.getImgUrl())) {
            url = dialStyle.getImgUrl();
        }
        showStyle(this, w, h, mBinding.ivStyleTop, mBinding.ivStyleCenter, mBinding.ivStyleBottom, url, location);

        // Posted after every redraw so listeners such as the background grid refresh.
        EventBus.getDefault().post(new RefreshCustomizeDialEvent());
    }

    @Override
    public void onBackPressed() {
        // Leaving is blocked while a push runs; otherwise high-speed mode is switched off before
        // the page closes.
        if (ScreensaverPushBiz.getInstance().isInstalling()) {
            ToastUtils.showToast(StringUtils.getString(R.string.LoadingInstall));
            return;
        }
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().switchSpeed(0)); //停止高速模式
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels a delayed install so it cannot run after destruction.
        if (handler != null) handler.removeCallbacks(runnable);
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
    }

    public String getDialBgPath() {
        if (bgPath == null) bgPath = "";
        return bgPath;
    }

    public int getDialLocation() {
        if (location == null) location = 2;
        return location;
    }

    public DialStyleModel getDialStyle() {
        return dialStyle;
    }

    /**
     * Any state other than connected closes the page.
     */
    private final DeviceStateListener mStateListener = (state) -> {
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };
}
