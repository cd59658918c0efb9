/*
 * Holds one sport session to be posted, as a mutable bean with a getter and setter for each of its
 * twenty-two fields and no validation or conversion. Values such as calories, distance, step count
 * and average speed are Strings, so callers must format them before setting, while altitude, heart
 * rate, duration, speed and the fastest and slowest values stay numeric. Series such as heart
 * rates, locations and altitudes are each a single String whose layout this class does not define.
 */
package com.torrono.common.net.sport;

public class PostSportModel {
    /**
     * A single double altitude, kept separate from the altitudes String below.
     */
    private double altitude;
    private String altitudes;
    private String avgDistributionSpeed;
    private int avgHeartRate;
    private String avgSpeed;
    private String avgStepDistance;
    private String consumeKcal;
    /**
     * Two long times are kept; createTime and movementTime are set independently, and nothing here
     * relates them.
     */
    private long createTime;
    private String distance;
    private String distributionSpeeds;
    /**
     * fastest and slowest are primitive floats, so an unset value reads 0 rather than null, unlike
     * the nullable Float pair in SportResultModel.
     */
    private float fastest;
    private String fromType;
    private String heartRates;
    private String locations;
    /**
     * mapType is a free String; no allowed values are checked here.
     */
    private String mapType;
    private int motionDuration;
    private long movementTime;
    private float slowest;
    /**
     * speed is an int while avgSpeed is a String; they are separate fields, and neither is derived
     * from the other.
     */
    private int speed;
    /**
     * stepCount and stepFrequency are Strings here, though HttpSportModel keeps them as ints.
     */
    private String stepCount;
    private String stepFrequency;
    private String stepFrequencys;

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public String getAltitudes() {
        return altitudes;
    }

    /**
     * Setters accept null for every String field and store it unchanged.
     */
    public void setAltitudes(String altitudes) {
        this.altitudes = altitudes;
    }

    public String getAvgDistributionSpeed() {
        return avgDistributionSpeed;
    }

    public void setAvgDistributionSpeed(String avgDistributionSpeed) {
        this.avgDistributionSpeed = avgDistributionSpeed;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public String getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public String getAvgStepDistance() {
        return avgStepDistance;
    }

    public void setAvgStepDistance(String avgStepDistance) {
        this.avgStepDistance = avgStepDistance;
    }

    public String getConsumeKcal() {
        return consumeKcal;
    }

    public void setConsumeKcal(String consumeKcal) {
        this.consumeKcal = consumeKcal;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistributionSpeeds() {
        return distributionSpeeds;
    }

    public void setDistributionSpeeds(String distributionSpeeds) {
        this.distributionSpeeds = distributionSpeeds;
    }

    public float getFastest() {
        return fastest;
    }

    public void setFastest(float fastest) {
        this.fastest = fastest;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getHeartRates() {
        return heartRates;
    }

    public void setHeartRates(String heartRates) {
        this.heartRates = heartRates;
    }

    public String getLocations() {
        return locations;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public String getMapType() {
        return mapType;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public int getMotionDuration() {
        return motionDuration;
    }

    public void setMotionDuration(int motionDuration) {
        this.motionDuration = motionDuration;
    }

    public long getMovementTime() {
        return movementTime;
    }

    public void setMovementTime(long movementTime) {
        this.movementTime = movementTime;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public float getSlowest() {
        return slowest;
    }

    public void setSlowest(float slowest) {
        this.slowest = slowest;
    }

    public String getStepCount() {
        return stepCount;
    }

    public void setStepCount(String stepCount) {
        this.stepCount = stepCount;
    }

    public String getStepFrequency() {
        return stepFrequency;
    }

    public void setStepFrequency(String stepFrequency) {
        this.stepFrequency = stepFrequency;
    }

    public String getStepFrequencys() {
        return stepFrequencys;
    }

    public void setStepFrequencys(String stepFrequencys) {
        this.stepFrequencys = stepFrequencys;
    }
}
