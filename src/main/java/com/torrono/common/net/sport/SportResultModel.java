/*
 * Holds a sport detail result: user avatar and nickname, movement type, time, distance, nullable
 * fastest and slowest values, a menu of type and value pairs, and point lists for pace, heart
 * rate, step frequency, altitude and locations. ChartBean stores each point as two doubles and
 * offers int and float views of them; MenuBean pairs a type key with a value string. The class
 * only stores what it is given and does no sorting or range checks.
 */
package com.torrono.common.net.sport;

import java.util.List;

public class SportResultModel {
    /**
     * Nine keys whose text matches the same-named fields of PostSportModel; nothing in this class
     * reads them.
     */
    public static final String MENU_CONSUMEKCAL = "consumeKcal";
    public static final String MENU_MOTIONDURATION = "motionDuration";
    public static final String MENU_AVGDISTRIBUTIONSPEED = "avgDistributionSpeed";
    public static final String MENU_STEPFREQUENCY = "stepFrequency";
    public static final String MENU_AVGHEARTRATE = "avgHeartRate";
    public static final String MENU_STEPCOUNT = "stepCount";
    public static final String MENU_AVGSPEED = "avgSpeed";
    public static final String MENU_AVGSTEPDISTANCE = "avgStepDistance";
    public static final String MENU_ALTITUDE = "altitude";
    private String avatar;
    private int movementType;
    private long createTime;
    private String nickName;
    private float distance;
    /**
     * Boxed Float, so null can mean no value, unlike the primitive floats in PostSportModel;
     * unboxing a null into a float throws a NullPointerException.
     */
    private Float fastest;
    private Float slowest;
    /**
     * Lists are stored and returned as the same references, so changes made through a getter show
     * in this object; any list reads null until set.
     */
    private List<MenuBean> manuList;
    private List<ChartBean> distributionSpeedList;
    private List<ChartBean> heartRateList;
    private List<ChartBean> stepFrequencyList;
    private List<ChartBean> altitudeList;

    /**
     * Locations use the same X and Y point type as the charts.
     */
    private List<ChartBean> locationList;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getMovementType() {
        return movementType;
    }

    public void setMovementType(int movementType) {
        this.movementType = movementType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Float getFastest() {
        return fastest;
    }

    public void setFastest(Float fastest) {
        this.fastest = fastest;
    }

    public Float getSlowest() {
        return slowest;
    }

    public void setSlowest(Float slowest) {
        this.slowest = slowest;
    }

    public List<ChartBean> getLocationList() {
        return locationList;
    }

    public void setLocationList(List<ChartBean> locationList) {
        this.locationList = locationList;
    }

    public List<MenuBean> getManuList() {
        return manuList;
    }

    public void setManuList(List<MenuBean> manuList) {
        this.manuList = manuList;
    }

    public List<ChartBean> getDistributionSpeedList() {
        return distributionSpeedList;
    }

    public void setDistributionSpeedList(List<ChartBean> distributionSpeedList) {
        this.distributionSpeedList = distributionSpeedList;
    }

    public List<ChartBean> getStepFrequencyList() {
        return stepFrequencyList;
    }

    public void setStepFrequencyList(List<ChartBean> stepFrequencyList) {
        this.stepFrequencyList = stepFrequencyList;
    }

    public List<ChartBean> getAltitudeList() {
        return altitudeList;
    }

    public void setAltitudeList(List<ChartBean> altitudeList) {
        this.altitudeList = altitudeList;
    }

    public List<ChartBean> getHeartRateList() {
        return heartRateList;
    }

    public void setHeartRateList(List<ChartBean> heartRateList) {
        this.heartRateList = heartRateList;
    }

    /**
     * Holds one chart point; X and Y are doubles, and the int and float getters narrow them on
     * each call.
     */
    public static class ChartBean {
        private double X;
        private double Y;

        public double getX() {
            return X;
        }

        public void setX(double x) {
            X = x;
        }

        public double getY() {
            return Y;
        }

        public void setY(double y) {
            Y = y;
        }

        /**
         * The int cast truncates toward zero, so 3.9 gives 3 and -2.7 gives -2, and values beyond
         * the int range clamp to its limits.
         */
        public int getIntX() {
            return (int) X;
        }

        public int getIntY() {
            return (int) Y;
        }

        /**
         * The float cast keeps about seven significant digits, so an X of 1234567890.0 comes back
         * as 1234567936.0.
         */
        public float getFloatX() {
            return (float) X;
        }

        public float getFloatY() {
            return (float) Y;
        }
    }

    public static class MenuBean {
        /**
         * This is the only constructor and it takes both fields, so a MenuBean cannot be created
         * empty; the setters can still replace either field later.
         */
        public MenuBean(String type, String value) {
            this.type = type;
            this.value = value;
        }

        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
