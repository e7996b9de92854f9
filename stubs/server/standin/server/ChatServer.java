/*
 * Part of the stand-in server (see StandInServer): the chat server, socket.io on netty-socketio. The token
 * comes in the handshake query; each socket joins its user's group rooms (community, residential area,
 * tribes, by group_name). Every payload, both ways, is one URL-encoded JSON string.
 */
package standin.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ChatServer {
    interface Event { void handle(SocketIOClient client, int user, JsonObject in); }

    final int port;
    private final Store store;
    private final SocketIOServer io;
    private final Map<UUID, Integer> sessions = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> offline = new HashMap<>();
    /** "user:group" (group "0" for one-to-one) → the last message id delivered, and the last one read. */
    final Map<String, Integer> delivered = new LinkedHashMap<>(), read = new LinkedHashMap<>();

    ChatServer(StandInServer server, int port) {
        this.port = port;
        store = server.store;
        Configuration config = new Configuration();
        config.setHostname(StandInServer.HOST);
        config.setPort(port);
        config.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(config);
        io.addConnectListener(this::connect);
        io.addDisconnectListener(client -> { synchronized (store) { sessions.remove(client.getSessionId()); } });
        on("logout", (client, user, in) -> client.disconnect());
        on("c2g_chat", this::groupMessage);
        on("c2c_chat", this::userMessage);
        on("pull_request", this::pull);
        on("pull_deliver_request", (client, user, in) -> mark(delivered, user + ":" + text(in, "group_id"), in.get("end_message_id")));
        on("c2g_chat_received", (client, user, in) -> {
            mark(delivered, user + ":" + text(in, "group_id"), in.get("message_id"));
            emit(client, "c2g_chat_received_status", status());
        });
        on("c2g_read", (client, user, in) -> {
            mark(read, user + ":" + text(in, "group_id"), in.get("message_id"));
            emit(client, "c2g_read_status", status());
        });
        on("c2c_chat_received", (client, user, in) -> {
            mark(delivered, user + ":0", in.get("message_id"));
            emit(client, "c2c_chat_received_status", status());
        });
        on("c2c_read", (client, user, in) -> {
            JsonObject data = in.has("message_data") ? in.getAsJsonObject("message_data") : new JsonObject();
            mark(read, user + ":0:" + text(data, "user_id"), data.get("message_id"));
            emit(client, "c2c_read_status", status());
        });
    }

    void start() { io.start(); }

    void stop() { io.stop(); }

    private void on(String event, Event handler) {
        io.addEventListener(event, Object.class, (client, data, ack) -> {
            try {
                synchronized (store) {
                    Integer user = sessions.get(client.getSessionId());
                    if (user == null) return;
                    JsonObject in = data instanceof String
                            ? JsonParser.parseString(URLDecoder.decode((String) data, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
                    handler.handle(client, user, in);
                }
            } catch (RuntimeException e) {
                StandInServer.log("chat event " + event + " refused: " + e);
            }
        });
    }

    private void connect(SocketIOClient client) {
        synchronized (store) {
            Integer user = store.tokens.get(String.valueOf(client.getHandshakeData().getSingleUrlParam("token")));
            if (user == null) {
                StandInServer.log("chat: unknown token, disconnected");
                client.disconnect();
                return;
            }
            sessions.put(client.getSessionId(), user);
            join(client, user);
            JsonObject status = status();
            status.add("data", store.userInfo(user, user));
            emit(client, "login_status", status);
            for (JsonObject m : offline.getOrDefault(user, new ArrayList<>())) emit(client, "c2c_chat", m);
            offline.remove(user);
        }
    }

    private void join(SocketIOClient client, int user) {
        for (String room : new ArrayList<>(client.getAllRooms())) if (!room.isEmpty()) client.leaveRoom(room);
        for (String group : store.groups(user)) client.joinRoom(group);
    }

    /** After a user's residential area changed: their sockets move to the new group rooms. */
    void rejoin(int user) {
        for (SocketIOClient c : clients(user)) join(c, user);
    }

    /** A server notice (e.g. a ticket checked in) to every socket of a user. */
    void notice(int user, JsonObject payload) {
        for (SocketIOClient c : clients(user)) emit(c, "s2c_notice", payload);
    }

    /** The connected sockets of a user. */
    private List<SocketIOClient> clients(int user) {
        List<SocketIOClient> clients = new ArrayList<>();
        sessions.forEach((id, u) -> { SocketIOClient c = io.getClient(id); if (u == user && c != null) clients.add(c); });
        return clients;
    }

    private JsonObject message(int user, JsonObject in) {
        JsonObject m = new JsonObject();
        m.addProperty("message_id", store.next());
        m.addProperty("message_uuid", text(in, "message_uuid"));
        m.add("message_class", in.get("message_class"));
        m.add("message_type", in.has("message_type") ? in.get("message_type") : JsonParser.parseString("1"));
        m.add("message_data", in.get("message_data"));
        m.addProperty("send_at", StandInServer.now());
        m.addProperty("user_id", user);
        m.add("user", store.brief(user));
        return m;
    }

    private void groupMessage(SocketIOClient client, int user, JsonObject in) {
        String group = in.has("to_group_id") ? text(in, "to_group_id") : text(in, "group_id");
        if (!store.groups(user).contains(group)) throw new IllegalArgumentException("user " + user + " is not in group " + group);
        JsonObject m = message(user, in);
        m.addProperty("group_id", group);
        m.addProperty("to_group_id", group);
        store.list("messages").add(m);
        JsonObject status = m.deepCopy();
        status.addProperty("code", 200);
        emit(client, "c2g_chat_status", status);
        io.getRoomOperations(group).sendEvent("c2g_chat", encode(m));
    }

    private void userMessage(SocketIOClient client, int user, JsonObject in) {
        int to = in.get("to_user_id").getAsInt();
        store.user(to);
        JsonObject m = message(user, in);
        m.addProperty("to_user_id", to);
        store.list("messages").add(m);
        JsonObject status = status(), data = new JsonObject();
        data.add("message_id", m.get("message_id"));
        data.add("message_uuid", m.get("message_uuid"));
        data.add("timestamp", m.get("send_at"));
        status.add("data", data);
        emit(client, "c2c_chat_status", status);
        List<SocketIOClient> online = clients(to);
        for (SocketIOClient c : online) emit(c, "c2c_chat", m);
        if (online.isEmpty()) offline.computeIfAbsent(to, k -> new ArrayList<>()).add(m);
    }

    /** pull_data: the group's messages (group "0": the one-to-one messages to me) after the last delivered one; data null when none. */
    private void pull(SocketIOClient client, int user, JsonObject in) {
        String group = text(in, "group_id");
        int after = delivered.getOrDefault(user + ":" + group, 0), skip = in.has("offset") ? in.get("offset").getAsInt() : 0;
        int limit = in.has("limit") && in.get("limit").getAsInt() > 0 ? in.get("limit").getAsInt() : Integer.MAX_VALUE;
        boolean member = "0".equals(group) || store.groups(user).contains(group);
        JsonArray out = new JsonArray();
        for (JsonObject m : store.list("messages")) {
            boolean mine = "0".equals(group) ? m.has("to_user_id") && m.get("to_user_id").getAsInt() == user : group.equals(text(m, "group_id"));
            if (member && mine && m.get("message_id").getAsInt() > after && skip-- <= 0 && out.size() < limit) out.add(m);
        }
        JsonObject p = status();
        p.add("data", out.size() == 0 ? null : out);
        emit(client, "pull_data", p);
    }

    private static void mark(Map<String, Integer> marks, String key, JsonElement id) {
        if (id != null && !id.isJsonNull()) marks.merge(key, id.getAsInt(), Math::max);
    }

    private static JsonObject status() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "ok");
        return o;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String encode(JsonElement payload) { return URLEncoder.encode(StandInServer.GSON.toJson(payload), StandardCharsets.UTF_8); }

    private static void emit(SocketIOClient client, String event, JsonElement payload) { client.sendEvent(event, encode(payload)); }
}
