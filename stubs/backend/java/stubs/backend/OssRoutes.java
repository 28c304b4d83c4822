/*
 * Stand-in for the app's backend (part of stubs.backend): the cloud object storage (Aliyun OSS)
 * that the grant of v1/oss/client/getAccess sends uploads to.
 *
 * The OSS endpoint listens on a port of its own (127.0.0.1 only; BackendServer.ossEndpoint()),
 * because the OSS SDK reads its response headers by exact name ("ETag", "x-oss-request-id") and
 * the JDK HttpServer behind the rest of the stand-in rewrites header names ("Etag"). Given this
 * http://127.0.0.1:port address as endpoint, the SDK addresses objects path-style:
 * PUT /{bucket}/{key} (PutObject, the one call the app's OssClient makes), GET and HEAD likewise.
 * The bytes are kept in the Store (kind "ossObject", k1 bucket, k2 key, body with the bytes in
 * base64) and the backend's own server serves them back under the grant's domain, {base}files/{key}.
 * It starts with one object of its own: the avatar that a user gets at sign-up (a plain placeholder picture).
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.imageio.ImageIO;

final class OssRoutes implements Closeable {

    /** The bucket named by the grant (Routes, v1/oss/client/getAccess). */
    static final String BUCKET = "local";

    /** The key of the avatar that a new user gets (Routes.registerChannel). */
    static final String AVATAR = "userHead/default.png";

    private final Store store;
    private final ServerSocket socket;

    private OssRoutes(Store store) throws IOException {
        this.store = store;
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::accept, "oss-stand-in");
        t.setDaemon(true);
        t.start();
    }

    /** Serves the grant's domain ("files/") on the backend's server and opens the OSS endpoint. */
    static OssRoutes mount(HttpServer server, Store store) throws IOException {
        server.createContext("/files/", ex -> files(ex, store));
        BufferedImage avatar = new BufferedImage(120, 120, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = avatar.createGraphics();
        g.setColor(new Color(0xC9D3DE));
        g.fillOval(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(avatar, "png", png);
        keep(store, AVATAR, "image/png", png.toByteArray());
        return new OssRoutes(store);
    }

    /** The address the app's OSS client is pointed at, ending in "/". */
    String endpoint() {
        String host = socket.getInetAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + socket.getLocalPort() + "/";
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    /** GET {base}files/{key}: the stored object's bytes. */
    private static void files(HttpExchange ex, Store store) throws IOException {
        try (ex) {
            Store.Doc d = store.first("ossObject", null, BUCKET, ex.getRequestURI().getPath().substring("/files/".length()));
            if (d == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] data = Base64.getDecoder().decode(d.s("data"));
            ex.getResponseHeaders().set("Content-Type", d.s("contentType"));
            ex.getResponseHeaders().set("ETag", d.s("etag"));
            ex.sendResponseHeaders(200, "HEAD".equals(ex.getRequestMethod()) || data.length == 0 ? -1 : data.length);
            if (!"HEAD".equals(ex.getRequestMethod())) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(data);
                }
            }
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> serve(s), "oss-stand-in-call");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** One HTTP/1.1 call per connection (answered with Connection: close). */
    private void serve(Socket s) {
        try (s) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] line = readLine(in).split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            byte[] raw = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            String target = line[1].split("\\?", 2)[0];
            String path = URLDecoder.decode(target, StandardCharsets.UTF_8);
            answer(s.getOutputStream(), line[0], path, headers, raw);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void answer(OutputStream out, String method, String path, Map<String, String> headers, byte[] raw) throws IOException {
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        String prefix = "/" + BUCKET + "/";
        if (!path.startsWith(prefix) || path.length() == prefix.length()) {
            error(out, 404, "NoSuchBucket", "The specified bucket or object name is not valid.", requestId, method);
            return;
        }
        String key = path.substring(prefix.length());
        Store.Doc d = store.first("ossObject", null, BUCKET, key);
        if ("PUT".equals(method)) {
            if (d != null && "true".equalsIgnoreCase(headers.get("x-oss-forbid-overwrite"))) {
                error(out, 409, "FileAlreadyExists", "The object you specified already exists and can not be overwritten.", requestId, method);
                return;
            }
            String etag = keep(store, key, headers.getOrDefault("content-type", "application/octet-stream"), raw);
            write(out, 200, requestId, Map.of("ETag", etag), "", new byte[0], false);
            return;
        }
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            error(out, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", requestId, method);
            return;
        }
        if (d == null) {
            error(out, 404, "NoSuchKey", "The specified key does not exist.", requestId, method);
            return;
        }
        write(out, 200, requestId, Map.of("ETag", d.s("etag")), d.s("contentType"),
                Base64.getDecoder().decode(d.s("data")), "HEAD".equals(method));
    }

    /** Keeps an object's bytes under its key, in place of any earlier ones; returns its ETag. */
    private static String keep(Store store, String key, String type, byte[] raw) {
        String etag = "\"" + md5(raw) + "\"";
        JsonObject body = new JsonObject();
        body.addProperty("contentType", type);
        body.addProperty("etag", etag);
        body.addProperty("size", raw.length);
        body.addProperty("data", Base64.getEncoder().encodeToString(raw));
        store.deleteWhere("ossObject", null, BUCKET, key);
        store.insert("ossObject", null, BUCKET, key, body);
        return etag;
    }

    /** An OSS error: status and the XML body the SDK reads into a ServiceException. */
    private static void error(OutputStream out, int status, String code, String message, String requestId, String method)
            throws IOException {
        byte[] b = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>" + message
                + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n")
                .getBytes(StandardCharsets.UTF_8);
        write(out, status, requestId, Map.of(), "application/xml", b, "HEAD".equals(method));
    }

    private static void write(OutputStream out, int status, String requestId, Map<String, String> extra, String type,
            byte[] body, boolean headOnly) throws IOException {
        SimpleDateFormat date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        date.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\n");
        sb.append("Server: AliyunOSS\r\nDate: ").append(date.format(new Date())).append("\r\n");
        sb.append("x-oss-request-id: ").append(requestId).append("\r\n");
        extra.forEach((k, v) -> sb.append(k).append(": ").append(v).append("\r\n"));
        if (!type.isEmpty()) {
            sb.append("Content-Type: ").append(type).append("\r\n");
        }
        sb.append("Content-Length: ").append(body.length).append("\r\nConnection: close\r\n\r\n");
        out.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!headOnly) {
            out.write(body);
        }
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                b.write(c);
            }
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private static String md5(byte[] raw) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(raw));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
