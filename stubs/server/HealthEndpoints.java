/*
 * Stand-in for the vendor server: health data (part of ServerStandIn). The day uploads
 * (healthStatistics/save/auth/set*DayData, lists of records) are kept per user and kind, one
 * record per time and device; the list calls (healthStatistics/show/auth/get*List) compute the
 * period's summary from them: type 1 a day by hour, 2 a week and 3 a month by day (x from 1),
 * 4 a year by month.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

/**
 * Uploads take one record or an array, parse a string value as JSON, and store each record under
 * the uid joined to the kind, where a later record with the same time and mac replaces the earlier
 * one. summary takes the caller's records timed from beginTime to endTime inclusive, in time
 * order, and groups them into slots in the system time zone; a missing key inside value reads as
 * 0. Step and Met slots sum each hour's largest reading, so 300 then 500 in one hour count 500,
 * and the average divides by the days with a positive reading. Distance uses the profile height
 * (170 when unset) with a 0.415 stride: 10000 steps at 170 cm give 7.055 km, and at 60 kg 438.5
 * kcal. Sleep durations split by value_sleep_type, 1 shallow, 2 deep, else awake; Weight's bmi
 * uses the latest weight; other kinds give per-slot maximum and minimum, rounded except
 * temperature and glucose.
 */
final class HealthEndpoints {
    private static final String[] KINDS = {"Step", "Heartbeat", "Blutdruck", "Oxygen", "Glucose", "Sleep", "Stress",
            "Temperature", "Breathe", "Immunity", "Met", "Weight"};
    private static final String BASE = "/health/healthStatistics/";

    /** uid + kind -> records by "time|mac" (value parsed to an object). */
    private final Map<String, Map<String, JsonObject>> records = new ConcurrentHashMap<>();
    private final ServerStandIn server;

    HealthEndpoints(ServerStandIn server) {
        this.server = server;
        for (String kind : KINDS) {
            server.on("POST", BASE + "save/auth/set" + kind + "DayData" + (kind.equals("Glucose") ? "V2" : ""), call -> {
                JsonElement body = call.json();
                List<JsonElement> list = new ArrayList<>();
                if (body.isJsonArray()) body.getAsJsonArray().forEach(list::add); else list.add(body);
                Map<String, JsonObject> kept = records.computeIfAbsent(call.uid() + kind, k -> new ConcurrentHashMap<>());
                for (JsonElement e : list) {
                    JsonObject record = e.getAsJsonObject().deepCopy();
                    JsonElement value = record.get("value");
                    if (value != null && value.isJsonPrimitive()) record.add("value", JsonParser.parseString(value.getAsString()));
                    kept.put(record.get("time").getAsLong() + "|" + record.get("mac").getAsString(), record);
                }
                return "success";
            });
            String list = "get" + kind + "List" + (kind.equals("Glucose") || kind.equals("Weight") ? "V2" : "");
            server.on("GET", BASE + "show/auth/" + list, call -> summary(kind, call.uid(),
                    call.queryLong("beginTime"), call.queryLong("endTime"), (int) call.queryLong("type")));
        }
    }

    private Map<String, Object> summary(String kind, long uid, long begin, long end, int period) {
        List<JsonObject> all = records.getOrDefault(uid + kind, Map.of()).values().stream()
                .filter(r -> time(r) >= begin && time(r) <= end)
                .sorted(Comparator.comparingLong(HealthEndpoints::time)).collect(Collectors.toList());
        Map<Integer, List<JsonObject>> slots = new TreeMap<>();
        for (JsonObject r : all) slots.computeIfAbsent(slot(time(r), begin, period), k -> new ArrayList<>()).add(r);
        Map<String, Object> out = new LinkedHashMap<>();
        List<Map<String, Object>> items = new ArrayList<>();
        JsonObject profile = server.profile(uid);
        switch (kind) {
            case "Step":
            case "Met": {
                String key = kind.equals("Step") ? "value_step_shallow" : "value_total_strength";
                long sum = 0;
                for (Map.Entry<Integer, List<JsonObject>> s : slots.entrySet()) {
                    long y = hourlyPeaks(s.getValue(), key);
                    sum += y;
                    items.add(item(s.getKey(), "y", y));
                }
                long days = all.stream().filter(r -> value(r, key) > 0).map(r -> date(time(r))).distinct().count();
                long average = days == 0 ? 0 : sum / days;
                if (kind.equals("Step")) {
                    double km = sum * number(profile, "height", 170) * 0.415 / 100 / 1000;
                    out.put("countStep", sum);
                    out.put("countKcal", number(profile, "weight", 60) * km * 1.036);
                    out.put("countDistance", km);
                    out.put("avgStep", average);
                } else {
                    out.put("avgMet", average);
                    out.put("goalMet", 0);
                    out.put("sumMet", sum);
                }
                break;
            }
            case "Blutdruck":
                out.put("averageDiastolic", Math.round(average(all, r -> value(r, "value_diastolic"))));
                out.put("averageSystolic", Math.round(average(all, r -> value(r, "value_systolic"))));
                out.put("averagePulse", Math.round(average(all, r -> value(r, "value_pulse"))));
                slots.forEach((x, list) -> {
                    Map<String, Object> item = item(x, "averageDiastolicY", Math.round(average(list, r -> value(r, "value_diastolic"))));
                    item.put("averageSystolicY", Math.round(average(list, r -> value(r, "value_systolic"))));
                    item.put("pulse", Math.round(average(list, r -> value(r, "value_pulse"))));
                    items.add(item);
                });
                break;
            case "Sleep": {
                double[] total = new double[3];
                slots.forEach((x, list) -> {
                    double[] split = new double[3];
                    for (JsonObject r : list) {
                        int type = (int) value(r, "value_sleep_type");
                        split[type == 1 ? 1 : type == 2 ? 2 : 0] += value(r, "value_duration");
                    }
                    Map<String, Object> item = item(x, "awakeY", Math.round(split[0]));
                    item.put("shallowY", Math.round(split[1]));
                    item.put("deepY", Math.round(split[2]));
                    items.add(item);
                    for (int i = 0; i < 3; i++) total[i] += split[i];
                });
                double sum = total[0] + total[1] + total[2];
                out.put("awakeRatio", sum == 0 ? 0 : total[0] / sum);
                out.put("deepRatio", sum == 0 ? 0 : total[2] / sum);
                out.put("shallowRatio", sum == 0 ? 0 : total[1] / sum);
                out.put("sumDuration", Math.round(sum));
                break;
            }
            case "Weight": {
                double last = all.isEmpty() ? 0 : value(all.get(all.size() - 1), "value");
                double height = number(profile, "height", 170) / 100;
                out.put("avgWeight", average(all, r -> value(r, "value")));
                out.put("bmi", last / (height * height));
                out.put("lastWeight", last);
                out.put("weight", all.isEmpty() ? 0 : value(all.get(0), "value"));
                slots.forEach((x, list) -> items.add(item(x, "y", average(list, r -> value(r, "value")))));
                break;
            }
            default: {
                // one figure under "value": whole numbers, but fractions for temperature and glucose
                boolean fraction = kind.equals("Temperature") || kind.equals("Glucose");
                ToDoubleFunction<JsonObject> v = r -> value(r, "value");
                out.put("average", figure(average(all, v), fraction));
                out.put("maximum", figure(all.stream().mapToDouble(v).max().orElse(0), fraction));
                out.put("minimum", figure(all.stream().mapToDouble(v).min().orElse(0), fraction));
                out.put("recently", figure(all.isEmpty() ? 0 : v.applyAsDouble(all.get(all.size() - 1)), fraction));
                slots.forEach((x, list) -> {
                    JsonObject max = list.stream().max(Comparator.comparingDouble(v)).get();
                    JsonObject min = list.stream().min(Comparator.comparingDouble(v)).get();
                    Map<String, Object> item = item(x, "maxY", figure(v.applyAsDouble(max), fraction));
                    item.put("minY", figure(v.applyAsDouble(min), fraction));
                    if (kind.equals("Glucose")) {
                        item.put("maxType", (int) value(max, "value_type"));
                        item.put("minType", (int) value(min, "value_type"));
                    }
                    items.add(item);
                });
            }
        }
        out.put("list", items);
        return out;
    }

    /** The sum over the hours of the largest figure under key in each hour. */
    private static long hourlyPeaks(List<JsonObject> list, String key) {
        Map<Long, Double> peaks = new LinkedHashMap<>();
        for (JsonObject r : list) peaks.merge(time(r) / 3600, value(r, key), Math::max);
        return Math.round(peaks.values().stream().mapToDouble(Double::doubleValue).sum());
    }

    private static int slot(long time, long begin, int period) {
        ZonedDateTime t = Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault());
        if (period == 1) return t.getHour();
        if (period == 4) return t.getMonthValue();
        return (int) Duration.between(date(begin).atStartOfDay(), t.toLocalDate().atStartOfDay()).toDays() + 1;
    }

    private static LocalDate date(long time) {
        return Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static Map<String, Object> item(int x, String key, Object y) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("x", x);
        item.put(key, y);
        return item;
    }

    private static Object figure(double value, boolean fraction) {
        return fraction ? (Object) value : Math.round(value);
    }

    private static double average(List<JsonObject> list, ToDoubleFunction<JsonObject> f) {
        return list.stream().mapToDouble(f).average().orElse(0);
    }

    private static long time(JsonObject record) {
        return record.get("time").getAsLong();
    }

    private static double value(JsonObject record, String key) {
        JsonElement value = record.getAsJsonObject("value").get(key);
        return value == null || !value.isJsonPrimitive() ? 0 : value.getAsDouble();
    }

    private static double number(JsonObject profile, String key, double fallback) {
        JsonElement value = profile.get(key);
        return value == null || value.getAsDouble() <= 0 ? fallback : value.getAsDouble();
    }
}
