/*
 * Part of the stand-in server (see StandInServer): notices (activity reminders, app updates, comments and
 * replies), daily sign-in with its seed rewards, and vests (alternate names for signing up).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer.Fail;

final class MemberApi {
    private static final String[] NOTICE_TYPES = {null, "活动提醒", "更新提醒", "互动消息"};

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("self/notice/type_list", r -> {
            JsonArray out = new JsonArray();
            for (int type = 1; type <= 3; type++) {
                List<JsonObject> list = notices(st, r.me(), type);
                JsonObject o = new JsonObject();
                o.addProperty("type", type);
                o.addProperty("name", NOTICE_TYPES[type]);
                o.addProperty("total", list.size());
                o.add("last_notice", list.isEmpty() ? null : list.get(0));
                out.add(o);
            }
            return out;
        });
        s.route("self/notice/index", r -> {
            List<JsonObject> list = notices(st, r.me(), r.i("type", 1));
            return list.isEmpty() ? null : list;
        });
        s.route("self/sign/week_statistics", r -> {
            Map<Long, JsonObject> signs = signs(st, r.me());
            LocalDate today = LocalDate.now(), monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
            int streak = streak(signs, today), ahead = signs.containsKey(today.toEpochDay()) ? streak : streak(signs, today.minusDays(1));
            JsonArray days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                LocalDate day = monday.plusDays(i);
                JsonObject o = new JsonObject(), record = signs.get(day.toEpochDay());
                o.addProperty("date", day.toString());
                o.addProperty("week", i + 1);
                o.addProperty("is_today", day.equals(today) ? 1 : 0);
                long after = day.toEpochDay() - today.toEpochDay();
                o.addProperty("seed", record != null ? record.get("seed").getAsInt() : after < 0 ? 0 : reward(st, ahead + (int) after + (signs.containsKey(today.toEpochDay()) ? 0 : 1)));
                o.add("sign_record", record);
                days.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("continuity_sign_days", streak);
            data.addProperty("is_today_sign", signs.containsKey(today.toEpochDay()) ? 1 : 0);
            data.add("week_days", days);
            return data;
        });
        s.route("self/sign/sign", r -> {
            Map<Long, JsonObject> signs = signs(st, r.me());
            LocalDate today = LocalDate.now();
            if (signs.containsKey(today.toEpochDay())) throw new Fail(400, "今天已经签到过了");
            int streak = streak(signs, today.minusDays(1)) + 1, seed = reward(st, streak);
            JsonObject record = new JsonObject();
            record.addProperty("user_id", r.me());
            record.addProperty("day", today.toEpochDay());
            record.addProperty("seed", seed);
            record.addProperty("created_at", StandInServer.now());
            st.list("signs").add(record);
            JsonObject u = st.user(r.me());
            u.addProperty("seed", u.get("seed").getAsInt() + seed);
            JsonObject data = new JsonObject();
            data.addProperty("seed", seed);
            data.addProperty("continuity_sign_days", streak);
            data.addProperty("tomorrow_seed", reward(st, streak + 1));
            return StandInServer.ok("签到成功", data);
        });
        s.route("self/vest/vest_list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : st.list("vests")) if (v.get("user_id").getAsInt() == r.me()) out.add(v);
            return out;
        });
        s.route("self/vest/add_vest", r -> {
            if (r.s("nickname").isEmpty()) throw new Fail(400, "请填写马甲昵称");
            JsonObject v = new JsonObject();
            v.addProperty("id", st.next());
            v.addProperty("user_id", r.me());
            v.addProperty("nickname", r.s("nickname"));
            v.addProperty("avatar", r.s("avatar"));
            v.addProperty("created_at", StandInServer.now());
            st.list("vests").add(v);
            return StandInServer.ok("添加成功", v);
        });
        s.route("self/vest/update_vest", r -> {
            JsonObject v = st.find("vests", "id", r.i("vest_id", 0));
            if (v == null || v.get("user_id").getAsInt() != r.me()) throw new Fail(404, "马甲不存在");
            if (r.s("nickname").isEmpty()) throw new Fail(400, "请填写马甲昵称");
            v.addProperty("nickname", r.s("nickname"));
            if (!r.s("avatar").isEmpty()) v.addProperty("avatar", r.s("avatar"));
            return StandInServer.ok("修改成功", "");
        });
    }

    /** Keeps a notice for a user (to 0: everyone); info holds one part, e.g. act_data or msg_data. */
    static void notify(Store st, int id, int to, int type, String title, Integer from, String part, JsonObject content) {
        JsonObject n = new JsonObject(), info = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("to_user_id", to);
        n.addProperty("type", type);
        n.addProperty("title", title);
        n.addProperty("from_user_id", from == null ? 0 : from);
        n.addProperty("created_at", StandInServer.now());
        n.addProperty("updated_at", StandInServer.now());
        info.add(part, content);
        n.add("info", info);
        st.list("notices").add(n);
    }

    /** A user's notices of one type, newest first, with the sender's profile. */
    private static List<JsonObject> notices(Store st, int me, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : st.list("notices")) {
            int to = n.get("to_user_id").getAsInt();
            if (n.get("type").getAsInt() != type || to != 0 && to != me) continue;
            JsonObject o = n.deepCopy();
            int from = n.get("from_user_id").getAsInt();
            o.add("from_user_info", st.users.containsKey(from) ? st.brief(from) : null);
            out.add(0, o);
        }
        return out;
    }

    private static Map<Long, JsonObject> signs(Store st, int me) {
        Map<Long, JsonObject> out = new HashMap<>();
        for (JsonObject x : st.list("signs")) if (x.get("user_id").getAsInt() == me) out.put(x.get("day").getAsLong(), x);
        return out;
    }

    /** Days signed in a row, ending on this day. */
    private static int streak(Map<Long, JsonObject> signs, LocalDate last) {
        int n = 0;
        while (signs.containsKey(last.toEpochDay() - n)) n++;
        return n;
    }

    /** The seeds for the n-th day in a row (the seed's table, its last value from then on). */
    private static int reward(Store st, int n) {
        JsonArray table = st.seed.getAsJsonArray("sign_seeds");
        return table.get(Math.max(0, Math.min(n, table.size()) - 1)).getAsInt();
    }
}
