package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the app's REST backend, the service that ApiService calls at NetworkModule's
 * BASE_URL. Users, tokens, one-time codes, locations and follow-ups live in memory; it serves them
 * on a free loopback port under the same /api/v1/ path. The app reaches it when the system property
 * "andver.baseUrl" holds {@link #baseUrl()}. One-time codes go to an SMS stand-in that prints them
 * to System.out and keeps the last one per phone number ({@link #lastSmsCode(String)}).
 */
public final class BackendServer {

    private static final String PREFIX = "/api/v1/";
    private static final int LAST_LOCATIONS = 20;
    private static final int INVITE = 0, PENDING = 1, APPROVED = 2, REJECTED = 3;

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final List<Follow> follows = new ArrayList<>();
    private final Map<String, String> otpCodes = new LinkedHashMap<>();
    private final Map<String, String> smsOutbox = new ConcurrentHashMap<>();
    private int nextId = 1;
    private volatile boolean rateUsFlowEnabled;

    private static final class User {
        String id, deviceId, platform, country, language, model, battery, token, name, phoneNumber;
        String oneSignalId;
        boolean verified, notificationEnabled = true;
        final List<Map<String, Object>> locations = new ArrayList<>();
    }

    private static final class Follow {
        String id, name, phoneNumber, countryNameCode;
        User follower, followed;
        int status;
    }

    private record Reply(int code, Object body) {}

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start() throws IOException {
        return new BackendServer(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend at " + server.baseUrl() + " (run the app with -Dandver.baseUrl=" + server.baseUrl() + ")");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last one-time code the SMS stand-in carried to this phone number, or null. */
    public String lastSmsCode(String phoneNumber) {
        return smsOutbox.get(digits(phoneNumber));
    }

    public void setRateUsFlowEnabled(boolean enabled) {
        rateUsFlowEnabled = enabled;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            reply = path.startsWith(PREFIX)
                    ? route(exchange.getRequestMethod(), path.substring(PREFIX.length()),
                            exchange.getRequestHeaders().getFirst("Authorization"), body.getAsJsonObject())
                    : error(404, "Not found");
        } catch (RuntimeException e) {
            reply = error(400, String.valueOf(e.getMessage()));
        }
        byte[] bytes = gson.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Reply route(String method, String path, String authorization, JsonObject body) {
        String route = method + " " + path;
        if (route.equals("POST auth/login")) return login(body);
        User user = null;
        for (User u : users) {
            if (authorization != null && authorization.equals("Bearer " + u.token)) user = u;
        }
        if (user == null) return error(401, "Unauthorized");
        switch (route) {
            case "GET info":
                return ok(json("isRateUsFlowEnabled", rateUsFlowEnabled));
            case "POST auth/otp":
                return sendOtp(body.get("phoneNumber").getAsString());
            case "POST auth/verify-otp":
                return verifyOtp(user, body);
            case "GET user":
                return ok(userJson(user));
            case "PUT user":
                user.name = body.get("name").getAsString();
                return ok(userJson(user));
            case "DELETE user":
                deleteUser(user);
                return ok(json());
            case "PUT user/location":
                user.locations.add(json("lat", body.get("latitude").getAsDouble(),
                        "lng", body.get("longitude").getAsDouble(),
                        "createdOn", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()));
                return ok(json());
            case "PUT user/notification-id":
                user.oneSignalId = body.get("oneSignalId").getAsString();
                return ok(json());
            case "PUT user/notification-settings":
                user.notificationEnabled = body.get("isNotificationEnabled").getAsBoolean();
                return ok(json());
            case "GET follow-ups":
                return ok(followedUsers(user));
            case "POST follow-ups":
                return follow(user, body);
            case "POST follow-ups/resend":
                return resend(user, body.get("id").getAsString());
            case "GET follow-ups/follow-data":
                return ok(followData(user));
            case "GET follow-ups/request-count":
                return ok(requestCount(user));
            default:
                break;
        }
        if (route.startsWith("PUT follow-ups/confirm/")) return answerRequest(user, lastSegment(path), APPROVED);
        if (route.startsWith("PUT follow-ups/reject/")) return answerRequest(user, lastSegment(path), REJECTED);
        if (route.startsWith("DELETE follow-ups/")) return endFollow(user, lastSegment(path));
        return error(404, "Not found");
    }

    private Reply login(JsonObject body) {
        String deviceId = body.get("deviceId").getAsString();
        User user = users.stream().filter(u -> deviceId.equals(u.deviceId)).findFirst().orElse(null);
        if (user == null) {
            user = new User();
            user.id = newId();
            user.deviceId = deviceId;
            users.add(user);
        }
        user.platform = string(body, "platform");
        user.country = string(body, "country");
        user.language = string(body, "language");
        user.model = string(body, "model");
        user.battery = string(body, "battery");
        user.token = UUID.randomUUID().toString();
        return ok(userJson(user));
    }

    private Reply sendOtp(String phoneNumber) {
        String code = String.format("%04d", random.nextInt(10_000));
        otpCodes.put(digits(phoneNumber), code);
        // The SMS stand-in: the message goes to the log and to the outbox a run or test reads.
        System.out.println("SMS to " + phoneNumber + ": your verification code is " + code);
        smsOutbox.put(digits(phoneNumber), code);
        return ok(json());
    }

    private Reply verifyOtp(User user, JsonObject body) {
        String phoneNumber = body.get("phoneNumber").getAsString();
        String code = otpCodes.get(digits(phoneNumber));
        if (code == null || !code.equals(body.get("otpCode").getAsString())) {
            return error(400, "Wrong code");
        }
        otpCodes.remove(digits(phoneNumber));
        user.name = body.get("name").getAsString();
        user.phoneNumber = phoneNumber;
        user.verified = true;
        // Invitations sent to this number become requests the new user can answer.
        for (Follow f : follows) {
            if (f.status == INVITE && digits(f.phoneNumber).equals(digits(phoneNumber))) {
                f.followed = user;
                f.status = PENDING;
            }
        }
        return ok(userJson(user));
    }

    private void deleteUser(User user) {
        users.remove(user);
        follows.removeIf(f -> f.follower == user || f.followed == user);
    }

    private Reply follow(User user, JsonObject body) {
        Follow f = new Follow();
        f.id = newId();
        f.follower = user;
        f.name = body.get("name").getAsString();
        f.phoneNumber = body.get("phoneNumber").getAsString();
        f.countryNameCode = string(body, "countryNameCode");
        f.followed = users.stream()
                .filter(u -> u.verified && digits(u.phoneNumber).equals(digits(f.phoneNumber)))
                .findFirst().orElse(null);
        f.status = f.followed != null ? PENDING : INVITE;
        follows.add(f);
        return ok(followedUserJson(f));
    }

    private Reply resend(User user, String id) {
        Follow f = find(id, user, null);
        if (f == null) return error(404, "Not found");
        if (f.status != REJECTED) return error(409, "Not rejected");
        f.status = PENDING;
        return ok(followedUserJson(f));
    }

    private List<Object> followedUsers(User user) {
        List<Object> list = new ArrayList<>();
        for (Follow f : follows) {
            if (f.follower == user) list.add(followedUserJson(f));
        }
        return list;
    }

    private Map<String, Object> followData(User user) {
        List<Object> following = new ArrayList<>();
        List<Object> followers = new ArrayList<>();
        for (Follow f : follows) {
            if (f.follower == user) following.add(followDataJson(f, f.name, f.phoneNumber));
            if (f.followed == user) followers.add(followDataJson(f, Objects.toString(f.follower.name, ""),
                    Objects.toString(f.follower.phoneNumber, "")));
        }
        return json("following", following, "followers", followers);
    }

    private Map<String, Object> requestCount(User user) {
        long followings = follows.stream().filter(f -> f.follower == user && f.status == PENDING).count();
        long followers = follows.stream().filter(f -> f.followed == user && f.status == PENDING).count();
        return json("followingsCount", followings, "followersCount", followers);
    }

    private Reply answerRequest(User user, String id, int status) {
        Follow f = find(id, null, user);
        if (f == null) return error(404, "Not found");
        f.status = status;
        return ok(json());
    }

    /** Ends a follow the caller takes part in; the id is the follow's, or the followed user's. */
    private Reply endFollow(User user, String id) {
        boolean removed = follows.removeIf(f -> f.id.equals(id) && (f.follower == user || f.followed == user)
                || f.follower == user && f.followed != null && f.followed.id.equals(id));
        return removed ? ok(json()) : error(404, "Not found");
    }

    private Follow find(String id, User follower, User followed) {
        for (Follow f : follows) {
            if (f.id.equals(id) && (follower == null || f.follower == follower)
                    && (followed == null || f.followed == followed)) return f;
        }
        return null;
    }

    private Map<String, Object> userJson(User u) {
        return json("id", u.id, "token", u.token, "name", u.name, "phoneNumber", u.phoneNumber,
                "isVerified", u.verified);
    }

    private Map<String, Object> followedUserJson(Follow f) {
        List<Map<String, Object>> lastLocations = new ArrayList<>();
        if (f.status == APPROVED && f.followed != null) {
            List<Map<String, Object>> all = f.followed.locations;
            for (int i = all.size() - 1; i >= 0 && lastLocations.size() < LAST_LOCATIONS; i--) {
                lastLocations.add(all.get(i));
            }
        }
        Map<String, Object> map = followDataJson(f, f.name, f.phoneNumber);
        map.put("lastLocations", lastLocations);
        map.put("countryNameCode", f.countryNameCode);
        return map;
    }

    private Map<String, Object> followDataJson(Follow f, String name, String phoneNumber) {
        return json("_id", f.id, "followingId", f.followed != null ? f.followed.id : "",
                "name", name, "phoneNumber", phoneNumber, "status", f.status);
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static String digits(String phoneNumber) {
        return phoneNumber == null ? "" : phoneNumber.replaceAll("\\D", "");
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, Object> json(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Reply error(int code, String message) {
        return new Reply(code, json("message", message));
    }
}
