/*
 * Shows a list of payment and social app keys as rows, each with an icon and a display name, and
 * passes the key of a tapped row to the callback. Keys are matched exactly. WeChat, WeChatPay and
 * AliPay switch their labels to Chinese text when the current language is zh or zh-tw. The
 * callback receives the raw key, not the displayed name.
 */
package com.torrono.com.adapter;

import android.app.Activity;

import com.torrono.com.R;
import com.torrono.com.databinding.ItemDeviceqrBinding;
import com.torrono.common.other.LanguageBiz;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commonui.viewHolder.BaseAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;

import java.util.List;

public class DeviceQrItemAdapter extends BaseAdapter<String, ItemDeviceqrBinding> {
    /**
     * Context used by ImageUtil.load to load the icons.
     */
    private final Activity activity;
    private final OnDeviceQrItemAdapterCallBack callBack;

    public DeviceQrItemAdapter(Activity activity, List<String> list, OnDeviceQrItemAdapterCallBack callBack) {
        super(ItemDeviceqrBinding::inflate, list);
        this.activity = activity;
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder<ItemDeviceqrBinding> baseViewHolder, String item) {
        // Matching is case-sensitive. An unknown key sets neither the icon nor the name, but its
        // row still gets a click handler.
        switch (item) {
            case "PayPal":
                ImageUtil.load(activity, R.drawable.iv_paypal, baseViewHolder.getViewBinding().ivIcon);
                baseViewHolder.getViewBinding().tvName.setText("PayPal");
                break;
            case "QQ":
                ImageUtil.load(activity, R.drawable.iv_qq, baseViewHolder.getViewBinding().ivIcon);
                baseViewHolder.getViewBinding().tvName.setText("QQ");
                break;
            case "WeChat":
                ImageUtil.load(activity, R.drawable.iv_wechat, baseViewHolder.getViewBinding().ivIcon);
                // Read on every bind, so a language change shows up once rows are rebound.
                String language = LanguageBiz.getLanguage();
                baseViewHolder.getViewBinding().tvName.setText(language.equals("zh") || language.equals("zh-tw") ? "微信" : "WeChat");
                break;
            case "WeChatPay":
                ImageUtil.load(activity, R.drawable.iv_wechat, baseViewHolder.getViewBinding().ivIcon);
                String language2 = LanguageBiz.getLanguage();
                baseViewHolder.getViewBinding().tvName.setText(language2.equals("zh") || language2.equals("zh-tw") ? "微信支付" : "WeChatPay");
                break;
            case "AliPay":
                ImageUtil.load(activity, R.drawable.iv_alipay, baseViewHolder.getViewBinding().ivIcon);
                String language3 = LanguageBiz.getLanguage();
                baseViewHolder.getViewBinding().tvName.setText((language3.equals("zh") || language3.equals("zh-tw")) ? "支付宝" : "Alipay");
                break;
            case "FaceBook":
                ImageUtil.load(activity, R.drawable.iv_facebook, baseViewHolder.getViewBinding().ivIcon);
                baseViewHolder.getViewBinding().tvName.setText("FaceBook");
                break;
            case "Twitter":
                ImageUtil.load(activity, R.drawable.iv_twitter, baseViewHolder.getViewBinding().ivIcon);
                baseViewHolder.getViewBinding().tvName.setText("Twitter");
                break;
            case "WhatsAPP":
                ImageUtil.load(activity, R.drawable.iv_whatsapp, baseViewHolder.getViewBinding().ivIcon);
                // The key is "WhatsAPP", but the label shown is "WhatsApp".
                baseViewHolder.getViewBinding().tvName.setText("WhatsApp");
                break;
        }
        // The lambda captures this bind's item, so rebinding a recycled row replaces its click
        // target.
        baseViewHolder.getViewBinding().llMain.setOnClickListener(v -> {
            callBack.onClickItem(item);
        });
    }

    /**
     * qrcode is the list key exactly as it was passed in, for example "WeChatPay".
     */
    public interface OnDeviceQrItemAdapterCallBack {
        void onClickItem(String qrcode);
    }
}
