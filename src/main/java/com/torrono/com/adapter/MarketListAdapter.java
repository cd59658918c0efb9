/*
 * Binds watch-dial market cards. Each card is forced to the width given to the constructor, and
 * its tip area is 60dp narrower. The dial's type then styles the card: the switch picks the tip
 * background, colour and text, and whether the progress bar shows. Download and install progress
 * are read from the model on each bind, so showing new progress means updating the model and
 * rebinding that item. A tap anywhere on the card goes to onClickItem.
 */
package com.torrono.com.adapter;

import android.app.Activity;
import android.view.View;

import com.torrono.com.R;
import com.torrono.com.databinding.ItemMarketListBinding;
import com.torrono.common.net.entity.device.DialModel;
import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commonui.utils.UIHelper;
import com.torrono.commonui.viewHolder.BaseAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;

import java.util.List;

public class MarketListAdapter extends BaseAdapter<DialModel, ItemMarketListBinding> {
    
    private final Activity activity;
    private final OnMarketListAdapterCallBack callBack;
    /**
     * Card width in pixels, applied to every row.
     */
    private final int width;
    
    
    public MarketListAdapter(Activity activity, List<DialModel> data, int width, OnMarketListAdapterCallBack callBack) {
        super(ItemMarketListBinding::inflate, data);
        this.activity = activity;
        this.callBack = callBack;
        this.width = width;
    }
    
    @Override
    protected void convert(BaseViewHolder<ItemMarketListBinding> vh, DialModel model) {
        // Sizes are set on every bind because holders are reused across cards.
        UIHelper.setViewSize(vh.getViewBinding().llMain, width, -1);
        // The tip width is the card width minus 60dp: with a 400px card and a density of 2
        // (120px), the tip gets 280px.
        int padding = UIHelper.dp2px(60);
        UIHelper.setViewSize(vh.getViewBinding().rlTip, width - padding, -1);
        // Images load through the stored activity rather than through the adapter's context.
        ImageUtil.load(activity, model.getImgUrl(), vh.getViewBinding().ivImage);
        vh.getViewBinding().tvTitle.setText(model.getName());
        // A dial type that matches no case leaves tvTip and mProgressBar as the reused holder last
        // set them.
        switch (model.getDialType()) {
            case DialModel.DIAL_TYPE_INSTALL:
                //请点击安装
                vh.getViewBinding().tvTip.setBackgroundResource(R.drawable.shape_border_1);
                vh.getViewBinding().tvTip.setTextColor(getContext().getResources().getColor(com.torrono.commonui.R.color.Color_EC7445));
                vh.getViewBinding().tvTip.setText(StringUtils.getString(com.torrono.commonui.R.string.Install));
                vh.getViewBinding().tvTip.setVisibility(View.VISIBLE);
                vh.getViewBinding().mProgressBar.setVisibility(View.GONE);
                break;
            // The downloading and installing types both show the progress bar filled from
            // getProgress; every other case hides it.
            case DialModel.DIAL_TYPE_DOWNLOADING:
                //下载中
                vh.getViewBinding().tvTip.setBackgroundResource(R.drawable.shape_border_1_theme);
                vh.getViewBinding().tvTip.setTextColor(getContext().getResources().getColor(com.torrono.commonui.R.color.Color_EC7445));
                vh.getViewBinding().tvTip.setText(StringUtils.getString(com.torrono.commonui.R.string.DownLoad));
                vh.getViewBinding().tvTip.setVisibility(View.VISIBLE);
                vh.getViewBinding().mProgressBar.setVisibility(View.VISIBLE);
                vh.getViewBinding().mProgressBar.setProgress(model.getProgress());
                break;
            case DialModel.DIAL_TYPE_INSTALLING:
                //安装中
                vh.getViewBinding().tvTip.setBackgroundResource(R.drawable.shape_border_1_theme);
                vh.getViewBinding().tvTip.setTextColor(getContext().getResources().getColor(com.torrono.commonui.R.color.Color_EC7445));
                vh.getViewBinding().tvTip.setText(StringUtils.getString(com.torrono.commonui.R.string.Installing));
                vh.getViewBinding().tvTip.setVisibility(View.VISIBLE);
                vh.getViewBinding().mProgressBar.setProgress(model.getProgress());
                vh.getViewBinding().mProgressBar.setVisibility(View.VISIBLE);
                break;
            case DialModel.DIAL_TYPE_INSTALLED:
                //已安装
                vh.getViewBinding().tvTip.setBackgroundResource(R.drawable.shape_border_1_666666);
                vh.getViewBinding().tvTip.setTextColor(getContext().getResources().getColor(com.torrono.commonui.R.color.Color_666666));
                vh.getViewBinding().tvTip.setText(StringUtils.getString(com.torrono.commonui.R.string.Installed));
                
                vh.getViewBinding().tvTip.setVisibility(View.VISIBLE);
                vh.getViewBinding().mProgressBar.setVisibility(View.GONE);
                break;
            // VIP and paid dials share the white rounded background and orange text; only the text
            // differs.
            case DialModel.DIAL_TYPE_VIP:
                //VIP免费
                vh.getViewBinding().tvTip.setBackgroundResource(com.torrono.commonui.R.drawable.shape_white_r12);
                vh.getViewBinding().tvTip.setTextColor(getContext().getResources().getColor(com.torrono.commonui.R.color.Color_EC7445));
                vh.getViewBinding().tvTip.setText(StringUtils.getString(com.torrono.commonui.R.string.VIP_Free));
                
                vh.getViewBinding().tvTip.setVisibility(View.VISIBLE);
                vh.getViewBinding().mProgressBar.setVisibility(View.GONE);
                break;
            case DialModel.DIAL_TYPE_PAY2:
                //支付
                vh.getViewBinding().tvTip.setBackgroundResource(com.torrono.commonui.R.drawable.shape_white_r12);
                vh.getViewBinding().tvTip.setTextColor(getContext().getResources().getColor(com.torrono.commonui.R.color.Color_EC7445));
                // A Chinese locale shows the yuan price and any other locale the dollar price,
                // both with two decimals: a price of 6.5 reads ￥ 6.50.
                if (CommonUtil.isZh()) {
                    vh.getViewBinding().tvTip.setText(String.format("￥ %.2f", model.getPrice()));
                } else {
                    vh.getViewBinding().tvTip.setText(String.format("＄ %.2f", model.getDollar()));
                }

                vh.getViewBinding().tvTip.setVisibility(View.VISIBLE);
                vh.getViewBinding().mProgressBar.setVisibility(View.GONE);
                break;
        }
        
        // The position is looked up from the model when the click happens, not when the row is
        // bound.
        vh.getViewBinding().llMain.setOnClickListener(v -> callBack.onClickItem(getItemPosition(model), model));
        
    }
    
    
    /**
     * Callbacks to the hosting screen, each given the row position and the dial.
     */
    public interface OnMarketListAdapterCallBack {
        
        void onClickItem(int position, DialModel model);
        
        void onClickInstall(int position, DialModel model);
        
        void onClickPay(int position, DialModel model);
    }
}
