// Stand-in for the app's own backend, which can't be had: a small HTTP server on 127.0.0.1 that
// answers the app's Retrofit calls in its envelope {code, success, errorMsg, data} from an in-memory
// Store seeded from stubserver/seed.json. Run on its own: java stubserver.StubServer [port] (8080).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    /**
     * Answers one request: returns the envelope's data, or throws Fail. A handler with no data returns null; its
     * reply then carries true, as the app's ApiResponse<Any> callbacks take a non-null value.
     */
    interface Handler { Object handle(Request r) throws Exception; }

    /** A refused request: answered with success=false and this message as errorMsg. */
    static class Fail extends RuntimeException {
        Fail(String msg) { super(msg); }
    }

    /** One incoming call: path parameters in pattern order, query and form fields, body, headers. */
    static class Request {
        final List<String> params = new ArrayList<>();
        final Map<String, String> query, form;
        final String body;
        final HttpExchange ex;
        final Store store;
        byte[] raw; // the body as sent, for multipart uploads

        Request(HttpExchange ex, Store store, String body) throws UnsupportedEncodingException {
            this.ex = ex;
            this.store = store;
            this.body = body;
            query = decode(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            form = type != null && type.startsWith("application/x-www-form-urlencoded") ? decode(body) : new HashMap<String, String>();
        }

        JsonObject json() {
            JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A query parameter, or null when it is absent or empty. */
        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        /** A string field of the JSON body, or null. */
        String field(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** The user of the Bearer token; a missing or unknown token fails as the app's time-out. */
        Store.User user() {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Store.User u = auth != null && auth.startsWith("Bearer ") ? store.userForToken(auth.substring(7)) : null;
            if (u == null) throw new Fail("令牌无效或已过期");
            return u;
        }

        /** One page of the rows as the app's PageRecord: pageNum and pageSize from the query (1 and 10 if absent). */
        Map<String, Object> page(List<?> rows) {
            return slice(rows, "pageNum", "pageSize", "list");
        }

        /** One page of the rows as the app's RecordsBean: MyBatis-Plus's current and size (1 and 10 if absent). */
        Map<String, Object> records(List<?> rows) {
            return slice(rows, "current", "size", "records");
        }

        private Map<String, Object> slice(List<?> rows, String numKey, String sizeKey, String listKey) {
            String n = query.get(numKey), z = query.get(sizeKey);
            int num = n == null || n.isEmpty() ? 1 : Math.max(1, Integer.parseInt(n));
            int size = z == null || z.isEmpty() ? 10 : Math.max(1, Integer.parseInt(z));
            Map<String, Object> p = new LinkedHashMap<>();
            p.put(numKey, num);
            p.put(sizeKey, size);
            p.put("total", rows.size());
            p.put("pages", (rows.size() + size - 1) / size);
            p.put(listKey, new ArrayList<>(rows.subList(Math.min(rows.size(), (num - 1) * size), Math.min(rows.size(), num * size))));
            return p;
        }

        static Map<String, String> decode(String s) throws UnsupportedEncodingException {
            Map<String, String> m = new HashMap<>();
            if (s == null || s.isEmpty()) return m;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) m.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
            return m;
        }
    }

    private static class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(pattern.replaceAll("\\{[^/]+}", "([^/]+)"));
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store = new Store();
    private final HttpServer http;
    private final SocketFront front;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        HomeHandlers.register(this); // before /api-upms/user/{id}, which would take its /api-upms/user/... paths
        AccountHandlers.register(this);
        AssessHandlers.register(this);
        SignHandlers.register(this);
        RtcHandlers.register(this);
        PersonHandlers.register(this);
        CircleHandlers.register(this);
        WeekSkillHandlers.register(this);
        ContactHandlers.register(this);
        TaskHandlers.register(this);
        GatherHandlers.register(this);
        MainHandlers.register(this);
        ReportHandlers.register(this);
        PatrolHandlers.register(this); // after ReportHandlers: its releaseTask acts first, then the report's
        http.start();
        front = new SocketFront(port, http.getAddress().getPort());
        log("listening on " + baseUrl());
    }

    /** Starts a server on a free loopback port. */
    public static StubServer start() throws IOException { return new StubServer(0); }

    public static void main(String[] args) throws IOException {
        new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public int port() { return front.port(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        try {
            front.stop();
        } catch (IOException e) {
            log("stop: " + e);
        }
    }

    /** The text messages the app's WebSocket sent on a path (e.g. "/1001_PHONE_FORESTCHIEF"), in order. */
    public List<String> socketMessages(String path) { return front.received(path); }

    /** Where the backend's pushes go (the push service, to an account = user id); by default only logged. */
    public interface Pusher { void push(String account, String title, String body); }

    private volatile Pusher pusher = (account, title, body) -> { };

    public void setPusher(Pusher pusher) { this.pusher = pusher; }

    void push(String account, String title, String body) {
        log("push to " + account + ": " + title + " " + body);
        pusher.push(account, title, body);
    }

    /**
     * Adds a route; {name} in the pattern matches one path segment, handed on in Request.params. Routes without
     * parameters are tried first, so /x/list is not taken for /x/{id}.
     */
    void on(String method, String pattern, Handler handler) {
        routes.add(pattern.contains("{") ? routes.size() : 0, new Route(method, pattern, handler));
    }

    /** What a handler answers when the next route for the same path is to act on the request too. */
    static final Object NEXT = new Object();

    /** Serves the paths under a prefix with a plain handler (files, not the envelope). */
    void context(String prefix, com.sun.net.httpserver.HttpHandler handler) { http.createContext(prefix, handler); }

    /** Answers a context's request with the body (of the type, when given), or 404 when there is none. */
    static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        if (body != null && type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { if (body != null) os.write(body); }
    }

    static void log(String line) { System.out.println("[stubserver] " + line); }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject env = new JsonObject();
        try {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            InputStream is = ex.getRequestBody();
            byte[] buf = new byte[4096];
            for (int n; (n = is.read(buf)) > 0; ) in.write(buf, 0, n);
            Request r = new Request(ex, store, new String(in.toByteArray(), StandardCharsets.UTF_8));
            r.raw = in.toByteArray();
            String path = ex.getRequestURI().getPath();
            log(ex.getRequestMethod() + " " + path);
            Object data = null;
            boolean found = false;
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if ((!found || data == NEXT) && route.method.equals(ex.getRequestMethod()) && m.matches()) {
                    r.params.clear();
                    for (int i = 1; i <= m.groupCount(); i++) r.params.add(URLDecoder.decode(m.group(i), "UTF-8"));
                    found = true;
                    synchronized (store) { data = route.handler.handle(r); }
                }
            }
            if (!found) {
                status = 404;
                throw new Fail("no such endpoint: " + ex.getRequestMethod() + " " + path);
            }
            if (data == NEXT) data = null;
            env.addProperty("code", "00000");
            env.addProperty("success", true);
            env.add("data", store.gson.toJsonTree(data == null ? true : data));
        } catch (Fail f) {
            env.addProperty("code", "A0001");
            env.addProperty("success", false);
            env.addProperty("errorMsg", f.getMessage());
        } catch (Exception e) {
            status = 500;
            env.addProperty("code", "B0001");
            env.addProperty("success", false);
            env.addProperty("errorMsg", String.valueOf(e));
        }
        byte[] out = env.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }
}
