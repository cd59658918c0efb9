/*
 * A mutable holder for a workout's summary figures. Each field is private, with a getter and a
 * setter that store and return the value unchanged, with no checks or unit conversion. Numeric
 * fields start at zero and the two strings start empty, so a zero can mean the value was never set
 * rather than measured.
 */
package com.torrono.commponent.module.sport;

/**
 * The summary figures of a workout. Paces are seconds per kilometre or mile, speeds m/s, climb
 * and decline metres; unusually and repeated are 1 when the record is flagged.
 */
public class SportOtherEntity {
    /**
     * The first two paces name no unit. The four after them keep kilometre and mile values apart,
     * and no setter converts between them, so each must be filled in its own unit.
     */
    private int averagePace;
    private int slowPace;
    private int rapidKmPace;
    private int rapidMilePace;
    private int slowKmPace;
    private int slowMilePace;
    /**
     * Speeds are floats, while paces are whole seconds held as ints.
     */
    private float averageSpeed;
    private float fastSpeed;
    private int averageCadence;
    private int averageHeartRate;
    private double climb;
    private double decline;
    /**
     * Held as ints, not booleans. With a default of 0, a record stays unflagged until a setter
     * stores 1.
     */
    private int unusually;
    private int repeated;
    /**
     * Starts as an empty string rather than null, so reading it before any set gives a non-null
     * value; setBindDeviceMac(null) would still store null.
     */
    private String bindDeviceMac = "";
    private long unBindDeviceTime;
    /**
     * Same empty-string default as bindDeviceMac.
     */
    private String name = "";
    private int sourceType;

    public int getAveragePace() { return averagePace; }
    public void setAveragePace(int averagePace) { this.averagePace = averagePace; }
    public int getSlowPace() { return slowPace; }
    public void setSlowPace(int slowPace) { this.slowPace = slowPace; }
    public int getRapidKmPace() { return rapidKmPace; }
    public void setRapidKmPace(int rapidKmPace) { this.rapidKmPace = rapidKmPace; }
    public int getRapidMilePace() { return rapidMilePace; }
    public void setRapidMilePace(int rapidMilePace) { this.rapidMilePace = rapidMilePace; }
    public int getSlowKmPace() { return slowKmPace; }
    public void setSlowKmPace(int slowKmPace) { this.slowKmPace = slowKmPace; }
    public int getSlowMilePace() { return slowMilePace; }
    public void setSlowMilePace(int slowMilePace) { this.slowMilePace = slowMilePace; }
    public float getAverageSpeed() { return averageSpeed; }
    public void setAverageSpeed(float averageSpeed) { this.averageSpeed = averageSpeed; }
    public float getFastSpeed() { return fastSpeed; }
    public void setFastSpeed(float fastSpeed) { this.fastSpeed = fastSpeed; }
    public int getAverageCadence() { return averageCadence; }
    public void setAverageCadence(int averageCadence) { this.averageCadence = averageCadence; }
    public int getAverageHeartRate() { return averageHeartRate; }
    public void setAverageHeartRate(int averageHeartRate) { this.averageHeartRate = averageHeartRate; }
    public double getClimb() { return climb; }
    public void setClimb(double climb) { this.climb = climb; }
    public double getDecline() { return decline; }
    public void setDecline(double decline) { this.decline = decline; }
    public int getUnusually() { return unusually; }
    public void setUnusually(int unusually) { this.unusually = unusually; }
    public int getRepeated() { return repeated; }
    public void setRepeated(int repeated) { this.repeated = repeated; }
    public String getBindDeviceMac() { return bindDeviceMac; }
    public void setBindDeviceMac(String bindDeviceMac) { this.bindDeviceMac = bindDeviceMac; }
    public long getUnBindDeviceTime() { return unBindDeviceTime; }
    public void setUnBindDeviceTime(long unBindDeviceTime) { this.unBindDeviceTime = unBindDeviceTime; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getSourceType() { return sourceType; }
    public void setSourceType(int sourceType) { this.sourceType = sourceType; }
}
