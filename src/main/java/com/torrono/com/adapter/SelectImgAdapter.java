/*
 * Binds the picked-image grid with two view types, 0 for the add tile and 1 for an image tile. It
 * registers iv_delete for child-click events so the host can handle deletion.
 */
package com.torrono.com.adapter;

import androidx.viewbinding.ViewBinding;

import com.torrono.com.R;
import com.torrono.com.databinding.ItemIssueAddImgBinding;
import com.torrono.com.databinding.ItemIssueImgBinding;
import com.torrono.com.entity.mine.ImgEntity;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commonui.viewHolder.BaseMultiAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;

public class SelectImgAdapter extends BaseMultiAdapter<ImgEntity> {
    public SelectImgAdapter() {
        addViewBinding(0, ItemIssueAddImgBinding::inflate);
        addViewBinding(1, ItemIssueImgBinding::inflate);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder<ViewBinding> vh, ImgEntity model) {

        ViewBinding bind = vh.getViewBinding();
        // Only image tiles load the entity's path; the add tile needs no data.
        if (bind instanceof ItemIssueImgBinding) {
            ImageUtil.load(((ItemIssueImgBinding) bind).ivImg, model.getPath());
        }

    }
}
