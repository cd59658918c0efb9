/*
 * Carries one sport session summary as a mutable bean: type and source, creation time, duration,
 * steps, calories, distance, average speeds, heart rate and step frequency, with one getter and
 * setter per field and no checks or conversions.
 */
package com.torrono.common.net.sport;

public class HttpSportModel {
    private int movementType;
    private String fromType;
    /**
     * Kept as a long, while the duration and the counts below are ints.
     */
    private long createTime;
    private int motionDuration;
    private int stepCount;
    private int consumeKcal;
    /**
     * Numeric here, whereas PostSportModel holds distance, step count and calories as Strings, so
     * moving values between the two needs explicit conversion.
     */
    private float distance;
    /**
     * avgSpeed holds whole numbers only, while the average distribution speed below keeps a
     * double.
     */
    private int avgSpeed;
    private double avgDistributionSpeed;
    private int avgHeartRate;
    private int stepFrequency;


    public int getMovementType() {
        return movementType;
    }

    /**
     * Setters store values as given; an unset primitive reads 0 and an unset fromType reads null.
     */
    public void setMovementType(int movementType) {
        this.movementType = movementType;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getMotionDuration() {
        return motionDuration;
    }

    public void setMotionDuration(int motionDuration) {
        this.motionDuration = motionDuration;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public int getConsumeKcal() {
        return consumeKcal;
    }

    public void setConsumeKcal(int consumeKcal) {
        this.consumeKcal = consumeKcal;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public double getAvgDistributionSpeed() {
        return avgDistributionSpeed;
    }

    public void setAvgDistributionSpeed(double avgDistributionSpeed) {
        this.avgDistributionSpeed = avgDistributionSpeed;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public int getStepFrequency() {
        return stepFrequency;
    }

    public void setStepFrequency(int stepFrequency) {
        this.stepFrequency = stepFrequency;
    }
}
