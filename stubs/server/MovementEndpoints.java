/*
 * Stand-in for the vendor server: the movement records and the share backgrounds (part of
 * ServerStandIn). movementList answers the user's workouts kept by SportEndpoints that started in
 * the month of createTime (epoch seconds), of sportType ("0" = all), newest first; distance in km.
 * movementHomeSum answers, for each sport type the user has workouts of, their distance in km.
 * listMovementGallery pages through the images of stubs/server/gallery, which it serves itself.
 */
package server;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

final class MovementEndpoints {
    static final File GALLERY = new File("stubs/server/gallery");

    MovementEndpoints(ServerStandIn server, SportEndpoints sport) {
        server.on("POST", "/base/movement/auth/movementList", call -> {
            Calendar month = Calendar.getInstance();
            month.setTimeInMillis(call.queryLong("createTime") * 1000);
            String type = call.query("sportType");
            return sport.mine(call.uid()).stream()
                    .filter(r -> sameMonth(month, r.get("startingTime").getAsLong()))
                    .filter(r -> type == null || type.equals("0") || type.equals(r.get("sportType").getAsString()))
                    .sorted(Comparator.comparingLong((JsonObject r) -> r.get("startingTime").getAsLong()).reversed())
                    .map(MovementEndpoints::movement).collect(Collectors.toList());
        });
        server.on("GET", "/base/movement/auth/movementHomeSum", call -> sport.mine(call.uid()).stream()
                .collect(Collectors.groupingBy(r -> r.get("sportType").getAsInt(), TreeMap::new,
                        Collectors.summingDouble(r -> number(r, "distance") / 1000.0)))
                .entrySet().stream().map(e -> Map.of("movementType", e.getKey(), "sumMovement", e.getValue()))
                .collect(Collectors.toList()));
        server.on("GET", "/base/movement/auth/listMovementGallery", call -> {
            String base = server.address() + "base/movement/gallery/";
            List<Map<String, String>> records = images().stream()
                    .skip((Math.max(1, call.queryLong("pageNum")) - 1) * call.queryLong("pageSize")).limit(call.queryLong("pageSize"))
                    .map(name -> Map.of("img", base + name, "thumbnail", base + name)).collect(Collectors.toList());
            return Map.of("records", records);
        });
        server.on("GET", "/base/movement/gallery/*", call -> {
            File image = new File(GALLERY, call.rest());
            return images().contains(call.rest()) ? ServerStandIn.Answer.bytes(Files.readAllBytes(image.toPath()), "image/png")
                    : ServerStandIn.Answer.status(404, "no image " + call.rest());
        });
    }

    private static List<String> images() {
        String[] names = GALLERY.list((dir, name) -> name.endsWith(".png"));
        List<String> list = new ArrayList<>(Arrays.asList(names == null ? new String[0] : names));
        list.sort(null);
        return list;
    }

    private static boolean sameMonth(Calendar month, long seconds) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(seconds * 1000);
        return start.get(Calendar.YEAR) == month.get(Calendar.YEAR) && start.get(Calendar.MONTH) == month.get(Calendar.MONTH);
    }

    /** A kept workout as the movement list shows it; the source type 1 is the phone, 2 the watch. */
    private static JsonObject movement(JsonObject record) {
        JsonObject out = new JsonObject();
        out.addProperty("syncId", record.get("startingTime").getAsLong() + "|" + record.get("sportType").getAsInt());
        out.addProperty("createTime", record.get("startingTime").getAsLong());
        out.addProperty("movementType", record.get("sportType").getAsInt());
        out.addProperty("distance", number(record, "distance") / 1000f);
        out.addProperty("motionDuration", number(record, "totalTime"));
        out.addProperty("consumeKcal", number(record, "kcal"));
        out.addProperty("fromType", number(record, "sourceType") == 2 ? "2" : "1");
        return out;
    }

    private static float number(JsonObject record, String key) {
        return record.has(key) ? record.get(key).getAsFloat() : 0;
    }
}
