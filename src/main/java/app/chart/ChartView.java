/*
 * Draws one or more lines of Entry points over BaseChartView's slots, each series in its own
 * colour, optionally smoothed with cubic curves, filled below by clipping a drawable to the area
 * under the line, and marked with dots. Series and their colours are parallel lists that setData
 * and addData grow together and drawData reads by the same index. A selection goes through
 * selectIndex, which may first snap to the nearest point before the base class clamps it, then
 * onSelected reports the first point on that slot. The constructor starts on the 1440 minute slots
 * of a day.
 */
package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.torrono.commonui.chart.data.LineChartData;
import com.torrono.commonui.chart.data.ScaleLabel;
import com.torrono.commonui.utils.UIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lines over the slots of a period (by default the 1440 minutes of a day), each series drawn in
 * its own colour with the fill drawable below it. The selected slot is reported with the point
 * that lies on it, or null.
 */
public class ChartView extends BaseChartView {

    public interface OnSelectListener {
        void onSelect(int index, Entry entry);
    }

    /**
     * Parallel to seriesColors: index s of one belongs to index s of the other.
     */
    private final List<List<Entry>> series = new ArrayList<>();
    private final List<Integer> seriesColors = new ArrayList<>();
    private int lineColor = Color.parseColor("#FC3159");
    /**
     * True only after setData(LineChartData), which is when setLineColor recolours series 0.
     */
    private boolean firstSeriesInLineColor;
    private Drawable fillDrawable;
    private boolean smooth;
    private boolean drawCircle;
    private int circleStyle = 1;
    private boolean selectMutable;
    private OnSelectListener selectListener;

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Minute slots 0..1439, labelled at 0, 360, 720, 1080 and 1439 minutes.
        setType(TimeUtils2.TYPE_DAY_MINUTE, 0);
    }

    /** Replaces the lines with the data's points, drawn in the line colour. */
    public void setData(LineChartData data) {
        setData(data.getEntries(), lineColor);
        // Set after the overload call, since that call clears it.
        firstSeriesInLineColor = true;
    }

    /** Replaces the lines with one line of points in color. */
    public void setData(List<Entry> entries, int color) {
        firstSeriesInLineColor = false;
        series.clear();
        seriesColors.clear();
        addData(entries, color);
    }

    /** Adds a line of points in color. */
    public void addData(List<Entry> entries, int color) {
        // A null list becomes an empty one, which drawData skips.
        series.add(entries == null ? Collections.<Entry>emptyList() : entries);
        seriesColors.add(color);
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        // Only the first series follows the line colour; added series keep their own.
        if (firstSeriesInLineColor && !seriesColors.isEmpty()) {
            seriesColors.set(0, lineColor);
        }
        invalidate();
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
        invalidate();
    }

    public void setSmooth(boolean smooth) {
        this.smooth = smooth;
        invalidate();
    }

    public void setIsDrawCircle(boolean drawCircle) {
        this.drawCircle = drawCircle;
        invalidate();
    }

    /** 1 draws filled dots, 2 white dots ringed in the line colour. */
    public void setDrawCircleStyle(int circleStyle) {
        this.circleStyle = circleStyle;
        invalidate();
    }

    /** When set, a selection moves to the nearest point. */
    public void setSelectMutable(boolean selectMutable) {
        this.selectMutable = selectMutable;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCustomLabel(ScaleLabel[] labels) {
        setYLabels(java.util.Arrays.asList(labels));
    }

    public void setCustomLabel(ScaleLabel first, ScaleLabel... rest) {
        List<ScaleLabel> labels = new ArrayList<>();
        labels.add(first);
        // The first label is required, so at least one label is set.
        Collections.addAll(labels, rest);
        setYLabels(labels);
    }

    public void setYLabels(List<? extends ScaleLabel> labels) {
        yLabels.clear();
        yLabels.addAll(labels);
        invalidate();
    }

    /** Slots min..max (such as seconds since a start), labelled by setXLabels. */
    public void setXRange(float min, float max) {
        // Bounds are truncated (12.9 becomes 12) and the old x labels dropped, so setXLabels
        // should follow.
        xMin = (int) min;
        xMax = (int) max;
        xLabels.clear();
        invalidate();
    }

    public void setXLabels(List<? extends ScaleLabel> labels) {
        xLabels.clear();
        xLabels.addAll(labels);
        invalidate();
    }

    @Override
    public void selectIndex(int index) {
        if (selectMutable) {
            // Searches every series for the point nearest the index; the strict < keeps the first
            // of equal distances, and x 41.6 snaps to 42. With no points the index stays as given.
            float best = Float.MAX_VALUE;
            int nearest = index;
            for (List<Entry> line : series) {
                for (Entry entry : line) {
                    if (Math.abs(entry.getX() - index) < best) {
                        best = Math.abs(entry.getX() - index);
                        nearest = Math.round(entry.getX());
                    }
                }
            }
            index = nearest;
        }
        super.selectIndex(index);
    }

    /** The first point on slot index, or null. */
    Entry entryAt(int index) {
        // Series are searched in order and x truncated, so the first series with a point on the
        // slot wins.
        for (List<Entry> line : series) {
            for (Entry entry : line) {
                if ((int) entry.getX() == index) {
                    return entry;
                }
            }
        }
        return null;
    }

    @Override
    protected void onSelected(int index) {
        if (selectListener != null) {
            selectListener.onSelect(index, entryAt(index));
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        float radius = UIHelper.dp2px(3);
        for (int s = 0; s < series.size(); s++) {
            List<Entry> line = series.get(s);
            if (line.isEmpty()) {
                continue;
            }
            Path path = new Path();
            // The previous point's pixels, needed for the curve's control points and, after the
            // loop, for closing the fill.
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < line.size(); i++) {
                float x = xToPixel(line.get(i).getX());
                float y = valueToPixel(line.get(i).getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (smooth) {
                    // Both control points sit at the horizontal midpoint, at the previous and the
                    // current y, so the curve leaves and meets each point level.
                    float mid = (lastX + x) / 2;
                    path.cubicTo(mid, lastY, mid, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
            }
            // The fill area runs along the line, down to the bottom at the last point, across to
            // the first point's x and closes; a lone point has no area.
            if (fillDrawable != null && line.size() > 1) {
                Path area = new Path(path);
                area.lineTo(lastX, contentBottom());
                area.lineTo(xToPixel(line.get(0).getX()), contentBottom());
                area.close();
                canvas.save();
                canvas.clipPath(area);
                // The drawable spans the whole content box, so its look is fixed to the chart and
                // the clip only reveals the part under the line.
                fillDrawable.setBounds((int) contentLeft(), (int) contentTop(), (int) contentRight(), (int) contentBottom());
                fillDrawable.draw(canvas);
                canvas.restore();
            }
            paint.setColor(seriesColors.get(s));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(UIHelper.dp2px(1.5f));
            canvas.drawPath(path, paint);
            for (Entry entry : line) {
                boolean selected = (int) entry.getX() == mSelectIndex;
                // Dots are drawn when circles are on, on the selected slot, or for a lone point,
                // whose path alone would show nothing.
                if (!drawCircle && !selected && line.size() > 1) {
                    continue;
                }
                float x = xToPixel(entry.getX());
                float y = valueToPixel(entry.getY());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circleStyle == 2 ? Color.WHITE : seriesColors.get(s));
                // The selected dot is 1.5 times larger: 3dp becomes 4.5dp.
                canvas.drawCircle(x, y, selected ? radius * 1.5f : radius, paint);
                // Style 2 paints a white dot first, then rings it in the series colour with the
                // 1.5dp stroke.
                if (circleStyle == 2) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(seriesColors.get(s));
                    canvas.drawCircle(x, y, selected ? radius * 1.5f : radius, paint);
                }
            }
        }
    }
}
