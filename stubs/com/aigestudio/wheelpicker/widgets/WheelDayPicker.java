// Stand-in for AigeStudio's WheelPicker (cn.aigestudio.wheelpicker, not served), written from the
// app's calls: the day column of WheelDatePicker, a wheel of the month's days.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;

import com.contrarywind.view.WheelView;

public class WheelDayPicker extends WheelView {

    public WheelDayPicker(Context context) {
        super(context);
    }
}
