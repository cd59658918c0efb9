/*
 * Shows one preview per dial style. Each preview draws the shared custom image, with that model's
 * style image placed at the location currently stored for the dial. It mirrors the position
 * adapter with the roles swapped: here the style URL varies per row and the location stays fixed.
 * Sizing follows the dial aspect ratio read from CustomizeDialActivity's static state, and taps go
 * to the callback.
 */
package com.torrono.com.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torrono.com.R;
import com.torrono.com.databinding.ItemDialstyleBinding;
import com.torrono.common.net.entity.device.DialStyleModel;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commonui.utils.UIHelper;
import com.torrono.commonui.viewHolder.BaseAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;

import java.util.List;

import app.dial.CustomizeDialActivity;

public class DialStyleAdapter extends BaseAdapter<DialStyleModel, ItemDialstyleBinding> {
    private final int width;
    private final int dp5;
    private final int dp10;
    private int dp20;
    private final OnDialStyleAdapterCallBack callBack;
    private final Activity activity;

    public DialStyleAdapter(Activity activity, List<DialStyleModel> list, int width, OnDialStyleAdapterCallBack callBack) {
        super(ItemDialstyleBinding::inflate, list);
        this.width = width;
        this.dp5 = UIHelper.dp2px(5.0F);
        this.dp10 = UIHelper.dp2px(10.0F);
        this.dp20 = UIHelper.dp2px(20.0F);
        this.callBack = callBack;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder<ItemDialstyleBinding> holder, DialStyleModel model) {
        UIHelper.setViewSize(holder.getViewBinding().rlMain, width, width);
        int _width;
        int _height;
        // Example: width 300 and dp10 20 with resolution 454x454 take this branch and give
        // 260x260. The image views then get 260 minus 2*dp5.
        if (CustomizeDialActivity.resolution[0] >= CustomizeDialActivity.resolution[1]) {
            _width = width - dp10 * 2;
            _height = _width * CustomizeDialActivity.resolution[1] / CustomizeDialActivity.resolution[0];
        } else {
            _height = width - dp10 * 2;
            _width = _height * CustomizeDialActivity.resolution[0] / CustomizeDialActivity.resolution[1];
        }

        UIHelper.setViewSize(holder.getViewBinding().ivSelect, _width, _height);
        UIHelper.setViewSize(holder.getViewBinding().ivImage, _width - dp5 * 2, _height - dp5 * 2);

        holder.getViewBinding().ivSelect.setImageResource(CustomizeDialActivity.shapeType == 0 ? R.drawable.shape_round_transp_line : R.drawable.shape_transp_line);

        // Each row passes its own image URL, and getLocation is read again on every bind.
        CustomizeDialActivity.showStyle(activity, _width - dp5 * 2, _height - dp5 * 2, holder.getViewBinding().ivStyleTop, holder.getViewBinding().ivStyleCenter, holder.getViewBinding().ivStyleBottom, model.getImgUrl(), CustomizeDialActivity.getLocation(activity));

        // A hidden frame stays in the layout as INVISIBLE, so the cell size does not change when
        // selection changes.
        holder.getViewBinding().ivSelect.setVisibility(model.isSelect() ? View.VISIBLE : View.INVISIBLE);
        // The background image is the same custom path in every row.
        if (CustomizeDialActivity.shapeType == 0) {
            Glide.with(getContext())
                    .load(CustomizeDialActivity.getPath(activity))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.getViewBinding().ivImage);
        } else {
            ImageUtil.load(activity, CustomizeDialActivity.getPath(activity), holder.getViewBinding().ivImage);
        }
        // The callback gets the position found for this model at tap time.
        holder.getViewBinding().rlMain.setOnClickListener(v -> {
            callBack.onClickItem(getItemPosition(model), model);
        });
    }

    public interface OnDialStyleAdapterCallBack{
        void onClickItem(int position, DialStyleModel model);
    }
}
