/*
 * Stand-in for the app's backend and chat server, which can't be had: a small working replacement.
 * HTTP API on the JDK HttpServer with Gson (every endpoint a POST, envelope {code, message, data} with
 * HTTP 200), socket.io chat on netty-socketio (ChatServer), in-memory data seeded from seed.json (Store),
 * bound to 127.0.0.1 only. Built with the tests; README "Stand-in server" runs it alone.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String HOST = "127.0.0.1";

    /** A handler's answer: the data of a success, or a Reply for another code or message. */
    interface Handler { Object handle(Req r); }

    /** An answer with its own code or message. */
    static final class Reply {
        final int code; final String message; final Object data;
        Reply(int code, String message, Object data) { this.code = code; this.message = message; this.data = data; }
    }

    /** Thrown by handlers: the call fails with this code and message. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** One call: its form fields (uploaded files stand as their URLs) and the caller, if the token is known. */
    static final class Req {
        final Map<String, String> form = new HashMap<>();
        Integer userId;

        String s(String key) { String v = form.get(key); return v == null ? "" : v.trim(); }

        int i(String key, int otherwise) {
            try { return (int) Double.parseDouble(s(key)); } catch (NumberFormatException e) { return otherwise; }
        }

        int page() { return Math.max(1, i("page", 1)); }

        int me() {
            if (userId == null) throw new Fail(401, "请先登录");
            return userId;
        }
    }

    final Store store;
    final ChatServer chat;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Path uploads;
    private final ExecutorService threads = Executors.newCachedThreadPool();

    private StandInServer(int httpPort, int chatPort) throws IOException {
        uploads = Files.createTempDirectory("standin-files");
        http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        store = new Store(this);
        chat = new ChatServer(this, chatPort == 0 ? freePort() : chatPort);
        AccountApi.register(this);
        WalletApi.register(this);
        ActivityApi.register(this);
        MemberApi.register(this);
        http.createContext("/", this::exchange);
        http.setExecutor(threads);
    }

    /** Starts both servers on 127.0.0.1; a port of 0 takes a free one. */
    public static StandInServer start(int httpPort, int chatPort) throws IOException {
        StandInServer s = new StandInServer(httpPort, chatPort);
        s.chat.start();
        s.http.start();
        log("HTTP API at " + s.httpUrl() + ", chat at " + s.chatUrl());
        return s;
    }

    /** The API's base address, ending in "/". */
    public String httpUrl() { return "http://" + HOST + ":" + http.getAddress().getPort() + "/"; }

    /** The chat server's origin (the login answer's imServerAddress). */
    public String chatUrl() { return "http://" + HOST + ":" + chat.port; }

    public void stop() {
        http.stop(0);
        threads.shutdown();
        chat.stop();
    }

    /** The last SMS code sent to this phone, or null. */
    public String smsCode(String phone) { synchronized (store) { return store.smsCodes.get(phone); } }

    /** The user's access token (made as at login), for a test that starts logged in. */
    public String token(int userId) { synchronized (store) { return store.tokenOf(userId); } }

    /** What the server keeps under a name, as JSON: "users", "following", "pay_passwords", "communities", a list of Store
     *  (e.g. "activities", "applies", "comments", "feedback", "orders", "money_log", "messages"), or the chat's "delivered" and "read" marks. */
    public String dump(String collection) {
        synchronized (store) {
            return GSON.toJson(collection.equals("delivered") ? chat.delivered : collection.equals("read") ? chat.read : store.collection(collection));
        }
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.httpPort", 8080),
                args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("standin.chatPort", 3000));
        Thread.currentThread().join();
    }

    static void log(String line) { System.out.println("[stand-in server] " + line); }

    static int now() { return (int) (System.currentTimeMillis() / 1000); }

    void route(String path, Handler handler) { routes.put(path, handler); }

    static Object ok(String message, Object data) { return new Reply(200, message, data); }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName(HOST))) { return socket.getLocalPort(); }
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        try {
            if (path.startsWith("files/")) { file(ex, path.substring(6)); return; }
            Req r = new Req();
            parse(ex, r);
            Reply reply;
            synchronized (store) {
                String token = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).trim().replaceFirst("(?i)^(bearer(\\s+|$)|null$)", "");
                if (!token.isEmpty()) {
                    r.userId = store.tokens.get(token);
                    if (r.userId == null) throw new Fail(401, "登录已失效");
                }
                Handler h = routes.get(path);
                if (h == null) throw new Fail(404, "没有这个接口: " + path);
                Object answer = h.handle(r);
                reply = answer instanceof Reply ? (Reply) answer : new Reply(200, "ok", answer);
            }
            if (path.equals("face")) { send(ex, "text/html; charset=utf-8", ("<html><body>" + reply.message + "</body></html>").getBytes(StandardCharsets.UTF_8)); return; }
            json(ex, reply);
        } catch (Fail f) {
            json(ex, new Reply(f.code, f.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, new Reply(500, "服务器错误", null));
        }
    }

    private void json(HttpExchange ex, Reply reply) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", reply.code);
        o.addProperty("message", reply.message);
        o.add("data", GSON.toJsonTree(reply.data));
        send(ex, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** Uploaded files first, then the seed's own pictures on the class path. */
    private void file(HttpExchange ex, String name) throws IOException {
        Path p = uploads.resolve(name).normalize();
        InputStream in = p.startsWith(uploads) && Files.isRegularFile(p) ? Files.newInputStream(p)
                : StandInServer.class.getResourceAsStream("files/" + name.replaceAll("[/\\\\]", ""));
        if (in == null) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
        try (in) {
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : name.endsWith(".apk")
                    ? "application/vnd.android.package-archive" : "application/octet-stream");
            ex.sendResponseHeaders(200, 0);
            try (OutputStream out = ex.getResponseBody()) { in.transferTo(out); }
        }
    }

    /** Query string, then an urlencoded or multipart body; file parts are stored and stand as their URL. */
    private void parse(HttpExchange ex, Req r) throws IOException {
        urlencoded(ex.getRequestURI().getRawQuery(), r);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
                int head = part.indexOf("\r\n\r\n");
                String name = attribute(part, "name", head), file = attribute(part, "filename", head);
                if (name == null) continue;
                byte[] value = part.substring(head + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0)).getBytes(StandardCharsets.ISO_8859_1);
                r.form.put(name, file != null ? save(file, value) : new String(value, StandardCharsets.UTF_8));
            }
        } else {
            urlencoded(new String(body, StandardCharsets.UTF_8), r);
        }
    }

    private static String attribute(String part, String key, int head) {
        if (head < 0) return null;
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(part.substring(0, head));
        return m.find() ? m.group(1) : null;
    }

    private static void urlencoded(String text, Req r) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) r.form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private String save(String fileName, byte[] content) throws IOException {
        String name = store.next() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(uploads.resolve(name), content);
        return httpUrl() + "files/" + name;
    }
}
