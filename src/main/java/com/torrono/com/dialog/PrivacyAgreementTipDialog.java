/*
 * Shows the privacy agreement prompt: a message in which the user agreement and privacy policy
 * names are colored, un-underlined links that open their pages through the H5 service, plus two
 * buttons that accept or decline. The constructor builds the styled text first, then calls
 * initViews and attaches the button listeners. Button taps go to an optional callback of type
 * CommonTipDialog.OnCommonTipDialogCallBack.
 */
package com.torrono.com.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.web.WebConfig;

import com.torrono.com.databinding.DialogPrivateAgreementTipBinding;
import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.dialog.BaseDialog;
import com.torrono.commonui.dialog.CommonTipDialog;
import com.torrono.commponent.ServiceManager;

import java.util.Locale;

/**
 * 弹框
 */
public class PrivacyAgreementTipDialog extends BaseDialog<DialogPrivateAgreementTipBinding> {
    private CommonTipDialog.OnCommonTipDialogCallBack callBack;

    public PrivacyAgreementTipDialog(Context context) {
        super(context, R.style.BaseDialog);
        setTipText(context);
        initViews();
        initListener();
    }


    private void setTipText(Context cxt) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //底部我已经仔细阅读并同意《用户协议》和《隐私政策》
        String userAgreement = StringUtils.getString(R.string.UserAgreement);
        String privacyPolicy = StringUtils.getString(R.string.Privacys);
        // The privacy policy name is the first format argument and the user agreement name the
        // second. The spans below find each name with indexOf, so the format string's order
        // doesn't matter, but each name must appear in the result. A missing name gives index -1,
        // and setSpan then throws IndexOutOfBoundsException. If a name also occurs earlier in the
        // text, indexOf picks that earlier copy.
        String contextStr = String.format(Locale.ENGLISH, StringUtils.getString(R.string.privacy_content), privacyPolicy, userAgreement);
        builder.append(contextStr);

        //设置文字
        ClickableSpan clickableSpan = new ClickableSpan() {

            // cxt is the constructor's context, captured here so the link can open its page when
            // it is tapped after the dialog is built.
            @Override
            public void onClick(View widget) {
                //这里可以通过路由的方式进行跳转相关页面
                ServiceManager.getH5Service().open(cxt, new WebConfig.Builder()
                        .setTitle(StringUtils.getString(R.string.UserProtocol)).setUrl("https://docs.example/user_agreement_en.html"). //用户协议链接
                        build());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };

        //将文字和点击事件绑定SpannableString
        builder.setSpan(clickableSpan, contextStr.indexOf(userAgreement), contextStr.indexOf(userAgreement) + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same pattern as the user agreement span, but it covers the privacy policy name and opens
        // the privacy policy page.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //这里可以通过路由的方式进行跳转相关页面
                ServiceManager.getH5Service().open(cxt, new WebConfig.Builder()
                        .setTitle(StringUtils.getString(R.string.PrivacyProtocol)).setUrl("https://docs.example/privacy_policy_en.html"). //隐私政策链接
                        build());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, contextStr.indexOf(privacyPolicy), contextStr.indexOf(privacyPolicy) + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //更改字体颜色
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F96623")), contextStr.indexOf(userAgreement), contextStr.indexOf(userAgreement) + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F96623")), contextStr.indexOf(privacyPolicy), contextStr.indexOf(privacyPolicy) + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvContent.setText(builder);


        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());//需要设置文字响应点击事件
    }

    /**
     * The red button reports onFail and the blue one onSuccess. Both dismiss the dialog first and
     * skip the call when no callback has been set.
     */
    protected void initListener() {
        mBinding.tvRed.setOnClickListener(v -> {
            dismiss();
            if (null != callBack) {
                callBack.onFail();
            }
        });

        mBinding.tvBlue.setOnClickListener(v -> {
            dismiss();
            if (null != callBack) {
                callBack.onSuccess();
            }
        });
    }

    public void setCallBack(CommonTipDialog.OnCommonTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCommonTipDialogCallBack {
        void onSuccess();

        default void onFail(){};
    }
}
