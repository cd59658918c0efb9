/*
 * Holds one sport record with its sync id, calories, creation time, distance, duration, source and
 * a type code, through plain getters and setters and a debug toString. The SPORT_ int constants
 * are not referenced by any method here, and setMovementType accepts any int. getFromType is the
 * only getter with a side effect: it fills an empty source with "1".
 */
package com.torrono.common.net.entity;

import android.text.TextUtils;

public class MovementModel {
    private String syncId;//同步id

    private float consumeKcal;
    private long createTime;
    private float distance;

    /**
     * 来自哪个设备，为空时取 "1"
     */
    private String fromType;

    /**
     * 运动时长
     */
    private long motionDuration;
    private  int movementType;//运动类型

    /**
     * SPORT_6_0 through SPORT_6_4 are the plain values 0 to 4, not offsets added to SPORT_6.
     */
    public static final int SPORT_6 = 0x6;
    public static final int SPORT_6_0 = 0;
    public static final int SPORT_6_1 = 1;
    public static final int SPORT_6_2 = 2;
    public static final int SPORT_6_3 = 3;
    public static final int SPORT_6_4 = 4;

    //1字头
    public static final int SPORT_0X10 = 0x10;
    public static final int SPORT_0X11 = 0x11;
    public static final int SPORT_0X12 = 0x12;
    public static final int SPORT_0X13 = 0x13;
    public static final int SPORT_0X14 = 0x14;
    public static final int SPORT_0X15 = 0x15;
    public static final int SPORT_0X16 = 0x16;
    public static final int SPORT_0X17 = 0x17;
    public static final int SPORT_0X18 = 0x18;
    public static final int SPORT_0X19 = 0x19;
    public static final int SPORT_0X1A = 0x1a;
    public static final int SPORT_0X1B = 0x1b;
    public static final int SPORT_0X1C = 0x1c;
    public static final int SPORT_0X1D = 0x1d;
    /**
     * The 0x1 group skips 0x1e and goes straight to 0x1f.
     */
    public static final int SPORT_0X1F = 0x1f;

    //2字头
    public static final int SPORT_0X20 = 0x20;
    public static final int SPORT_0X21 = 0x21;
    public static final int SPORT_0X22 = 0x22;
    public static final int SPORT_0X23 = 0x23;
    public static final int SPORT_0X24 = 0x24;
    public static final int SPORT_0X25 = 0x25;
    public static final int SPORT_0X26 = 0x26;
    public static final int SPORT_0X27 = 0x27;
    public static final int SPORT_0X28 = 0x28;
    public static final int SPORT_0X29 = 0x29;
    public static final int SPORT_0X2A = 0x2a;
    public static final int SPORT_0X2B = 0x2b;
    public static final int SPORT_0X2C = 0x2c;
    public static final int SPORT_0X2D = 0x2d;



    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public float getConsumeKcal() {
        return consumeKcal;
    }

    public void setConsumeKcal(float consumeKcal) {
        this.consumeKcal = consumeKcal;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getFromType() {
        // TextUtils.isEmpty counts both null and "" as empty, so either is replaced; the default
        // is written back to the field, so toString shows "1" only after this getter has run.
        if (TextUtils.isEmpty(fromType)) {
            fromType = "1";
        }
        return fromType;
    }

    /**
     * Null or "" may be stored here; getFromType turns it into "1" when it is read.
     */
    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public long getMotionDuration() {
        return motionDuration;
    }

    public void setMotionDuration(long motionDuration) {
        this.motionDuration = motionDuration;
    }

    public int getMovementType() {
        return movementType;
    }

    public void setMovementType(int movementType) {
        this.movementType = movementType;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so fromType prints as null unless getFromType ran first; id,
        // name and courseType are not included.
        return "MovementModel{" +
                "syncId='" + syncId + '\'' +
                ", consumeKcal=" + consumeKcal +
                ", createTime=" + createTime +
                ", distance=" + distance +
                ", fromType='" + fromType + '\'' +
                ", motionDuration=" + motionDuration +
                ", movementType=" + movementType +
                '}';
    }

    /**
     * Public fields that sit outside the getter and setter pairs and are left out of toString.
     */
    public int id;
    public String name;
    public int courseType;

}
