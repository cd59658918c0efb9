/*
 * Binds a list of chart points as horizontal bars whose length grows with each point's time in
 * seconds, which getSecond derives from the float Y value. The constructor converts the given max
 * and min to seconds once. convert compares each row against them to pick a tip label, then scales
 * the bar between a 100dp floor and the available width. The final row is drawn differently: it
 * has a fixed width, a grey background and a '＜' prefix.
 */
package com.torrono.com.adapter;

import com.torrono.com.databinding.ItemDistributionspeedBinding;
import com.torrono.common.net.sport.SportResultModel;
import com.torrono.common.utils.StringUtils;
import com.torrono.commonui.R;
import com.torrono.commonui.utils.CommonUtil;
import com.torrono.commonui.utils.UIHelper;
import com.torrono.commonui.viewHolder.BaseAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;

import java.util.Date;
import java.util.List;

public class DistributionSpeedAdapter extends BaseAdapter<SportResultModel.ChartBean, ItemDistributionspeedBinding> {

    private final int maxWidth;
    private final int minWidth;
    private final int max;
    private final int min;

    public DistributionSpeedAdapter(List<SportResultModel.ChartBean> data, float max, float min, int maxWidth) {
        super(ItemDistributionspeedBinding::inflate, data);
        // Available bar length in pixels is the passed width less 160dp.
        this.maxWidth = maxWidth - UIHelper.dp2px(160);
        this.minWidth = UIHelper.dp2px(100);
        this.max = getSecond(max);
        this.min = getSecond(min);
    }

    @Override
    protected void convert(BaseViewHolder<ItemDistributionspeedBinding> vh, SportResultModel.ChartBean model) {
        int second = getSecond(model.getFloatY());
        // If max and min are equal, this branch wins, so that row gets the sport_zuiman tip.
        if (second == max) {
            vh.getViewBinding().tvTip.setText(StringUtils.getString(R.string.sport_zuiman));
        } else if (second == min) {
            vh.getViewBinding().tvTip.setText(StringUtils.getString(R.string.sport_zuikuai));
        } else {
            vh.getViewBinding().tvTip.setText("");
        }
        // The last row in the data list uses a fixed 200dp width and skips scaling.
        if (getItemPosition(model) + 1 == getData().size()) {
            UIHelper.setViewSize(vh.getViewBinding().tvValue, UIHelper.dp2px(200), -1);
            vh.getViewBinding().tvValue.setBackgroundColor(getContext().getResources().getColor(R.color.Color_EEEEEE));
            vh.getViewBinding().tvValue.setTextColor(getContext().getResources().getColor(R.color.Color_41CEB4));
            // The seconds are formatted as mm:ss and the colon is swapped for an apostrophe: 330
            // seconds becomes 05:30 and then 05'30".
            vh.getViewBinding().tvValue.setText(String.format("＜%s    %s", getItemPosition(model) + 1, CommonUtil.toString(new Date(second * 1000), "mm:ss").replace(":", "'") + "\""));
        } else {
            float width = 0f;
            if (max != 0) {
                // This is integer arithmetic, truncated before it is stored as a float: maxWidth
                // 800, second 300 and max 400 give 600. With max 0 the width stays 0 and is raised
                // to minWidth.
                width = maxWidth * second / max;
            }
            if (width < minWidth) {
                width = minWidth;
            }
            UIHelper.setViewSize(vh.getViewBinding().tvValue, (int) width, -1);
            vh.getViewBinding().tvValue.setBackgroundResource(com.torrono.com.R.drawable.shape_00bbff_r30);
            vh.getViewBinding().tvValue.setTextColor(getContext().getResources().getColor(com.torrono.com.R.color.white));
            vh.getViewBinding().tvValue.setText(String.format("%s    %s", getItemPosition(model) + 1, CommonUtil.toString(new Date(second * 1000), "mm:ss").replace(":", "'") + "\""));
        }
    }

    /**
     * Reads the whole part as minutes and two decimal digits as seconds: 5.30 gives 5, and
     * round(0.30×100) gives 30, so the result is 330. Rounding absorbs float error such as
     * 29.9999.
     */
    public int getSecond(float value) {
        int min = (int) value;
        int sec = Math.round((value - min) * 100f);
        return min * 60 + sec;
    }
}
