/*
 * Runs app setup from onAgreeStart. It first makes sure the device service is up and registers an
 * app status listener that repeats that check on every return to the foreground. It then loads the
 * app config, installs global pull-to-refresh header and footer factories, sets the observer tip
 * converter, writes a phone-state preference and sets up the file downloader off the main thread.
 * These settings live in library singletons, so they apply to anything created afterwards.
 */
package app

import android.app.Activity
import android.app.Application

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.Utils
import com.torrono.com.common.TipConverter
import com.torrono.common.PreferencesUtils
import com.torrono.common.config.AppConfigManager
import com.torrono.common.net.BaseObserver
import com.torrono.commonui.R
import com.torrono.commponent.ServiceManager
import com.liulishuo.filedownloader.FileDownloader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AppInitializer {

    private val TAG = "FY"
    /**
     * Class name that ServiceUtils.isServiceRunning checks to tell whether the device service is
     * already running.
     */
    private val DEVICE_SERVICE_NAME = "bg.EF"

    fun onAgreeStart() {
        startDeviceService()
        initBackgroundCallBack()

        AppConfigManager.getConfig()
        val context = MainApp.getContext()
        initSmartRefreshLayout()
        BaseObserver.setConverter(TipConverter())
        // This runs on every call, so a stored true is reset to false each time.
        PreferencesUtils.putBoolean(context, "Is_Phone_State", false) //打电话设置 默认为关
        // Setup runs on the IO dispatcher in GlobalScope, so onAgreeStart returns before it
        // finishes. The cast needs MainApp.getContext() to return the Application instance.
        GlobalScope.launch(Dispatchers.IO) {
            FileDownloader.setupOnApplicationOnCreate(context as Application)
        }
    }

    /**
     * The creators run for each SmartRefreshLayout built later, so only layouts created after this
     * call get these defaults.
     */
    fun initSmartRefreshLayout() {
        // These are static fields of ClassicsHeader, so the localized texts apply to every classic
        // header in the process.
        ClassicsHeader.REFRESH_HEADER_PULLING = MainApp.getContext().getString(R.string.DropDownLoading)
        ClassicsHeader.REFRESH_HEADER_RELEASE = MainApp.getContext().getString(R.string.RelaseRefresh)


        //全局设置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            var header =ClassicsHeader(context)
            header.setEnableLastTime(false);//不显示时间
            header.setProgressResource(R.drawable.animation_loading);//进度动画
            header.setDrawableSize(30f);//图片大小
            header.setArrowResource(com.torrono.com.R.mipmap.iv_arrow_down);//指示箭头资源

            return@setDefaultRefreshHeaderCreator header
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> //指定为经典Footer
            return@setDefaultRefreshFooterCreator ClassicsFooter(context)
        }
    }

    /**
     * A service that is already running is left alone, so the repeated calls from the foreground
     * listener do not init it again.
     */
    internal fun startDeviceService() {
        if (ServiceUtils.isServiceRunning(DEVICE_SERVICE_NAME)) {
            return
        }
        ServiceManager.getDeviceService().init()
    }

    private fun initBackgroundCallBack() {
        // Only the foreground callback does anything. Each switch back to the foreground re-runs
        // the service check.
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                startDeviceService()
            }

            override fun onBackground(activity: Activity) {
            }

        })
    }


}
