/*
 * Shows one watch face, fetched by id for the device mac, and drives its install button from the
 * dial's state. initData reads the extras the caller passes (CA sends id, mac and fromClass) and
 * registers for device state and EventBus; on devices with the IS_SICHE_OTA feature it also
 * registers a DialUtil receiver, and onDestroy undoes each of these. loadData fetches the dial,
 * takes its progress from the OTA service when that dial is the one being installed, and
 * showDialView draws it. DownLoadEvent and OTAEvent for the same dial id update the progress and
 * redraw, and going back is held while this dial installs.
 */
package app.dial;

import app.share.TopBar;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.torrono.com.databinding.ActivityDialdetailBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.DeviceFeatures;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.UserDao;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.BaseObserver;
import com.torrono.common.net.entity.device.DialModel;
import com.torrono.common.other.event.DownLoadEvent;
import com.torrono.common.other.event.OTAEvent;
import com.torrono.common.permissions.PermissionsManager;
import com.torrono.common.utils.StringUtils;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.dialog.CommonTipDialog;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commponent.Navigator;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.device.DeviceState;
import com.torrono.commponent.module.device.DeviceStateListener;
import com.torrono.commponent.module.device.work.DialUtil;
import com.torrono.commponent.module.temp.BleNet;

import ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 表盘详情
 */
public class DialDetailActivity extends BaseActivity<BaseViewModel, ActivityDialdetailBinding> {

    private static final String TAG = "BF";
    private String id;//表盘id
    private String mac;
    private String fromClass;
    /**
     * Null until loadData succeeds; the event handlers, the install button and onBackPressed all
     * treat null as nothing loaded yet.
     */
    private DialModel dialModel;

    /**
     * Same rule as the category screen: any state other than connected returns to MainActivity and
     * closes this screen.
     */
    private final DeviceStateListener mStateListener = state -> {
        if (state.getState() != DeviceState.STATE_CONNECTED) {
            Navigator.INSTANCE.start(context, MainActivity.class);
            finish();
        }
    };

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        mac = getIntent().getStringExtra("mac");
        fromClass = getIntent().getStringExtra("fromClass");
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        // onDestroy checks the same isSupport(DeviceFeatures.IS_SICHE_OTA) condition, so the receiver is unregistered only
        // when it was registered here.
        if (DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
            DialUtil.getInstance().registerLocalBroadCastReceiver(this);
        }
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.transparent));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.DialDetail));
        mBinding.tv1.setText(StringUtils.getString(R.string.Notes));
        mBinding.tv2.setText(StringUtils.getString(R.string.InstallNoLive));
        initListener();
    }

    /**
     * Fetches the dial description by id and mac.
     */
    @Override
    protected void loadData() {
        new BleNet().getDialdescById(id, mac, new BaseObserver<DialModel>() {
            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(DialModel dialModel) {
                DialDetailActivity.this.dialModel = dialModel;
                DialDetailActivity.this.dialModel.setMac(mac);
                // A progress of -1 means idle. A real value is used only when the OTA service's
                // current object is a DialModel with this id and the service reports installing.
                // For example, if the service holds dial 42 at 30% and this is dial 42, progress
                // becomes 30 and the button shows it; for dial 43 it becomes -1.
                Object object = ServiceManager.getOtaService().getObject();
                int id = object instanceof DialModel ? ((DialModel) object).getId() : 0;
                if (id == DialDetailActivity.this.dialModel.getId() && ServiceManager.getOtaService().isInstalling()) {
                    DialDetailActivity.this.dialModel.setProgress(ServiceManager.getOtaService().getProgress());
                } else {
                    DialDetailActivity.this.dialModel.setProgress(-1);
                }
                showDialView();
            }
        });
    }


    protected void initListener() {
        mBinding.mTopBar.setCallBack(new TopBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                // Top-bar back goes through onBackPressed, so it follows the same
                // install-in-progress guard.
                onBackPressed();
            }

            @Override
            public void onClickMenu() {
            }
        });

        mBinding.btnInstall.setOnClickListener(view -> {
            // The button does nothing until loadData has stored the dial.
            if (dialModel == null) {
                return;
            }
            PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
                @Override
                public void onGranted() {
                    // Queues the dial; state changes come back through onDownLoadEvent and
                    // onOTAEvent.
                    DialAutoInstaller.getInstance().enqueueDial(dialModel);
                }

                @Override
                public void onDenied() {
                    LogUtils.w(TAG, "btnInstall no permissions");
                    CommonTipDialog.showPermissionsTip(context, null);
                }
            });
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadEvent event) {
        // Ignores events that arrive before the dial is loaded or that belong to another dial id.
        if (dialModel == null) {
            return;
        }
        if (event.getDialModel().getId() != dialModel.getId()) {
            return;
        }
        // Progress events store the percentage, so showDialView shows the download label. Success
        // and failure reset it to -1, so the button falls back to the paid, installed, downloaded,
        // VIP or download state.
        switch (event.getType()) {
            case "下载进度":
                //下载进度
                dialModel.setProgress(event.getProgress());
                break;
            case "下载成功":
                //下载成功
                dialModel.setProgress(-1);
                break;
            case "下载失败":
                //下载失败
                dialModel.setProgress(-1);
                break;
            default:
                break;
        }
        // Runs for every event for this dial, unknown types included.
        showDialView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        if (dialModel == null) {
            return;
        }
        if (event.getObject() == null || !(event.getObject() instanceof DialModel)) {
            return;
        }
        DialModel object = (DialModel) event.getObject();
        if (dialModel.getId() != object.getId()) {
            return;
        }

        // Start and progress only update the views through setProgress and leave dialModel's
        // progress unchanged. Failure and success reset it to -1 and redraw; success also sets
        // isStep to 1, so the installed button shows unless the dial is type 2 (paid).
        switch (event.getType()) {
            case "开始OTA":
                setProgress(StringUtils.getString(R.string.Installing), 0);
                break;
            case "正在OTA":
                setProgress(StringUtils.getString(R.string.Installing), event.getProgress());
                break;
            case "OTA失败":
                dialModel.setProgress(-1);
                showDialView();
                break;
            case "OTA成功":
                dialModel.setProgress(-1);
                dialModel.setIsStep(1);
                showDialView();
                break;
            default:
                break;
        }
    }

    /**
     * Needs dialModel to be non-null. Labels are filled first, then the button takes the first
     * state that applies, in this order: in progress, paid, installed, file already downloaded,
     * VIP, plain download.
     */
    private void showDialView() {
        ImageUtil.load(DialDetailActivity.this, dialModel.getImgUrl(), mBinding.ivImage);
        mBinding.tvDialName.setText(dialModel.getName());
        // Type 2 gets the paid and VIP-free labels together; any other type shows as free.
        mBinding.tvLabel1.setText(dialModel.getType() == 2
                ? StringUtils.getString(R.string.Paid) + "  " + StringUtils.getString(R.string.VIP_Free) :
                StringUtils.getString(R.string.Free));
        mBinding.tvLabel2.setText(CommonUtil.Kb2Mb(dialModel.getFileSize()));
        mBinding.tvLabel3.setText(String.format("%s%s", dialModel.getDownNum(), StringUtils.getString(R.string.FormatInstall)));

        // type 为2是付费表盘
        // progress 下载或者安装进度 不为-1时显示 "下载...%"
        // isStep 是否安装成功过 安装成功过显示灰色背景 同时显示 "已安装" 文字

        //是否在下载
        if (dialModel.getProgress() != -1) {
            setProgress(StringUtils.getString(R.string.DownLoad), dialModel.getProgress());
            return;
        }
        //是否是付费版
        if (dialModel.getType() == 2) {
            mBinding.mProgressBar.setVisibility(View.GONE);
            if (UserDao.isVip()) {
                mBinding.btnInstall.setText(StringUtils.getString(R.string.VIP_Free));
            } else {
                // The price depends on language: Chinese uses getPrice with a yuan sign, any other
                // language uses getDollar with a dollar sign, both to two decimals; for example,
                // 6.5 becomes 6.50, with the decimal mark following the default locale.
                mBinding.btnInstall.setText(CommonUtil.isZh() ?
                        String.format("￥ %.2f", dialModel.getPrice()) : String.format("＄ %.2f", dialModel.getDollar()));
            }
            mBinding.btnInstall.setTextColor(context.getResources().getColor(R.color.White));
            mBinding.btnInstall.setBackgroundResource(R.drawable.shape_theme_r12);
            return;
        } else {
            //已安装
            if (dialModel.getIsStep() == 1) {
                mBinding.mProgressBar.setVisibility(View.GONE);
                mBinding.btnInstall.setText(StringUtils.getString(R.string.Installed));
                mBinding.btnInstall.setTextColor(getResources().getColor(R.color.Color_CCCCCC));
                mBinding.btnInstall.setBackgroundResource(R.drawable.shape_gray_r12);
                return;
            }

            //已下载
            if (FileUtils.isFileExists(dialModel.getFilePath())) {
                mBinding.mProgressBar.setVisibility(View.GONE);
                mBinding.btnInstall.setText(StringUtils.getString(R.string.Install));
                mBinding.btnInstall.setTextColor(getResources().getColor(R.color.White));
                mBinding.btnInstall.setBackgroundResource(R.drawable.shape_theme_r12);
                return;
            }

            if (UserDao.isVip()) {
                //vip 直接安装
                mBinding.mProgressBar.setVisibility(View.GONE);
                mBinding.btnInstall.setText(StringUtils.getString(R.string.VIP_Free));
                mBinding.btnInstall.setTextColor(context.getResources().getColor(R.color.White));
                mBinding.btnInstall.setBackgroundResource(R.drawable.shape_theme_r12);
                return;
            } else {
                //未下载
                mBinding.mProgressBar.setVisibility(View.GONE);
                mBinding.btnInstall.setText(StringUtils.getString(R.string.DownLoads));
                mBinding.btnInstall.setTextColor(context.getResources().getColor(R.color.White));
                mBinding.btnInstall.setBackgroundResource(R.drawable.shape_theme_r12);
            }
        }
    }


    /**
     * 设置进度
     */
    public void setProgress(String type, int progress) {
        // Shows the bar at the given percentage and writes the button text as label, three dots,
        // number and percent sign; for example, label X with 45 gives "X...45%".
        mBinding.mProgressBar.setVisibility(View.VISIBLE);
        mBinding.mProgressBar.setProgress(progress);
        mBinding.btnInstall.setText(type + "..." + progress + "%");
        mBinding.btnInstall.setBackgroundResource(R.drawable.shape_bg_line_ec7445_r12);
        mBinding.btnInstall.setTextColor(getResources().getColor(R.color.ThemeColor));
    }


    @Override
    public void onBackPressed() {
        // Blocks leaving only when the dial is loaded, fromClass is DeviceFragment, GE, GG or CA,
        // and this dial is installing: package type 1 asks the OTA service, type 2 asks DialUtil.
        // Every other case goes back normally.
        if (dialModel != null) {
            if (!TextUtils.isEmpty(fromClass)
                    && (fromClass.equals("DeviceFragment")
                    || fromClass.equals("GE") || fromClass.equals("GG") || fromClass.equals("CA"))) {
                //是通过这几个途径过来的 安装中不可以返回 提示安装中

                if (dialModel.getPackageType() == 1 &&
                        ServiceManager.getOtaService().isInstalling(dialModel.getId())) {
                    ToastUtils.showToast(StringUtils.getString(R.string.LoadingInstall));
                    return;
                }

                if (dialModel.getPackageType() == 2 &&
                        DialUtil.getInstance().isStart(dialModel.getId())) {
                    ToastUtils.showToast(StringUtils.getString(R.string.LoadingInstall));
                    return;
                }
            }
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregisters EventBus and the device listener, and removes the DialUtil receiver under
        // the same feature check as initData. It then calls DialUtil.setStart on every destroy,
        // whatever that feature check returns.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
        if (DeviceDao.isSupport(DeviceFeatures.IS_SICHE_OTA)) {
            DialUtil.getInstance().unRegisterLocalBroadCastReceiver(this);
        }
        DialUtil.getInstance().setStart();
    }
}
