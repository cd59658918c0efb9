/*
 * Keeps one watch's settings as plain fields with getter and setter pairs, each starting at a
 * default that holds until a setter or a stored copy replaces it. The four one-off reminder times
 * are computed by todayAt when the object is built, so models made on different days start at
 * different epoch values but at the same hour. The three list settings stay as JSON text, and
 * isSupportNot is the only method that parses one of them, reading noticeJson again on every call.
 */
package com.torrono.common.config.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * The settings the app keeps for one watch, saved per MAC by DeviceSettingDao and sent to the watch
 * by the settings screens. Switches ("...Control") are 1 on and 0 off unless they are booleans.
 * Repeat texts have 8 flags: index 0 "once", indexes 1-7 the week days. Times of the
 * one-off reminders (sport, eat, book, walk) are epoch millis, of which the watch gets the time
 * of day. Serializable, since screens pass it in intent extras.
 */
public class DeviceSettingModel implements Serializable {
    /**
     * Set only by the public constructor; an object made through the private constructor keeps it
     * null.
     */
    private String mac;

    /**
     * Sedentary reminder is off (0) by default; its window runs from 9:00 to 18:00, with hours and
     * minutes held in separate fields.
     */
    private int sedentarinessWarnControl;
    private int sedentarinessWarnStartHour = 9;
    private int sedentarinessWarnStartMinute;
    private int sedentarinessWarnEndHour = 18;
    private int sedentarinessWarnEndMinute;
    /** Minutes. */
    private int sedentarinessWarnInterval = 60;

    /**
     * Drink-water reminder uses the same layout as the sedentary one: off, 9:00 to 18:00, every 60
     * minutes.
     */
    private int drinkWaterControl;
    private int drinkWaterStartHour = 9;
    private int drinkWaterStartMinute;
    private int drinkWaterEndHour = 18;
    private int drinkWaterEndMinute;
    /** Minutes. */
    private int drinkWaterInterval = 60;

    /**
     * Off by default, so the 120 threshold below only matters once the switch is set to 1.
     */
    private int hrWarnControl;
    /** Beats per minute above which the watch warns. */
    private int hrWarn = 120;
    private int lookWarnControl;
    /** Minutes. */
    private int lookInterval = 60;

    /**
     * Default repeat "10000000" sets only flag 0, so a fresh sport reminder fires once, at 19:00
     * of the day the model was built; eat, book and walk follow the same pattern at 12:00, 21:00
     * and 18:00.
     */
    private int sportWarnControl;
    private long sportWarnTimestamp = todayAt(19);
    private String sportRepeat = "10000000";
    private int eatWarnControl;
    private long eatWarnTimestamp = todayAt(12);
    private String eatRepeat = "10000000";
    private int bookWarnControl;
    private long bookWarnTimestamp = todayAt(21);
    private String bookRepeat = "10000000";
    private int walkWarnControl;
    private long walkWarnTimestamp = todayAt(18);
    private String walkRepeat = "10000000";

    /**
     * The three heart-rate notifications start off; their limits default to 130, a 50 to 100 range
     * at rest and a 40 to 100 range in sleep.
     */
    private int aerobicFitnessNotificationControl;
    private int aerobicFitnessNotificationVal = 130;
    private int restingHrNotificationControl;
    private int restingHrNotificationMinVal = 50;
    private int restingHrNotificationMaxVal = 100;
    private int sleepHrNotificationControl;
    private int sleepHrNotificationMinVal = 40;
    private int sleepHrNotificationMaxVal = 100;

    /**
     * Start and stop prompts default on (1); auto and key pause-resume default off (0).
     */
    private int autoPauseResume;
    private int startPrompt = 1;
    private int stopPrompt = 1;
    private int keyPauseResume;

    /** Seconds. */
    private int handWashTime = 20;
    private int handWashTimeSwitch;

    /** Do not disturb: switch, start and end as minutes of the day. */
    private int disturbControl;
    /**
     * 22 * 60 = 1320 and 7 * 60 = 420, so the default window has a start greater than its end and
     * wraps past midnight.
     */
    private int disturbStart = 22 * 60;
    private int disturbEnd = 7 * 60;
    /** Sleep mode: opened by itself within the range (start and end as minutes of the day), its own switches. */
    private int sleepAutoOpen;
    /**
     * Same wrapping default as do-not-disturb: 1320 to 420.
     */
    private int sleepStart = 22 * 60;
    private int sleepEnd = 7 * 60;
    private int sleepMode;
    private int sleepTracking;
    private int chargeMind;

    /** Raise to wake. */
    private int lightScreenControl = 1;
    /** Seconds after which the screen goes back to the dial: 0 never, 15, 60. */
    private int backToHome;
    /**
     * Has a getter but no setter, so code outside the class can't move it from its value of 0.
     */
    private int knobTwiddleUp;
    private int is12H;
    private boolean hourMeasuringControl;
    /** Language id of the watch as decimal text (SetLanguageViewModel: "0" Chinese, "1" English...). */
    private String language = "1";

    /** Master switch for forwarding notifications. */
    private boolean noticeControl = true;
    /**
     * Weather, the red point and the notification reminder start on; hiding notification content
     * starts off.
     */
    private boolean weatherControl = true;
    private int redPointShowControl = 1;
    private int notificationRemindControl = 1;
    private int hideNotificationContentControl;

    /** JSON list of AppMessageModel: which apps' notifications are forwarded. */
    private String noticeJson = "[]";
    /** JSON list of the alarms (ClockModel). */
    private String clockJson = "[]";
    /** JSON list of the watch contacts (ContactModel). */
    private String contactJson = "[]";

    /**
     * Java still runs every field initializer here, so an object built this way carries the same
     * defaults as one from the public constructor, apart from the null MAC.
     */
    private DeviceSettingModel() {
    }

    /** Defaults for a watch that has no stored settings yet. */
    public DeviceSettingModel(String mac) {
        // Only the MAC is assigned; every other setting keeps its initializer.
        this.mac = mac;
    }

    /**
     * Uses the device's default calendar and time zone and keeps today's date. For example,
     * todayAt(19) called at 08:30 gives today at 19:00:00.000, and called at 20:00 it gives the
     * same 19:00, which is already past.
     */
    private static long todayAt(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Whether the noticeJson entry with this package name (or "Call", "Messages") is switched on;
     * false when there is no such entry or the list can't be read.
     */
    public boolean isSupportNot(String packageName) {
        // Returns before parsing when the text is null or empty.
        if (TextUtils.isEmpty(noticeJson)) return false;
        // The catch covers malformed JSON and any other runtime failure of parsing, which also
        // yield false.
        try {
            // The anonymous TypeToken subclass keeps the element type List<AppMessageModel>, which
            // List.class alone would lose. The list is parsed anew on every call and never cached.
            List<AppMessageModel> list = new Gson().fromJson(noticeJson, new TypeToken<List<AppMessageModel>>() {
            }.getType());
            // Gson gives null when the text is the JSON literal null.
            if (list == null) return false;
            // The first entry with a matching package decides; later duplicates are never reached,
            // and null array elements are skipped.
            for (AppMessageModel model : list) {
                // TextUtils.equals treats two nulls as equal, so a null packageName matches an
                // entry whose package is null.
                if (model != null && TextUtils.equals(model.getPackageName(), packageName)) return model.isOpen();
            }
        } catch (RuntimeException ignored) {
        }
        // A package missing from the list counts as off, although a new AppMessageModel row starts
        // open.
        return false;
    }

    public String getMac() { return mac; }

    public int getSedentarinessWarnControl() { return sedentarinessWarnControl; }

    public void setSedentarinessWarnControl(int v) { sedentarinessWarnControl = v; }

    public int getSedentarinessWarnStartHour() { return sedentarinessWarnStartHour; }

    public void setSedentarinessWarnStartHour(int v) { sedentarinessWarnStartHour = v; }

    public int getSedentarinessWarnStartMinute() { return sedentarinessWarnStartMinute; }

    public void setSedentarinessWarnStartMinute(int v) { sedentarinessWarnStartMinute = v; }

    public int getSedentarinessWarnEndHour() { return sedentarinessWarnEndHour; }

    public void setSedentarinessWarnEndHour(int v) { sedentarinessWarnEndHour = v; }

    public int getSedentarinessWarnEndMinute() { return sedentarinessWarnEndMinute; }

    public void setSedentarinessWarnEndMinute(int v) { sedentarinessWarnEndMinute = v; }

    public int getSedentarinessWarnInterval() { return sedentarinessWarnInterval; }

    public void setSedentarinessWarnInterval(int v) { sedentarinessWarnInterval = v; }

    public int getDrinkWaterControl() { return drinkWaterControl; }

    public void setDrinkWaterControl(int v) { drinkWaterControl = v; }

    public int getDrinkWaterStartHour() { return drinkWaterStartHour; }

    public void setDrinkWaterStartHour(int v) { drinkWaterStartHour = v; }

    public int getDrinkWaterStartMinute() { return drinkWaterStartMinute; }

    public void setDrinkWaterStartMinute(int v) { drinkWaterStartMinute = v; }

    public int getDrinkWaterEndHour() { return drinkWaterEndHour; }

    public void setDrinkWaterEndHour(int v) { drinkWaterEndHour = v; }

    public int getDrinkWaterEndMinute() { return drinkWaterEndMinute; }

    public void setDrinkWaterEndMinute(int v) { drinkWaterEndMinute = v; }

    public int getDrinkWaterInterval() { return drinkWaterInterval; }

    public void setDrinkWaterInterval(int v) { drinkWaterInterval = v; }

    public int getHrWarnControl() { return hrWarnControl; }

    public void setHrWarnControl(int v) { hrWarnControl = v; }

    public int getHrWarn() { return hrWarn; }

    public void setHrWarn(int v) { hrWarn = v; }

    public int getLookWarnControl() { return lookWarnControl; }

    public void setLookWarnControl(int v) { lookWarnControl = v; }

    public int getLookInterval() { return lookInterval; }

    public void setLookInterval(int v) { lookInterval = v; }

    public int getSportWarnControl() { return sportWarnControl; }

    public void setSportWarnControl(int v) { sportWarnControl = v; }

    public long getSportWarnTimestamp() { return sportWarnTimestamp; }

    public void setSportWarnTimestamp(long v) { sportWarnTimestamp = v; }

    public String getSportRepeat() { return sportRepeat; }

    /**
     * Stores the text as given; the 8-flag form (index 0 once, 1 to 7 week days) is kept by the
     * callers.
     */
    public void setSportRepeat(String v) { sportRepeat = v; }

    public int getEatWarnControl() { return eatWarnControl; }

    public void setEatWarnControl(int v) { eatWarnControl = v; }

    public long getEatWarnTimestamp() { return eatWarnTimestamp; }

    public void setEatWarnTimestamp(long v) { eatWarnTimestamp = v; }

    public String getEatRepeat() { return eatRepeat; }

    public void setEatRepeat(String v) { eatRepeat = v; }

    public int getBookWarnControl() { return bookWarnControl; }

    public void setBookWarnControl(int v) { bookWarnControl = v; }

    public long getBookWarnTimestamp() { return bookWarnTimestamp; }

    public void setBookWarnTimestamp(long v) { bookWarnTimestamp = v; }

    public String getBookRepeat() { return bookRepeat; }

    public void setBookRepeat(String v) { bookRepeat = v; }

    public int getWalkWarnControl() { return walkWarnControl; }

    public void setWalkWarnControl(int v) { walkWarnControl = v; }

    public long getWalkWarnTimestamp() { return walkWarnTimestamp; }

    public void setWalkWarnTimestamp(long v) { walkWarnTimestamp = v; }

    public String getWalkRepeat() { return walkRepeat; }

    public void setWalkRepeat(String v) { walkRepeat = v; }

    public int getAerobicFitnessNotificationControl() { return aerobicFitnessNotificationControl; }

    public void setAerobicFitnessNotificationControl(int v) { aerobicFitnessNotificationControl = v; }

    public int getAerobicFitnessNotificationVal() { return aerobicFitnessNotificationVal; }

    public void setAerobicFitnessNotificationVal(int v) { aerobicFitnessNotificationVal = v; }

    public int getRestingHrNotificationControl() { return restingHrNotificationControl; }

    public void setRestingHrNotificationControl(int v) { restingHrNotificationControl = v; }

    public int getRestingHrNotificationMinVal() { return restingHrNotificationMinVal; }

    public void setRestingHrNotificationMinVal(int v) { restingHrNotificationMinVal = v; }

    public int getRestingHrNotificationMaxVal() { return restingHrNotificationMaxVal; }

    public void setRestingHrNotificationMaxVal(int v) { restingHrNotificationMaxVal = v; }

    public int getSleepHrNotificationControl() { return sleepHrNotificationControl; }

    public void setSleepHrNotificationControl(int v) { sleepHrNotificationControl = v; }

    public int getSleepHrNotificationMinVal() { return sleepHrNotificationMinVal; }

    public void setSleepHrNotificationMinVal(int v) { sleepHrNotificationMinVal = v; }

    public int getSleepHrNotificationMaxVal() { return sleepHrNotificationMaxVal; }

    public void setSleepHrNotificationMaxVal(int v) { sleepHrNotificationMaxVal = v; }

    public int getAutoPauseResume() { return autoPauseResume; }

    public void setAutoPauseResume(int v) { autoPauseResume = v; }

    public int getStartPrompt() { return startPrompt; }

    public void setStartPrompt(int v) { startPrompt = v; }

    public int getStopPrompt() { return stopPrompt; }

    public void setStopPrompt(int v) { stopPrompt = v; }

    public int getKeyPauseResume() { return keyPauseResume; }

    public void setKeyPauseResume(int v) { keyPauseResume = v; }

    public int getDisturbControl() { return disturbControl; }

    public void setDisturbControl(int v) { disturbControl = v; }

    public int getDisturbStart() { return disturbStart; }

    /**
     * Minutes of the day, so 22:30 is passed as 22 * 60 + 30 = 1350.
     */
    public void setDisturbStart(int v) { disturbStart = v; }

    public int getDisturbEnd() { return disturbEnd; }

    public void setDisturbEnd(int v) { disturbEnd = v; }

    public int getSleepAutoOpen() { return sleepAutoOpen; }

    public void setSleepAutoOpen(int v) { sleepAutoOpen = v; }

    public int getSleepStart() { return sleepStart; }

    public void setSleepStart(int v) { sleepStart = v; }

    public int getSleepEnd() { return sleepEnd; }

    public void setSleepEnd(int v) { sleepEnd = v; }

    public int getSleepMode() { return sleepMode; }

    public void setSleepMode(int v) { sleepMode = v; }

    public int getSleepTracking() { return sleepTracking; }

    public void setSleepTracking(int v) { sleepTracking = v; }

    public int getChargeMind() { return chargeMind; }

    public void setChargeMind(int v) { chargeMind = v; }

    public int getHandWashTime() { return handWashTime; }

    public void setHandWashTime(int v) { handWashTime = v; }

    public int getHandWashTimeSwitch() { return handWashTimeSwitch; }

    public void setHandWashTimeSwitch(int v) { handWashTimeSwitch = v; }

    public int getLightScreenControl() { return lightScreenControl; }

    public void setLightScreenControl(int v) { lightScreenControl = v; }

    public int getBackToHome() { return backToHome; }

    public void setBackToHome(int v) { backToHome = v; }

    public int getKnobTwiddleUp() { return knobTwiddleUp; }

    public int getIs12H() { return is12H; }

    public void setIs12H(int v) { is12H = v; }

    public boolean isHourMeasuringControl() { return hourMeasuringControl; }

    public void setHourMeasuringControl(boolean v) { hourMeasuringControl = v; }

    public String getLanguage() { return language; }

    /**
     * Decimal text of the watch's language id, e.g. "1", not a locale tag.
     */
    public void setLanguage(String v) { language = v; }

    public boolean isNoticeControl() { return noticeControl; }

    public void setNoticeControl(boolean v) { noticeControl = v; }

    public boolean isWeatherControl() { return weatherControl; }

    public void setWeatherControl(boolean v) { weatherControl = v; }

    public int getRedPointShowControl() { return redPointShowControl; }

    public void setRedPointShowControl(int v) { redPointShowControl = v; }

    public int getNotificationRemindControl() { return notificationRemindControl; }

    public void setNotificationRemindControl(int v) { notificationRemindControl = v; }

    public int getHideNotificationContentControl() { return hideNotificationContentControl; }

    public void setHideNotificationContentControl(int v) { hideNotificationContentControl = v; }

    public String getNoticeJson() { return noticeJson; }

    /**
     * Read again by isSupportNot on its next call; text that isn't a JSON list makes every lookup
     * there return false.
     */
    public void setNoticeJson(String v) { noticeJson = v; }

    public String getClockJson() { return clockJson; }

    /**
     * Stored as raw text; this class never parses it.
     */
    public void setClockJson(String v) { clockJson = v; }

    public String getContactJson() { return contactJson; }

    public void setContactJson(String v) { contactJson = v; }
}
