/*
 * Converts raw workout numbers (seconds, meters, paces in seconds per distance unit, speeds) into
 * display strings, chart axis labels and kilometre marker lists, and clamps or converts paces and
 * speeds between kilometre and mile units. All members are static and keep no state, and the
 * private constructor stops instantiation. Pace floors (51 or 90) and speed caps (70 or 40) are
 * picked by an imperial flag, and mile conversions multiply or divide by 1.609344.
 */
package com.torrono.feature.sport.utils;

import android.content.Context;

import com.torrono.common.utils.NumberUtils;
import com.torrono.commonui.R;

import app.chart.SportChartLabels;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SportUtils {
    private SportUtils() {}

    /**
     * Setting SECOND to the whole duration relies on Calendar's lenient rollover into minutes and
     * hours, so 3725 prints 01:02:05; the pattern leaves out the date part.
     */
    public static String formatDate(int duration) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, duration);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * meters is unboxed for the division, so a null argument throws NullPointerException; 1500
     * becomes 1.5 before formatting with 2 as the digit count.
     */
    public static String formatDistance(Double meters) {
        return NumberUtils.formatNumberToStr(meters / 1000, 2);
    }

    /**
     * Seconds are zero-padded to two digits but minutes are not, so 325 gives 5'25" and 65 gives
     * 1'05".
     */
    public static String formatPace(int pace) {
        int paceMinute = pace / 60;
        int paceSecond = pace % 60;
        String paceSecondStr = String.valueOf(paceSecond);
        if (paceSecond < 10) {
            paceSecondStr = "0" + paceSecondStr;
        }

        if (paceMinute == 0) {
            return "0'" + paceSecondStr + "\"";
        }

        return paceMinute + "'" + paceSecondStr + "\"";
    }

    /**
     * The duration in seconds is rounded up to whole minutes; label positions are in seconds and
     * label texts in minutes. Up to 6 minutes the axis is fixed at 0 to 6. Longer durations get
     * six labels spaced 5 minutes per started half hour, so 2000 s gives 34 minutes, preStep 2,
     * and labels 0 to 50 at positions 0 to 3000.
     */
    public static List<SportChartLabels.SportScaleLabel> getXLabel(int duration) {
        List<SportChartLabels.SportScaleLabel> labels = new ArrayList<>();
        int minute = duration / 60;
        int second = duration % 60;
        minute = minute + (second > 0 ? 1 : 0);
        if (minute <= 6) {
            labels.add(new SportChartLabels.SportScaleLabel(0, "0"));
            labels.add(new SportChartLabels.SportScaleLabel(60, "1"));
            labels.add(new SportChartLabels.SportScaleLabel(120, "2"));
            labels.add(new SportChartLabels.SportScaleLabel(180, "3"));
            labels.add(new SportChartLabels.SportScaleLabel(240, "4"));
            labels.add(new SportChartLabels.SportScaleLabel(300, "5"));
            labels.add(new SportChartLabels.SportScaleLabel(360, "6"));
        } else {
            int preStep = (minute / 30) + (minute % 30 > 0 ? 1 : 0);
            int xStep = 5 * preStep;
            for (int i = 0; i < 6; i++) {
                labels.add(new SportChartLabels.SportScaleLabel(60 * (xStep * i), String.valueOf(xStep * i)));
            }
        }
        return labels;
    }

    /**
     * Zero units are left out, so 3725 yields 1, 2 and 5, each followed by its resource word, with
     * no spaces, and 0 yields an empty string.
     */
    public static String getDurationDesc(Context context, int duration) {
        StringBuilder sb = new StringBuilder();
        int hour = duration / 3600;

        if (hour > 0) {
            sb.append(hour);
            sb.append(context.getString(R.string.Hours));
        }

        int minute = (duration % 3600) / 60;

        if (minute > 0) {
            sb.append(minute);
            sb.append(context.getString(R.string.Minute));
        }

        int second = (duration % 3600) % 60;

        if (second > 0) {
            sb.append(second);
            sb.append(context.getString(R.string.second));
        }

        return sb.toString();
    }

    /**
     * Unlike getDurationDesc, both parts always appear and are not padded, so 60 yields 1 minute
     * and 0 second.
     */
    public static String getPaceDesc(Context context, int pace) {
        return pace / 60 + context.getString(R.string.Minute) + pace % 60 + context.getString(R.string.second);
    }

    /**
     * Kilometres are floored, so 999 m gives an empty list. The step is 1 up to 10 km, 2 up to 20,
     * 3 up to 30 and 5 beyond, and the total is appended when the step does not divide it, so 23
     * km gives 3, 6, … 21, 23.
     */
    public static List<Integer> getKmList(int totalDistance) {
        int totalKm = totalDistance / 1000;
        List<Integer> res = new ArrayList<>();
        if (totalKm <= 10) {
            for (int i = 1; i <= totalKm; i++) {
                res.add(i);
            }
        } else if (totalKm > 10 && totalKm <= 20) {
            boolean needAdd = totalKm % 2 != 0;
            for (int i = 2; i <= totalKm; i+=2) {
                res.add(i);
            }
            if (needAdd) {
                res.add(totalKm);
            }
        } else if (totalKm > 20 && totalKm <= 30) {
            boolean needAdd = totalKm % 3 != 0;
            for (int i = 3; i <= totalKm; i+=3) {
                res.add(i);
            }
            if (needAdd) {
                res.add(totalKm);
            }
        } else {
            boolean needAdd = totalKm % 5 != 0;
            for (int i = 5; i <= totalKm; i+=5) {
                res.add(i);
            }
            if (needAdd) {
                res.add(totalKm);
            }
        }
        return res;
    }

    /**
     * Raises a pace below 51 (imperial) or 90 up to that floor; larger paces pass through
     * unchanged.
     */
    public static int paceConversion(int pace, boolean isImperial) {
        float limitPace = isImperial ? 51 : 90;
        return (int) (pace < limitPace ? limitPace : pace);
    }

    /**
     * Applies the same floor, chosen by originalImperial, then converts to a per-mile pace when
     * isKm is false; a pace of 60 becomes 90, or 144 once 90 × 1.609344 is truncated.
     */
    public  static int paceConversion(int pace, boolean isKm, boolean originalImperial) {
        float limitPace = originalImperial ? 51 : 90;
        int convert;
        if (pace < limitPace) {
            convert = (int) (isKm ? limitPace : limitPace * 1.609344f);
        } else {
            // When isKm is false, the pace is multiplied by 1.609344 and truncated, so 300
            // becomes 482.
            convert = (int) (isKm ? pace : pace * 1.609344f);
        }

        return convert;
    }

    /**
     * A pace of 300 gives 12; a pace of 0 gives Infinity because the division is done in float.
     */
    public static float paceToSpeed(int pace) {
        return 3600f / pace;
    }

    public static float speedConversion(float speed, boolean isKm, boolean originalImperial) {
        // The input is m/s. 15 m/s is 54 km/h, which is capped at 40 and then divided by 1.609344
        // to about 24.85 when isKm is false.
        float avgSpeedKm = speed * 3.6f;
        float maxSpeed = originalImperial ? 70: 40;
        float avgKmPerHour;
        if (avgSpeedKm > maxSpeed) {
            avgKmPerHour = isKm ? maxSpeed : maxSpeed / 1.609344f;
        } else {
            avgKmPerHour = isKm ? avgSpeedKm : avgSpeedKm / 1.609344f;
        }

        return avgKmPerHour;
    }

    /**
     * Only caps at 70 or 40; no unit conversion happens here.
     */
    public static float kmSpeedConversion(float speed, boolean originalImperial) {
        float maxSpeed = originalImperial ? 70: 40;
        return speed > maxSpeed ? maxSpeed : speed;
    }

    /**
     * The result is truncated, so 3.0 gives 333; 0 gives Infinity, which the int cast turns into
     * Integer.MAX_VALUE.
     */
    public static int speedToPace(float speed) {
        return (int) (1000 / speed);
    }
}
