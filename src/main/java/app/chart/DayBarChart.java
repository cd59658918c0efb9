/*
 * Lays a night's sleep segments on a time axis from the data's start to end time and on three
 * stacked rows picked by each segment's type. A segment is a rounded block unless its neighbours
 * sit on other rows on both sides, in which case SleepPathBuilder builds a shape joining toward
 * them from the public radius and height fields. A touch turns its x into seconds, finds the
 * segment covering that time and, when it differs from the current one, stores it, notifies the
 * listener and redraws with the others dimmed and a thin line through the selected segment's
 * middle.
 */
package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torrono.commonui.chart.data.SleepData;
import com.torrono.commonui.chart.data.SleepTypeData;
import com.torrono.commonui.utils.UIHelper;

import java.util.List;

/**
 * One night's sleep stages over time: awake on the top row, light in the middle, deep at the
 * bottom. Steps between rows are drawn by SleepPathBuilder; a touch selects the segment under it.
 */
public class DayBarChart extends View {

    public interface OnSelectListener {
        void onSelect(SleepTypeData data);
    }

    /** Read by SleepPathBuilder on every path. */
    public float sleepDrawRadius = UIHelper.dp2px(4);
    /**
     * Height of each block, centred in its row by rowTop.
     */
    public float sleepRectHeight = UIHelper.dp2px(24);

    /**
     * Indexed by row: 0 awake, 1 light, 2 deep.
     */
    private static final int[] COLORS = {Color.parseColor("#FC8281"), Color.parseColor("#C54BE4"),
            Color.parseColor("#892BE2")};
    private final SleepPathBuilder pathBuilder = new SleepPathBuilder(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float labelHeight = UIHelper.dp2px(20);
    /**
     * timeToPixel needs it; onDraw and onTouchEvent return early while it is null.
     */
    private SleepData data;
    /**
     * Compared by reference when drawing and touching; setData clears it so no segment of old data
     * stays selected.
     */
    private SleepTypeData selected;
    private boolean drawIndicator = true;
    private OnSelectListener selectListener;

    public DayBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(UIHelper.dp2px(10));
        textPaint.setColor(Color.parseColor("#8B8B8B"));
    }

    public void setData(SleepData data) {
        this.data = data;
        selected = null;
        invalidate();
    }

    public SleepData getData() {
        return data;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setDrawIndicator(boolean drawIndicator) {
        this.drawIndicator = drawIndicator;
        invalidate();
    }

    /** Row 0 (top) is awake, 1 light, 2 deep. */
    static int rowOf(int type) {
        // Any type other than 1 and 2 lands on the top row.
        return type == 2 ? 2 : type == 1 ? 1 : 0;
    }

    private float timeToPixel(long time) {
        // The span is at least 1 second so data with equal start and end does not divide by zero.
        long span = Math.max(1, data.getEndTime() - data.getStartTime());
        // With start 0, end 3600 and 360px of width, time 900 lands 90px from the left padding.
        return getPaddingLeft() + (time - data.getStartTime()) * (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / span;
    }

    private float rowTop(int row) {
        // Three equal rows above the label band, each block centred in its row: a 40px row with a
        // 24px block starts 8px down.
        float rowHeight = (getHeight() - getPaddingTop() - getPaddingBottom() - labelHeight) / 3f;
        return getPaddingTop() + row * rowHeight + (rowHeight - sleepRectHeight) / 2;
    }

    /** The segment covering time (seconds), or null. */
    SleepTypeData segmentAt(long time) {
        if (data == null || data.getList() == null) {
            return null;
        }
        for (SleepTypeData segment : data.getList()) {
            // Duration is in minutes; the end is exclusive, so a time on a boundary belongs to the
            // next segment.
            if (time >= segment.getSleepTime() && time < segment.getSleepTime() + segment.getDuration() * 60L) {
                return segment;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        float textY = getHeight() - getPaddingBottom() - UIHelper.dp2px(4);
        // Start and end times are drawn left- and right-aligned at the two ends of the label band.
        canvas.drawText(TimeUtils2.indexToTime(TimeUtils2.timeToIndex(data.getStartTime())), getPaddingLeft(), textY, textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(TimeUtils2.indexToTime(TimeUtils2.timeToIndex(data.getEndTime())), getWidth() - getPaddingRight(), textY, textPaint);
        List<SleepTypeData> list = data.getList();
        if (list == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < list.size(); i++) {
            SleepTypeData segment = list.get(i);
            int row = rowOf(segment.getType());
            // The first and last segments use their own row for the missing neighbour, so they
            // count as level on that side.
            int prev = i > 0 ? rowOf(list.get(i - 1).getType()) : row;
            int next = i < list.size() - 1 ? rowOf(list.get(i + 1).getType()) : row;
            float x = timeToPixel(segment.getSleepTime());
            // At least two radii wide so a short segment still fits its rounded corners.
            float width = Math.max(2 * sleepDrawRadius, timeToPixel(segment.getSleepTime() + segment.getDuration() * 60L) - x);
            float top = rowTop(row);
            Path path;
            // Smaller row numbers are higher: here the previous segment is above and the next
            // below.
            if (prev < row && next > row) {
                path = pathBuilder.getUpLowPath(x, width, top);
            } else if (prev > row && next < row) {
                path = pathBuilder.getLowUpPath(x, width, top);
            } else if (prev > row && next > row) {
                path = pathBuilder.getConvexPath(x, width, top);
            } else if (prev < row && next < row) {
                // The concave shape is measured from the block's bottom edge rather than its top.
                path = pathBuilder.getConcavePath(x, width, top + sleepRectHeight);
            } else {
                // A plain rounded block whenever a neighbour shares this row.
                path = new Path();
                path.addRoundRect(new RectF(x, top, x + width, top + sleepRectHeight), sleepDrawRadius, sleepDrawRadius, Path.Direction.CW);
            }
            paint.setColor(COLORS[row]);
            // While a segment is selected, every other one is dimmed to alpha 150.
            paint.setAlpha(selected == null || selected == segment ? 255 : 150);
            canvas.drawPath(path, paint);
        }
        if (drawIndicator && selected != null) {
            // Duration in minutes times 30 is half of it in seconds, giving the segment's middle.
            float x = timeToPixel(selected.getSleepTime() + selected.getDuration() * 30L);
            paint.setAlpha(255);
            paint.setColor(Color.parseColor("#1E000000"));
            // A 2px line from the top down to the label band.
            canvas.drawRect(x - 1, getPaddingTop(), x + 1, getHeight() - getPaddingBottom() - labelHeight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Other actions and touches without data are consumed but ignored.
        if (data == null || (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE)) {
            return true;
        }
        float span = getWidth() - getPaddingLeft() - getPaddingRight();
        // The inverse of timeToPixel: the touch's share of the width scaled to the data's time
        // span.
        long time = data.getStartTime() + (long) ((event.getX() - getPaddingLeft()) / Math.max(1, span)
                * (data.getEndTime() - data.getStartTime()));
        SleepTypeData segment = segmentAt(time);
        // Touching the current segment again neither notifies nor redraws.
        if (segment != null && segment != selected) {
            selected = segment;
            if (selectListener != null) {
                selectListener.onSelect(segment);
            }
            invalidate();
        }
        return true;
    }
}
