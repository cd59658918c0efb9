/*
 * Draws one bar per data entry over the slots set up by BaseChartView, choosing a range bar,
 * stacked parts or a single bar from the bottom by barType and by how many stacked values the
 * entry has. Each bar is built as a path, then filled with the data's per-part colours, with the
 * plain bar or highlight colour, or, once range colours were added, with clipped bands per range.
 * A selection made in the base class (by touch or selectIndex) reaches onSelected, which looks up
 * the entry at that slot through entryAt. The selected slot, mSelectIndex, also decides which bar
 * takes highlight colours.
 */
package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarEntry;
import com.torrono.commonui.chart.data.BarChartData;
import com.torrono.commonui.chart.data.RangeColor;
import com.torrono.commonui.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Bars of a period, one per slot (ChartConstants.BAR_TYPE_*). The selected bar is drawn in the
 * highlight colour; range colours colour each part of a bar by the values it covers.
 */
public class BarChartView extends BaseChartView {

    public interface OnSelectListener {
        /** entry is the bar at index, or a bar of value 0 where there is none. */
        void onSelect(int index, BarEntry entry);
    }

    /**
     * May be null; drawData then draws nothing and entryAt returns null.
     */
    private BarChartData data;
    private int barType = ChartConstants.BAR_TYPE_NORMAL;
    /**
     * ARGB colours used for unselected and selected bars when neither part colours nor range
     * colours apply.
     */
    private int barColor = 0xFF79CBF8;
    private int highlightColor = 0xFF00A5FE;
    /**
     * Bands are drawn in insertion order, so a later range paints over an earlier one where they
     * overlap.
     */
    private final List<RangeColor> rangeColors = new ArrayList<>();
    private OnSelectListener selectListener;

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarChartData data) {
        this.data = data;
        invalidate();
    }

    public BarChartData getData() {
        return data;
    }

    public void setBarType(int barType) {
        this.barType = barType;
        invalidate();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        invalidate();
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
        invalidate();
    }

    public void addRangeColor(RangeColor rangeColor) {
        rangeColors.add(rangeColor);
        invalidate();
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /** The bar at slot index, or null. */
    BarEntry entryAt(int index) {
        if (data == null || data.getEntries() == null) {
            return null;
        }
        for (BarEntry entry : data.getEntries()) {
            // The slot is the entry's x truncated, so x 3.7 matches slot 3; with duplicates the
            // first entry in the list wins.
            if ((int) entry.getX() == index) {
                return entry;
            }
        }
        return null;
    }

    @Override
    protected void onSelected(int index) {
        if (selectListener != null) {
            BarEntry entry = entryAt(index);
            // A fresh zero bar stands in for an empty slot, so the listener is not handed null.
            selectListener.onSelect(index, entry != null ? entry : new BarEntry(index, 0f));
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        if (data == null || data.getEntries() == null) {
            return;
        }
        // Half the bar width: 30% of a slot, capped at 8dp; with 20px slots that is 6px unless 8dp
        // is smaller.
        float half = Math.min(slotWidth() * 0.3f, UIHelper.dp2px(8));
        paint.setStyle(Paint.Style.FILL);
        for (BarEntry entry : data.getEntries()) {
            boolean selected = (int) entry.getX() == mSelectIndex;
            float cx = xToPixel(entry.getX());
            // Top and bottom are placeholders that drawBar overwrites from the values; stacked
            // parts reuse this one rect, changing only top and bottom.
            RectF rect = new RectF(cx - half, 0, cx + half, 0);
            Float[] parts = entry.getYVals();
            // A range bar spans the first to the last stacked value and is rounded by half at both
            // ends; fewer than two values fall through to the single-bar case.
            if (barType == ChartConstants.BAR_TYPE_RANGE && parts != null && parts.length > 1) {
                drawBar(canvas, rect, parts[0], parts[parts.length - 1], half, half, selected, -1);
            } else if (barType == ChartConstants.BAR_TYPE_NORMAL && parts != null && parts.length > 1) {
                // Stacked parts start at minValue and pile up: parts {2, 3} with minValue 0 draw
                // 0..2 then 2..5, all with square corners.
                float low = minValue;
                for (int i = 0; i < parts.length; i++) {
                    drawBar(canvas, rect, low, low + parts[i], 0, 0, selected, i);
                    low += parts[i];
                }
            } else if (entry.getY() > minValue) {
                float radius = barType == ChartConstants.BAR_TYPE_NORMAL ? 0 : half;
                drawBar(canvas, rect, minValue, entry.getY(), radius, 0, selected, -1);
            }
        }
    }

    /** Draws the bar from low to high; part >= 0 takes the data's colours for that stacked part. */
    private void drawBar(Canvas canvas, RectF rect, float low, float high, float topRadius,
                         float bottomRadius, boolean selected, int part) {
        // valueToPixel maps larger values higher, so high gives the smaller y and becomes the top.
        rect.top = valueToPixel(high);
        rect.bottom = valueToPixel(low);
        Path path = new Path();
        // The first four radii are the top-left and top-right corners, the last four the
        // bottom-right and bottom-left.
        path.addRoundRect(rect, new float[]{topRadius, topRadius, topRadius, topRadius,
                bottomRadius, bottomRadius, bottomRadius, bottomRadius}, Path.Direction.CW);
        // Part colours apply only to stacked parts (part >= 0); a part index past the array's end
        // falls through to the colouring below.
        int[] colors = part < 0 ? null : selected ? data.getHighlightColors() : data.getColors();
        if (colors != null && part < colors.length) {
            paint.setColor(colors[part]);
            canvas.drawPath(path, paint);
            return;
        }
        if (rangeColors.isEmpty()) {
            paint.setColor(selected ? highlightColor : barColor);
            canvas.drawPath(path, paint);
            return;
        }
        // Clipping to the bar path lets the rounded corners shape the bands; restore removes the
        // clip for the next bar.
        canvas.save();
        canvas.clipPath(path);
        for (RangeColor range : rangeColors) {
            // Each band is the overlap of bar and range: bar 60..140 with range 120..180 paints
            // 120..140, and no overlap paints nothing.
            float from = Math.max(low, range.getFrom());
            float to = Math.min(high, range.getTo());
            if (to > from) {
                paint.setColor(selected ? range.getHighlightColor() : range.getColor());
                canvas.drawRect(rect.left, valueToPixel(to), rect.right, valueToPixel(from), paint);
            }
        }
        canvas.restore();
    }
}
