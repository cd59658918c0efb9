/*
 * Binds feedback type rows that show a name and an optional tip, and forwards a tap on a row to
 * the supplied callback with that row's position and model.
 */
package com.torrono.com.adapter;

import android.view.View;

import com.torrono.com.databinding.ItemFeedbackBinding;
import com.torrono.com.entity.FeedBackModel;
import com.torrono.commonui.viewHolder.BaseAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;

import java.util.List;

/**
 * 功能分类
 */
public class FeedBackAdapter extends BaseAdapter<FeedBackModel, ItemFeedbackBinding> {
    
    private final OnFeedBackTypeCallBack callBack;
    
    public FeedBackAdapter(List<FeedBackModel> data, OnFeedBackTypeCallBack callBack) {
        super(ItemFeedbackBinding::inflate, data);
        this.callBack = callBack;
    }
    
    @Override
    protected void convert(BaseViewHolder<ItemFeedbackBinding> vh, FeedBackModel model) {
        vh.getViewBinding().tvTypeName.setText(model.getTypeName());
        vh.getViewBinding().tip.setText(model.getTip());

        // Only a null tip hides the line; an empty string leaves it visible.
        if (model.getTip() == null) {
            vh.getViewBinding().tip.setVisibility(View.GONE);
        }else {
            vh.getViewBinding().tip.setVisibility(View.VISIBLE);
        }

        // The position is looked up from the model when the click happens, not when the row is
        // bound.
        vh.getViewBinding().llMain.setOnClickListener(v -> callBack.toFeedBackType(getItemPosition(model), model));
    }
    
    public interface OnFeedBackTypeCallBack {
        void toFeedBackType(int position, FeedBackModel model);
    }
}
