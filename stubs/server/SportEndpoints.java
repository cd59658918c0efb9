/*
 * Stand-in for the vendor server: workouts (part of ServerStandIn). submitRecord and saveRecord
 * keep the records sent per user, one per start time and type; submitRecord answers the user's
 * bests of that type computed over them; history answers the records of a day (dayNo yyyyMMdd);
 * statistics/total the metres of a category's records (sportCategoryId, none = all) that are not
 * flagged unusual; submitFeel keeps the feeling (feelType) on the record it names.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class SportEndpoints {
    private static final String BASE = "/sport/sportRecord/";
    private static final double[] KM = {3, 5, 10, 21.0975, 42.195};
    private static final String[] KM_KEYS = {"shortestTimeThreeKm", "shortestTimeFiveKm", "shortestTimeTenKm",
            "shortestTimeHalfMarathon", "shortestTimeFullMarathon"};

    /** Category of each type (1001 run, 1002 walk, 1003 ride, 1004 swim, 1005 climb); others are 1006. */
    private static final Map<Integer, Integer> CATEGORY = new HashMap<>();

    static {
        int[][] types = {{1001, 256, 257, 1, 2, 16, 17, 25}, {1002, 259, 3, 18, 22, 38, 48}, {1003, 258, 4, 29, 47}, {1004, 27}, {1005, 5, 23}};
        for (int[] category : types) {
            for (int i = 1; i < category.length; i++) CATEGORY.put(category[i], category[0]);
        }
    }

    /** uid -> records by "startingTime|sportType". */
    private final Map<Long, Map<String, JsonObject>> records = new ConcurrentHashMap<>();

    SportEndpoints(ServerStandIn server) {
        server.on("POST", BASE + "submitRecord", call -> {
            long uid = call.uid();
            JsonObject record = keep(uid, call.jsonObject());
            return bests(uid, record, call.queryLong("appTime"));
        });
        server.on("POST", BASE + "saveRecord", call -> {
            long uid = call.uid();
            int count = 0;
            for (JsonElement e : call.json().getAsJsonArray()) {
                keep(uid, e.getAsJsonObject());
                count++;
            }
            return count;
        });
        server.on("GET", BASE + "history", call -> {
            long dayNo = call.queryLong("dayNo");
            return mine(call.uid()).stream().filter(r -> r.get("dayNo").getAsLong() == dayNo).collect(Collectors.toList());
        });
        server.on("GET", BASE + "statistics/total", call -> {
            long category = call.queryLong("sportCategoryId");
            return Map.of("totalDistance", mine(call.uid()).stream()
                    .filter(r -> category == 0 || CATEGORY.getOrDefault(r.get("sportType").getAsInt(), 1006) == category)
                    .filter(r -> number(r, "unusually") == 0).mapToInt(r -> number(r, "distance")).sum());
        });
        server.on("POST", BASE + "submitFeel", call -> {
            JsonObject feel = call.jsonObject();
            JsonObject record = records.getOrDefault(call.uid(), Map.of())
                    .get(feel.get("startingTime").getAsLong() + "|" + feel.get("sportType").getAsInt());
            if (record == null) return ServerStandIn.Answer.fail(404, "no such workout");
            record.add("feelType", feel.get("feelType"));
            return record.get("feelType").getAsString();
        });
    }

    private JsonObject keep(long uid, JsonObject record) {
        records.computeIfAbsent(uid, k -> new ConcurrentHashMap<>())
                .put(record.get("startingTime").getAsLong() + "|" + record.get("sportType").getAsInt(), record);
        return record;
    }

    List<JsonObject> mine(long uid) {
        return new ArrayList<>(records.getOrDefault(uid, Map.of()).values());
    }

    /** The user's bests over the kept records of record's type. */
    private JsonObject bests(long uid, JsonObject record, long appTime) {
        int type = record.get("sportType").getAsInt();
        List<JsonObject> same = mine(uid).stream().filter(r -> r.get("sportType").getAsInt() == type).collect(Collectors.toList());
        JsonObject out = new JsonObject();
        out.addProperty("userId", uid);
        out.addProperty("sportTypeId", type);
        out.addProperty("startingTime", record.get("startingTime").getAsLong());
        out.addProperty("appTime", appTime);
        out.addProperty("sportCount", same.size());
        out.addProperty("longestTime", same.stream().mapToInt(r -> number(r, "totalTime")).max().orElse(0));
        out.addProperty("farthestDistance", same.stream().mapToInt(r -> number(r, "distance")).max().orElse(0));
        out.addProperty("bestSpeed", same.stream().mapToDouble(r -> r.has("fastSpeed") ? r.get("fastSpeed").getAsDouble() : 0).max().orElse(0));
        // pace in seconds per km
        out.addProperty("bestPace", same.stream().filter(r -> number(r, "distance") > 0)
                .mapToInt(r -> (int) (number(r, "totalTime") * 1000L / number(r, "distance"))).min().orElse(0));
        for (int i = 0; i < KM.length; i++) {
            double metres = KM[i] * 1000;
            out.addProperty(KM_KEYS[i], same.stream().filter(r -> number(r, "distance") >= metres)
                    .mapToInt(r -> (int) Math.round(number(r, "totalTime") * metres / number(r, "distance"))).min().orElse(0));
        }
        return out;
    }

    private static int number(JsonObject record, String key) {
        return record.has(key) ? record.get(key).getAsInt() : 0;
    }
}
