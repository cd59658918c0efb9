/*
 * Stand-in for the vendor server: accounts and profiles (part of ServerStandIn). Register and
 * login give a uid and a token; personal/allInfo answers what userAllInfoUpdate stored; the
 * membership answer is never VIP; licence activation always refuses.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Register fills maps, account to uid and uid to password, that login checks; most other routes
 * read the profile server.profile gives for the caller, and userAllInfoUpdate copies into it each
 * key but type, uid and vip; register's reply puts the token on a deep copy.
 */
final class AccountEndpoints {
    private final Map<String, Long> accounts = new ConcurrentHashMap<>();
    private final Map<Long, String> passwords = new ConcurrentHashMap<>();

    AccountEndpoints(ServerStandIn server) {
        server.on("POST", "/base/user/register", call -> {
            JsonObject body = call.jsonObject();
            String account = body.get("account").getAsString();
            if (accounts.containsKey(account)) return ServerStandIn.Answer.fail(1001, "account exists");
            long uid = server.newUid();
            accounts.put(account, uid);
            passwords.put(uid, body.get("pwd").getAsString());
            JsonObject profile = server.profile(uid);
            profile.addProperty("email", account);
            profile.addProperty("areaId", Integer.parseInt(body.get("areaId").getAsString()));
            return withToken(profile, server.newToken(uid));
        });
        server.on("POST", "/base/user/login", call -> {
            JsonObject body = call.jsonObject();
            Long uid = accounts.get(body.get("account").getAsString());
            if (uid == null || !passwords.get(uid).equals(body.get("pwd").getAsString())) {
                return ServerStandIn.Answer.fail(1002, "wrong account or password");
            }
            return server.newToken(uid);
        });
        server.on("GET", "/base/user/auth/personal/allInfo", call -> server.profile(call.uid()));
        server.on("POST", "/base/user/v2/auth/personal/userAllInfoUpdate", call -> {
            JsonObject profile = server.profile(call.uid());
            for (Map.Entry<String, JsonElement> e : call.jsonObject().entrySet()) {
                if (!e.getKey().equals("type") && !e.getKey().equals("uid") && !e.getKey().equals("vip")) {
                    profile.add(e.getKey(), e.getValue());
                }
            }
            return "success";
        });
        server.on("POST", "/base/vip/members/getMembersUserInfo", call -> server.profile(call.uid()));
        server.on("POST", "/base/agentLicense/activateLicense", call -> {
            Map<String, Object> refusal = new java.util.LinkedHashMap<>();
            refusal.put("code", 403);
            refusal.put("msg", "licence refused");
            return ServerStandIn.Answer.json(refusal);
        });
    }

    private static JsonObject withToken(JsonObject profile, String token) {
        JsonObject copy = profile.deepCopy();
        copy.addProperty("token", token);
        return copy;
    }
}
