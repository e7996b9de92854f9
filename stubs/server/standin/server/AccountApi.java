/*
 * Part of the stand-in server (see StandInServer): login by SMS code, own and other users' profiles,
 * follows, communities and residential areas, banners, app update, face authentication.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import standin.server.StandInServer.Fail;

/**
 * Registers the account routes on StandInServer, each a handler that reads form values from the
 * request through s, i, page and me and works on the one shared Store. A handler either returns a
 * JSON value or throws Fail with a status and a message. Login takes two calls in order:
 * send_sms_code stores a six-digit code under the phone, and sms_code_login consumes it, then
 * creates the user if needed and answers through detail. The face routes also go in order:
 * get_baidu_face_url gives a link carrying the user's token, the face route opened with that token
 * records the identity, and the result route reads it back.
 */
final class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("index/send_sms_code", r -> {
            String phone = r.s("phone");
            // The phone must be 1 followed by ten digits, eleven in all: "13800138000" passes,
            // "+8613800138000" fails.
            if (!phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
            // %06d keeps leading zeros, so a draw of 4217 becomes "004217". The msg_id comes from
            // the same st.next() counter that gives user ids.
            String code = String.format("%06d", RANDOM.nextInt(1_000_000)), msgId = "m" + st.next();
            // A second request for the same phone replaces the stored code, so only the latest
            // code works.
            st.smsCodes.put(phone, code);
            st.smsMessages.put(msgId, phone);
            StandInServer.log("SMS code for " + phone + ": " + code + " (msg_id " + msgId + ")");
            JsonObject data = new JsonObject();
            data.addProperty("msg_id", msgId);
            return StandInServer.ok("验证码已发送", data);
        });
        s.route("index/sms_code_login", r -> {
            String phone = r.s("phone"), code = r.s("code"), msgId = r.s("msg_id");
            // Since && binds tighter than ||, an empty msg_id skips the message check. A msg_id
            // that is sent must map to this same phone.
            if (code.isEmpty() || !code.equals(st.smsCodes.get(phone)) || !msgId.isEmpty() && !phone.equals(st.smsMessages.get(msgId)))
                throw new Fail(400, "验证码错误");
            // Removing the code makes it single-use: logging in again with it fails with 400.
            st.smsCodes.remove(phone);
            JsonObject user = null;
            // If several users share a mobile, the last one in the map wins.
            for (JsonObject u : st.users.values()) if (phone.equals(u.get("mobile").getAsString())) user = u;
            if (user == null) user = newUser(st, phone, r.s("device_id"));
            user.addProperty("last_login_time", StandInServer.now());
            return detail(s, user.get("id").getAsInt());
        });
        // The one-tap token can only be checked with the carrier's verification service, which this host doesn't have.
        s.route("index/aurora_login", r -> { throw new Fail(403, "一键登录不可用，请使用短信验证码登录"); });
        // The nickname keeps the last four digits: phone "13800138000" gives "用户8000".
        s.route("self/info", r -> detail(s, r.me()));
        s.route("self/update_user_info_fields", r -> {
            JsonObject u = st.user(r.me());
            // Only fields present in the form change. A missing sex field leaves sex alone, while
            // a sex value that cannot be read falls back to 0 through i.
            for (String key : new String[]{"nickname", "avatar", "introduce"}) if (r.form.containsKey(key)) u.addProperty(key, r.s(key));
            if (r.form.containsKey("sex")) u.addProperty("sex", r.i("sex", 0));
            if (u.get("nickname").getAsString().isEmpty()) throw new Fail(400, "昵称不能为空");
            JsonObject data = new JsonObject();
            data.add("user_info", st.userInfo(r.me(), r.me()));
            return StandInServer.ok("修改成功", data);
        });
        s.route("self/system_avatar_list", r -> { r.me(); return st.seed.get("system_avatars"); });
        // The user is looked up by user_id, and userInfo gets the requester's r.userId as the
        // viewer. The self routes pass r.me() for both arguments.
        s.route("user/info", r -> st.userInfo(st.user(r.i("user_id", 0)).get("id").getAsInt(), r.userId));
        s.route("self/follow", r -> {
            int to = st.user(r.i("to_user_id", 0)).get("id").getAsInt();
            if (to == r.me()) throw new Fail(400, "不能关注自己");
            st.following(r.me()).add(to);
            return StandInServer.ok("关注成功", "");
        });
        s.route("self/cancel_follow", r -> {
            // The target is not looked up, so an unknown id still answers with success.
            st.following(r.me()).remove(r.i("to_user_id", 0));
            return StandInServer.ok("已取消关注", "");
        });
        s.route("self/residential_info", r -> st.myCommunity(r.me()));
        s.route("self/switch_residential", r -> {
            int id = r.i("residential_id", 0);
            if (st.residential(id) == null) throw new Fail(404, "小区不存在");
            st.user(r.me()).addProperty("residential_id", id);
            // The chat is asked to rejoin only after residential_id holds the new area.
            s.chat.rejoin(r.me());
            return StandInServer.ok("切换成功", st.myCommunity(r.me()));
        });
        // Names and ids only: the old home screen logs out when this body contains "401".
        s.route("community/near_me_index", r -> {
            r.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.communities) {
                // pick copies only id and name, here and for each area below.
                JsonObject o = pick(c, "id", "name");
                JsonArray list = new JsonArray();
                for (JsonElement area : c.getAsJsonArray("residential_list")) list.add(pick(area.getAsJsonObject(), "id", "name"));
                o.add("residential_list", list);
                out.add(o);
            }
            return Store.page(out, r.page());
        });
        s.route("community/info", r -> {
            for (JsonObject c : st.communities) if (c.get("id").getAsInt() == r.i("community_id", 0)) {
                // Copies are made so that user_total and community_id are added to the answer and
                // not to the stored records.
                JsonObject o = c.deepCopy();
                o.addProperty("user_total", st.members(c).size());
                return o;
            }
            throw new Fail(404, "社区不存在");
        });
        s.route("residential/info", r -> {
            JsonObject area = st.residential(r.i("residential_id", 0));
            if (area == null) throw new Fail(404, "小区不存在");
            JsonObject o = area.deepCopy();
            o.add("community_id", st.communityOfResidential(r.i("residential_id", 0)).get("id"));
            return o;
        });
        s.route("dashboard/carousel_list", r -> {
            JsonArray out = new JsonArray();
            // With no class_type in the form, banners of type 1 are listed.
            for (JsonObject b : st.list("banners")) if (b.get("class_type").getAsInt() == r.i("class_type", 1)) out.add(b);
            return out;
        });
        s.route("index/app_update", r -> st.seed.get("app_update"));
        s.route("self/identity_authentication/get_baidu_face_url", r -> {
            JsonObject data = new JsonObject();
            // The link leads back to this server's face route, with the user's access token in the
            // query.
            data.addProperty("url", s.httpUrl() + "face?token=" + st.tokenOf(r.me()));
            return data;
        });
        // The face check itself is an outside service: opening its page with a name and id card number verifies the user.
        s.route("face", r -> {
            // The user is found from the token parameter, not through r.me().
            Integer user = st.tokens.get(r.s("token"));
            if (user == null) throw new Fail(401, "登录已失效");
            // The id number must be 17 digits followed by a digit, X or x, 18 characters in all.
            if (r.s("name").isEmpty() || !r.s("idcard_number").matches("\\d{17}[\\dXx]")) throw new Fail(400, "请填写姓名和身份证号");
            JsonObject id = new JsonObject();
            id.addProperty("name", r.s("name"));
            id.addProperty("idcard_number", r.s("idcard_number"));
            st.user(user).add("identity_authentication", id);
            st.user(user).addProperty("identity_auth_status", 1);
            return StandInServer.ok("认证成功", null);
        });
        s.route("baidu_face_authentication_result_select", r -> {
            JsonObject u = st.userInfo(r.me(), r.me());
            return pick(u, "identity_auth_status", "identity_authentication");
        });
    }

    /** UserInfoDetail: user_info, the token and the chat server's address. */
    static JsonObject detail(StandInServer s, int userId) {
        // userInfo is built with the user as their own viewer, as the self routes do.
        JsonObject o = new JsonObject();
        o.add("user_info", s.store.userInfo(userId, userId));
        o.addProperty("access_token", s.store.tokenOf(userId));
        o.addProperty("im_server_address", s.chatUrl());
        return o;
    }

    private static JsonObject newUser(Store st, String phone, String deviceId) {
        JsonObject u = new JsonObject();
        int id = st.next();
        u.addProperty("id", id);
        u.addProperty("nickname", "用户" + phone.substring(7));
        // New users start with the first system avatar from the seed data.
        u.add("avatar", st.seed.getAsJsonArray("system_avatars").get(0));
        u.addProperty("mobile", phone);
        u.addProperty("account", phone);
        u.addProperty("device_id", deviceId);
        u.addProperty("createtime", StandInServer.now());
        for (String k : new String[]{"sex", "level", "seed", "coin", "mark", "identity_auth_status", "state"}) u.addProperty(k, 0);
        u.addProperty("introduce", "");
        u.addProperty("money", 0.0);
        // Gson stores a null given to add as JsonNull, so these keys are present with null values.
        u.add("identity_authentication", null);
        u.add("alipay_account", null);
        u.add("weixinpay_account", null);
        u.add("residential_id", null);
        st.users.put(id, u);
        return u;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        // A key missing from the source is likewise written as a JSON null, so the result always
        // has every asked-for key.
        for (String k : keys) o.add(k, from.get(k));
        return o;
    }
}
