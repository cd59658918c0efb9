package com.torrono.common.net.entity.sport;

import com.torrono.common.net.entity.MovementModel;

import java.util.List;

/**
 * One month ("yyyy-MM") of the workout history: whether it is expanded, a millisecond time in it,
 * and its records, null until loaded.
 */
public class MovementByMonthModel {
    private String title;
    private boolean show;
    private long timestamp;
    private List<MovementModel> item;

    public MovementByMonthModel(String title, boolean show, long timestamp) {
        this.title = title;
        this.show = show;
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<MovementModel> getItem() {
        return item;
    }

    public void setItem(List<MovementModel> item) {
        this.item = item;
    }
}
