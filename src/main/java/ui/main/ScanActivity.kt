/*
 * Scans a QR code either live from the camera through an HMS Scan Kit RemoteView or from an image
 * picked from the gallery, and returns the first decoded value to the caller. The live scanner is
 * confined to a square box in the screen centre. An animated line sweeps the frame, and a flash
 * button appears once the scanner reports light is usable. Both the live and gallery paths end in
 * handHmsScanResult, which sets RESULT_OK with a SCAN_RESULT extra and finishes. Each activity
 * lifecycle callback is forwarded to the RemoteView.
 */
package ui.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.torrono.com.databinding.ActivityScanBinding
import com.torrono.common.base.BaseActivity
import com.torrono.common.base.BaseViewModel
import com.torrono.common.log.LogUtils
import com.torrono.common.utils.ToastUtils
import com.torrono.commonui.R
import java.io.IOException

class ScanActivity : BaseActivity<BaseViewModel, ActivityScanBinding>() {

    private var remoteView: RemoteView? = null

    /**
     * 屏幕尺寸的信息
     */
    private var mScreenWidth = 0
    private var mScreenHeight = 0

    /**
     * 扫描框的尺寸
     */
    private val SCAN_FRAME_SIZE = 240

    /**
     * Index 0 is the flash-on icon and index 1 the flash-off icon, as chosen in setFlashOperation.
     */
    private val img = intArrayOf(R.drawable.flashlight_on,R.drawable.flashlight_off)

    override fun initViews(savedInstanceState: Bundle?) {
        // 界面标题
        mBinding.tvTitle.text = intent.getStringExtra("title")
        // 获取屏幕的信息
        val dm = resources.displayMetrics
        val density: Float = dm.density
        mScreenWidth = dm.widthPixels
        mScreenHeight = dm.heightPixels
        // Converts the 240 dp frame size to pixels. Example: density 3.0 on a 1080 × 2340 screen
        // gives 720 px, so the rectangle below is left 180, right 900, top 810, bottom 1530.
        val scanFrameSize = (SCAN_FRAME_SIZE * density).toInt()

        //设置扫描区域，以屏幕中心为中心
        val rect = Rect()
        rect.left = mScreenWidth / 2 - scanFrameSize / 2
        rect.right = mScreenWidth / 2 + scanFrameSize / 2
        rect.top = mScreenHeight / 2 - scanFrameSize / 2
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2

        //初始化RemoteView，并设置参数
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect)
            .setFormat(0).build()
        // This callback only ever shows the button; a false value leaves its visibility unchanged.
        remoteView?.setOnLightVisibleCallback{ b ->
            if (b) {
                mBinding.flushBtn.visibility = View.VISIBLE
            }
        }
        //设置扫码回调事件
        remoteView?.setOnResultCallback { hmsScans -> handHmsScanResult(hmsScans) }
        // Passes on the activity's saved state; the lifecycle overrides further down continue this
        // forwarding for start, resume, pause, stop and destroy.
        remoteView?.onCreate(savedInstanceState)
        //将自定义view添加到FrameLayout中
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mBinding.rim.addView(remoteView, params)
        initAnimation()
        setBackOperation()
        setPictureScanOperation()
        setFlashOperation()
    }


    private fun initAnimation() {
        // X stays fixed while Y moves from the top of the parent to one full parent height below,
        // so the line sweeps down once per second. A repeat count of -1 with RESTART jumps it back
        // to the top each cycle, forever.
        val mAnimation: TranslateAnimation = TranslateAnimation(
            TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 1f
        )
        mAnimation.setDuration(1000)
        mAnimation.setRepeatCount(-1)
        mAnimation.setRepeatMode(Animation.RESTART)
        mAnimation.interpolator = LinearInterpolator()
        mBinding.ivLine.animation = mAnimation
    }

    /**
     * 设置图片扫码回调
     */
    private fun setPictureScanOperation() {
        mBinding.imgBtn.setOnClickListener {
            // The chosen image comes back to the launch launcher below.
            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*")
            launch.launch(pickIntent)
        }
    }

    /**
     * Created in a property initializer, so it exists before any click can reach it; a cancelled
     * pick (result not OK) is ignored.
     */
    private val launch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            var bitmap: Bitmap? = null
            try {
                // Loads the whole picked image into memory. An IOException while reading it shows
                // the not-found toast without going through handHmsScanResult.
                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, it.data?.data)
                val hmsScanAnalyzerOptions: HmsScanAnalyzerOptions = HmsScanAnalyzerOptions.Creator()
                    .setPhotoMode(true)
                    .create()
                // Photo mode has Scan Kit decode a still image. A null or empty result goes to
                // handHmsScanResult, which shows its own not-found toast.
                val result: Array<HmsScan>? = ScanUtil.decodeWithBitmap(this, bitmap, hmsScanAnalyzerOptions)
                handHmsScanResult(result)
            } catch (e: IOException) {
                e.printStackTrace()
                ToastUtils.showToast("扫码页面的未找到二维码")
            }
        }
    }

    /**
     * 设置返回回调
     */
    private fun setBackOperation() {
        mBinding.backImg.setOnClickListener { finish() }
    }

    /**
     * 设置闪关灯的函数
     */
    private fun setFlashOperation() {
        mBinding.flushBtn.setOnClickListener {
            // The icon follows the state before switching: light on becomes off and shows img[1],
            // light off becomes on and shows img[0].
            val lightStatus: Boolean = remoteView!!.lightStatus
            if (lightStatus) {
                remoteView!!.switchLight()
                mBinding.flushBtn.setImageResource(img[1])
            }else {
                remoteView!!.switchLight()
                mBinding.flushBtn.setImageResource(img[0])
            }
        }

    }

    /*
    * 生命周期函数的重写实现remoteView生命周期管理
    * */
    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }


    /**
     * Only the first result is used, and only when its originalValue is non-empty. The value goes
     * back under SCAN_RESULT to the caller's result launcher.
     */
    private fun handHmsScanResult(hmsScans: Array<HmsScan>?) {
        if (hmsScans != null && hmsScans.isNotEmpty() && !TextUtils.isEmpty(hmsScans[0].originalValue)) {
            LogUtils.i(TAG, "扫描结果： " + hmsScans[0].originalValue)
            val intent = Intent()
            intent.putExtra("SCAN_RESULT", hmsScans[0].originalValue)
            // 返回扫描结果
            setResult(RESULT_OK, intent)
            finish()
        } else {
            ToastUtils.showToast("扫码页面的未找到二维1码")
        }
    }

}
