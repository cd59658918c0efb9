package app.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar styles of BarChartView. Layouts (the home cards' indicatorBarChart) also place it as a
 * plain view.
 */
public class ChartConstants extends View {

    /** A plain bar from the bottom, or stacked parts for a stacked entry. */
    public static final int BAR_TYPE_NORMAL = 0;
    /** A bar from the entry's first to its last stacked value (a min-max range). */
    public static final int BAR_TYPE_RANGE = 1;
    /** A bar from the bottom with a rounded top. */
    public static final int BAR_TYPE_ROUND_TOP = 2;

    public ChartConstants(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
