/*
 * Stand-in for the vendor server: the user's bound watches, the BLE name list, short-video
 * control and firmware updates (part of ServerStandIn). Bound watches are kept per user, with the
 * features of their model (code, else Bluetooth name) from the data file stubs/server/models.json;
 * a model not listed there keeps the features the app sent. The firmware offered is the newest
 * of FIRMWARE_VERSIONS, with the placeholder file stubs/server/firmware-placeholder.bin as its
 * download.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class DeviceEndpoints {
    /** The watch names the server knows, for the scan's name filter. */
    static final List<String> BLUETOOTH_NAMES = Arrays.asList("TW01", "TW02", "TW03", "TW05", "TW08", "TW10");
    /** Firmware versions released, oldest first. */
    static final List<String> FIRMWARE_VERSIONS = Arrays.asList("V1.0.0", "V1.0.1", "V1.1.0");
    static final File FIRMWARE_FILE = new File("stubs/server/firmware-placeholder.bin");
    static final long RELEASE_TIME = 1767225600L;
    static final File MODELS = new File("stubs/server/models.json");

    /** uid -> mac -> bound watch. */
    private final Map<Long, Map<String, JsonObject>> devices = new ConcurrentHashMap<>();
    /** Model -> its features, as "supports" holds them ("1,5,7"). */
    private final Map<String, String> models = new HashMap<>();

    DeviceEndpoints(ServerStandIn server) {
        try {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(MODELS.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String model : data.keySet()) {
                List<String> features = new ArrayList<>();
                for (JsonElement n : data.getAsJsonArray(model)) features.add(n.getAsString());
                models.put(model, String.join(",", features));
            }
        } catch (Exception e) {
            System.err.println("device stand-in: no data file " + MODELS + ": " + e);
        }
        server.on("POST", "/base/user/auth/device/connect", call -> {
            JsonObject body = call.jsonObject();
            JsonObject device = new JsonObject();
            device.addProperty("mac", text(body, "mac"));
            device.addProperty("name", text(body, "bluetoothName"));
            device.addProperty("bluetoothName", text(body, "bluetoothName"));
            device.addProperty("code", text(body, "code"));
            device.addProperty("version", text(body, "version"));
            String model = models.containsKey(text(body, "code")) ? text(body, "code") : text(body, "bluetoothName");
            device.addProperty("supports", models.getOrDefault(model, text(body, "supports")));
            device.addProperty("url", "");
            if (device.get("mac").getAsString().isEmpty()) return ServerStandIn.Answer.fail(10001, "no mac");
            devices.computeIfAbsent(call.uid(), uid -> new ConcurrentHashMap<>()).put(device.get("mac").getAsString(), device);
            return device;
        });
        server.on("GET", "/base/user/auth/device/list", call ->
                new ArrayList<>(devices.getOrDefault(call.uid(), Map.of()).values()));
        server.on("POST", "/base/user/auth/device/untie", call -> {
            Map<String, JsonObject> mine = devices.get(call.uid());
            if (mine == null || mine.remove(call.query("mac")) == null) {
                return ServerStandIn.Answer.fail(30104, "device not bound");
            }
            return "success";
        });
        server.on("GET", "/base/sys/device/bluetoothNameList", call -> BLUETOOTH_NAMES);
        server.on("GET", "/base/sys/shortVideoControl", call -> {
            // No watch of this server pairs for short videos.
            JsonObject data = new JsonObject();
            data.addProperty("shortSwitch", 0);
            return data;
        });
        server.on("POST", "/base/sys/v2/firmware/update", call -> {
            JsonObject update = update(server, text(call.jsonObject(), "equipmentVersion"));
            if (update == null) return ServerStandIn.Answer.fail(10008, "already the newest firmware");
            return update;
        });
        server.on("POST", "/base/sys/firmwaresiche/update", call -> {
            JsonObject update = update(server, text(call.jsonObject(), "equipmentVersion"));
            if (update == null) return ServerStandIn.Answer.fail(10008, "already the newest firmware");
            return update;
        });
        server.on("GET", "/base/sys/firmware/file/*", call -> {
            String version = call.rest().replace(".bin", "");
            if (!FIRMWARE_VERSIONS.contains(version)) return ServerStandIn.Answer.status(404, "no firmware " + version);
            return ServerStandIn.Answer.bytes(Files.readAllBytes(FIRMWARE_FILE.toPath()), "application/octet-stream");
        });
    }

    /** The newest firmware when the watch runs an older or unknown one, else null. */
    private static JsonObject update(ServerStandIn server, String current) {
        String newest = FIRMWARE_VERSIONS.get(FIRMWARE_VERSIONS.size() - 1);
        if (newest.equals(current)) return null;
        JsonObject update = new JsonObject();
        update.addProperty("nextVersion", newest);
        update.addProperty("noteMsg", "Keep the watch near the phone while it updates.");
        update.addProperty("updateMsg", "Firmware " + newest + " (now " + current + ")");
        update.addProperty("fileUrl", server.address() + "base/sys/firmware/file/" + newest + ".bin");
        update.addProperty("fileSize", Math.max(1, FIRMWARE_FILE.length() / 1024));
        update.addProperty("releaseTime", RELEASE_TIME);
        return update;
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }
}
