package com.torrono.common.config.model;

/**
 * A points task as the server lists it and IntegralTaskDao caches it. over is a flag, 1 when the
 * task is done and 0 when not; currentValue is the progress made so far.
 */
public class IntegralTask {
    private int id;
    private int taskType;
    private int over;
    private int currentValue;

    public int getId() {
        return id;
    }

    public int getTaskType() {
        return taskType;
    }

    public int isOver() {
        return over;
    }

    public void setOver(int over) {
        this.over = over;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }
}
