/*
 * Installs one dial at a time onto a device. enqueueDial rejects a request while an OTA or a
 * DialUtil push of that dial is running; otherwise it downloads the dial file if missing and then
 * installs it. The shared instance keeps the dial in progress in currentDialModel, which downLoad
 * reads and its completion callback sets again before calling install. install picks the transfer
 * path from the dial's package type, and download progress, success and failure are posted as
 * DownLoadEvent on the default EventBus. setDialType separately labels a dial for display from its
 * type, install state, local file and the user's VIP status.
 */
package app.dial;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.torrono.common.config.DeviceDao;
import com.torrono.common.config.UserDao;
import com.torrono.common.config.model.DeviceModel;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.entity.device.DialModel;
import com.torrono.common.other.event.DownLoadEvent;
import com.torrono.common.utils.StringUtils;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.R;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.device.work.DialUtil;

import app.MainApp;

import device.update.DeviceUpdateActivity;

import org.greenrobot.eventbus.EventBus;

public class DialAutoInstaller {
    private static final String TAG = "AutoInstallBiz";

    private static DialAutoInstaller instance;

    /**
     * Lazily creates the shared instance; synchronized so that concurrent first calls still
     * receive the same object.
     */
    public synchronized static DialAutoInstaller getInstance() {
        if (instance == null) {
            instance = new DialAutoInstaller();
        }
        return instance;
    }

    /**
     * Decision order: type 2 is labeled by VIP status alone. Otherwise an installed dial (isStep
     * 1) wins, then an existing local file, and only a dial with no file shows the VIP label to
     * VIP users. The model is changed in place and nothing is returned.
     */
    public static void setDialType(DialModel model) {
        if (model.getType() == 2) {
            if (UserDao.isVip()) {
                model.setDialType("VIP免费");
            } else {
                model.setDialType("请支付");
            }
        } else {
            if (model.getIsStep() == 1) {
                model.setDialType("已安装");
            } else {
                if (FileUtils.isFileExists(model.getFilePath())) {
                    model.setDialType("请安装");
                } else {
                    if (UserDao.isVip()) {
                        model.setDialType("VIP免费");
                    } else {
                        model.setDialType("请安装");
                    }
                }
            }
        }
    }

    /**
     * The dial being downloaded or installed; install clears it only for package type 2.
     */
    private DialModel currentDialModel;

    // 加入队列
    public synchronized void enqueueDial(DialModel dialModel) {
        if (dialModel == null) {
            LogUtils.w(TAG, "enqueueDial    dialModel == null");
            return;
        }
        // Both checks run before currentDialModel is replaced, so a running transfer keeps its
        // model and the caller only gets a toast asking to retry.
        boolean OtaInstalling = ServiceManager.getOtaService().isInstalling();
        boolean isStartDia = DialUtil.getInstance().isStart(dialModel.getId());
        if (OtaInstalling || isStartDia) {
            LogUtils.w(TAG, "currentDialModel :" + currentDialModel + "isOtaInstalling  :" + OtaInstalling + "isStartDia  :" + isStartDia);
            LogUtils.w(TAG, "enqueueDial    正在安装中，请稍后重试");
            ToastUtils.showToast(StringUtils.getString(R.string.InstallIng_Try));
            return;
        }
        currentDialModel = dialModel;
        // Only the existence of a file at getFilePath is checked; if one is there, the dial goes
        // straight to install.
        if (!FileUtils.isFileExists(currentDialModel.getFilePath())) {
            LogUtils.i(TAG, "doit    downLoad");
            downLoad();
        } else {
            LogUtils.i(TAG, "doit    install");
            install();
        }
    }

    private void downLoad() {
        // The listener keeps its own dial, so a dial enqueued during the download does not take its place.
        final DialModel model = currentDialModel;
        String path = currentDialModel.getFilePath();
        LogUtils.i(TAG, "downLoad    path = " + path + "    url = " + currentDialModel.getFileUrl());
        // The file is saved at the dial's own path, so later enqueueDial and setDialType calls
        // find it and skip the download.
        FileDownloader.getImpl().create(currentDialModel.getFileUrl())
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtils.i(TAG, "downLoad    等待，已经进入下载队列    url = " + task.getUrl());
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        LogUtils.i(TAG, "downLoad    已经连接上    url = " + task.getUrl() + "    " + task.getTargetFilePath());
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Integer percent of bytes received: 512 of 2048 bytes gives 25.
                        int progress = soFarBytes * 100 / totalBytes;
                        LogUtils.i(TAG, "downLoad    下载进度回调    url = " + task.getUrl() + "    progress = " + progress);
                        EventBus.getDefault().post(new DownLoadEvent("下载进度", model, progress));
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        LogUtils.i(TAG, "downLoad    在完成前同步调用该方法，此时已经下载完成    url = " + task.getUrl());
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                        LogUtils.i(TAG, "downLoad    重试之前把将要重试是第几次回调回来    url = " + task.getUrl());
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        LogUtils.i(TAG, "downLoad    完成整个下载过程    url = " + task.getUrl());
                        EventBus.getDefault().post(new DownLoadEvent("下载成功", model));
                        // Restores the captured dial before calling install, since install works
                        // only from currentDialModel.
                        currentDialModel = model;
                        install();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        LogUtils.i(TAG, "downLoad    暂停下载    url = " + task.getUrl());
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        LogUtils.i(TAG, "downLoad    下载出现错误    url = " + task.getUrl() + "    " + e.getMessage());
                        // A failure only posts the event, and install is not reached.
                        EventBus.getDefault().post(new DownLoadEvent("下载失败", model));
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        LogUtils.i(TAG, "downLoad    警告    url = " + task.getUrl());
                    }
                }).start();
    }

    private void install() {
        // Returns quietly when no dial is pending, for example after a type 2 install has already
        // cleared it.
        if (currentDialModel == null) return;
        String mac = currentDialModel.getMac();
        // Type 1 goes through the OTA service and needs the device's stored Bluetooth name. A
        // missing device or an empty name skips the install without notice, and exceptions are
        // only printed.
        if (currentDialModel.getPackageType() == 1) {
            try {
                DeviceModel device = DeviceDao.getDevice(mac);
                if (device == null) return;
                if (!TextUtils.isEmpty(device.getBluetoothName())) {
                    ServiceManager.getOtaService().start(mac, device.getBluetoothName(), currentDialModel.getFilePath(), currentDialModel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (currentDialModel.getPackageType() == 2) {
            DialUtil.getInstance().start(mac, currentDialModel, currentDialModel.getFilePath(), new DialUtil.OnDialUtilCallBack() {
                @Override
                public void onEnterHighSpeedModeWait(int inDelay) {
                    LogUtils.i(TAG, "onEnterHighSpeedModeWait");
                }

                @Override
                public void gotoUpgrade() {
                    LogUtils.i(TAG, "install    需要去升级");
                    DeviceUpdateActivity.open(ActivityUtils.getTopActivity(), mac);
                }
            });
            // Cleared right after the DialUtil push starts; from then on, enqueueDial relies on
            // DialUtil.isStart to reject a repeat.
            currentDialModel = null;
        } else if (currentDialModel.getPackageType() == 4) {
            // Type 4 is handed to DialUtil with the application context; any other package type
            // falls through without installing.
            DialUtil.getInstance().goInstallRttDial(MainApp.getContext(), currentDialModel);
        }
    }
}
