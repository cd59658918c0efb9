/*
 * Builds closed eight-point outlines of a band sleepRectHeight tall from x to x + width, with each
 * corner cut by a diagonal of size sleepDrawRadius and each end edge shifted up or down by that
 * radius. Each builder reads both sizes from the shared chart on every call and returns a new
 * Path, so changes to the chart show in the next path.
 */
package app.chart;

import android.graphics.Path;

public class SleepPathBuilder {

    private final DayBarChart mChart;

    public SleepPathBuilder(DayBarChart chart) {
        mChart = chart;
    }
    /**
     * Left end raised and right end lowered by the radius; e.g. x 0, width 100, top 50, radius 4,
     * height 20 gives a body from 50 to 70, a left edge from 46 to 66 and a right edge from 54 to
     * 74.
     */
    public Path getUpLowPath(float x, float width, float top) {
        Path path = new Path();
        path.moveTo(x, top - mChart.sleepDrawRadius);
        path.lineTo(x + mChart.sleepDrawRadius, top);
        path.lineTo(x + width - mChart.sleepDrawRadius, top);
        path.lineTo(x + width, top + mChart.sleepDrawRadius);
        path.lineTo(x + width, top + mChart.sleepRectHeight + mChart.sleepDrawRadius);
        path.lineTo(x + width - mChart.sleepDrawRadius, top + mChart.sleepRectHeight);
        path.lineTo(x + mChart.sleepDrawRadius, top + mChart.sleepRectHeight);
        path.lineTo(x, top + mChart.sleepRectHeight - mChart.sleepDrawRadius);
        path.close();
        return path;
    }


    /**
     * Mirror of getUpLowPath: the left end is lowered and the right end raised by the radius, so
     * the same numbers give a left edge from 54 to 74 and a right edge from 46 to 66.
     */
    public Path getLowUpPath(float x, float width, float top) {
        Path path = new Path();
        path.moveTo(x, top + mChart.sleepDrawRadius);
        path.lineTo(x + mChart.sleepDrawRadius, top);
        path.lineTo(x + width - mChart.sleepDrawRadius, top);
        path.lineTo(x + width, top - mChart.sleepDrawRadius);
        path.lineTo(x + width, top + mChart.sleepRectHeight - mChart.sleepDrawRadius);
        path.lineTo(x + width - mChart.sleepDrawRadius, top + mChart.sleepRectHeight);
        path.lineTo(x + mChart.sleepDrawRadius, top + mChart.sleepRectHeight);
        path.lineTo(x, top + mChart.sleepRectHeight + mChart.sleepDrawRadius);
        path.close();
        return path;
    }

    /**
     * Both end edges drop by the radius, so the ends stick out below the bottom edge of the body.
     */
    public Path getConvexPath(float x, float width, float top) {
        Path path = new Path();
        path.moveTo(x, top + mChart.sleepDrawRadius);
        path.lineTo(x + mChart.sleepDrawRadius, top);
        path.lineTo(x + width - mChart.sleepDrawRadius, top);
        path.lineTo(x + width, top + mChart.sleepDrawRadius);
        path.lineTo(x + width, top + mChart.sleepRectHeight + mChart.sleepDrawRadius);
        path.lineTo(x + width - mChart.sleepDrawRadius, top + mChart.sleepRectHeight);
        path.lineTo(x + mChart.sleepDrawRadius, top + mChart.sleepRectHeight);
        path.lineTo(x, top + mChart.sleepRectHeight + mChart.sleepDrawRadius);
        path.close();
        return path;
    }

    /**
     * Placed by its bottom rather than its top: the body spans bottom - sleepRectHeight to bottom,
     * and both ends rise by the radius, sticking out above the top edge.
     */
    public Path getConcavePath(float x, float width, float bottom) {
        Path path = new Path();
        path.moveTo(x, bottom - mChart.sleepRectHeight - mChart.sleepDrawRadius);
        path.lineTo(x + mChart.sleepDrawRadius, bottom - mChart.sleepRectHeight);
        path.lineTo(x + width - mChart.sleepDrawRadius, bottom - mChart.sleepRectHeight);
        path.lineTo(x + width, bottom - mChart.sleepRectHeight - mChart.sleepDrawRadius);
        path.lineTo(x + width, bottom - mChart.sleepDrawRadius);
        path.lineTo(x + width - mChart.sleepDrawRadius, bottom);
        path.lineTo(x + mChart.sleepDrawRadius, bottom);
        path.lineTo(x, bottom - mChart.sleepDrawRadius);
        path.close();
        return path;
    }
}
