/*
 * Stand-in for the vendor server: what the Mine tab calls (part of ServerStandIn). The step
 * ranking is computed from the day's steps the users saved (StepEndpoints), ordered by steps,
 * with the likes given through ranking/v2/praise; users who chose to be hidden (listType 1) are
 * left out of the list. It also answers the app-download address, stores feedback and gives
 * each an issue code (GET user/auth/feedback/{issueCode} shows its sender the form as stored), and
 * looks up the help page of a QR code's tag.
 */
package server;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class MineEndpoints {
    private static final int PAGE_SIZE = 20;

    /** Feedback forms by issue code. */
    private final Map<String, Map<String, String>> feedbacks = new ConcurrentHashMap<>();
    private final AtomicInteger issues = new AtomicInteger();

    private final StepEndpoints steps;
    /** uid -> the uids who like them. */
    private final Map<Long, Set<Long>> likes = new ConcurrentHashMap<>();
    private final ServerStandIn server;

    MineEndpoints(ServerStandIn server, StepEndpoints steps) {
        this.server = server;
        this.steps = steps;
        server.on("GET", "/ranking/v2/global", call -> ranking(call.uid(), (int) Math.max(1, call.queryLong("page"))));
        server.on("PUT", "/ranking/v2/praise", call -> {
            long uid = call.uid();
            JsonObject body = call.jsonObject();
            Set<Long> likers = likes.computeIfAbsent(Long.parseLong(body.get("userId").getAsString()),
                    u -> ConcurrentHashMap.newKeySet());
            if ("1".equals(body.get("operate").getAsString())) likers.add(uid); else likers.remove(uid);
            return String.valueOf(likers.size());
        });
        server.on("GET", "/base/sys/code/download", call -> {
            String locale = call.query("locale");
            return "https://app.example/download?locale=" + (locale == null || locale.isEmpty() ? "en" : locale);
        });
        server.on("POST", "/base/user/auth/feedback", call -> {
            Map<String, String> form = form(call.text());
            form.put("uid", String.valueOf(call.uid()));
            String issueCode = "FB" + LocalDate.now().toString().replace("-", "") + issues.incrementAndGet();
            feedbacks.put(issueCode, form);
            return issueCode;
        });
        server.on("GET", "/base/user/auth/feedback/*", call -> {
            Map<String, String> form = feedbacks.get(call.rest());
            if (form == null || !form.get("uid").equals(String.valueOf(call.uid()))) {
                return ServerStandIn.Answer.status(404, "no feedback " + call.rest());
            }
            return form;
        });
        server.on("GET", "/app/help/info/get/qrcode", call -> {
            String type = call.query("type");
            String tag = call.query("tag");
            if (type == null || type.isEmpty() || tag == null || tag.isEmpty()) {
                return ServerStandIn.Answer.fail(10003, "no help page for this code");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("type", 2);
            info.put("title", type + " " + tag);
            info.put("content", "https://help.example/h5/" + type + "/" + tag);
            return info;
        });
    }

    private Map<String, Object> ranking(long uid, int page) {
        Map<Long, Integer> today = steps.stepsOn(dayNo());
        List<Map<String, Object>> all = new ArrayList<>();
        today.entrySet().stream()
                .filter(e -> e.getKey() == uid || !listHidden(e.getKey()))
                .sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> all.add(entry(uid, e.getKey(), e.getValue(), all.size() + 1)));
        Map<String, Object> mine = all.stream().filter(e -> e.get("userId").equals(uid)).findFirst()
                .orElseGet(() -> entry(uid, uid, 0, -1));
        List<Map<String, Object>> global = new ArrayList<>(all);
        global.removeIf(e -> e.get("userId").equals(uid) && listHidden(uid));
        int from = Math.min((page - 1) * PAGE_SIZE, global.size());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("myRanking", List.of(mine));
        answer.put("globalRanking", global.subList(from, Math.min(from + PAGE_SIZE, global.size())));
        return answer;
    }

    private boolean listHidden(long uid) {
        JsonObject profile = server.profile(uid);
        return profile.has("listType") && profile.get("listType").getAsInt() == 1;
    }

    private Map<String, Object> entry(long viewer, long uid, int stepCount, int rankingNumber) {
        JsonObject profile = server.profile(uid);
        Set<Long> likers = likes.getOrDefault(uid, Set.of());
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("rankingNumber", rankingNumber);
        entry.put("userId", uid);
        entry.put("nickName", text(profile, "nickname"));
        entry.put("avatar", text(profile, "avatar"));
        entry.put("area", null);
        entry.put("isMember", 0);
        entry.put("stepCount", stepCount);
        entry.put("praiseCount", likers.size());
        entry.put("isPraise", likers.contains(viewer) ? 1 : 0);
        return entry;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** Today as the app numbers days (yyyyMMdd). */
    private static int dayNo() {
        return Integer.parseInt(LocalDate.now().toString().replace("-", ""));
    }

    private static Map<String, String> form(String text) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
