/*
 * Lets the user pick a photo of a QR code for one account or payment type, decode it, check that
 * its text fits that type, show it again as a generated QR image with a matching logo, and send it
 * out through the device service. The type comes from the intent extra read in initData, and
 * initViews, the listeners and every helper branch on it. A send opens a loading dialog and starts
 * a ten-second timer. The timer, an incoming SetQrResultEvent or onDestroy ends both through
 * destroyHandler. The last accepted code is saved per user id and type and shown again on the next
 * visit.
 */
package app.clock;

import app.share.TopBar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import app.web.WebConfig;

import com.blankj.utilcode.util.UriUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.torrono.com.databinding.ActivitySetqrBinding;
import com.torrono.common.PreferencesUtils;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.config.UserDao;
import com.torrono.common.log.LogUtils;
import com.torrono.common.other.event.SetQrResultEvent;
import com.torrono.common.permissions.PermissionGroup;
import com.torrono.common.permissions.PermissionsManager;
import com.torrono.common.utils.StringUtils;
import com.torrono.common.utils.ToastUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.dialog.CommonTipDialog;
import com.torrono.commonui.dialog.LoadingDialog;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commonui.utils.pictureselector.PictureSelectorUtil;
import com.torrono.commponent.ServiceManager;
import com.torrono.commponent.module.ble.BleOrderManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetQrActivity extends BaseActivity<BaseViewModel, ActivitySetqrBinding> {
    /**
     * Text of the code on screen. It starts as the value saved for this user and type and is
     * replaced only by a picked image whose text passes checkQr.
     */
    private String qrCode;
    /**
     * Logo drawn into the centre of the generated code; kept in a field so onDestroy can recycle
     * it.
     */
    private Bitmap logo;
    /**
     * Generated QR image shown in ivQr; also recycled in onDestroy.
     */
    private Bitmap bitmap;
    /**
     * Timeout pair for a pending send. Both are created lazily on a tap of btnNext and set back to
     * null by destroyHandler, so the next send builds fresh ones.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Intent extra that every switch matches against fixed strings. A value no case lists gets no
     * guide steps or title, id 0, the launcher logo and a false checkQr.
     */
    private String type;

    @Override

    protected void initData() {
        type = getIntent().getStringExtra("type");
        // Key is qrCode_ plus uid plus type, the same key showQr writes, so each user and type
        // keeps its own saved code.
        qrCode = PreferencesUtils.getString("qrCode_" + UserDao.getUid() + "_" + type);
        // Paired with the unregister in onDestroy, so onSetQrResultEvent gets results only while
        // this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.green_light_08));
        mBinding.btnNext.setText(getString(R.string.tip_21_0414_07));
        mBinding.tv3.setText(getString(R.string.tip_21_0414_25));
        // The text is wrapped in u tags so it shows underlined as a link; its tap handler is set
        // in initListener.
        mBinding.tv4.setText(Html.fromHtml("<u> " + (StringUtils.getString(R.string.tip_21_0414_26) + " </u>")));
        // Guide text is a heading, four numbered steps chosen by type, then a shared section with
        // four more steps; each case also sets the bar title.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getString(R.string.tip_21_0414_16_1));
        switch (type) {
            case "QQ":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_37))
                        .append("\n2、").append(getString(R.string.tip_21_0414_38))
                        .append("\n3、").append(getString(R.string.tip_21_0414_39))
                        .append("\n4、").append(getString(R.string.tip_21_0414_36));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_12));
                break;
            case "WeChat":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_33))
                        .append("\n2、").append(getString(R.string.tip_21_0414_34))
                        .append("\n3、").append(getString(R.string.tip_21_0414_35))
                        .append("\n4、").append(getString(R.string.tip_21_0414_36));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_11));
                break;
            case "FaceBook":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_40))
                        .append("\n2、").append(getString(R.string.tip_21_0414_41))
                        .append("\n3、").append(getString(R.string.tip_21_0414_42))
                        .append("\n4、").append(getString(R.string.tip_21_0414_36));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_13));
                break;
            case "WhatsAPP":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_43))
                        .append("\n2、").append(getString(R.string.tip_21_0414_44))
                        .append("\n3、").append(getString(R.string.tip_21_0414_45))
                        .append("\n4、").append(getString(R.string.tip_21_0414_36));
                mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0414_14));
                break;
            case "Twitter":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_46))
                        .append("\n2、").append(getString(R.string.tip_21_0414_47))
                        .append("\n3、").append(getString(R.string.tip_21_0414_48))
                        .append("\n4、").append(getString(R.string.tip_21_0414_36));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_15));
                break;
            case "AliPay":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_27))
                        .append("\n2、").append(getString(R.string.tip_21_0414_28))
                        .append("\n3、").append(getString(R.string.tip_21_0414_29))
                        .append("\n4、").append(getString(R.string.tip_21_0414_19));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_09));
                break;
            case "PayPal":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_30))
                        .append("\n2、").append(getString(R.string.tip_21_0414_31))
                        .append("\n3、").append(getString(R.string.tip_21_0414_32))
                        .append("\n4、").append(getString(R.string.tip_21_0414_19));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_10));
                break;
            case "WeChatPay":
                stringBuilder.append("\n1、").append(getString(R.string.tip_21_0414_16_2))
                        .append("\n2、").append(getString(R.string.tip_21_0414_17))
                        .append("\n3、").append(getString(R.string.tip_21_0414_18))
                        .append("\n4、").append(getString(R.string.tip_21_0414_19));
                mBinding.mTopBar.setTitle(getString(R.string.tip_21_0414_08));
                break;
        }
        // Appended for every type, including one that matched no case above.
        stringBuilder.append("\n\n\n").append(getString(R.string.tip_21_0414_20))
                .append("\n1、").append(getString(R.string.tip_21_0414_21))
                .append("\n2、").append(getString(R.string.tip_21_0414_22))
                .append("\n3、").append(getString(R.string.tip_21_0414_23))
                .append("\n4、").append(getString(R.string.tip_21_0414_24))
                .append("\n\n");
        mBinding.tv1.setText(stringBuilder.toString());
        // false keeps the upload toast quiet when showing a code restored from preferences; an
        // empty saved code just hides the image.
        showQr(false);
        initListener();
    }

    /**
     * Wires the back button, the image picker, the help link and the send button; called once at
     * the end of initViews.
     */
    protected void initListener() {
        mBinding.mTopBar.setCallBack(new TopBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
            }
        });
        // Each tap checks permission and, once it is granted, opens a picker limited to one image.
        mBinding.rlImage.setOnClickListener(view -> PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                PictureSelectorUtil.selectPicMultiple(SetQrActivity.this, 1, getSelectionData(), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is read. Its real path becomes a file Uri, which
                        // analysisQr loads and scans.
                        String path = result.get(0).getRealPath();
                        LogUtils.i(TAG, "path:" + path);
                        Uri photoUri = UriUtils.file2Uri(new File(path));
                        LogUtils.i(TAG, "uri:" + photoUri);
                        String qr = analysisQr(photoUri);
                        LogUtils.i(TAG, "qr:" + qr);
                        // A code that fails the type check leaves qrCode and the saved value
                        // unchanged and only shows a toast.
                        if (checkQr(qr)) {
                            qrCode = qr;
                            // true makes showQr toast that the code was uploaded; showQr also
                            // saves it.
                            showQr(true);
                        } else {
                            ToastUtils.showToast(getString(R.string.tip_21_0414_06));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(context, null);
            }
        }, PermissionGroup.CAMERA_PERMISSIONS));
        // Payment types open one help page and social types another, each in the language
        // CommonUtil.isEn picks, titled with the current bar title.
        mBinding.tv4.setOnClickListener(view -> {
            switch (type) {
                case "AliPay":
                case "PayPal":
                case "WeChatPay":
                    ServiceManager.getH5Service().open(context, new WebConfig.Builder()
                            .setTitle(mBinding.mTopBar.getTvTitle().getText().toString())
                            .setUrl(CommonUtil.isEn() ? "http://h5.example/wallet/en" : "http://h5.example/wallet/zh")
                            .build());
                    break;
                case "QQ":
                case "WeChat":
                case "FaceBook":
                case "Twitter":
                case "WhatsAPP":
                    ServiceManager.getH5Service().open(context, new WebConfig.Builder()
                            .setTitle(mBinding.mTopBar.getTvTitle().getText().toString())
                            .setUrl(CommonUtil.isEn() ? "http://h5.example/card/en" : "http://h5.example/card/zh")
                            .build());
                    break;
            }
        });
        mBinding.btnNext.setOnClickListener(view -> {
            if (checkQr(qrCode)) {
                // Type id sent with the code, for example WeChatPay gives 6; a type with no case
                // keeps 0.
                int id = 0;
                switch (type) {
                    case "WeChat":
                        id = 1;
                        break;
                    case "FaceBook":
                        id = 2;
                        break;
                    case "QQ":
                        id = 3;
                        break;
                    case "Twitter":
                        id = 4;
                        break;
                    case "WhatsAPP":
                        id = 5;
                        break;
                    case "WeChatPay":
                        id = 6;
                        break;
                    case "AliPay":
                        id = 7;
                        break;
                    case "PayPal":
                        id = 8;
                        break;
                }
                // The send is fire-and-forget here; the loading dialog stays up until a result
                // event or the timeout closes it.
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setQr(qrCode, id));
                LoadingDialog.showLoading(context, StringUtils.getString(R.string.tip66));
                // Reused across taps, so a second tap posts the same runnable again;
                // removeCallbacks in destroyHandler drops every posting of it.
                if (handler == null) {
                    handler = new Handler();
                }
                if (runnable == null) {
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            destroyHandler();
                        }
                    };
                }
                // 10 * 1000 ms is ten seconds. If no result event arrives first, the runnable only
                // closes the dialog and clears the timer, with no toast.
                handler.postDelayed(runnable, 10 * 1000);
            } else {
                ToastUtils.showToast(StringUtils.getString(R.string.tip_21_0414_06));
            }
        });
    }

    /**
     * Previous picker selection stored as the view tag; an empty list when no tag is set.
     */
    private List<LocalMedia> getSelectionData() {
        List<LocalMedia> list = new ArrayList<>();
        if (mBinding.rlImage.getTag() != null) {
            list = (List<LocalMedia>) mBinding.rlImage.getTag();
        }
        return list;
    }

    /**
     * Delivered on the main thread. It first stops the timeout and loading, then toasts by result:
     * 1 shows qr_is_bind, any other value qr_not_bind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetQrResultEvent(SetQrResultEvent event) {
        destroyHandler();
        boolean repeat = event.getResult() == 1;
        if (repeat) {
            ToastUtils.showToast(StringUtils.getString(R.string.qr_is_bind));
        } else {
            ToastUtils.showToast(StringUtils.getString(R.string.qr_not_bind));
        }
    }

    /**
     * Loads the image at the Uri and returns the raw text of the first QR or Data Matrix code
     * found. It returns null for a null Uri, for no code and for any exception while loading or
     * scanning, and checkQr treats null as a failed check.
     */
    private String analysisQr(Uri data) {
        String result = null;
        if (data == null) {
            LogUtils.i(TAG, "analysisQr:data is null");
            return null;
        }
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data);
            HmsScanAnalyzerOptions hmsScanAnalyzerOptions = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                    .setPhotoMode(true)
                    .create();
            HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(context, bitmap, hmsScanAnalyzerOptions);
            //处理扫描结果
            if (hmsScans != null && hmsScans.length > 0) {
                // When one image holds several codes, only the first one found is used.
                result = hmsScans[0].originalValue;
            } else {
                LogUtils.i(TAG, "hmsScans is null:");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "analysisQr==Exception:" + e);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Each bitmap is recycled only if present and not yet recycled, then cleared.
        if (logo != null && !logo.isRecycled()) {
            logo.recycle();
        }
        logo = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        // Also cancels a pending timeout, so its runnable does not run after the activity is gone,
        // and closes the loading dialog.
        destroyHandler();
    }

    /**
     * Hides the image when qrCode is empty. Otherwise it picks a logo by type, renders a size-400
     * code around it, shows it and saves qrCode under the per-user key. isUpload only controls the
     * toast.
     */
    private void showQr(boolean isUpload) {
        if (TextUtils.isEmpty(qrCode)) {
            mBinding.ivQr.setVisibility(View.GONE);
        } else {
            mBinding.ivQr.setVisibility(View.VISIBLE);
            // Types the guide text does not list, such as QQPay, still get a logo here; any
            // unmatched value falls to the launcher icon.
            switch (type) {
                case "AliPay":
                    logo = BitmapFactory.decodeResource(getResources(), com.torrono.com.R.drawable.iv_alipay);
                    break;
                case "PayPal":
                    logo = BitmapFactory.decodeResource(getResources(), com.torrono.com.R.drawable.iv_paypal);
                    break;
                case "WeChatPay":
                case "WeChat":
                    logo = BitmapFactory.decodeResource(getResources(), com.torrono.com.R.drawable.iv_wechat);
                    break;
                case "QQ":
                case "QQPay":
                    logo = BitmapFactory.decodeResource(getResources(), com.torrono.com.R.drawable.iv_qq);
                    break;
                case "Twitter":
                    logo = BitmapFactory.decodeResource(getResources(), com.torrono.com.R.drawable.iv_twitter);
                    break;
                case "FaceBook":
                    logo = BitmapFactory.decodeResource(getResources(), com.torrono.com.R.drawable.iv_facebook);
                    break;
                case "WhatsAPP":
                    logo = BitmapFactory.decodeResource(getResources(), com.torrono.com.R.drawable.iv_whatsapp);
                    break;
                default:
                    logo = BitmapFactory.decodeResource(getResources(), com.torrono.com.R.mipmap.iv_launch);
                    break;
            }
            bitmap = CodeUtils.createQRCode(qrCode, 400, logo);
            mBinding.ivQr.setImageBitmap(bitmap);
            // Saved only once the code has been shown; a restored code is written back unchanged.
            PreferencesUtils.putString("qrCode_" + UserDao.getUid() + "_" + type, qrCode);
            if (isUpload) {
                ToastUtils.showToast(getString(R.string.qr_is_upload));
            }
        }
    }

    private boolean checkQr(String realQr) {
        if (TextUtils.isEmpty(realQr)) {
            return false;
        }
        realQr = realQr.toLowerCase();
        boolean result = false;
        switch (type) {
            case "AliPay":
                result = realQr.contains("alipay.com");
                break;
            case "PayPal":
                result = realQr.contains("www.paypal.com");
                break;
            case "WeChatPay":
                result = realQr.contains("wxp:");
                break;
            case "WeChat":
                result = realQr.contains("wechat.com");
                break;
            case "QQ":
                result = realQr.contains("qm.qq.com");
                break;
            case "QQPay":
                result = realQr.contains("qianbao.qq.com");
                break;
            case "Twitter":
                result = realQr.contains("twitter.com");
                break;
            case "FaceBook":
                result = realQr.contains("facebook.com");
                break;
            case "WhatsAPP":
                result = true;
                break;
        }
        return result;
    }

    /**
     * Called from the timeout, the result event and onDestroy. With nothing pending it only
     * dismisses the dialog; otherwise it also removes the runnable and nulls both fields.
     */
    private void destroyHandler() {
        LoadingDialog.dismissLoading();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        handler = null;
        runnable = null;
    }
}
