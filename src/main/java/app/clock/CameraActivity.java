/*
 * Runs a photo-only camera screen that a connected device controls. onStart sends
 * setSharkTakePhoto(1) through the device service and onStop sends setSharkTakePhoto(0), and each
 * DeviceTakePictureEvent received on the main thread triggers a capture. Captured bytes are
 * written to the app image cache, then copied or handed to the media scanner, and a toast reports
 * where they went. An autofocus icon is shown at the focus point between the focus start and focus
 * end callbacks. Losing the device connection closes the screen, and onDestroy undoes the listener
 * and EventBus registrations made in initViews.
 */
package app.clock;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrono.com.databinding.ActivityCameraBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.other.event.DeviceTakePictureEvent;
import com.torrono.common.utils.AppPath;
import com.torrono.common.utils.StringUtils;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commonui.utils.UIHelper;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;
import com.torrono.commponent.module.device.DeviceState;
import com.torrono.commponent.module.device.DeviceStateListener;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Mode;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraActivity extends BaseActivity<BaseViewModel, ActivityCameraBinding> {

    /**
     * Loaded once in initAutoFocusView and restarted on the focus icon at each focus start.
     */
    private Animation animationStart;
    private ImageView ivAutoFocus;
    /**
     * The same object is attached to ivAutoFocus, so changing its margins moves the icon without
     * calling setLayoutParams again.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * True while ivAutoFocus is attached to rlMain, which keeps the view from being added twice.
     */
    private boolean isShowing = false;


    private static final String TAG = "CR";
    /**
     * Any state other than connected closes the screen, since captures are triggered from the
     * device.
     */
    private final DeviceStateListener mStateListener = deviceState -> {
        if (deviceState.getState() != DeviceState.STATE_CONNECTED) {
            finish();
        }
    };

    @Override
    protected void initViews() {
        // These registrations are released in onDestroy; without that, the service and EventBus
        // would keep this activity reachable after it closes.
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        EventBus.getDefault().register(this);
        initAutoFocusView();
        initCameraView();
        initListener();
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        mBinding.ivSwitchCamera.setOnClickListener(view -> {
            toggleCamera();
        });
    }


    private void initAutoFocusView() {
        animationStart = AnimationUtils.loadAnimation(this, R.anim.btn_show2);
        ivAutoFocus = new ImageView(this);
        ivAutoFocus.setImageResource(R.drawable.ic_autofocus);
        layoutParams = new RelativeLayout.LayoutParams(UIHelper.dp2px(70.0F),
                UIHelper.dp2px(70.0F));
        ivAutoFocus.setLayoutParams(layoutParams);
    }

    private void initCameraView() {
        // Binding to the activity lifecycle lets the camera view open and close the camera as the
        // activity starts and stops.
        mBinding.mCameraView.setLifecycleOwner(this);
        mBinding.mCameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                LogUtils.i(TAG, "onPictureTaken");
                // Empty or missing data is ignored, and if createFile returns null nothing is
                // shown or scanned.
                if (result.getData() != null && result.getData().length > 0) {
                    File file = CommonUtil.createFile(AppPath.getAppImageCache(), result.getData());
                    if (file == null) {
                        return;
                    }
                    String imgPath = file.getAbsolutePath();
                    // From Android 10 on, the cached file is copied to shared storage and the
                    // scanner gets the returned Uri. Older versions scan the cached file directly,
                    // and the toast shows its absolute path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ToastUtils.showToast(StringUtils.getString(R.string.tip17) + "DCIM");
                        Uri uri = AppPath.copyPrivateToDownload(CameraActivity.this, imgPath);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    } else {
                        ToastUtils.showToast(StringUtils.getString(R.string.tip17) + imgPath);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imgPath))));
                    }
                }
            }

            @Override
            public void onAutoFocusStart(PointF point) {
                super.onAutoFocusStart(point);
                LogUtils.i(TAG, "onAutoFocusStart    " + "x = " + point.x + "    y = " + point.y);
                // A second focus start before the end callback would call addView on a view that
                // already has a parent, which Android rejects with an IllegalStateException.
                if (isShowing) {
                    return;
                }
                isShowing = true;
                // The touch point becomes the icon's top-left corner. For example, a point of
                // (200.7, 340.2) gives margins of 200 and 340, so the 70 dp icon extends right and
                // down from there.
                layoutParams.setMargins((int) point.x, (int) point.y, 0, 0);
                ivAutoFocus.startAnimation(animationStart);
                mBinding.rlMain.addView(ivAutoFocus);
            }

            @Override
            public void onAutoFocusEnd(boolean successful, PointF point) {
                super.onAutoFocusEnd(successful, point);
                LogUtils.i(TAG, "onAutoFocusEnd    " + "successful = " + successful);
                // The icon is removed whether focusing succeeded or not, and isShowing is cleared
                // so the next focus start can show it again.
                mBinding.rlMain.removeView(ivAutoFocus);
                isShowing = false;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceTakePictureEvent(DeviceTakePictureEvent event) {
        // Device triggers are dropped in video mode or while a capture is still running, so
        // repeated presses never start overlapping captures.
        if (mBinding.mCameraView.getMode() == Mode.VIDEO) return;
        if (mBinding.mCameraView.isTakingPicture()) return;
        mBinding.mCameraView.takePicture();
    }

    private void toggleCamera() {
        // Facing is switched only when the camera is open and no capture or recording is in
        // progress.
        if (mBinding.mCameraView.isOpened() &&
                !mBinding.mCameraView.isTakingPicture() &&
                !mBinding.mCameraView.isTakingVideo()) {
            mBinding.mCameraView.toggleFacing();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.i(TAG, "onStart");
        // Paired with the 0 sent in onStop, so the device-side mode set here is on only while this
        // screen is started.
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSharkTakePhoto(1));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i(TAG, "onStop");
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSharkTakePhoto(0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, "onDestroy");
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
        EventBus.getDefault().unregister(this);
        // Releases the camera explicitly on destroy, in addition to the lifecycle binding set in
        // initCameraView.
        mBinding.mCameraView.close();
        mBinding.mCameraView.destroy();
    }
}
