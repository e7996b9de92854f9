/*
 * Part of the stand-in server (see StandInServer): its in-memory data, seeded from seed.json, and the
 * views of users and communities that several endpoints answer with.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

final class Store {
    final JsonObject seed;
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> smsMessages = new HashMap<>();
    final Map<Integer, Set<Integer>> following = new HashMap<>();
    final Map<Integer, String> payPasswords = new HashMap<>();
    final List<JsonObject> communities = new ArrayList<>();
    final Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    Store(StandInServer server) {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = (JsonObject) localize(JsonParser.parseReader(in), server.httpUrl());
        } catch (Exception e) {
            throw new IllegalStateException("seed.json could not be read", e);
        }
        for (JsonElement e : seed.getAsJsonArray("communities")) communities.add(e.getAsJsonObject());
        for (String name : new String[]{"classifies", "banners", "poster_classifies", "posters", "activities", "applies", "administrators",
                "collections", "comments", "praises", "notices", "signs", "vests", "money_log", "orders", "feedback", "messages"}) {
            List<JsonObject> list = new ArrayList<>();
            if (seed.has(name)) for (JsonElement e : seed.getAsJsonArray(name)) list.add(e.getAsJsonObject());
            lists.put(name, list);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("id").getAsInt(), u);
            if (u.has("pay_password")) payPasswords.put(u.get("id").getAsInt(), u.remove("pay_password").getAsString());
            for (JsonElement f : u.has("follows") ? u.remove("follows").getAsJsonArray() : new JsonArray())
                following(u.get("id").getAsInt()).add(f.getAsInt());
        }
    }

    /** Seed strings starting with "/files/" are pictures this server serves. */
    private static JsonElement localize(JsonElement e, String base) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/"))
            return new JsonPrimitive(base + e.getAsString().substring(1));
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); for (JsonElement x : e.getAsJsonArray()) a.add(localize(x, base)); return a; }
        if (e.isJsonObject()) { JsonObject o = new JsonObject(); e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), localize(x.getValue(), base))); return o; }
        return e;
    }

    int next() { return ids.incrementAndGet(); }

    List<JsonObject> list(String name) { return lists.get(name); }

    Object collection(String name) {
        switch (name) {
            case "users": return users.values();
            case "following": return following;
            case "pay_passwords": return payPasswords;
            case "communities": return communities;
            default: return lists.containsKey(name) ? lists.get(name) : seed.get(name);
        }
    }

    /** One item of a list by an int field, or null. */
    JsonObject find(String list, String key, int value) {
        for (JsonObject o : list(list)) if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsInt() == value) return o;
        return null;
    }

    JsonObject user(int id) {
        JsonObject u = users.get(id);
        if (u == null) throw new StandInServer.Fail(404, "用户不存在");
        return u;
    }

    String tokenOf(int userId) {
        user(userId);
        for (Map.Entry<String, Integer> e : tokens.entrySet()) if (e.getValue() == userId) return e.getKey();
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    Set<Integer> following(int userId) { return following.computeIfAbsent(userId, k -> new LinkedHashSet<>()); }

    int fans(int userId) {
        int n = 0;
        for (Set<Integer> s : following.values()) if (s.contains(userId)) n++;
        return n;
    }

    /** 0 none, 1 they follow me, 2 I follow them, 3 both. */
    int followStatus(Integer me, int other) {
        if (me == null) return 0;
        return (following(other).contains(me) ? 1 : 0) + (following(me).contains(other) ? 2 : 0);
    }

    /** {id, nickname, avatar} of a user, as messages and lists carry it. */
    JsonObject brief(int userId) {
        JsonObject u = user(userId), o = new JsonObject();
        o.add("id", u.get("id"));
        o.add("nickname", u.get("nickname"));
        o.add("avatar", u.get("avatar"));
        o.add("weixin_avatar", u.get("avatar"));
        o.add("weixin_nickname", u.get("nickname"));
        return o;
    }

    JsonObject communityOfResidential(int residentialId) {
        for (JsonObject c : communities)
            for (JsonElement r : c.getAsJsonArray("residential_list"))
                if (r.getAsJsonObject().get("id").getAsInt() == residentialId) return c;
        return null;
    }

    JsonObject residential(int residentialId) {
        JsonObject c = communityOfResidential(residentialId);
        if (c != null) for (JsonElement r : c.getAsJsonArray("residential_list"))
            if (r.getAsJsonObject().get("id").getAsInt() == residentialId) return r.getAsJsonObject();
        return null;
    }

    /** A user's community, residential area and tribes: {community_info, residential_info, tribe_list}, or null. */
    JsonObject myCommunity(int userId) {
        JsonObject u = user(userId);
        int rid = u.has("residential_id") && !u.get("residential_id").isJsonNull() ? u.get("residential_id").getAsInt() : 0;
        JsonObject c = communityOfResidential(rid);
        if (c == null) return null;
        JsonObject o = new JsonObject(), info = new JsonObject();
        for (String k : new String[]{"id", "name", "thumb", "group_name"}) info.add(k, c.get(k));
        o.add("community_info", info);
        o.add("residential_info", residential(rid));
        JsonArray tribes = new JsonArray();
        int members = members(c).size();
        for (JsonElement t : c.getAsJsonArray("tribe_list")) {
            JsonObject tribe = t.getAsJsonObject().deepCopy();
            tribe.addProperty("community_id", c.get("id").getAsInt());
            tribe.addProperty("user_total", members);
            tribes.add(tribe);
        }
        o.add("tribe_list", tribes);
        return o;
    }

    /** The users whose residential area lies in this community. */
    List<Integer> members(JsonObject community) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject u : users.values())
            if (u.has("residential_id") && !u.get("residential_id").isJsonNull() && community == communityOfResidential(u.get("residential_id").getAsInt()))
                ids.add(u.get("id").getAsInt());
        return ids;
    }

    /** The chat group names a user belongs to: community, residential area, tribes. */
    List<String> groups(int userId) {
        List<String> names = new ArrayList<>();
        JsonObject c = myCommunity(userId);
        if (c == null) return names;
        names.add(c.getAsJsonObject("community_info").get("group_name").getAsString());
        names.add(c.getAsJsonObject("residential_info").get("group_name").getAsString());
        for (JsonElement t : c.getAsJsonArray("tribe_list")) names.add(t.getAsJsonObject().get("group_name").getAsString());
        return names;
    }

    /** The user_info object of UserInfo: stored fields plus counts, community and the viewer's follow status. */
    JsonObject userInfo(int userId, Integer viewer) {
        JsonObject o = user(userId).deepCopy(), c = myCommunity(userId);
        o.add("community_id", c == null ? null : c.getAsJsonObject("community_info").get("id"));
        o.add("community_info", c == null ? null : c.get("community_info"));
        o.add("residential_info", c == null ? null : c.get("residential_info"));
        o.add("tribe_list", c == null ? new JsonArray() : c.get("tribe_list"));
        o.addProperty("groupids", String.join(",", groups(userId)));
        o.addProperty("idol_total", following(userId).size());
        o.addProperty("fans_total", fans(userId));
        o.addProperty("follow_status", followStatus(viewer, userId));
        o.addProperty("is_set_pay_password", payPasswords.containsKey(userId) ? 1 : 0);
        if (viewer == null || viewer != userId)
            for (String k : new String[]{"mobile", "account", "device_id", "money", "identity_authentication", "alipay_account", "alipay_account_real_name", "weixinpay_account"}) o.remove(k);
        return o;
    }

    /** Adds money to a user's balance and writes the money log (type as PurseListBean has it). */
    JsonObject money(int userId, int type, double amount, JsonObject withdrawalInfo) {
        JsonObject u = user(userId);
        u.addProperty("money", Math.round((u.get("money").getAsDouble() + amount) * 100) / 100.0);
        JsonObject log = new JsonObject();
        log.addProperty("id", next());
        log.addProperty("user_id", userId);
        log.addProperty("type", type);
        log.addProperty("amount", amount);
        log.addProperty("serial_number", "SN" + System.currentTimeMillis() + log.get("id").getAsInt());
        log.addProperty("created_at", StandInServer.now());
        log.add("withdrawal_info", withdrawalInfo);
        list("money_log").add(0, log);
        return log;
    }

    /** Items [from, from + 10) of a list, for 1-based page p. */
    static <T> List<T> page(List<T> all, int p) {
        int from = Math.min(all.size(), (p - 1) * 10);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }
}
