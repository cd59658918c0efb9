package com.torrono.commonui.chart.data;

/** The part of a bar whose values lie between from and to is drawn in color (highlightColor when selected). */
public class RangeColor {

    private final float from;
    private final float to;
    private final int color;
    private final int highlightColor;

    public RangeColor(float from, float to, int color, int highlightColor) {
        this.from = from;
        this.to = to;
        this.color = color;
        this.highlightColor = highlightColor;
    }

    public float getFrom() {
        return from;
    }

    public float getTo() {
        return to;
    }

    public int getColor() {
        return color;
    }

    public int getHighlightColor() {
        return highlightColor;
    }
}
