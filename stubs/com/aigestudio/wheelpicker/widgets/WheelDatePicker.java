// Stand-in for AigeStudio's WheelPicker (cn.aigestudio.wheelpicker, not served), written from the
// app's calls: three wheels (year, month, day) side by side, each with its label under it. The day
// wheel follows the chosen month's length, and every change reports the chosen date.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class WheelDatePicker extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelDayPicker dayWheel;
    private final TextView textViewYear;
    private final TextView textViewMonth;
    private final TextView textViewDay;
    private int yearStart = 1900;
    private int yearEnd = Calendar.getInstance().get(Calendar.YEAR);
    private OnDateSelectedListener listener;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelDayPicker(context);
        textViewYear = column(yearWheel);
        textViewMonth = column(monthWheel);
        textViewDay = column(dayWheel);
        yearWheel.setAdapter(range(yearStart, yearEnd));
        monthWheel.setAdapter(range(1, 12));
        updateDays();
        yearWheel.setOnItemSelectedListener(i -> {
            updateDays();
            report();
        });
        monthWheel.setOnItemSelectedListener(i -> {
            updateDays();
            report();
        });
        dayWheel.setOnItemSelectedListener(i -> report());
    }

    private TextView column(WheelView wheel) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        column.addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        column.addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return label;
    }

    private static WheelAdapter<Integer> range(int from, int to) {
        return new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return Math.max(0, to - from + 1);
            }

            @Override
            public Integer getItem(int index) {
                return from + index;
            }
        };
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getCurrentYear(), getCurrentMonth() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = dayWheel.getCurrentItem();
        dayWheel.setAdapter(range(1, days));
        dayWheel.setCurrentItem(Math.min(day, days - 1));
    }

    private void report() {
        if (listener != null) listener.onDateSelected(this, getCurrentDate());
    }

    public int getCurrentYear() {
        return yearStart + yearWheel.getCurrentItem();
    }

    public int getCurrentMonth() {
        return monthWheel.getCurrentItem() + 1;
    }

    public Date getCurrentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getCurrentYear(), getCurrentMonth() - 1, dayWheel.getCurrentItem() + 1);
        return c.getTime();
    }

    public void setYearStart(int start) {
        int year = getCurrentYear();
        yearStart = start;
        yearWheel.setAdapter(range(yearStart, yearEnd));
        yearWheel.setCurrentItem(Math.max(0, year - yearStart));
    }

    public void setYearEnd(int end) {
        yearEnd = end;
        yearWheel.setAdapter(range(yearStart, yearEnd));
    }

    public void setYearAndMonth(int year, int month) {
        yearWheel.setCurrentItem(year - yearStart);
        monthWheel.setCurrentItem(month - 1);
        updateDays();
    }

    public void setSelectedDay(int day) {
        dayWheel.setCurrentItem(day - 1);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedItemTextColor(int color) {
        yearWheel.setTextColorCenter(color);
        monthWheel.setTextColorCenter(color);
        dayWheel.setTextColorCenter(color);
    }

    public void setItemTextColor(int color) {
        yearWheel.setTextColorOut(color);
        monthWheel.setTextColorOut(color);
        dayWheel.setTextColorOut(color);
    }

    /** The size in pixels. */
    public void setItemTextSize(int size) {
        float sp = size / getResources().getDisplayMetrics().scaledDensity;
        yearWheel.setTextSize(sp);
        monthWheel.setTextSize(sp);
        dayWheel.setTextSize(sp);
    }

    public void setVisibleItemCount(int count) {
        yearWheel.setItemsVisibleCount(count);
        monthWheel.setItemsVisibleCount(count);
        dayWheel.setItemsVisibleCount(count);
    }

    /** The wheels are drawn flat. */
    public void setCurved(boolean curved) {
    }

    public TextView getTextViewYear() {
        return textViewYear;
    }

    public TextView getTextViewMonth() {
        return textViewMonth;
    }

    public TextView getTextViewDay() {
        return textViewDay;
    }

    public WheelDayPicker getWheelDayPicker() {
        return dayWheel;
    }
}
