/*
 * Shows a web page or inline HTML in a WebView configured by a WebConfig passed as the "config"
 * extra. initData reads the config and finishes the activity when it is missing. initViews builds
 * the title bar from the config and then calls initWebView. initWebView applies the settings,
 * registers the common and per-config JavaScript interfaces, and loads the content. Back presses
 * walk the web history before closing, and onDestroy clears and destroys the WebView.
 */
package app.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.share.TopBar
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.log.LogUtils
import com.torrono.common.utils.ShareUtils
import com.torrono.commonui.R
import com.torrono.commonui.databinding.ActivityH5ContainerBinding
import com.torrono.commponent.module.h5.api.CommonJsApi

class H5Activity : BaseActivity<BaseViewModel, ActivityH5ContainerBinding>() {

    /**
     * Assigned in initData; being lateinit, reading it before that throws.
     */
    lateinit var mConfig: WebConfig

    /**
     * Registered on every page under each API's own name, before any APIs from the config.
     */
    private val mCommonApiList = arrayListOf<WebApi>(CommonJsApi())

    override fun initData() {
        val config = intent.getSerializableExtra("config") as WebConfig?
        if(config == null) {
            LogUtils.e(TAG , "initData config is null")
            finish()
            return
        }
        mConfig = config
    }

    override fun initViews() {
        if(!TextUtils.isEmpty(mConfig.title)) {
            mBinding.titleBar.setTitle(mConfig.title)
        }

        // A share text shows a share icon; a non-zero titleImg, applied afterwards, replaces that
        // icon and makes the bar white.
        if (!TextUtils.isEmpty(mConfig.shareText)) {
            mBinding.titleBar.setIvMenu(R.drawable.ic_share_gray)
        }
        if (mConfig.titleImg != 0) {
            mBinding.titleBar.setBackgroundColor(Color.WHITE)
            mBinding.titleBar.setIvMenu(mConfig.titleImg)
        }
        if (!mConfig.isShowTitle) {
            mBinding.titleBar.visibility = View.GONE
            // The placeholder takes the space of the hidden title bar.
            mBinding.placeholderView.visibility = View.VISIBLE
        }

        mBinding.titleBar.setCallBack(object : TopBar.OnTopBarCallBack{
            override fun onClickBack() {
                onBackPressed()
            }

            // With both shareText and titleImg set, one tap both shares and opens jumpClass. The
            // shared text is shareText directly followed by the URL, with no separator.
            override fun onClickMenu() {
                if (!TextUtils.isEmpty(mConfig.shareText)) {
                    val content = mConfig.shareText + mConfig.url
                    ShareUtils.shareTextUrl(getContext(), "", content)
                }

                if (mConfig.titleImg != 0 && mConfig.jumpClass != null) {
                    startActivity(Intent(getContext(), mConfig.jumpClass))
                }
            }
        })
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val websettings = mBinding.webView.settings
        websettings.javaScriptCanOpenWindowsAutomatically = true
        // 支持内容重新布局
        websettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // 是否显示缩放按钮
        websettings.displayZoomControls = false
        // Compatibility mode lets a secure page still load some insecure content.
        websettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // 设置支持javascript
        websettings.javaScriptEnabled = true
        websettings.domStorageEnabled = true
        // 设置是否自动加载图片。默认true
        websettings.loadsImagesAutomatically = true
        websettings.setSupportMultipleWindows(false)
        websettings.loadWithOverviewMode = true
        websettings.useWideViewPort = true
        // 设置字符编码
        websettings.defaultTextEncodingName = "utf-8"
        // 默认cache模式
        websettings.cacheMode = WebSettings.LOAD_DEFAULT
        // 设置是否支持页面视图缩放
        if(mConfig.isSupportZoom) {
            setZoom(websettings)
        }else{
            websettings.setBuiltInZoomControls(false)
            websettings.setSupportZoom(false)
        }

        mBinding.webView.webChromeClient = createWebChromeClient()
        mBinding.webView.webViewClient = createWebViewClient()

        // Interfaces are added before any load because WebView injects them on the next page load;
        // onMount hands each API the context and config.
        for (jsApi in mCommonApiList) {
            mBinding.webView.addJavascriptInterface(jsApi, jsApi.name)
            jsApi.onMount(getContext(), mConfig)
        }

        mConfig.apiList?.forEach {
            mBinding.webView.addJavascriptInterface(it, it.name)
            it.onMount(getContext(), mConfig)
        }

        // A non-empty url wins over content, and with both empty nothing loads; inline HTML gets a
        // null base URL.
        if (!TextUtils.isEmpty(mConfig.url)) {
            LogUtils.i(TAG, "loadUrl: ${mConfig.url}")
            mBinding.webView.loadUrl(mConfig.url)
        } else if (!TextUtils.isEmpty(mConfig.content)) {
            LogUtils.i(TAG, "loadContent: ${mConfig.content}")
            mBinding.webView.loadDataWithBaseURL(null, mConfig.content, "text/html", "utf-8", null)
        }
    }

    @Suppress("DEPRECATION")
    private fun setZoom(webSettings: WebSettings) {
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // 设置默认缩放
        when (dm.densityDpi) {
            DisplayMetrics.DENSITY_HIGH -> {
                webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
            }
            DisplayMetrics.DENSITY_MEDIUM -> {
                webSettings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
            }
            DisplayMetrics.DENSITY_XHIGH, DisplayMetrics.DENSITY_TV -> {
                webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
            }
            DisplayMetrics.DENSITY_LOW -> {
                webSettings.defaultZoom = WebSettings.ZoomDensity.CLOSE
            }
            else -> {
                webSettings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
            }
        }
    }

    private fun createWebChromeClient(): WebChromeClient = object : WebChromeClient() {

        override fun onReceivedTitle(
            view: WebView,
            title: String
        ) {
            super.onReceivedTitle(view, title)
            // The page title fills the bar only when the config title is null; an empty config
            // title is not null and still blocks it.
            if (mConfig.title == null && !TextUtils.isEmpty(title)) {
                mBinding.titleBar.setTitle(title)
            }
        }
    }

    /**
     * A plain WebViewClient keeps link navigation inside this WebView instead of handing it to a
     * browser.
     */
    private fun createWebViewClient(): WebViewClient = WebViewClient()

    override fun onBackPressed() {
        // Steps back through the page history first and closes the activity only when no earlier
        // page remains.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mBinding.webView != null) {
            // Cache and history are cleared before destroy, since the WebView cannot be used
            // afterwards.
            mBinding.webView.clearCache(true)
            mBinding.webView.clearHistory()
            mBinding.webView.removeAllViews()
            mBinding.webView.destroy()
        }
    }
}
