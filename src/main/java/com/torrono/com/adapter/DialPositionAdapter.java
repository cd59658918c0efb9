/*
 * Shows one preview per dial position option. Each preview draws the same custom image from
 * CustomizeDialActivity, with the currently chosen style overlaid at that model's position. Cell
 * and preview sizes follow the dial aspect ratio, and a tap sends the item's position and model to
 * the callback.
 */
package com.torrono.com.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torrono.com.R;
import com.torrono.com.databinding.ItemDialpositionBinding;
import com.torrono.common.net.entity.device.DialPositionModel;
import com.torrono.common.net.entity.device.DialStyleModel;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commonui.utils.UIHelper;
import com.torrono.commonui.viewHolder.BaseAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;

import java.util.List;

import app.dial.CustomizeDialActivity;

public class DialPositionAdapter extends BaseAdapter<DialPositionModel, ItemDialpositionBinding> {
    /**
     * Side of each square cell in pixels.
     */
    private int width;
    private Activity activity;
    private int dp5;
    private int dp10;
    private int dp20;
    private OnDialPositionAdapterCallBack callBack;

    public DialPositionAdapter(Activity activity, List<DialPositionModel> models, int width, OnDialPositionAdapterCallBack callBack) {
        super(ItemDialpositionBinding::inflate, models);
        this.activity = activity;
        this.width = width;
        this.dp5 = UIHelper.dp2px(5.0F);
        this.dp10 = UIHelper.dp2px(10.0F);
        this.dp20 = UIHelper.dp2px(20.0F);
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder<ItemDialpositionBinding> holder, DialPositionModel model) {
        UIHelper.setViewSize(holder.getViewBinding().rlMain, width, width);
        int _width;
        int _height;
        // A landscape or square resolution fixes the preview width at width minus 2*dp10 and
        // scales the height by the ratio; a portrait resolution fixes the height instead.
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

        // If the style is null or has an empty URL, imageUrl stays an empty string and is passed
        // to showStyle as is.
        DialStyleModel dialStyleModel = CustomizeDialActivity.getStyle(activity);
        String imageUrl = "";
        if (dialStyleModel != null && !TextUtils.isEmpty(dialStyleModel.getImgUrl())) {
            imageUrl = dialStyleModel.getImgUrl();
        }
        // Only the position differs between rows; the image URL and sizes are the same for each.
        CustomizeDialActivity.showStyle(activity, _width - dp5 * 2, _height - dp5 * 2, holder.getViewBinding().ivStyleTop, holder.getViewBinding().ivStyleCenter, holder.getViewBinding().ivStyleBottom, imageUrl, model.getPosition());

        holder.getViewBinding().ivSelect.setVisibility(model.isSelect() ? View.VISIBLE : View.INVISIBLE);
        // shapeType 0 loads the image circle-cropped with Glide; other shapes go through
        // ImageUtil.load.
        if (CustomizeDialActivity.shapeType == 0) {
            Glide.with(getContext())
                    .load(CustomizeDialActivity.getPath(activity))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.getViewBinding().ivImage);
        } else {
            ImageUtil.load(activity, CustomizeDialActivity.getPath(activity), holder.getViewBinding().ivImage);
        }

        // The position is resolved from the model when the cell is tapped.
        holder.getViewBinding().rlMain.setOnClickListener(v -> {
            callBack.onClickItem(getItemPosition(model), model);
        });
    }

    public interface OnDialPositionAdapterCallBack{
        void onClickItem(int position, DialPositionModel model);
    }
}
