/*
 * Binds grade rows. Each row shows an image, a level title, a threshold value whose formatting
 * depends on the type given to the constructor, and a tip built from the grade number. It also
 * shows either the date the grade was reached or a not-reached text.
 */
package com.torrono.com.adapter;

import com.torrono.com.databinding.ItemGradeBinding;
import com.torrono.common.net.entity.user.GradeModel;
import com.torrono.common.utils.DateUtil;
import com.torrono.commonui.R;
import com.torrono.commonui.utils.ImageUtil;
import com.torrono.commonui.utils.UnitConvertUtils;
import com.torrono.commonui.viewHolder.BaseAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;

import java.util.List;

public class GradeAdapter extends BaseAdapter<GradeModel.ListBean, ItemGradeBinding> {
    
    private final int type;
    
    public GradeAdapter(List<GradeModel.ListBean> data, int type) {
        super(ItemGradeBinding::inflate, data);
        this.type = type;
    }
    
    @Override
    protected void convert(BaseViewHolder<ItemGradeBinding> vh, GradeModel.ListBean model) {
        ImageUtil.load(vh.getViewBinding().ivImage, model.getImgUrl());
        vh.getViewBinding().tvTitle.setText(model.getLevelNum());
        // Types 1 and 2 pass the value through Km2Mile and show two decimals, with KM when the
        // unit setting is 1 and sport_yingli otherwise. Type 5 does the same with Meter2Foot,
        // using sport_mi or ft. Any other type shows the raw number with the grade_chengzhangzhi
        // unit.
        switch (type) {
            case 1:
            case 2:
                vh.getViewBinding().tvValue.setText(String.format("%.2f", UnitConvertUtils.Km2Mile(model.getExperienceNum())));
                vh.getViewBinding().tvUnit.setText(getContext().getString(UnitConvertUtils.getUnit() == 1 ? R.string.KM : R.string.sport_yingli));
                break;
            case 5:
                //海拔
                vh.getViewBinding().tvValue.setText(String.format("%.2f", UnitConvertUtils.Meter2Foot(model.getExperienceNum())));
                vh.getViewBinding().tvUnit.setText(getContext().getString(UnitConvertUtils.getUnit() == 1 ? R.string.sport_mi : R.string.ft));
                break;
            default:
                vh.getViewBinding().tvValue.setText(String.valueOf(model.getExperienceNum()));
                vh.getViewBinding().tvUnit.setText(getContext().getString(R.string.grade_chengzhangzhi));
                break;
        }
        
        // The grade number is concatenated directly in front of the sport_zaici text, with no
        // separator.
        String tip = model.getGradeNum() + getContext().getString(R.string.sport_zaici);
        vh.getViewBinding().tvTip.setText(tip);
        if (model.getIsGot() == 1) {
            // gotTime is multiplied by 1000L, so it is read as seconds, and the product is
            // computed as a long to give milliseconds.
            vh.getViewBinding().tvTime.setText(DateUtil.toString(model.getGotTime() * 1000L, "yyyy.MM.dd"));
        }else {
            vh.getViewBinding().tvTime.setText(getContext().getString(R.string.grade_weidadao));
        }


    }
}
