/*
 * Keeps one workout as plain fields plus lists of samples and splits, and carries it across
 * components as a Parcelable. The setters for mac, otherEntity and each list turn null into an
 * empty value, and the field initialisers start them empty, so those getters do not hand out null.
 * The parcel layout is written by hand: writeToParcel emits scalars, then the other-entity fields,
 * then each list as a count followed by its items, and the Parcel constructor must read everything
 * back in exactly that order. A field added to one side has to be added at the same position on
 * the other.
 */
package com.torrono.commponent.module.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.commponent.module.sport.LocationEntity;
import com.torrono.commponent.module.sport.SportHeartEntity;
import com.torrono.commponent.module.sport.SportOtherEntity;
import com.torrono.commponent.module.sport.SportPaceEntity;
import com.torrono.commponent.module.sport.SportSpeedEntity;
import com.torrono.commponent.module.sport.SportStepFrequencyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One workout: the record the sport service fills while it runs and the data store keeps after.
 *
 * startTime is in epoch seconds, distance metres, duration seconds, kcal kilocalories. pace
 * (seconds per kilometre), speed (m/s), heart (bpm) and currentAltitude (metres) are the latest
 * values while recording. gpsAccuracy is 1 good, 0 fair, -1 poor. mac is the source device,
 * "Phone" for the phone; uid the user. syncState holds the data store's flags: 0x40 marks a
 * record not finished yet. mLocationList holds the GPS track, one stretch per run between pauses;
 * altitudeList the altitude samples; paceList and milePaceList the kilometre and mile splits.
 */
public class SportData implements Parcelable {
    private long startTime;
    private int type;
    /**
     * Starts empty and setMac maps null to empty, so toString and the parcel get a non-null mac
     * from this class.
     */
    private String mac = "";
    private long uid;
    private int distance;
    private int duration;
    private int step;
    private float kcal;
    private int pace;
    private float speed;
    private int heart;
    private double currentAltitude;
    private int gpsAccuracy;
    private int syncState;
    /**
     * Begins as a fresh entity, so writeOther can call its getters without a null check even if no
     * setter ran.
     */
    private SportOtherEntity otherEntity = new SportOtherEntity();
    private List<LocationStatistics> mLocationList = new ArrayList<>();
    private List<SportSpeedEntity> speedList = new ArrayList<>();
    private List<SportHeartEntity> heartRateList = new ArrayList<>();
    private List<SportStepFrequencyEntity> stepFrequencyList = new ArrayList<>();
    /**
     * Holds LocationEntity points like the track, so it reuses writeLocations and readLocations.
     */
    private List<LocationEntity> altitudeList = new ArrayList<>();
    private List<SportPaceEntity> paceList = new ArrayList<>();
    private List<SportPaceEntity> milePaceList = new ArrayList<>();

    /** One stretch of the GPS track, recorded without a pause. */
    public static class LocationStatistics {
        private List<LocationEntity> statisticsList = new ArrayList<>();

        public LocationStatistics() { }
        /**
         * Goes through the setter, so a null list becomes an empty one.
         */
        public LocationStatistics(List<LocationEntity> statisticsList) { setStatisticsList(statisticsList); }

        public List<LocationEntity> getStatisticsList() { return statisticsList; }
        public void setStatisticsList(List<LocationEntity> statisticsList) { this.statisticsList = orEmpty(statisticsList); }
    }

    /**
     * Leaves every number at 0 and every list empty, for callers that fill the record through
     * setters.
     */
    public SportData() { }

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac == null ? "" : mac; }
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public int getStep() { return step; }
    public void setStep(int step) { this.step = step; }
    public float getKcal() { return kcal; }
    public void setKcal(float kcal) { this.kcal = kcal; }
    public int getPace() { return pace; }
    public void setPace(int pace) { this.pace = pace; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public int getHeart() { return heart; }
    public void setHeart(int heart) { this.heart = heart; }
    public double getCurrentAltitude() { return currentAltitude; }
    public void setCurrentAltitude(double currentAltitude) { this.currentAltitude = currentAltitude; }
    public int getGpsAccuracy() { return gpsAccuracy; }
    public void setGpsAccuracy(int gpsAccuracy) { this.gpsAccuracy = gpsAccuracy; }
    public int getSyncState() { return syncState; }
    public void setSyncState(int syncState) { this.syncState = syncState; }
    public SportOtherEntity getOtherEntity() { return otherEntity; }
    public void setOtherEntity(SportOtherEntity otherEntity) {
        // A null entity is replaced rather than stored, which writeOther relies on when it calls
        // the entity's getters.
        this.otherEntity = otherEntity == null ? new SportOtherEntity() : otherEntity;
    }
    public List<LocationStatistics> getMLocationList() { return mLocationList; }
    /**
     * orEmpty keeps the caller's list object itself, so later changes the caller makes to it show
     * up in this record.
     */
    public void setMLocationList(List<LocationStatistics> mLocationList) { this.mLocationList = orEmpty(mLocationList); }
    public List<SportSpeedEntity> getSpeedList() { return speedList; }
    public void setSpeedList(List<SportSpeedEntity> speedList) { this.speedList = orEmpty(speedList); }
    public List<SportHeartEntity> getHeartRateList() { return heartRateList; }
    public void setHeartRateList(List<SportHeartEntity> heartRateList) { this.heartRateList = orEmpty(heartRateList); }
    public List<SportStepFrequencyEntity> getStepFrequencyList() { return stepFrequencyList; }
    public void setStepFrequencyList(List<SportStepFrequencyEntity> list) { this.stepFrequencyList = orEmpty(list); }
    public List<LocationEntity> getAltitudeList() { return altitudeList; }
    public void setAltitudeList(List<LocationEntity> altitudeList) { this.altitudeList = orEmpty(altitudeList); }
    public List<SportPaceEntity> getPaceList() { return paceList; }
    public void setPaceList(List<SportPaceEntity> paceList) { this.paceList = orEmpty(paceList); }
    public List<SportPaceEntity> getMilePaceList() { return milePaceList; }
    public void setMilePaceList(List<SportPaceEntity> milePaceList) { this.milePaceList = orEmpty(milePaceList); }

    /**
     * Returns the argument unchanged when it is not null; a null gets a new mutable ArrayList, so
     * later add calls work.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public String toString() {
        // Prints only the scalar summary; the lists and the other entity are left out.
        return "SportData(type=" + type + ", start=" + startTime + ", mac=" + mac + ", " + distance + " m, "
                + duration + " s, " + step + " steps, " + kcal + " kcal, sync=" + syncState + ")";
    }

    // ---- Parcelable: every field, the entities field by field ----

    protected SportData(Parcel in) {
        // Reads in the same order writeToParcel writes, fourteen scalars first.
        startTime = in.readLong();
        type = in.readInt();
        // Goes through setMac, so a null string read back becomes empty.
        setMac(in.readString());
        uid = in.readLong();
        distance = in.readInt();
        duration = in.readInt();
        step = in.readInt();
        kcal = in.readFloat();
        pace = in.readInt();
        speed = in.readFloat();
        heart = in.readInt();
        currentAltitude = in.readDouble();
        gpsAccuracy = in.readInt();
        syncState = in.readInt();
        // The other entity sits right after syncState and before the first list count.
        otherEntity = readOther(in);
        // Worked example: a track of two stretches with 3 and 5 points reads as 2, then 3 followed
        // by three points, then 5 followed by five points.
        int n = in.readInt();
        for (int i = 0; i < n; i++) mLocationList.add(new LocationStatistics(readLocations(in)));
        n = in.readInt();
        for (int i = 0; i < n; i++) {
            // The three reads fill distance, duration and timestamp in the order the writer emits
            // them, since Java evaluates arguments left to right; the anchor distance follows as a
            // fourth value.
            SportSpeedEntity e = new SportSpeedEntity(in.readInt(), in.readInt(), in.readLong());
            e.setAnchorDistance(in.readDouble());
            speedList.add(e);
        }
        n = in.readInt();
        for (int i = 0; i < n; i++) {
            SportHeartEntity e = new SportHeartEntity(in.readInt(), in.readLong());
            e.setAnchorDistance(in.readDouble());
            heartRateList.add(e);
        }
        n = in.readInt();
        for (int i = 0; i < n; i++) {
            SportStepFrequencyEntity e = new SportStepFrequencyEntity(in.readInt(), in.readLong());
            e.setAnchorDistance(in.readDouble());
            stepFrequencyList.add(e);
        }
        // Replaces the initial empty list with the list read; readLocations handles its own count
        // prefix.
        altitudeList = readLocations(in);
        paceList = readPaces(in);
        // Kilometre splits first, mile splits second, the same order in which writePaces is
        // called.
        milePaceList = readPaces(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with a read at the same place in the Parcel constructor; a change
        // on one side alone shifts every later value.
        dest.writeLong(startTime);
        dest.writeInt(type);
        dest.writeString(mac);
        dest.writeLong(uid);
        dest.writeInt(distance);
        dest.writeInt(duration);
        dest.writeInt(step);
        dest.writeFloat(kcal);
        dest.writeInt(pace);
        dest.writeFloat(speed);
        dest.writeInt(heart);
        dest.writeDouble(currentAltitude);
        dest.writeInt(gpsAccuracy);
        dest.writeInt(syncState);
        writeOther(dest, otherEntity);
        // The count goes before the stretches so the reader knows how many nested lists follow.
        dest.writeInt(mLocationList.size());
        for (LocationStatistics s : mLocationList) writeLocations(dest, s.getStatisticsList());
        dest.writeInt(speedList.size());
        for (SportSpeedEntity e : speedList) {
            dest.writeInt(e.getDistance());
            dest.writeInt(e.getDuration());
            // The timestamp is a long while distance and duration are ints, so the reader must
            // match each width as well as the order.
            dest.writeLong(e.getTimeStamp());
            dest.writeDouble(e.getAnchorDistance());
        }
        dest.writeInt(heartRateList.size());
        for (SportHeartEntity e : heartRateList) {
            dest.writeInt(e.getHeart());
            dest.writeLong(e.getTimeStamp());
            dest.writeDouble(e.getAnchorDistance());
        }
        dest.writeInt(stepFrequencyList.size());
        for (SportStepFrequencyEntity e : stepFrequencyList) {
            dest.writeInt(e.getStepFrequency());
            dest.writeLong(e.getTimeStamp());
            dest.writeDouble(e.getAnchorDistance());
        }
        // altitudeList uses the same six-value point format as the track stretches.
        writeLocations(dest, altitudeList);
        writePaces(dest, paceList);
        writePaces(dest, milePaceList);
    }

    /**
     * Eighteen values in a fixed order; readOther sets them on a new entity in the same order.
     */
    private static void writeOther(Parcel p, SportOtherEntity o) {
        p.writeInt(o.getAveragePace());
        p.writeInt(o.getSlowPace());
        p.writeInt(o.getRapidKmPace());
        p.writeInt(o.getRapidMilePace());
        p.writeInt(o.getSlowKmPace());
        p.writeInt(o.getSlowMilePace());
        p.writeFloat(o.getAverageSpeed());
        p.writeFloat(o.getFastSpeed());
        p.writeInt(o.getAverageCadence());
        p.writeInt(o.getAverageHeartRate());
        p.writeDouble(o.getClimb());
        p.writeDouble(o.getDecline());
        p.writeInt(o.getUnusually());
        p.writeInt(o.getRepeated());
        // writeString takes null and readString returns it, so a missing bind mac or name stays
        // null after the trip.
        p.writeString(o.getBindDeviceMac());
        p.writeLong(o.getUnBindDeviceTime());
        p.writeString(o.getName());
        p.writeInt(o.getSourceType());
    }

    /**
     * Returns a new entity rather than filling the current one, so the rebuilt record does not
     * share it.
     */
    private static SportOtherEntity readOther(Parcel p) {
        SportOtherEntity o = new SportOtherEntity();
        o.setAveragePace(p.readInt());
        o.setSlowPace(p.readInt());
        o.setRapidKmPace(p.readInt());
        o.setRapidMilePace(p.readInt());
        o.setSlowKmPace(p.readInt());
        o.setSlowMilePace(p.readInt());
        o.setAverageSpeed(p.readFloat());
        o.setFastSpeed(p.readFloat());
        o.setAverageCadence(p.readInt());
        o.setAverageHeartRate(p.readInt());
        o.setClimb(p.readDouble());
        o.setDecline(p.readDouble());
        o.setUnusually(p.readInt());
        o.setRepeated(p.readInt());
        o.setBindDeviceMac(p.readString());
        o.setUnBindDeviceTime(p.readLong());
        o.setName(p.readString());
        o.setSourceType(p.readInt());
        return o;
    }

    /**
     * Each point is six values: latitude, longitude, timestamp, speed, altitude and accuracy.
     */
    private static void writeLocations(Parcel p, List<LocationEntity> list) {
        p.writeInt(list.size());
        for (LocationEntity e : list) {
            p.writeDouble(e.getLatitude());
            p.writeDouble(e.getLongitude());
            p.writeLong(e.getTimeStamp());
            p.writeFloat(e.getSpeed());
            p.writeDouble(e.getAltitude());
            p.writeFloat(e.getAccuracy());
        }
    }

    private static List<LocationEntity> readLocations(Parcel p) {
        int n = p.readInt();
        // Sized from the count read; a count of 0 gives an empty list and the loop does not run.
        List<LocationEntity> list = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            // Java evaluates arguments left to right, so the six reads line up with the six writes
            // in writeLocations.
            list.add(new LocationEntity(p.readDouble(), p.readDouble(), p.readLong(), p.readFloat(),
                    p.readDouble(), p.readFloat()));
        }
        return list;
    }

    private static void writePaces(Parcel p, List<SportPaceEntity> list) {
        p.writeInt(list.size());
        for (SportPaceEntity e : list) {
            p.writeInt(e.getPace());
            p.writeInt(e.getDistance());
            p.writeLong(e.getTimeStamp());
        }
    }

    private static List<SportPaceEntity> readPaces(Parcel p) {
        int n = p.readInt();
        List<SportPaceEntity> list = new ArrayList<>(n);
        // Left-to-right argument evaluation maps the reads to pace, distance and timestamp as
        // writePaces wrote them.
        for (int i = 0; i < n; i++) list.add(new SportPaceEntity(p.readInt(), p.readInt(), p.readLong()));
        return list;
    }

    @Override
    public int describeContents() {
        // No file descriptors go into the parcel, so there are no special contents to flag.
        return 0;
    }

    /**
     * The platform looks up this static CREATOR field by name to rebuild a SportData from a
     * parcel.
     */
    public static final Creator<SportData> CREATOR = new Creator<SportData>() {
        @Override
        public SportData createFromParcel(Parcel in) {
            return new SportData(in);
        }

        @Override
        public SportData[] newArray(int size) {
            return new SportData[size];
        }
    };
}
