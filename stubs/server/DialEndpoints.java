/*
 * Stand-in for the vendor server: the dial (watch face) market (part of ServerStandIn). The dials
 * and the custom-dial styles come from the data file stubs/server/dials.json; each dial's file is a
 * small placeholder binary made from its id (base/dial/file/{id}.bin) and every preview is the
 * plain image stubs/server/gallery/step-share-1.png (base/dial/preview/{id}.png).
 *
 * Categories (dailType) as the market asks for them: 2 simple, 3 cartoon, 4 colourful, 5 business,
 * 6 information (a dial's "category"), 7 recommended, 8 newest first, 9 most installed first.
 * downDial records the dial for the signed-in user: "Mine" (getDownloadDial) lists those dials, the
 * count of users adds to downNum, and a report of type 2 (installed on the watch) sets isStep.
 * Paid dials (type 2) stay unpaid: nothing here sells them, and their files are refused.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class DialEndpoints {
    static final File DATA = new File("stubs/server/dials.json");
    static final File PREVIEW = new File("stubs/server/gallery/step-share-1.png");
    private static final String AREA = "/base/auth/dialMarketScreen/";
    /** Dials of each market section. */
    private static final int SECTION_SIZE = 3;

    private final ServerStandIn server;
    private final List<JsonObject> dials = new ArrayList<>();
    private final List<JsonObject> styles = new ArrayList<>();
    /** uid -> ids of the dials the user downloaded, in order. */
    private final Map<Long, Set<Integer>> downloaded = new ConcurrentHashMap<>();
    /** uid -> ids of the dials the watch of the user installed. */
    private final Map<Long, Set<Integer>> installed = new ConcurrentHashMap<>();

    DialEndpoints(ServerStandIn server) {
        this.server = server;
        try {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement dial : data.getAsJsonArray("dials")) dials.add(dial.getAsJsonObject());
            for (JsonElement style : data.getAsJsonArray("styles")) styles.add(style.getAsJsonObject());
        } catch (Exception e) {
            System.err.println("dial stand-in: no data file " + DATA + ": " + e);
        }
        server.on("GET", AREA + "getDialMarketShowList", call -> {
            long uid = call.uid();
            Map<String, Object> show = new LinkedHashMap<>();
            show.put("hotDialList", section(uid, "7", call));
            show.put("newsDialList", section(uid, "8", call));
            show.put("informationDialList", section(uid, "6", call));
            show.put("simpleDialList", section(uid, "2", call));
            show.put("cartoonDialList", section(uid, "3", call));
            show.put("colorfulDialList", section(uid, "4", call));
            show.put("bunsiessDialList", section(uid, "5", call));
            return show;
        });
        server.on("GET", AREA + "getAllDialList", call -> {
            long uid = call.uid();
            long size = Math.max(1, call.queryLong("pageSize"));
            return category(call.query("dailType")).skip((Math.max(1, call.queryLong("pageNum")) - 1) * size).limit(size)
                    .map(d -> dial(uid, d, call)).collect(Collectors.toList());
        });
        server.on("GET", AREA + "getdialshow", call -> {
            long uid = call.uid();
            return category("7").limit(SECTION_SIZE).map(d -> dial(uid, d, call)).collect(Collectors.toList());
        });
        server.on("GET", AREA + "getdialdescbyids", call -> {
            long uid = call.uid();
            JsonObject dial = find((int) call.queryLong("dialId"));
            return dial == null ? ServerStandIn.Answer.fail(40401, "no dial " + call.query("dialId")) : dial(uid, dial, call);
        });
        server.on("GET", AREA + "getDownloadDial", call -> {
            long uid = call.uid();
            return new ArrayList<>(downloaded.getOrDefault(uid, Set.of())).stream().map(this::find)
                    .map(d -> dial(uid, d, call)).collect(Collectors.toList());
        });
        server.on("GET", AREA + "getdeafultdials", call -> {
            call.uid();
            return styles.stream().map(style -> {
                JsonObject out = style.deepCopy();
                out.addProperty("imgUrl", server.address() + "base/dial/preview/style-" + style.get("id").getAsInt() + ".png");
                return out;
            }).collect(Collectors.toList());
        });
        server.on("POST", AREA + "downDial", call -> {
            long uid = call.uid();
            JsonObject body = call.jsonObject();
            JsonObject dial = find(body.has("id") ? body.get("id").getAsInt() : 0);
            if (dial == null) return ServerStandIn.Answer.fail(40401, "no dial " + body.get("id"));
            if (dial.get("type").getAsInt() == 2) return ServerStandIn.Answer.fail(40201, "dial not paid");
            int id = dial.get("id").getAsInt();
            downloaded.computeIfAbsent(uid, u -> Collections.synchronizedSet(new LinkedHashSet<>())).add(id);
            if (body.has("type") && body.get("type").getAsInt() == 2) {
                installed.computeIfAbsent(uid, u -> ConcurrentHashMap.newKeySet()).add(id);
            }
            return "success";
        });
        server.on("GET", "/base/dial/file/*", call -> {
            JsonObject dial = find(parseId(call.rest()));
            if (dial == null) return ServerStandIn.Answer.status(404, "no dial file " + call.rest());
            if (dial.get("type").getAsInt() == 2) return ServerStandIn.Answer.status(402, "dial not paid");
            return ServerStandIn.Answer.bytes(file(dial.get("id").getAsInt()), "application/octet-stream");
        });
        server.on("GET", "/base/dial/preview/*", call ->
                ServerStandIn.Answer.bytes(Files.readAllBytes(PREVIEW.toPath()), "image/png"));
    }

    /** The placeholder file of a dial: "DIAL", its id, then bytes drawn from the id, some hundred bytes long. */
    static byte[] file(int id) {
        byte[] bytes = new byte[600 + id * 13];
        new Random(id).nextBytes(bytes);
        byte[] head = ("DIAL" + id).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(head, 0, bytes, 0, head.length);
        return bytes;
    }

    private List<JsonObject> section(long uid, String type, ServerStandIn.Call call) {
        return category(type).limit(SECTION_SIZE).map(d -> dial(uid, d, call)).collect(Collectors.toList());
    }

    /** The dials of a dailType, in its order. */
    private Stream<JsonObject> category(String type) {
        int code = type == null || type.isEmpty() ? 0 : Integer.parseInt(type);
        switch (code) {
            case 7:
                return dials.stream().filter(d -> d.has("recommended") && d.get("recommended").getAsBoolean());
            case 8:
                return dials.stream().sorted(Comparator.comparing((JsonObject d) -> d.get("createTime").getAsString()).reversed());
            case 9:
                return dials.stream().sorted(Comparator.comparingInt(this::downloads).reversed());
            default:
                return dials.stream().filter(d -> d.get("category").getAsInt() == code);
        }
    }

    private int downloads(JsonObject dial) {
        int id = dial.get("id").getAsInt();
        return dial.get("downNum").getAsInt() + (int) downloaded.values().stream().filter(ids -> ids.contains(id)).count();
    }

    private JsonObject find(int id) {
        return dials.stream().filter(d -> d.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private static int parseId(String name) {
        try {
            return Integer.parseInt(name.replace(".bin", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A dial as the app's DialModel reads it, for this user. */
    private JsonObject dial(long uid, JsonObject data, ServerStandIn.Call call) {
        int id = data.get("id").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("name", data.get("name").getAsString());
        out.addProperty("described", data.get("name").getAsString() + " dial");
        out.addProperty("createTime", data.get("createTime").getAsString());
        out.addProperty("type", data.get("type").getAsInt());
        out.addProperty("price", data.has("price") ? data.get("price").getAsFloat() : 0);
        out.addProperty("dollar", data.has("dollar") ? data.get("dollar").getAsFloat() : 0);
        out.addProperty("downNum", downloads(data));
        out.addProperty("packageType", 2);
        out.addProperty("fileSize", Math.max(1, file(id).length / 1024));
        out.addProperty("fileUrl", server.address() + "base/dial/file/" + id + ".bin");
        out.addProperty("imgUrl", server.address() + "base/dial/preview/" + id + ".png");
        out.addProperty("isStep", installed.getOrDefault(uid, Set.of()).contains(id) ? 1 : 0);
        out.addProperty("sourceType", 1);
        String major = call.query("majorVersion");
        out.addProperty("majorVersion", major == null || major.isEmpty() ? "6" : major);
        return out;
    }
}
