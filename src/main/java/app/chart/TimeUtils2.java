/*
 * Turns epoch seconds into chart x indices for day, week, month and year views, formats minute
 * indices and dates as labels, finds the Monday of a week and splits entries into runs at gaps.
 * Each conversion multiplies seconds by 1000 and reads a Calendar in the default time zone.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 时间工具类
 */
public class TimeUtils2 {

    private TimeUtils2() {
    }

    public static final int TYPE_DAY = 0;//一整天
    public static final int TYPE_WEEK = 1;//一周
    public static final int TYPE_MONTH = 2;//一个月
    public static final int TYPE_YEAR = 3;//一年
    public static final int TYPE_DAY_HALF_HOUR = 4;//一整天，每半小时聚合一个坐标
    public static final int TYPE_DAY_5_MINUTE = 5;//一整天，每5分钟聚合一个坐标
    public static final int TYPE_DAY_MINUTE = 6;//每分钟一个坐标，一整天

    // 秒
    public static int timeToIndexFrom30(long second) {
        // Half-hour slot, 0 to 47, rounded down; e.g. 09:45 gives 585 / 30 = 19.
        return timeToIndex(second) / 30;
    }

    // 秒
    public static int timeTo5IndexFrom5(long second) {
        return timeToIndex(second) / 5;
    }

    // second
    public static int timeToIndex(long second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(second * 1000);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Minute of the day, 0 to 1439, with seconds dropped; e.g. 09:45 gives 9 * 60 + 45 = 585.
        return hour * 60 + minute;
    }

    // 周
    public static int timeToIndexFromWeek(long second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(second * 1000);
        int data = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1, so Sunday becomes 7 and the others shift down, giving
        // Monday 1 to Sunday 7.
        if (data == 1) {
            return 7;
        }
        return data - 1;
    }

    // 月
    public static int timeToIndexFromMonth(long second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(second * 1000);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    // 年
    public static int timeToIndexFromYear(long second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(second * 1000);
        int data = calendar.get(Calendar.MONTH);
        // Calendar months start at 0, so adding 1 gives 1 to 12.
        return data + 1;
    }


    public static String indexToTime(int min) {//分钟
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // The calendar is lenient by default, so minutes past 59 roll into hours: 585 gives 09:45,
        // and 1440 rolls over to the next day's 00:00.
        calendar.set(Calendar.MINUTE, min);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        String hour = h < 10 ? "0" + h : String.valueOf(h);
        String minute = m < 10 ? "0" + m : String.valueOf(m);
        return hour + ":" + minute;
    }

    /**
     * 本月天数
     */
    public static int getDayCount(long second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(second * 1000);
        // Length of the month holding that time, e.g. 29 for a leap-year February.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        return max;
    }

    // 本月几号
    public static int getDayFromMonth(long second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(second * 1000);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Month unpadded and day padded to two digits, so month 3, day 5 formats as 3/05.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("M/dd");

    /**
     * 将时间转成日期格式
     */
    public static String getDayFromTime(long second) {
        return DATE_FORMAT.format(new Date(second * 1000));
    }

    public static int getYearFromTime(long second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(second * 1000);
        return calendar.get(Calendar.YEAR);
    }

    public static long getWeekFirst(long second) {
        Calendar calendar = Calendar.getInstance();
        // Set before the day change, so a Sunday resolves six days back to the Monday before it.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTimeInMillis(second * 1000);
        // Weeks run Monday to Sunday here, whatever the locale. The time of day is
        // kept.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);//设置为本周周一
        return calendar.getTimeInMillis() / 1000;
    }

    public static List<List<Entry>> heartListGrouping(List<Entry> entries) {
        List<List<Entry>> list = new ArrayList<>();
        // A single entry returns the input list itself as the only group; an empty list reaches
        // get(0) and throws IndexOutOfBoundsException.
        if (entries.size() == 1) {
            list.add(entries);
            return list;
        }
        List<Entry> entryList = new ArrayList<>();

        entryList.add(entries.get(0));
        list.add(entryList);
        Entry entry;
        for (int i = 1; i < entries.size(); i++) {
            Entry last = entries.get(i - 1);
            entry = entries.get(i);
            // A gap above 60 in x starts a new group, while a gap of exactly 60 or a drop does
            // not; e.g. x 0, 30, 100, 150 gives [0, 30] and [100, 150].
            if (entry.getX() - last.getX() > 60) {
                entryList = new ArrayList<>();
                list.add(entryList);
            }
            entryList.add(entry);
        }
        return list;
    }
}
