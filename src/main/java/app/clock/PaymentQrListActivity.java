/*
 * Lists QR code entries a user can set up, either payment items or social items depending on the
 * int "type" extra, and opens SetQrActivity for the tapped entry. initData builds the list and
 * adapter, initViews adjusts the title, header and tip to the same type, and the adapter calls
 * back into onClickItem with the chosen name.
 */
package app.clock;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrono.com.adapter.DeviceQrItemAdapter;
import com.torrono.com.databinding.ActivityQrlistBinding;
import com.torrono.common.base.BaseActivity;
import com.torrono.common.base.BaseViewModel;
import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.R;
import com.torrono.commponent.Navigator;

import java.util.ArrayList;
import java.util.List;

public class PaymentQrListActivity extends BaseActivity<BaseViewModel, ActivityQrlistBinding> implements DeviceQrItemAdapter.OnDeviceQrItemAdapterCallBack {

    private int type;
    public static final int TYPE_WALLET = 0;
    public static final String ITEM_WECHATPAY = "WeChatPay";
    public static final String ITEM_ALIPAY = "AliPay";
    public static final String ITEM_PAYPAL = "PayPal";
    public static final String ITEM_WECHAT = "WeChat";
    public static final String ITEM_QQ = "QQ";
    public static final String ITEM_FACEBOOK = "FaceBook";
    public static final String ITEM_WHATSAPP = "WhatsAPP";
    public static final String ITEM_TWITTER = "Twitter";
    public static final String ITEM_QQ_PAY = "QQPay";

    public static final int TYPE_BUSINESS = 1;
    private List<String> mList;
    private DeviceQrItemAdapter adapter;

    @Override
    protected void initData() {
        // A missing extra defaults to TYPE_WALLET; any other value, not only TYPE_BUSINESS, gets
        // the second list. For example, type 0 yields three items and type 1 yields five.
        type = getIntent().getIntExtra("type", TYPE_WALLET);
        mList = new ArrayList<>();
        if (type == TYPE_WALLET) {
            mList.add(ITEM_WECHATPAY);
            mList.add(ITEM_ALIPAY);
            mList.add(ITEM_PAYPAL);
        } else {
            mList.add(ITEM_WECHAT);
            mList.add(ITEM_QQ);
            mList.add(ITEM_FACEBOOK);
            mList.add(ITEM_WHATSAPP);
            mList.add(ITEM_TWITTER);
        }
        adapter = new DeviceQrItemAdapter(this, mList, this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.Color_F8F8F8));

        // Title, header visibility and tip branch on the same test as initData, so tv1 shows only
        // for the TYPE_WALLET list; until initData sets it, type holds 0, which equals
        // TYPE_WALLET.
        mBinding.mTopBar.setTitle(StringUtils.getString(type == TYPE_WALLET ? R.string.Wallet : R.string.BusinessCard));

        mBinding.tv1.setVisibility(type == TYPE_WALLET ? View.VISIBLE : View.GONE);
        mBinding.tv1.setText(StringUtils.getString(R.string.Collection));

        mBinding.tvTip.setText(StringUtils.getString(type == TYPE_WALLET ? R.string.QrListDesc2 : R.string.QrListDesc1));

        mBinding.mTopBar.setCallBack(this::finish);
    }

    @Override
    public void onClickItem(String itemName) {
        // The chosen item name travels under the key "type", here as a String, unlike the int
        // "type" this activity reads.
        Bundle bundle = new Bundle();
        bundle.putString("type", itemName);
        Navigator.INSTANCE.start(context, SetQrActivity.class, bundle);
    }
}
