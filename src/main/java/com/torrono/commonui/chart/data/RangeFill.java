package com.torrono.commonui.chart.data;

/**
 * A value band from..to: filled with fillColor (0 = no fill) and marked by a line at "to" in
 * lineColor (lineStyle 1 = dashed), labelled with rangText or else the value of "to" (whole
 * numbers unless setInteger(false)).
 */
public class RangeFill {

    private final float from;
    private final float to;
    private final int lineColor;
    private final int fillColor;
    private int lineStyle;
    private boolean integer = true;
    private String rangText;
    private int rangTextColor;

    public RangeFill(Number from, Number to, int lineColor, int fillColor) {
        this.from = from.floatValue();
        this.to = to.floatValue();
        this.lineColor = lineColor;
        this.fillColor = fillColor;
        this.rangTextColor = lineColor;
    }

    public float getFrom() {
        return from;
    }

    public float getTo() {
        return to;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void setInteger(boolean integer) {
        this.integer = integer;
    }

    public void setRangText(String rangText) {
        this.rangText = rangText;
    }

    public int getRangTextColor() {
        return rangTextColor;
    }

    public void setRangTextColor(int rangTextColor) {
        this.rangTextColor = rangTextColor;
    }

    /** The text drawn beside the line at "to". */
    public String getText() {
        if (rangText != null) {
            return rangText;
        }
        return integer ? String.valueOf(Math.round(to)) : ScaleLabel.format(to);
    }
}
