/*
 * Stand-in for the app's own backend, which can't be had. A small working replacement served on
 * this machine (127.0.0.1 only): it answers every call of the Retrofit interfaces in
 * com.valrera.petpal.core.network.api.v1 with the {code, message, data, success} envelope that
 * NetResponse and ResponseInterceptor read, keeps what it is sent in an embedded H2 database
 * (Store) and answers each read from what earlier calls wrote. The agent chat stream
 * (v1/aiAgent/chat/stream, v2/aiAgent/chat/stress) answers in SSE "data:" lines built from the
 * question it got. Payments and memberships answer unpaid.
 *
 * Start: new BackendServer(0).start() returns the port; or run main with the port as first
 * argument or in BACKEND_PORT (0 or none = a free port); it prints the base URL.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {

    /** A failed call: answered with this code and message and no data. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One route: reads the call's context and returns the data object of the envelope. */
    interface Handler {
        Object handle(Ctx c) throws Exception;
    }

    /** A streamed route: writes SSE lines itself. */
    interface StreamHandler {
        void handle(Ctx c, Sse out) throws Exception;
    }

    /** What a handler sees of one call. */
    static final class Ctx {
        final Store st;
        final JsonObject q;
        final String uid;
        final String token;
        final String base;
        final Map<String, String> headers;

        Ctx(Store st, JsonObject q, String uid, String token, String base, Map<String, String> headers) {
            this.st = st;
            this.q = q;
            this.uid = uid;
            this.token = token;
            this.base = base;
            this.headers = headers;
        }

        /** The signed-in user's id; code 10000 when the call carries no valid token. */
        String me() {
            if (uid == null) {
                throw new ApiError(10000, "登录已失效，请重新登录");
            }
            return uid;
        }

        String s(String f) {
            return Json.str(q, f);
        }

        /** A required field: code 400 when missing or blank. */
        String need(String f) {
            String v = s(f);
            if (v == null || v.isBlank()) {
                throw new ApiError(400, "参数缺失: " + f);
            }
            return v;
        }

        long n(String f, long def) {
            return Json.num(q, f, def);
        }

        /** The doc of a kind named by the request field, or code 404. */
        Store.Doc doc(String kind, String field) {
            Store.Doc d = st.get(kind, need(field));
            if (d == null) {
                throw new ApiError(404, "记录不存在: " + field);
            }
            return d;
        }

        /** The doc, which must belong to the signed-in user, or code 403. */
        Store.Doc mine(String kind, String field) {
            Store.Doc d = doc(kind, field);
            if (!me().equals(d.owner)) {
                throw new ApiError(403, "无权操作");
            }
            return d;
        }

        /** {pageNo, pageSize, totalCount, data, empty} of the slice that pageNo/pageSize ask for. */
        JsonObject page(List<? extends Object> all, Function<Object, JsonElement> map) {
            int no = (int) Math.max(1, n("pageNo", 1));
            int size = (int) Math.max(1, n("pageSize", 20));
            JsonArray data = new JsonArray();
            for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) {
                data.add(map.apply(all.get(i)));
            }
            return Json.o("pageNo", no, "pageSize", size, "totalCount", all.size(), "data", data, "empty", data.isEmpty());
        }

        /** Docs after lastId (ids fall, newest first), at most limit of them. */
        List<Store.Doc> cursor(List<Store.Doc> all) {
            long last = n("lastId", Long.MAX_VALUE);
            if (last <= 0) {
                last = Long.MAX_VALUE;
            }
            int limit = (int) Math.max(1, n("limit", 20));
            List<Store.Doc> out = new ArrayList<>();
            for (Store.Doc d : all) {
                if (d.id < last && out.size() < limit) {
                    out.add(d);
                }
            }
            return out;
        }
    }

    /** Writes SSE events, each flushed at once. */
    static final class Sse {
        private final OutputStream out;

        Sse(OutputStream out) {
            this.out = out;
        }

        void data(JsonObject o) throws IOException {
            out.write(("data: " + o + "\n\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private final int requestedPort;
    private final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, StreamHandler> streams = new HashMap<>();
    private HttpServer server;
    private OssRoutes oss;
    private String base;

    public BackendServer(int port) {
        this.requestedPort = port;
        Routes.register(routes, streams, store);
    }

    /** Binds to the loopback address (127.0.0.1) only and starts serving; returns the port. */
    public synchronized int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/", this::serve);
        oss = OssRoutes.mount(server, store);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        int port = server.getAddress().getPort();
        String host = server.getAddress().getAddress().getHostAddress();
        base = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + port + "/";
        return port;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            try {
                oss.close();
            } catch (IOException e) {
                // already closed
            }
            store.close();
        }
    }

    /** The base URL the app's network part is pointed at, ending in "/". */
    public String baseUrl() {
        return base;
    }

    /** The cloud-storage (OSS) endpoint the app's OSS client is pointed at (petpal.ossEndpoint), ending in "/". */
    public String ossEndpoint() {
        return oss.endpoint();
    }

    /**
     * The verification code last sent to a phone, or null. No SMS gateway stands behind this
     * server: the code is printed to stdout and can be read here, as from a phone's inbox.
     */
    public String smsCodeFor(String phone) {
        Store.Doc d = store.first("sms", null, phone, null);
        return d == null ? null : d.s("code");
    }

    /**
     * A user's request to join a group (by its groupId), pending the owner's answer. A user who is not in the group
     * asks on the H5 addGroup page, which the app opens in its web screen and which is not part of the app; its call
     * is made here.
     */
    public void applyToJoinGroup(String userId, String groupId) {
        store.insert("gapply", userId, groupId, null, Json.o("status", "pending"));
    }

    public int routeCount() {
        return routes.size() + streams.size();
    }

    public static void main(String[] args) throws IOException {
        String p = args.length > 0 ? args[0] : System.getenv("BACKEND_PORT");
        BackendServer s = new BackendServer(p == null || p.isBlank() ? 0 : Integer.parseInt(p.trim()));
        s.start();
        System.out.println("Backend stand-in serving " + s.routeCount() + " routes at " + s.baseUrl());
        System.out.println("Cloud-storage (OSS) stand-in at " + s.ossEndpoint());
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            JsonObject q = new JsonObject();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), firstFilled(v)));
            String token = headers.get("authorization");
            if (token != null && token.startsWith("Bearer ")) {
                token = token.substring(7);
            }
            String uid = token == null || token.isBlank() ? null : Routes.userOfToken(store, token);
            Handler h = routes.get(path);
            StreamHandler sh = streams.get(path);
            try {
                if (!text.isEmpty()) {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) {
                        q = e.getAsJsonObject();
                    }
                }
            } catch (RuntimeException e) {
                reply(ex, 200, envelope(400, "请求体不是JSON", null));
                return;
            }
            Ctx c = new Ctx(store, q, uid, token, base, headers);
            if (sh != null) {
                ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
                ex.getResponseHeaders().set("Cache-Control", "no-cache");
                ex.sendResponseHeaders(200, 0);
                try (OutputStream out = ex.getResponseBody()) {
                    try {
                        sh.handle(c, new Sse(out));
                    } catch (ApiError e) {
                        new Sse(out).data(Json.o("event", "ERROR", "content", e.getMessage(), "isDone", true,
                                "referenceNum", 0, "hasReference", false));
                    } catch (IOException e) {
                        // the client went away mid-stream
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            if (h == null) {
                reply(ex, 404, envelope(404, "接口不存在: " + path, null));
                return;
            }
            JsonObject env;
            try {
                Object data = h.handle(c);
                env = envelope(200, "success", Json.el(data));
            } catch (ApiError e) {
                env = envelope(e.code, e.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                env = envelope(500, "服务异常: " + e, null);
            }
            reply(ex, 200, env);
        }
    }

    private static String firstFilled(List<String> values) {
        for (String v : values) {
            if (v != null && !v.isBlank()) {
                return v;
            }
        }
        return values.isEmpty() ? null : values.get(0);
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        return Json.o("code", code, "message", message, "data", data, "success", code == 200);
    }

    private static void reply(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] b = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
