package com.torrono.commonui.chart.data;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** The points of one line: time is the period's start (seconds), entries hold x = slot index. */
public class LineChartData {

    private final long time;
    private final List<Entry> entries;

    public LineChartData(long time, List<Entry> entries) {
        this.time = time;
        this.entries = entries;
    }

    public long getTime() {
        return time;
    }

    public List<Entry> getEntries() {
        return entries;
    }
}
