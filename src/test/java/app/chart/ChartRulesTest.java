/*
 * Checks the rules of the chart views on an 800 by 400 pixel layout. BarChartView's selection is
 * held within the month and reports an empty bar for a day without data. ChartView's selection is
 * held to the minutes of a day and, once set mutable, moves to the nearest point. The label
 * classes print whole values without decimals, and DayBarChart picks the sleep segment under a
 * touch. Each listener appends to selections in call order, and the tests read the entries by
 * position.
 */
package app.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.torrono.commonui.chart.data.BarChartData;
import com.torrono.commonui.chart.data.LineChartData;
import com.torrono.commonui.chart.data.RangeFill;
import com.torrono.commonui.chart.data.ScaleLabel;
import com.torrono.commonui.chart.data.SleepData;
import com.torrono.commonui.chart.data.SleepTypeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartRulesTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a new activity and an empty
     * selections list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object[]> selections = new ArrayList<>();

    /**
     * Exact 800 by 400 specs and a layout give the view a nonzero size, which the pixel mappings
     * need.
     */
    private static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 400);
        return view;
    }

    /**
     * Only ACTION_DOWN is sent, at mid-height, straight to onTouchEvent.
     */
    private static void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 200, 0));
    }

    @Test
    public void barSelectionStaysInThePeriodAndReportsTheBarOrAnEmptyOne() {
        BarChartView chart = laidOut(new BarChartView(activity, null));
        chart.setSelectListener((index, entry) -> selections.add(new Object[]{index, entry}));
        Calendar february = Calendar.getInstance();
        february.set(2024, Calendar.FEBRUARY, 10);
        // February 2024 has 29 days, so an index of 31 is held to 29.
        chart.setType(TimeUtils2.TYPE_MONTH, february.getTimeInMillis() / 1000);
        BarEntry bar = new BarEntry(3, 500);
        // One bar, on day 3, with a value of 500.
        chart.setData(new BarChartData(0, Arrays.asList(bar)));

        chart.selectIndex(3);
        chart.selectIndex(31);
        // The touch at the pixel of index 5 selects index 5.
        touch(chart, chart.xToPixel(5));

        assertEquals(3, selections.get(0)[0]);
        assertSame(bar, selections.get(0)[1]);
        assertEquals(29, selections.get(1)[0]);
        // A day without a bar is reported with a bar of value 0, not null.
        assertEquals(0f, ((BarEntry) selections.get(1)[1]).getY(), 0f);
        assertEquals(5, selections.get(2)[0]);
    }

    @Test
    public void lineSelectionReportsThePointOnTheMinuteAndMovesToTheNearestWhenMutable() {
        ChartView chart = laidOut(new ChartView(activity, null));
        chart.setSelectListener((index, entry) -> selections.add(new Object[]{index, entry}));
        Entry morning = new Entry(480, 70);
        // Points at minute 100 and minute 480.
        chart.setData(new LineChartData(0, Arrays.asList(new Entry(100, 60), morning)));

        chart.selectIndex(300);
        chart.selectIndex(2000);
        // From here on, a selection moves to the nearest point: 420 is 60 from 480 and 320 from
        // 100.
        chart.setSelectMutable(true);
        chart.selectIndex(420);

        assertEquals(300, selections.get(0)[0]);
        // Minute 300 has no point, so the entry is null.
        assertNull(selections.get(0)[1]);
        // 2000 is held to 1439, the last minute of a day (24 × 60 - 1).
        assertEquals(1439, selections.get(1)[0]);
        assertEquals(480, selections.get(2)[0]);
        assertSame(morning, selections.get(2)[1]);
    }

    @Test
    public void scaleAndRangeLabelsShowWholeValuesWithoutDecimals() {
        assertEquals("60", new ScaleLabel(60f).getText());
        // Whole values drop the decimal point and others keep it: 60 prints as "60", 11.4 as
        // "11.4".
        assertEquals("11.4", new ScaleLabel(11.4f).getText());
        RangeFill goal = new RangeFill(0f, 10000, 0, 0);
        RangeFill weight = new RangeFill(0f, 65.5f, 0, 0);
        // With integer display off, 65.5 keeps its decimal.
        weight.setInteger(false);
        RangeFill sleep = new RangeFill(0f, 7.5f, 0, 0);
        // Text set this way replaces the number.
        sleep.setRangText("7h30min");
        assertEquals("10000", goal.getText());
        assertEquals("65.5", weight.getText());
        assertEquals("7h30min", sleep.getText());
    }

    @Test
    public void aTouchOnTheNightSelectsTheSegmentUnderIt() {
        DayBarChart chart = laidOut(new DayBarChart(activity, null));
        List<SleepTypeData> selected = new ArrayList<>();
        chart.setSelectListener(selected::add);
        SleepTypeData deep = new SleepTypeData(2, 60, 3600);
        SleepTypeData light = new SleepTypeData(1, 60, 7200);
        // The night holds a deep and a light segment.
        chart.setData(new SleepData(3600, 10800, new ArrayList<>(Arrays.asList(deep, light))));

        touch(chart, 600);
        touch(chart, 100);

        // The touch at x 600 picks light and the one at x 100 picks deep, in touch order.
        assertEquals(Arrays.asList(light, deep), selected);
    }
}
