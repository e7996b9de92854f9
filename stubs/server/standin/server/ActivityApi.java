/*
 * Part of the stand-in server (see StandInServer): activities (create, edit, list and filter, detail,
 * sign-up and cancel, collection, tickets and check-in, administrators, statistics), their comments,
 * poster templates and a user's activities.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

final class ActivityApi {
    private static final String[] TEXT = {"name", "thumb", "address", "address_point", "apply_limit", "customer_service_contact", "detail"};
    private static final String[] NUMBERS = {"classify_id", "start_time", "end_time", "apply_start_time", "apply_end_time", "apply_type",
            "apply_min_number", "apply_max_number", "help_apply_number"};
    static final String NO_REAPPLY = "报名取消不可再次报名";

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("index/activity_index", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.list("activities")) if (a.get("is_cancelled").getAsInt() == 0 && matches(st, a, r)) out.add(view(st, a, r.userId, r.s("point")));
            if (r.s("sort").equals("view_total")) out.sort(Comparator.comparingInt((JsonObject o) -> -o.get("view_total").getAsInt()));
            else if (r.s("distance").startsWith("less_than_")) out.sort(Comparator.comparingDouble((JsonObject o) -> o.get("distance").getAsDouble()));
            else out.sort(Comparator.comparingInt((JsonObject o) -> -o.get("id").getAsInt()));
            return Store.page(out, r.page());
        });
        StandInServer.Handler detail = r -> {
            JsonObject a = activity(st, r.i("activity_id", 0));
            a.addProperty("view_total", a.get("view_total").getAsInt() + 1);
            return view(st, a, r.userId, r.s("point"));
        };
        s.route("index/activity_info", detail);
        s.route("activity/info", detail);
        s.route("activity/classify_index", r -> st.list("classifies"));
        s.route("activity/create", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", st.next());
            a.addProperty("user_id", r.me());
            JsonObject c = st.myCommunity(r.me());
            a.add("community_id", c == null ? null : c.getAsJsonObject("community_info").get("id"));
            for (String k : new String[]{"address_point_text", "description"}) a.addProperty(k, "");
            for (String k : new String[]{"address_province_code", "address_city_code", "address_district_code", "apply_seed", "is_cancelled", "view_total", "share_money_status"})
                a.addProperty(k, 0);
            a.addProperty("verify_status", 1);
            a.addProperty("created_at", StandInServer.now());
            fill(st, a, r, true);
            st.list("activities").add(a);
            addAdmin(st, a, r.me());
            JsonObject data = new JsonObject();
            data.add("id", a.get("id"));
            data.add("activity_id", a.get("id"));
            return StandInServer.ok("发布成功", data);
        });
        s.route("self/activity_management/update", r -> {
            JsonObject a = own(st, r);
            fill(st, a, r, false);
            return StandInServer.ok("修改成功", AccountApi.pick(a, "id"));
        });
        s.route("activity/apply", r -> {
            JsonObject a = activity(st, r.i("activity_id", 0));
            int vest = r.i("vest_id", 0);
            checkApply(st, a, r.me(), vest);
            if (a.get("apply_price").getAsDouble() > 0) throw new Fail(400, "该活动需先支付报名费");
            JsonObject apply = new JsonObject();
            apply.addProperty("id", st.next());
            apply.add("activity_id", a.get("id"));
            apply.addProperty("user_id", r.me());
            apply.addProperty("vest_id", vest);
            apply.addProperty("platform", r.i("platform", 1));
            apply.addProperty("qrcode", UUID.randomUUID().toString().replace("-", ""));
            apply.addProperty("is_check_in", 0);
            apply.addProperty("check_in_time", 0);
            apply.addProperty("cancelled", 0);
            apply.addProperty("created_at", StandInServer.now());
            st.list("applies").add(apply);
            JsonObject act = new JsonObject();
            act.addProperty("type", 1);
            act.add("activity_id", a.get("id"));
            act.add("name", a.get("name"));
            act.add("start_time", a.get("start_time"));
            MemberApi.notify(st, a.get("id").getAsInt(), r.me(), 1, "活动即将开始：" + a.get("name").getAsString(), null, "act_data", act);
            return StandInServer.ok("报名成功", "");
        });
        s.route("self/activity/cancel_apply", r -> {
            JsonObject a = activity(st, r.i("activity_id", 0));
            List<JsonObject> mine = applies(st, a, r.me());
            if (mine.isEmpty()) throw new Fail(400, "您未报名该活动");
            if (status(a) != 1) throw new Fail(400, "活动已开始，无法取消报名");
            for (JsonObject apply : mine) if (apply.get("is_check_in").getAsInt() == 1) throw new Fail(400, "已签到，无法取消报名");
            for (JsonObject apply : mine) apply.addProperty("cancelled", 1);
            return StandInServer.ok("已取消报名", "");
        });
        s.route("self/activity_management/cancel", r -> {
            JsonObject a = own(st, r);
            if (status(a) == 4) throw new Fail(400, "活动已取消");
            if (checkedIn(st, a) > 0) throw new Fail(400, "已有人签到，无法取消活动");
            a.addProperty("is_cancelled", 1);
            return StandInServer.ok("活动已取消", "");
        });
        s.route("self/activity_management/index", r -> {
            int me = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.list("activities")) {
                List<JsonObject> mine = applies(st, a, me);
                if (a.get("user_id").getAsInt() != me && mine.isEmpty()) continue;
                JsonObject o = view(st, a, me, "");
                o.addProperty("is_check_in", a.get("user_id").getAsInt() == me ? (checkedIn(st, a) > 0 ? 1 : 0) : mine.get(0).get("is_check_in").getAsInt());
                out.add(o);
            }
            out.sort(Comparator.comparingInt((JsonObject o) -> -o.get("id").getAsInt()));
            return Store.page(out, r.page());
        });
        s.route("index/activity_surplus_apply_quantity", r -> {
            JsonObject a = activity(st, r.i("activity_id", 0)), o = new JsonObject();
            int max = a.get("apply_max_number").getAsInt(), applied = applies(st, a, null).size();
            o.addProperty("apply_max_number", max);
            o.addProperty("surplus_apply_quantity", Math.max(0, max - applied));
            o.addProperty("apply_users_total", applied);
            return o;
        });
        s.route("index/activity_apply_user_index", r -> {
            JsonObject a = activity(st, r.i("activity_id", 0));
            int take = Math.max(1, r.i("take", 10)), from = (r.page() - 1) * take;
            List<JsonObject> all = applies(st, a, null), out = new ArrayList<>();
            for (int i = from; i < Math.min(all.size(), from + take); i++) out.add(applyView(st, all.get(i)));
            return out;
        });
        s.route("activity/collection", r -> {
            int id = activity(st, r.i("activity_id", 0)).get("id").getAsInt();
            if (!collected(st, id, r.me())) {
                JsonObject c = new JsonObject();
                c.addProperty("activity_id", id);
                c.addProperty("user_id", r.me());
                c.addProperty("created_at", StandInServer.now());
                st.list("collections").add(c);
            }
            return StandInServer.ok("收藏成功", "");
        });
        s.route("activity/cancel_collection", r -> {
            int id = r.i("activity_id", 0), me = r.me();
            st.list("collections").removeIf(c -> c.get("activity_id").getAsInt() == id && c.get("user_id").getAsInt() == me);
            return StandInServer.ok("已取消收藏", "");
        });
        s.route("self/activity/ticket", r -> {
            JsonObject a = activity(st, r.i("activity_id", 0));
            List<JsonObject> mine = applies(st, a, r.me());
            if (mine.isEmpty()) throw new Fail(404, "您未报名该活动");
            JsonObject o = applyView(st, mine.get(0));
            o.add("qrcode", mine.get(0).get("qrcode"));
            o.add("activity", view(st, a, r.me(), ""));
            return o;
        });
        s.route("self/activity_management/check_in", r -> {
            JsonObject a = managed(st, r);
            JsonObject apply = null;
            for (JsonObject x : applies(st, a, null)) if (x.get("qrcode").getAsString().equals(r.s("qrcode"))) apply = x;
            if (apply == null) throw new Fail(404, "无效的票券");
            if (apply.get("is_check_in").getAsInt() == 1) throw new Fail(400, "该票券已核销");
            apply.addProperty("is_check_in", 1);
            apply.addProperty("check_in_time", StandInServer.now());
            apply.addProperty("check_in_by", r.me());
            JsonObject notice = new JsonObject();
            notice.addProperty("notice_id", 1);
            notice.addProperty("noticeId", 1);
            notice.add("activity_id", a.get("id"));
            s.chat.notice(apply.get("user_id").getAsInt(), notice);
            JsonObject o = applyView(st, apply);
            int done = checkedIn(st, a);
            o.addProperty("check_in_total", done);
            o.addProperty("count", done);
            return StandInServer.ok("核销成功", o);
        });
        s.route("self/activity_management/check_in_index", r -> checkInList(st, managed(st, r), 1, r.page()));
        s.route("self/activity_management/not_check_in_index", r -> checkInList(st, managed(st, r), 0, r.page()));
        s.route("self/activity_management/check_in_statistics", r -> {
            JsonObject a = managed(st, r), o = new JsonObject();
            int all = applies(st, a, null).size(), done = checkedIn(st, a);
            o.addProperty("apply_users_total", all);
            o.addProperty("check_in_total", done);
            o.addProperty("not_check_in_total", all - done);
            return o;
        });
        s.route("self/activity_management/statistics", r -> {
            JsonObject a = managed(st, r), o = new JsonObject();
            int id = a.get("id").getAsInt(), collections = 0, applied = applies(st, a, null).size();
            for (JsonObject c : st.list("collections")) if (c.get("activity_id").getAsInt() == id) collections++;
            o.add("view_total", a.get("view_total"));
            o.addProperty("apply_users_total", applied);
            o.addProperty("check_in_total", checkedIn(st, a));
            o.addProperty("collection_total", collections);
            o.addProperty("comment_total", comments(st, id, null).size());
            o.addProperty("income", a.get("apply_price").getAsDouble() * applied);
            return o;
        });
        s.route("self/activity_management/statistics_graph_data_list", r -> {
            JsonObject a = managed(st, r);
            JsonArray out = new JsonArray();
            for (JsonObject apply : applies(st, a, null)) {
                String day = LocalDate.ofInstant(Instant.ofEpochSecond(apply.get("created_at").getAsLong()), ZoneId.systemDefault()).toString();
                JsonObject last = out.size() == 0 ? null : out.get(out.size() - 1).getAsJsonObject();
                if (last != null && last.get("date").getAsString().equals(day)) last.addProperty("apply_total", last.get("apply_total").getAsInt() + 1);
                else { JsonObject point = new JsonObject(); point.addProperty("date", day); point.addProperty("apply_total", 1); out.add(point); }
            }
            return out;
        });
        s.route("self/activity_management/schedule", r -> {
            JsonObject a = managed(st, r);
            JsonArray out = new JsonArray();
            String[][] steps = {{"报名开始", "apply_start_time"}, {"报名截止", "apply_end_time"}, {"活动开始", "start_time"}, {"活动结束", "end_time"}};
            for (String[] step : steps) {
                JsonObject o = new JsonObject();
                o.addProperty("title", step[0]);
                o.add("time", a.get(step[1]));
                o.addProperty("done", a.get(step[1]).getAsInt() <= StandInServer.now() ? 1 : 0);
                out.add(o);
            }
            return out;
        });
        s.route("self/activity_management/administrator_index", r -> {
            JsonObject a = managed(st, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject admin : st.list("administrators")) if (admin.get("activity_id").getAsInt() == a.get("id").getAsInt()) {
                JsonObject o = admin.deepCopy();
                o.add("user", withMobile(st, admin.get("user_id").getAsInt()));
                out.add(o);
            }
            return out;
        });
        s.route("self/activity_management/authorize_select", r -> {
            managed(st, r);
            String key = r.s("mobile").isEmpty() ? r.s("keyword") : r.s("mobile");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : st.users.values())
                if (!key.isEmpty() && (u.get("mobile").getAsString().contains(key) || u.get("nickname").getAsString().contains(key))) out.add(withMobile(st, u.get("id").getAsInt()));
            return Store.page(out, r.page());
        });
        s.route("self/activity_management/authorize", r -> {
            JsonObject a = own(st, r);
            int user = r.i("user_id", 0);
            if (user == 0) for (JsonObject u : st.users.values()) if (u.get("mobile").getAsString().equals(r.s("mobile"))) user = u.get("id").getAsInt();
            st.user(user);
            if (isAdmin(st, a, user)) throw new Fail(400, "该用户已是核销员");
            return StandInServer.ok("授权成功", addAdmin(st, a, user));
        });
        s.route("self/activity_management/cancel_authorize", r -> {
            JsonObject a = own(st, r);
            JsonObject admin = st.find("administrators", "id", r.i("activity_administrator_id", 0));
            if (admin == null || !admin.get("activity_id").equals(a.get("id"))) throw new Fail(404, "核销员不存在");
            if (admin.get("user_id").equals(a.get("user_id"))) throw new Fail(400, "活动发起者不可取消");
            st.list("administrators").remove(admin);
            return StandInServer.ok("已取消授权", "");
        });
        s.route("user/activity/index", r -> {
            int user = st.user(r.i("user_id", 0)).get("id").getAsInt();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.list("activities")) if (a.get("user_id").getAsInt() == user && a.get("is_cancelled").getAsInt() == 0) out.add(0, view(st, a, r.userId, ""));
            return Store.page(out, r.page());
        });
        s.route("activity/comment/comment_index", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : comments(st, activity(st, r.i("activity_id", 0)).get("id").getAsInt(), 0)) out.add(0, commentView(st, c, r.userId));
            return Store.page(out, r.page());
        });
        s.route("activity/comment/comment_info", r -> commentView(st, comment(st, r.i("comment_id", 0)), r.userId));
        s.route("activity/comment/comment_reply_index", r -> {
            JsonObject parent = comment(st, r.i("reply_id", 0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : comments(st, parent.get("activity_id").getAsInt(), parent.get("id").getAsInt())) out.add(commentView(st, c, r.userId));
            return Store.page(out, r.page());
        });
        s.route("activity/comment/comment", r -> {
            JsonObject a = activity(st, r.i("activity_id", 0));
            if (r.s("content").isEmpty()) throw new Fail(400, "评论内容不能为空");
            JsonObject parent = r.i("reply_id", 0) == 0 ? null : comment(st, r.i("reply_id", 0));
            if (parent != null && !parent.get("activity_id").equals(a.get("id"))) throw new Fail(400, "评论不属于该活动");
            JsonObject c = new JsonObject();
            c.addProperty("id", st.next());
            c.add("activity_id", a.get("id"));
            c.addProperty("user_id", r.me());
            c.addProperty("content", r.s("content"));
            c.addProperty("reply_id", parent == null ? 0 : parent.get("id").getAsInt());
            c.addProperty("reply_user_id", parent == null ? 0 : parent.get("user_id").getAsInt());
            c.addProperty("created_at", StandInServer.now());
            c.addProperty("updated_at", StandInServer.now());
            st.list("comments").add(c);
            JsonObject msg = new JsonObject(), info = AccountApi.pick(a, "id", "name", "thumb");
            msg.add("content", c.get("content"));
            msg.addProperty("comment_type", parent == null ? "comment" : "reply");
            msg.add("created_at", c.get("created_at"));
            msg.add("activity_info", info);
            msg.add("from_user_info", st.brief(r.me()));
            int to = parent == null ? a.get("user_id").getAsInt() : parent.get("user_id").getAsInt();
            if (to != r.me()) MemberApi.notify(st, st.next(), to, 3, parent == null ? "评论了你的活动" : "回复了你的评论", r.me(), "msg_data", msg);
            return StandInServer.ok("评论成功", "");
        });
        s.route("activity/comment/comment_praise", r -> {
            JsonObject c = comment(st, r.i("comment_id", 0));
            if (!praised(st, c, r.me())) {
                JsonObject p = new JsonObject();
                p.add("comment_id", c.get("id"));
                p.addProperty("user_id", r.me());
                st.list("praises").add(p);
            }
            return StandInServer.ok("点赞成功", "");
        });
        s.route("activity/comment/comment_cancel_praise", r -> {
            int id = r.i("comment_id", 0), me = r.me();
            st.list("praises").removeIf(p -> p.get("comment_id").getAsInt() == id && p.get("user_id").getAsInt() == me);
            return StandInServer.ok("已取消点赞", "");
        });
        s.route("activity/thumb_classify_index", r -> st.list("poster_classifies"));
        s.route("activity/thumb_index", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.list("posters")) if (p.get("classify_id").getAsInt() == r.i("classify_id", 0)) out.add(p);
            return Store.page(out, r.page());
        });
    }

    static JsonObject activity(Store st, int id) {
        JsonObject a = st.find("activities", "id", id);
        if (a == null) throw new Fail(404, "活动不存在");
        return a;
    }

    private static JsonObject own(Store st, Req r) {
        JsonObject a = activity(st, r.i("activity_id", 0));
        if (a.get("user_id").getAsInt() != r.me()) throw new Fail(403, "只有活动发起者可以操作");
        return a;
    }

    /** The organiser or one of the activity's check-in administrators. */
    private static JsonObject managed(Store st, Req r) {
        JsonObject a = activity(st, r.i("activity_id", 0));
        if (!isAdmin(st, a, r.me()) && a.get("user_id").getAsInt() != r.me()) throw new Fail(403, "您不是该活动的管理员");
        return a;
    }

    private static boolean isAdmin(Store st, JsonObject a, int user) {
        for (JsonObject admin : st.list("administrators"))
            if (admin.get("activity_id").equals(a.get("id")) && admin.get("user_id").getAsInt() == user) return true;
        return false;
    }

    private static JsonObject addAdmin(Store st, JsonObject a, int user) {
        JsonObject admin = new JsonObject();
        admin.addProperty("id", st.next());
        admin.add("activity_id", a.get("id"));
        admin.addProperty("user_id", user);
        st.list("administrators").add(admin);
        return admin;
    }

    /** 1 not started, 2 in progress, 3 ended, 4 cancelled. */
    static int status(JsonObject a) {
        int now = StandInServer.now();
        if (a.get("is_cancelled").getAsInt() == 1) return 4;
        return now < a.get("start_time").getAsInt() ? 1 : now < a.get("end_time").getAsInt() ? 2 : 3;
    }

    /** The sign-ups still standing, of one user (or of everyone when user is null). */
    static List<JsonObject> applies(Store st, JsonObject a, Integer user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.list("applies"))
            if (x.get("activity_id").equals(a.get("id")) && x.get("cancelled").getAsInt() == 0 && (user == null || x.get("user_id").getAsInt() == user)) out.add(x);
        return out;
    }

    private static int checkedIn(Store st, JsonObject a) {
        int n = 0;
        for (JsonObject x : applies(st, a, null)) n += x.get("is_check_in").getAsInt();
        return n;
    }

    private static boolean open(Store st, JsonObject a) {
        int now = StandInServer.now(), max = a.get("apply_max_number").getAsInt();
        return status(a) == 1 && now >= a.get("apply_start_time").getAsInt() && now <= a.get("apply_end_time").getAsInt()
                && (max <= 0 || applies(st, a, null).size() < max);
    }

    /** The activity's sign-up rules, for a free sign-up and for a payment order alike. */
    static void checkApply(Store st, JsonObject a, int me, int vest) {
        int now = StandInServer.now();
        if (status(a) == 4) throw new Fail(400, "活动已取消");
        if (now < a.get("apply_start_time").getAsInt()) throw new Fail(400, "报名尚未开始");
        if (!open(st, a)) throw new Fail(400, status(a) == 1 && now <= a.get("apply_end_time").getAsInt() ? "报名人数已满" : "报名已截止");
        if (a.get("apply_type").getAsInt() == 1 && st.user(me).get("identity_auth_status").getAsInt() == 0) throw new Fail(400, "该活动需要实名认证");
        if (vest != 0) {
            JsonObject v = st.find("vests", "id", vest);
            if (v == null || v.get("user_id").getAsInt() != me) throw new Fail(404, "马甲不存在");
        }
        for (JsonObject x : st.list("applies"))
            if (x.get("activity_id").equals(a.get("id")) && x.get("user_id").getAsInt() == me) {
                if (x.get("cancelled").getAsInt() == 0 && x.get("vest_id").getAsInt() == vest) throw new Fail(400, "您已报名该活动");
                if (x.get("cancelled").getAsInt() == 1 && NO_REAPPLY.equals(a.get("apply_limit").getAsString())) throw new Fail(400, "取消报名后不可再次报名");
            }
    }

    private static boolean collected(Store st, int activity, Integer me) {
        if (me != null) for (JsonObject c : st.list("collections"))
            if (c.get("activity_id").getAsInt() == activity && c.get("user_id").getAsInt() == me) return true;
        return false;
    }

    /** The activity object as the detail and the lists read it, for this viewer. */
    static JsonObject view(Store st, JsonObject a, Integer me, String point) {
        JsonObject o = a.deepCopy();
        int id = a.get("id").getAsInt(), comments = comments(st, id, null).size();
        List<JsonObject> applies = applies(st, a, null);
        o.addProperty("status", status(a));
        o.addProperty("can_apply", open(st, a) ? 1 : 0);
        o.addProperty("apply_users_total", applies.size());
        o.addProperty("is_me_apply", me != null && !applies(st, a, me).isEmpty() ? 1 : 0);
        o.addProperty("is_me_collection", collected(st, id, me) ? 1 : 0);
        o.add("isMeCollection", o.get("is_me_collection"));
        o.addProperty("comment_total", comments);
        o.addProperty("commentTotal", comments);
        o.add("classify_info", st.find("classifies", "id", a.get("classify_id").getAsInt()));
        o.add("user", st.brief(a.get("user_id").getAsInt()));
        JsonArray recent = new JsonArray();
        for (int i = applies.size() - 1; i >= 0 && recent.size() < 5; i--) recent.add(applyView(st, applies.get(i)).get("user"));
        o.add("recent_apply_user_list", recent);
        o.addProperty("start_day_of_week", Instant.ofEpochSecond(a.get("start_time").getAsLong()).atZone(ZoneId.systemDefault()).getDayOfWeek().getValue());
        o.addProperty("distance", distance(point, a.get("address_point").getAsString()));
        return o;
    }

    /** Metres between two "lat lng" points; 0 when either is unknown. */
    private static double distance(String from, String to) {
        String[] p = from.trim().split("\\s+"), q = to.trim().split("\\s+");
        try {
            double la1 = Math.toRadians(Double.parseDouble(p[0])), la2 = Math.toRadians(Double.parseDouble(q[0]));
            double dLng = Math.toRadians(Double.parseDouble(q[1]) - Double.parseDouble(p[1]));
            if (la1 == 0 && p[1].matches("0(\\.0*)?")) return 0;
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
            return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The list filters of the activity home, the category lists and the search. */
    private static boolean matches(Store st, JsonObject a, Req r) {
        double price = a.get("apply_price").getAsDouble();
        if (r.i("classify_id", 0) != 0 && a.get("classify_id").getAsInt() != r.i("classify_id", 0)) return false;
        if (r.s("apply_price").equals("free") && price > 0 || r.s("apply_price").equals("charge") && price <= 0) return false;
        if (!r.s("search_key").isEmpty() && !a.get("name").getAsString().contains(r.s("search_key"))) return false;
        if (r.s("distance").startsWith("less_than_")
                && (distance(r.s("point"), a.get("address_point").getAsString()) > Integer.parseInt(r.s("distance").substring(10)) || r.s("point").isEmpty())) return false;
        LocalDate day = Instant.ofEpochSecond(a.get("start_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate(), today = LocalDate.now();
        if (r.i("start_day_of_week", 0) != 0 && day.getDayOfWeek().getValue() != r.i("start_day_of_week", 0)) return false;
        switch (r.s("start_time")) {
            case "today": return day.equals(today);
            case "yesterday": return day.equals(today.minusDays(1));
            case "within_seven_days": return !day.isBefore(today.minusDays(6)) && !day.isAfter(today);
            case "this_month": return day.getYear() == today.getYear() && day.getMonth() == today.getMonth();
            default: return true;
        }
    }

    /** Takes the create/edit form into the activity (on edit, only the fields sent) and checks it. */
    private static void fill(Store st, JsonObject a, Req r, boolean all) {
        for (String k : TEXT) if (all || !r.s(k).isEmpty()) a.addProperty(k, r.s(k));
        for (String k : NUMBERS) if (all || !r.s(k).isEmpty()) a.addProperty(k, r.i(k, 0));
        if (all || !r.s("apply_price").isEmpty()) {
            try {
                BigDecimal price = new BigDecimal(r.s("apply_price").isEmpty() ? "0" : r.s("apply_price")).stripTrailingZeros();
                a.addProperty("apply_price", price.scale() <= 0 ? (Number) price.intValueExact() : (Number) price.doubleValue());
            } catch (RuntimeException e) {
                throw new Fail(400, "费用格式不正确");
            }
        }
        a.addProperty("updated_at", StandInServer.now());
        if (a.get("name").getAsString().isEmpty()) throw new Fail(400, "请填写活动标题");
        if (st.find("classifies", "id", a.get("classify_id").getAsInt()) == null) throw new Fail(400, "请选择活动类型");
        if (a.get("start_time").getAsInt() <= 0 || a.get("start_time").getAsInt() >= a.get("end_time").getAsInt()) throw new Fail(400, "活动结束时间须晚于开始时间");
        if (a.get("apply_start_time").getAsInt() >= a.get("apply_end_time").getAsInt()) throw new Fail(400, "报名截止时间须晚于报名开始时间");
        if (a.get("apply_max_number").getAsInt() < 1) throw new Fail(400, "请填写活动最大限制人数");
        if (a.get("apply_price").getAsDouble() < 0) throw new Fail(400, "费用格式不正确");
        if (a.get("customer_service_contact").getAsString().length() < 7) throw new Fail(400, "请填写正确的客服电话");
    }

    private static JsonObject withMobile(Store st, int user) {
        JsonObject o = st.brief(user);
        o.add("mobile", st.user(user).get("mobile"));
        return o;
    }

    /** A sign-up as the participant, ticket and check-in lists read it; a vest shows its own name and picture. */
    private static JsonObject applyView(Store st, JsonObject apply) {
        JsonObject o = apply.deepCopy(), user = withMobile(st, apply.get("user_id").getAsInt());
        o.remove("qrcode");
        JsonObject vest = st.find("vests", "id", apply.get("vest_id").getAsInt());
        if (vest != null) { user.add("nickname", vest.get("nickname")); user.add("avatar", vest.get("avatar")); }
        o.add("user", user);
        return o;
    }

    private static List<JsonObject> checkInList(Store st, JsonObject a, int checked, int page) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : applies(st, a, null)) if (x.get("is_check_in").getAsInt() == checked) out.add(applyView(st, x));
        return Store.page(out, page);
    }

    private static JsonObject comment(Store st, int id) {
        JsonObject c = st.find("comments", "id", id);
        if (c == null) throw new Fail(404, "评论不存在");
        return c;
    }

    /** An activity's comments: top-level ones (reply 0), the replies to one comment, or all (reply null). */
    private static List<JsonObject> comments(Store st, int activity, Integer reply) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.list("comments"))
            if (c.get("activity_id").getAsInt() == activity && (reply == null || c.get("reply_id").getAsInt() == reply)) out.add(c);
        return out;
    }

    private static boolean praised(Store st, JsonObject c, Integer me) {
        if (me != null) for (JsonObject p : st.list("praises")) if (p.get("comment_id").equals(c.get("id")) && p.get("user_id").getAsInt() == me) return true;
        return false;
    }

    /** LeaveMsgBean. */
    private static JsonObject commentView(Store st, JsonObject c, Integer me) {
        JsonObject o = c.deepCopy();
        int praises = 0;
        for (JsonObject p : st.list("praises")) if (p.get("comment_id").equals(c.get("id"))) praises++;
        o.addProperty("praise_total", praises);
        o.addProperty("is_me_praised", praised(st, c, me) ? 1 : 0);
        o.addProperty("reply_total", comments(st, c.get("activity_id").getAsInt(), c.get("id").getAsInt()).size());
        // A comment's follow_status is 1 when the viewer follows its writer, as the detail screen reads it.
        o.addProperty("follow_status", me != null && st.following(me).contains(c.get("user_id").getAsInt()) ? 1 : 0);
        o.add("user", st.brief(c.get("user_id").getAsInt()));
        return o;
    }
}
