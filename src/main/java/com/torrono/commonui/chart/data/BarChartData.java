package com.torrono.commonui.chart.data;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * The bars of one period: time is the period's start (seconds), entries hold x = slot index. A
 * stacked entry takes its part colours from colors / highlightColors, one per part.
 */
public class BarChartData {

    private final long time;
    private final List<BarEntry> entries;
    private int[] colors;
    private int[] highlightColors;

    public BarChartData(long time, List<BarEntry> entries) {
        this.time = time;
        this.entries = entries;
    }

    public long getTime() {
        return time;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public int[] getHighlightColors() {
        return highlightColors;
    }

    public void setHighlightColors(int[] highlightColors) {
        this.highlightColors = highlightColors;
    }
}
