/*
 * Stand-in for the vendor server: the menstrual cycle (part of ServerStandIn). save/menstruation
 * keeps each user's last saved start (seconds), cycle and period lengths; menstruation/forecasts
 * answers the start of the latest period on or before sysTime that those predict, with the lengths
 * under the names the app reads them by (len the cycle, intervals the period days), or nothing
 * for a user who saved none.
 */
package server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class MenstrualEndpoints {
    private static final String BASE = "/base/sys/auth/";

    private final Map<Long, JsonObject> saved = new ConcurrentHashMap<>();

    MenstrualEndpoints(ServerStandIn server) {
        server.on("POST", BASE + "save/menstruation", call -> {
            JsonObject body = call.jsonObject();
            if (body.get("startTime") == null || body.get("cycle") == null || body.get("severalDay") == null) {
                return ServerStandIn.Answer.fail(400, "startTime, cycle and severalDay are needed");
            }
            saved.put(call.uid(), body.deepCopy());
            return "success";
        });
        server.on("GET", BASE + "menstruation/forecasts", call -> {
            JsonObject entry = saved.get(call.uid());
            if (entry == null) {
                return null;
            }
            long now = call.queryLong("sysTime");
            return forecast(entry.get("startTime").getAsLong(), entry.get("cycle").getAsInt(),
                    entry.get("severalDay").getAsInt(), now == 0 ? System.currentTimeMillis() / 1000 : now);
        });
    }

    /** The period start that the saved start and cycle predict for the day of now (seconds, day start). */
    static Map<String, Object> forecast(long startTime, int cycle, int severalDay, long now) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate start = Instant.ofEpochSecond(startTime).atZone(zone).toLocalDate();
        LocalDate day = Instant.ofEpochSecond(now).atZone(zone).toLocalDate();
        long cycles = cycle > 0 ? Math.floorDiv(ChronoUnit.DAYS.between(start, day), cycle) : 0;
        LocalDate last = start.plusDays(cycles * cycle);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("lastDate", last.atStartOfDay(zone).toEpochSecond());
        result.put("len", cycle);
        result.put("intervals", severalDay);
        return result;
    }
}
