/*
 * Holds the geometry shared by the two charts: a value range mapped to vertical pixels, integer
 * slots xMin..xMax mapped to equal-width columns, and a content box left after the right label
 * column, a text line on top, the x labels and the indicator band below. onDraw paints grid lines
 * with their labels, range fills and x labels, then the subclass's drawData, and last the
 * indicator of mSelectIndex, so data lies above fills and below the indicator. A touch goes
 * through VerticalScrollDetector; when the gesture is kept, the slot under the finger goes to
 * selectIndex, which clamps and stores it and calls onSelected for the subclass to report.
 */
package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torrono.commonui.chart.data.RangeFill;
import com.torrono.commonui.chart.data.ScaleLabel;
import com.torrono.commonui.utils.UIHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * What BarChartView and ChartView share: a value range with its scale labels on the right, slots
 * x = xMin..xMax from the period type (TimeUtils2.TYPE_*) with their labels below, range fills,
 * and the selected slot, chosen by selectIndex or by touch, marked by the indicator.
 */
abstract class BaseChartView extends View {

    /**
     * Until setValueRange, setType or a subclass changes them, values span 0..100 and the slots
     * are 0..23.
     */
    protected float minValue = 0f;
    protected float maxValue = 100f;
    protected int xMin = 0;
    protected int xMax = 23;
    /**
     * -1 means no selection and no indicator; selectIndex stores only clamped slots.
     */
    protected int mSelectIndex = -1;
    protected final List<ScaleLabel> yLabels = new ArrayList<>();
    protected final List<ScaleLabel> xLabels = new ArrayList<>();
    protected final List<RangeFill> rangeFills = new ArrayList<>();
    /**
     * Shared with the subclasses' drawData, which change its style, colour and width, so onDraw
     * resets them each frame.
     */
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final IndicatorRenderer indicatorRenderer = new IndicatorRenderer();
    private final VerticalScrollDetector scrollDetector = new VerticalScrollDetector();
    /**
     * Fixed at construction: the width of "0000" at 10dp plus 6dp, reserved right of the content
     * for the y labels.
     */
    private final float labelWidth;
    private final float xLabelHeight = UIHelper.dp2px(16);
    private final float indicatorHeight = UIHelper.dp2px(28);

    BaseChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(UIHelper.dp2px(10));
        textPaint.setColor(Color.parseColor("#8B8B8B"));
        // Measured after the text size is set, so this order matters.
        labelWidth = textPaint.measureText("0000") + UIHelper.dp2px(6);
    }

    public void setValueRange(float min, float max) {
        minValue = min;
        maxValue = max;
        invalidate();
    }

    public void setCustomLabel(float[] values) {
        yLabels.clear();
        for (float v : values) {
            yLabels.add(new ScaleLabel(v));
        }
        invalidate();
    }

    /**
     * Sets the slots of a period starting at time (seconds): a day's 24 hours (0..23), a week's
     * days (1..7), a month's days (1..day count), a year's months (1..12), or a day's half hours,
     * 5-minute steps or minutes from 0.
     */
    public void setType(int type, long time) {
        xLabels.clear();
        switch (type) {
            // Seven day labels from the week's first day, one day being 86400 seconds.
            case TimeUtils2.TYPE_WEEK: {
                xMin = 1;
                xMax = 7;
                long first = TimeUtils2.getWeekFirst(time);
                for (int i = 1; i <= 7; i++) {
                    xLabels.add(new ScaleLabel(i, TimeUtils2.getDayFromTime(first + (i - 1) * 86400L)));
                }
                break;
            }
            case TimeUtils2.TYPE_MONTH: {
                xMin = 1;
                xMax = TimeUtils2.getDayCount(time);
                Calendar calendar = Calendar.getInstance();
                // time is in seconds while Calendar works in milliseconds.
                calendar.setTimeInMillis(time * 1000);
                // A label every seventh day: days 1, 8, 15, 22 and, in months of 29 days or more,
                // 29.
                for (int day = 1; day <= xMax; day += 7) {
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    xLabels.add(new ScaleLabel(day, TimeUtils2.getDayFromTime(calendar.getTimeInMillis() / 1000)));
                }
                break;
            }
            case TimeUtils2.TYPE_YEAR:
                xMin = 1;
                xMax = 12;
                for (int i = 1; i <= 12; i++) {
                    xLabels.add(new ScaleLabel(i));
                }
                break;
            default: {
                // Minutes per slot; any other type, a plain day included, falls to 60.
                int minutes = type == TimeUtils2.TYPE_DAY_HALF_HOUR ? 30 : type == TimeUtils2.TYPE_DAY_5_MINUTE ? 5
                        : type == TimeUtils2.TYPE_DAY_MINUTE ? 1 : 60;
                xMin = 0;
                // With 30-minute slots, 1440 / 30 - 1 = 47, so the slots run 0..47.
                xMax = 1440 / minutes - 1;
                for (int i = 0; i < 4; i++) {
                    // Four labels at the quarters, for 48 slots at 0, 12, 24, 36, each given slot
                    // * minutes (12 * 30 = 360); the last slot gets its own label below.
                    int slot = (xMax + 1) * i / 4;
                    xLabels.add(new ScaleLabel(slot, TimeUtils2.indexToTime(slot * minutes)));
                }
                xLabels.add(new ScaleLabel(xMax, TimeUtils2.indexToTime(xMax * minutes)));
            }
        }
        invalidate();
    }

    public void clearRangeFill() {
        rangeFills.clear();
        invalidate();
    }

    public void addRangFill(RangeFill rangeFill) {
        rangeFills.add(rangeFill);
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorRenderer.setIndicatorColor(color);
        invalidate();
    }

    /** Selects slot index (kept within the period) and tells the listener what lies there. */
    public void selectIndex(int index) {
        // Clamped into the period: 30 with xMax 23 becomes 23, a negative index becomes xMin;
        // onSelected runs even when the slot is unchanged.
        mSelectIndex = Math.max(xMin, Math.min(xMax, index));
        onSelected(mSelectIndex);
        invalidate();
    }

    protected abstract void onSelected(int index);

    protected abstract void drawData(Canvas canvas);

    protected float contentLeft() {
        return getPaddingLeft();
    }

    protected float contentRight() {
        return getWidth() - getPaddingRight() - labelWidth;
    }

    protected float contentTop() {
        // Leaves a text line above the top so a grid label there is not cut off.
        return getPaddingTop() + textPaint.getTextSize();
    }

    protected float contentBottom() {
        return getHeight() - getPaddingBottom() - indicatorHeight - xLabelHeight;
    }

    /** The width of one slot. */
    protected float slotWidth() {
        // Slots count xMax - xMin + 1; 24 slots over 240px are 10px each.
        return (contentRight() - contentLeft()) / (xMax - xMin + 1);
    }

    /** The centre of slot x. */
    protected float xToPixel(float x) {
        // The 0.5 centres a point in its slot: slot 0 with 10px slots lies at left + 5.
        return contentLeft() + (x - xMin + 0.5f) * slotWidth();
    }

    protected float valueToPixel(float value) {
        float range = maxValue - minValue;
        // A zero range maps every value to the bottom instead of dividing by zero.
        float ratio = range == 0 ? 0 : (value - minValue) / range;
        // Pixel y grows downward, so with range 0..100 the value 50 lies midway and 100 on the
        // top.
        return contentBottom() - ratio * (contentBottom() - contentTop());
    }

    /** The slot under the pixel column px. */
    protected int indexAt(float px) {
        // Floored then clamped, so a touch in the padding or the label column still picks the
        // first or last slot.
        int index = xMin + (int) Math.floor((px - contentLeft()) / slotWidth());
        return Math.max(xMin, Math.min(xMax, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float right = contentRight();
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#EEEEEE"));
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (ScaleLabel label : yLabels) {
            float y = valueToPixel(label.getValue());
            canvas.drawLine(contentLeft(), y, right, y, paint);
            // The label sits right of its grid line, lowered by a third of the text size to centre
            // it on the line.
            canvas.drawText(label.getText(), right + UIHelper.dp2px(4), y + textPaint.getTextSize() / 3, textPaint);
        }
        for (RangeFill fill : rangeFills) {
            float top = valueToPixel(fill.getTo());
            // A fill colour of 0 draws no area, only the line and its text.
            if (fill.getFillColor() != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fill.getFillColor());
                canvas.drawRect(contentLeft(), top, right, valueToPixel(fill.getFrom()), paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(UIHelper.dp2px(1));
            paint.setColor(fill.getLineColor());
            // Line style 1 dashes 10 on, 6 off; the effect is cleared straight after so later
            // strokes are solid.
            paint.setPathEffect(fill.getLineStyle() == 1 ? new DashPathEffect(new float[]{10, 6}, 0) : null);
            canvas.drawLine(contentLeft(), top, right, top, paint);
            paint.setPathEffect(null);
            textPaint.setColor(fill.getRangTextColor());
            canvas.drawText(fill.getText(), right + UIHelper.dp2px(4), top - UIHelper.dp2px(2), textPaint);
            // Back to the default grey so the next labels are not drawn in the range's text
            // colour.
            textPaint.setColor(Color.parseColor("#8B8B8B"));
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Baseline of the x labels, inside the xLabelHeight band just under the content.
        float labelY = contentBottom() + xLabelHeight - UIHelper.dp2px(3);
        for (ScaleLabel label : xLabels) {
            canvas.drawText(label.getText(), xToPixel(label.getValue()), labelY, textPaint);
        }
        drawData(canvas);
        if (mSelectIndex >= 0) {
            float x = xToPixel(mSelectIndex);
            indicatorRenderer.drawIndicatorLine(canvas, contentBottom(), contentTop(), x);
            // The circle goes at the view's bottom edge above padding, in the band kept by
            // indicatorHeight.
            indicatorRenderer.drawIndicatorCircle(canvas, getHeight() - getPaddingBottom(), getWidth(), x);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A downward swipe is left to the scrolling parent; anything else moves the selection.
        boolean keep = scrollDetector.onTouch(event);
        if (getParent() != null) {
            // While the gesture is kept, the parent is asked not to intercept, so it cannot take
            // over the drag.
            getParent().requestDisallowInterceptTouchEvent(keep);
        }
        // Only down and move change the selection; up and cancel leave it as it is.
        if (keep && (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)) {
            int index = indexAt(event.getX());
            if (index != mSelectIndex) {
                selectIndex(index);
            }
        }
        // Returning true keeps the rest of each gesture coming to this view.
        return true;
    }
}
