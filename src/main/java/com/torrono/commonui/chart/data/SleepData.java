/*
 * Holds one night's time span and its segment list; the list reference is stored and returned as
 * passed, with no copy, so a caller's later changes to it show through.
 */
package com.torrono.commonui.chart.data;

import java.io.Serializable;
import java.util.List;

/** One night: startTime..endTime (seconds) and its sleep segments in time order. */
public class SleepData implements Serializable {

    private final long startTime;
    private final long endTime;
    /**
     * Serializing a SleepData works only if the List object passed in is itself serializable.
     */
    private final List<SleepTypeData> list;

    public SleepData(long startTime, long endTime, List<SleepTypeData> list) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.list = list;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<SleepTypeData> getList() {
        return list;
    }
}
