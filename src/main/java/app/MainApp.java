/*
 * Sets up logging, utility helpers and routing in every process of the app. In the main process
 * only, it also loads app config, installs the crash handler and subscribes this object to
 * EventBus. The two subscribers react to a successful OTA event or download event that carries a
 * DialModel, and pass that dial to installDial with type 2 or type 1. installDial reports the
 * install through BleNet and, on success, posts RefreshDownloadDialListEvent so dial-list screens
 * can reload.
 */
package app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.torrono.com.event.RefreshDownloadDialListEvent;
import com.torrono.common.base.BaseApplication;
import com.torrono.common.config.AppConfigManager;
import com.torrono.common.log.LogUtils;
import com.torrono.common.net.BaseObserver;
import com.torrono.common.net.entity.device.DialModel;
import com.torrono.common.other.event.DownLoadEvent;
import com.torrono.common.other.event.OTAEvent;
import com.torrono.common.tool.CrashHandler;
import com.torrono.commponent.module.temp.BleNet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.init();
        Utils.init(this);
        ARouter.init(this);

        // Other processes stop here, so the config, the crash handler and the event subscribers
        // exist only in the main process.
        if (ProcessUtils.isMainProcess()) {

            init();

        }
    }

    /**
     * 必须在 主进程 中初始化
     */
    private void init() {

        AppConfigManager.init();
        // crash handler
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        // This registration is what lets the two @Subscribe methods below receive events; it is
        // never undone, so it lasts as long as the application object.
        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        // Only the OTA-success type continues, and then only when its payload is a DialModel; any
        // other payload is ignored.
        if ("OTA成功".equals(event.getType())) {
            Object object = event.getObject();
            if (!(object instanceof DialModel)) {
                return;
            }

            DialModel dialModel = (DialModel)object;

            // Type 2 marks a dial installed through OTA, while the download path passes 1.
            installDial(dialModel.getMac(), 2, dialModel.getId(), dialModel.getEquipmentId(), dialModel.getPrice(), dialModel.getSourceType());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadEvent(DownLoadEvent event) {

        String type = event.getType();
        // Every type other than the download-success string is ignored.
        if (!type.equals("下载成功")) {
            return;
        }

        DialModel dialModel = event.getDialModel();
        if (dialModel == null) {
            return;
        }
        installDial(dialModel.getMac(), 1, dialModel.getId(), dialModel.getEquipmentId(), dialModel.getPrice(), dialModel.getSourceType());

    }

    /**
     * 安装表盘
     *
     * @param mac
     */
    private void installDial(String mac, int type, int id, int equipmentId, float price, int sourceType) {
        BleNet bleNet = new BleNet();
        bleNet.installDial(type, id, equipmentId, mac, price, sourceType, new BaseObserver<String>() {

            @Override
            public void onSuccess(String s) {
                // Success only broadcasts a refresh event; failures post nothing.
                EventBus.getDefault().post(new RefreshDownloadDialListEvent());
            }

            @Override
            public void onFail(int error_code, String msg) {


            }
        });
    }
}
