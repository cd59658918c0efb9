/*
 * Lays out a grid of custom dial background cells. Each cell is a width-by-width square holding a
 * preview sized to the dial aspect ratio, read from CustomizeDialActivity's static resolution and
 * shapeType. A model flagged as add shows only an add placeholder. Other models show their image,
 * circle-cropped when shapeType is 0, plus a delete button and a selection frame. Taps on the cell
 * and on the delete button go to the callback with the item's position.
 */
package com.torrono.com.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torrono.com.R;
import com.torrono.com.databinding.ItemDialbgBinding;
import com.torrono.common.config.model.CustomDialModel;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commonui.utils.UIHelper;
import com.torrono.commonui.viewHolder.BaseAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;

import java.util.List;

import app.dial.CustomizeDialActivity;

public class DialBgAdapter extends BaseAdapter<CustomDialModel, ItemDialbgBinding> {
    /**
     * Side of the square cell in pixels, supplied by the caller.
     */
    private final int width;
    /**
     * dp5 insets the image and add views inside the selection frame, dp10 is the margin around the
     * preview, and dp20 pads the add icon.
     */
    private final int dp5;
    private final int dp10;
    private int dp20;
    private final OnDialBgAdapterCallBack callBack;
    private final Activity activity;

    public DialBgAdapter(Activity activity, List<CustomDialModel> list, int width, OnDialBgAdapterCallBack callBack) {
        super(ItemDialbgBinding::inflate, list);
        this.width = width;
        this.dp5 = UIHelper.dp2px(5.0F);
        this.dp10 = UIHelper.dp2px(10.0F);
        this.dp20 = UIHelper.dp2px(20.0F);
        this.callBack = callBack;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder<ItemDialbgBinding> holder, CustomDialModel model) {
        UIHelper.setViewSize(holder.getViewBinding().rlMain, width, width);
        int _width;
        int _height;
        // Landscape or square dials fit the width and portrait dials fit the height. For example,
        // with width 300, dp10 20 and resolution 240x280, the else branch gives _height 260 and
        // _width 260*240/280 = 222 after integer division.
        if (CustomizeDialActivity.resolution[0] >= CustomizeDialActivity.resolution[1]) {
            _width = width - dp10 * 2;
            // Multiplying before dividing keeps the integer ratio from truncating to 0 or 1.
            _height = _width * CustomizeDialActivity.resolution[1] / CustomizeDialActivity.resolution[0];
            // Padding goes on the long axis, which is horizontal here and vertical in the portrait
            // branch.
            holder.getViewBinding().ivAdd.setPadding(dp20, 0, dp20, 0);
        } else {
            _height = width - dp10 * 2;
            _width = _height * CustomizeDialActivity.resolution[0] / CustomizeDialActivity.resolution[1];
            holder.getViewBinding().ivAdd.setPadding(0, dp20, 0, dp20);
        }

        UIHelper.setViewSize(holder.getViewBinding().ivSelect, _width, _height);
        // Inner views are dp5 smaller on each side, so the frame stays visible around them. In the
        // example, with dp5 at 10 they become 202x240.
        UIHelper.setViewSize(holder.getViewBinding().ivImage, _width - dp5 * 2, _height - dp5 * 2);
        UIHelper.setViewSize(holder.getViewBinding().ivAdd, _width - dp5 * 2, _height - dp5 * 2);

        // shapeType 0 selects round drawables; any other value selects rectangular ones.
        holder.getViewBinding().ivSelect.setImageResource(CustomizeDialActivity.shapeType == 0 ? R.drawable.shape_round_transp_line : R.drawable.shape_transp_line);
        holder.getViewBinding().ivAdd.setBackgroundResource(CustomizeDialActivity.shapeType == 0 ? R.drawable.shape_round_d2f3ff : R.drawable.shape_d2f3ff_r12);

        // Each branch sets all four visibilities, because recycled views keep whatever earlier
        // binds set. Add cells hide the frame with INVISIBLE and the delete button with GONE.
        if (model.isAdd()) {
            holder.getViewBinding().ivSelect.setVisibility(View.INVISIBLE);
            holder.getViewBinding().ivDel.setVisibility(View.GONE);
            holder.getViewBinding().ivAdd.setVisibility(View.VISIBLE);
            holder.getViewBinding().ivImage.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().ivDel.setVisibility(View.VISIBLE);
            holder.getViewBinding().ivSelect.setVisibility(model.isSelect() ? View.VISIBLE : View.INVISIBLE);
            holder.getViewBinding().ivAdd.setVisibility(View.GONE);
            holder.getViewBinding().ivImage.setVisibility(View.VISIBLE);
            if (CustomizeDialActivity.shapeType == 0) {
                Glide.with(getContext())
                        .load(model.getPath())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(holder.getViewBinding().ivImage);
            } else {
                ImageUtil.load(activity, model.getPath(), holder.getViewBinding().ivImage);
            }
        }
        // The position is looked up from the model at tap time rather than captured at bind time.
        holder.getViewBinding().rlMain.setOnClickListener(v -> {
            callBack.onClickItem(getItemPosition(model), model);
        });
        // Add cells hide ivDel, so only image cells can send a delete.
        holder.getViewBinding().ivDel.setOnClickListener(v -> {
            callBack.onDelItem(getItemPosition(model), model);
        });
    }

    /**
     * Both methods receive the position found for the tapped model, together with the model.
     */
    public interface OnDialBgAdapterCallBack{
        void onClickItem(int position, CustomDialModel model);
        void onDelItem(int position, CustomDialModel model);
    }
}
