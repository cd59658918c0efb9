// Stand-in for the CalendarView library (not served), written from the app's calls: a month grid
// (a week bar, then the days from Sunday) that marks the days given to addSchemeDate, selects a day
// when it is tapped, moves month by month (arrows through scrollToPre/Next, or a horizontal swipe
// when the month view is scrollable) within the range set by setRange, and reports month changes
// and selections to its listeners. Months are 1-based, as in the library.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"S", "M", "T", "W", "T", "F", "S"};
    private static final int[] SCHEME_COLORS = {
            Color.rgb(0xF2, 0x5C, 0x86), Color.rgb(0x9E, 0x64, 0xFF), Color.rgb(0xF7, 0xA3, 0xBA),
            Color.rgb(0x4C, 0xAF, 0x50), Color.rgb(0xFF, 0x98, 0x00)};

    private final Map<String, Calendar> schemes = new HashMap<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private boolean monthViewScrollable = true;
    private int minKey = 19000101;
    private int maxKey = 20991231;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14f * context.getResources().getDisplayMetrics().density);
        Calendar today = today();
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        selected = today;
    }

    // ---- listeners and settings ----

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** Whether a horizontal swipe moves to the next or previous month. */
    public void setMonthViewScrollable(boolean scrollable) {
        this.monthViewScrollable = scrollable;
    }

    /** Only days from the min date to the max date (both included) can be selected or shown. */
    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        minKey = minYear * 10000 + minYearMonth * 100 + minYearDay;
        maxKey = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        if (!inRange(selected)) {
            selected = day(selected.compareTo(day(minKey)) < 0 ? minKey : maxKey);
        }
        int shown = shownYear * 100 + shownMonth;
        if (shown < minKey / 100 || shown > maxKey / 100) {
            showMonth(selected.getYear(), selected.getMonth());
        }
        invalidate();
    }

    // ---- marks ----

    public void addSchemeDate(Map<String, Calendar> map) {
        // This stub files each day under its own toString() key and ignores the map's keys, so a
        // null day in the map throws; the library files marks under the map's keys and skips null
        // days.
        for (Calendar c : map.values()) {
            schemes.put(c.toString(), c);
        }
        invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        invalidate();
    }

    // ---- selection and months ----

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void scrollToNext() {
        int y = shownMonth == 12 ? shownYear + 1 : shownYear;
        int m = shownMonth == 12 ? 1 : shownMonth + 1;
        if (y * 100 + m <= maxKey / 100) {
            changeMonth(y, m);
        }
    }

    public void scrollToPre() {
        int y = shownMonth == 1 ? shownYear - 1 : shownYear;
        int m = shownMonth == 1 ? 12 : shownMonth - 1;
        if (y * 100 + m >= minKey / 100) {
            changeMonth(y, m);
        }
    }

    /** Shows the month of the given day and selects it, when it lies in the range. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // This stub ignores smoothScroll and switches months at once, whereas the library animates
        // the move when smoothScroll is true.
        Calendar target = day(year, month, day);
        if (!inRange(target)) {
            return;
        }
        if (year != shownYear || month != shownMonth) {
            showMonth(year, month);
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(year, month);
            }
        }
        select(target, false);
    }

    /** Moves to a month, tells the month listener, then selects today there or else its first day. */
    private void changeMonth(int year, int month) {
        showMonth(year, month);
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        Calendar today = today();
        Calendar pick = today.getYear() == year && today.getMonth() == month ? today : day(year, month, 1);
        if (!inRange(pick)) {
            pick = day(pick.compareTo(day(minKey)) < 0 ? minKey : maxKey);
        }
        select(pick, false);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        invalidate();
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    private boolean inRange(Calendar c) {
        return c.key() >= minKey && c.key() <= maxKey;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static Calendar day(int key) {
        return day(key / 10000, key / 100 % 100, key % 100);
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** Column (0 = Sunday) of the shown month's first day, and the month's length. */
    private int[] monthShape() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return new int[]{c.get(java.util.Calendar.DAY_OF_WEEK) - 1, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)};
    }

    // ---- drawing ----

    private float rowHeight() {
        return textPaint.getTextSize() * 2.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) Math.ceil(rowHeight() * 7) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    /**
     * This stub draws the week bar and one month grid in a single view, whereas the library pages
     * months in a ViewPager below a separate week bar view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float rowH = (getHeight() - getPaddingTop() - getPaddingBottom()) / 7f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float shift = -(fm.ascent + fm.descent) / 2f;

        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], getPaddingLeft() + cellW * (i + 0.5f), getPaddingTop() + rowH / 2f + shift, textPaint);
        }

        int[] shape = monthShape();
        Calendar today = today();
        float radius = Math.min(cellW, rowH) * 0.42f;
        for (int d = 1; d <= shape[1]; d++) {
            int cell = shape[0] + d - 1;
            float cx = getPaddingLeft() + cellW * (cell % 7 + 0.5f);
            float cy = getPaddingTop() + rowH * (cell / 7 + 1.5f);
            Calendar c = day(shownYear, shownMonth, d);
            Calendar mark = schemes.get(c.toString());
            boolean isSelected = c.equals(selected);
            int textColor = inRange(c) ? Color.BLACK : Color.LTGRAY;
            if (mark != null && mark.getScheme() != null) {
                fillPaint.setStyle(Paint.Style.FILL);
                // This stub picks the fill from a fixed palette by the scheme text's hash, whereas
                // the library's Calendar carries its own scheme colour for this.
                fillPaint.setColor(SCHEME_COLORS[Math.abs(mark.getScheme().hashCode()) % SCHEME_COLORS.length]);
                canvas.drawCircle(cx, cy, radius, fillPaint);
                textColor = Color.WHITE;
            }
            if (isSelected) {
                fillPaint.setStyle(Paint.Style.STROKE);
                fillPaint.setStrokeWidth(radius * 0.12f);
                fillPaint.setColor(Color.DKGRAY);
                canvas.drawCircle(cx, cy, radius, fillPaint);
            }
            textPaint.setColor(textColor);
            textPaint.setTypeface(c.equals(today) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(String.valueOf(d), cx, cy + shift, textPaint);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > touchSlop * 3 && Math.abs(dx) > Math.abs(dy)) {
                    if (monthViewScrollable) {
                        if (dx < 0) {
                            scrollToNext();
                        } else {
                            scrollToPre();
                        }
                    }
                } else if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
                    performClick();
                    tapAt(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void tapAt(float x, float y) {
        float cellW = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float rowH = (getHeight() - getPaddingTop() - getPaddingBottom()) / 7f;
        if (cellW <= 0 || rowH <= 0) {
            return;
        }
        int col = (int) ((x - getPaddingLeft()) / cellW);
        int row = (int) ((y - getPaddingTop()) / rowH) - 1;
        if (col < 0 || col > 6 || row < 0 || row > 5) {
            return;
        }
        int[] shape = monthShape();
        int d = row * 7 + col - shape[0] + 1;
        if (d < 1 || d > shape[1]) {
            return;
        }
        Calendar c = day(shownYear, shownMonth, d);
        if (inRange(c)) {
            select(c, true);
        } else if (selectListener != null) {
            selectListener.onCalendarOutOfRange(c);
        }
    }
}
