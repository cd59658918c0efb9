/*
 * Stand-in for the vendor server, which can't be had here: the JDK's HttpServer with Gson,
 * listening on 127.0.0.1 at a free port. It keeps its state in memory and computes every answer
 * from what it was sent. The app reaches it through the setting Host.SERVER_SETTING ("torrono.server"
 * = address()); each base URL keeps its path (/base/, /health/, /sport/, /weatherapi/ ...).
 *
 * Layout: the endpoints of each area sit in a file of their own beside this one
 * (AccountEndpoints.java, HealthEndpoints.java, ...): a class taking the ServerStandIn,
 * whose constructor calls on(method, path, endpoint) once per endpoint and keeps that area's state.
 * A file is joined by ONE line in registerAll()
 * below. An endpoint returns the data of the usual {"code":200,"msg":"success","data":...} answer,
 * or an Answer for anything else (a refusal, raw bytes, another status).
 *
 * Rules kept here for every area: licence activation always refuses; anything paid answers unpaid
 * and not VIP.
 *
 * Runs alone: java -cp <classes>:<gson jar> server.ServerStandIn   (prints its address)
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class ServerStandIn {
    public static final Gson GSON = new Gson();

    /** Answers one request from the state its area keeps. */
    public interface Endpoint {
        Object answer(Call call) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> profiles = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(100000);

    public ServerStandIn() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        registerAll();
    }

    private void registerAll() {
        new AccountEndpoints(this);
        new HealthEndpoints(this);
        new MovementEndpoints(this, new SportEndpoints(this));
        new OssEndpoints(this);
        new MineEndpoints(this, new StepEndpoints(this));
        new MenstrualEndpoints(this);
        new DeviceEndpoints(this);
        new WeatherEndpoints(this);
        new DialEndpoints(this);
    }

    public static void main(String[] args) throws Exception {
        ServerStandIn server = new ServerStandIn().start();
        System.out.println(server.address());
        Thread.currentThread().join();
    }

    public ServerStandIn start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** "http://127.0.0.1:port/", the value for the app's setting. */
    public String address() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    /** Serves method on path; a path ending in "/*" serves every path below it (Call.rest() holds the part below). */
    public void on(String method, String path, Endpoint endpoint) {
        endpoints.put(method + " " + path, endpoint);
    }

    /** A new user id. */
    public long newUid() {
        return ids.incrementAndGet();
    }

    /** A new token that signs in uid. */
    public String newToken(long uid) {
        String token = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(ids.incrementAndGet());
        tokens.put(token, uid);
        return token;
    }

    /** The profile of uid as the app stored it (never VIP); made empty for a user not seen before. */
    public JsonObject profile(long uid) {
        return profiles.computeIfAbsent(uid, id -> {
            JsonObject profile = new JsonObject();
            profile.addProperty("uid", id);
            profile.addProperty("vip", 0);
            return profile;
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Endpoint endpoint = endpoints.get(method + " " + path);
        String rest = "";
        for (int cut = path.lastIndexOf('/'); endpoint == null && cut > 0; cut = path.lastIndexOf('/', cut - 1)) {
            endpoint = endpoints.get(method + " " + path.substring(0, cut) + "/*");
            rest = path.substring(cut + 1);
        }
        Answer answer;
        try {
            if (endpoint == null) {
                answer = Answer.status(404, "no endpoint " + method + " " + path);
            } else {
                byte[] body = exchange.getRequestBody().readAllBytes();
                Object result = endpoint.answer(new Call(this, exchange, rest, body));
                answer = result instanceof Answer ? (Answer) result : Answer.json(envelope(200, "success", result));
            }
        } catch (Refused e) {
            answer = Answer.status(e.status, e.getMessage());
        } catch (Exception e) {
            answer = Answer.status(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.bytes.length == 0 ? -1 : answer.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.bytes);
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    /** An answer other than the usual successful envelope. */
    public static final class Answer {
        final int status;
        final String contentType;
        final byte[] bytes;

        private Answer(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        /** value as the whole JSON body. */
        public static Answer json(Object value) {
            return new Answer(200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        /** The usual envelope with a failure code. */
        public static Answer fail(int code, String msg) {
            return json(envelope(code, msg, null));
        }

        public static Answer bytes(byte[] bytes, String contentType) {
            return new Answer(200, contentType, bytes);
        }

        /** An HTTP status with the envelope of the same code. */
        public static Answer status(int status, String msg) {
            return new Answer(status, "application/json; charset=utf-8", GSON.toJson(envelope(status, msg, null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown to answer an HTTP status (401 for an unknown token). */
    public static final class Refused extends RuntimeException {
        final int status;

        public Refused(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: its query, body and signed-in user. */
    public static final class Call {
        private final ServerStandIn server;
        private final String token;
        private final String contentType;
        private final Map<String, String> query = new LinkedHashMap<>();
        private final String rest;
        public final byte[] body;

        Call(ServerStandIn server, HttpExchange exchange, String rest, byte[] body) {
            this.server = server;
            this.token = exchange.getRequestHeaders().getFirst("token");
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            this.contentType = type == null ? "application/octet-stream" : type;
            this.rest = rest;
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }

        /** The user the request's token signs in; an unknown token answers 401. */
        public long uid() {
            Long uid = token == null ? null : server.tokens.get(token);
            if (uid == null) throw new Refused(401, "unknown token");
            return uid;
        }

        public String query(String name) {
            return query.get(name);
        }

        public long queryLong(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
        }

        /** The part of the path below a "/*" endpoint. */
        public String rest() {
            return rest;
        }

        public String contentType() {
            return contentType;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonElement json() {
            return JsonParser.parseString(text());
        }

        public JsonObject jsonObject() {
            JsonElement json = json();
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }
}
