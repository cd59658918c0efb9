/*
 * Stand-in for the vendor server: the day's steps that the Home step panel saves
 * (ranking/v2/saveStep, part of ServerStandIn), kept per user and day.
 */
package server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class StepEndpoints {
    /** uid -> day (yyyyMMdd) -> steps. */
    private final Map<Long, Map<Integer, Integer>> steps = new ConcurrentHashMap<>();

    StepEndpoints(ServerStandIn server) {
        server.on("POST", "/health/ranking/v2/saveStep", call -> {
            JsonObject body = call.jsonObject();
            steps.computeIfAbsent(call.uid(), uid -> new ConcurrentHashMap<>())
                    .put(body.get("dayNo").getAsInt(), body.get("stepNum").getAsInt());
            return "success";
        });
    }

    /** uid -> steps saved for day (yyyyMMdd): what the ranking orders. */
    Map<Long, Integer> stepsOn(int day) {
        Map<Long, Integer> on = new ConcurrentHashMap<>();
        steps.forEach((uid, days) -> {
            Integer n = days.get(day);
            if (n != null) on.put(uid, n);
        });
        return on;
    }
}
