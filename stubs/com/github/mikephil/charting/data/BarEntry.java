// Stand-in for MPAndroidChart (not served), written from the app's calls: a bar at x with a single
// y value, or a stacked bar whose parts are kept in getYVals() and whose y is their sum. The parts
// come back boxed (Float[]) because the app's Kotlin callers apply Array helpers such as
// isNullOrEmpty() to them.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private final Float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        this.yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        this(x, vals, null);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        if (vals == null) {
            this.yVals = null;
        } else {
            this.yVals = new Float[vals.length];
            for (int i = 0; i < vals.length; i++) {
                this.yVals[i] = vals[i];
            }
        }
    }

    /** The stack's parts in the order given, or null for a bar built from one y value. */
    public Float[] getYVals() {
        return yVals;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) {
            for (float v : vals) {
                s += v;
            }
        }
        return s;
    }
}
