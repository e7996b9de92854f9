/*
 * Part of the stand-in server (see StandInServer): wallet (pay password, payout accounts, withdrawal,
 * money log), payment orders (created unpaid: no payment service here), feedback and file upload.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

final class WalletApi {
    private static final String[] ACCOUNTS = {null, "alipay_account", "weixinpay_account"};

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("self/wallet/check_pay_password_correct", r -> {
            checkPassword(st, r.me(), r.s("pay_password"));
            JsonObject data = new JsonObject();
            data.addProperty("is_correct", 1);
            return data;
        });
        s.route("self/wallet/set_pay_password", r -> {
            String old = st.payPasswords.get(r.me());
            if (old != null && !r.s("old_pay_password").isEmpty() && !old.equals(r.s("old_pay_password"))) throw new Fail(400, "原支付密码错误");
            setPassword(st, r.me(), r.s("pay_password"));
            return StandInServer.ok("支付密码设置成功", "");
        });
        s.route("self/wallet/verify_sms_or_identity/reset_pay_password", r -> {
            verify(st, r);
            setPassword(st, r.me(), r.s("pay_password"));
            return StandInServer.ok("支付密码重置成功", "");
        });
        s.route("self/wallet/bind_pay_platform_account", r -> {
            JsonObject u = st.user(r.me());
            int type = r.i("account_type", 0);
            if (type != 1 && type != 2) throw new Fail(400, "账户类型错误");
            if (r.s("account").isEmpty()) throw new Fail(400, "请输入账号");
            if (type == 1 && r.s("alipay_account_real_name").isEmpty()) throw new Fail(400, "请输入支付宝实名");
            u.addProperty(ACCOUNTS[type], r.s("account"));
            if (type == 1) u.addProperty("alipay_account_real_name", r.s("alipay_account_real_name"));
            return StandInServer.ok("绑定成功", "");
        });
        s.route("self/wallet/verify_sms_or_identity/unbind_pay_platform_account", r -> {
            int type = r.i("account_type", 0);
            if (type != 1 && type != 2) throw new Fail(400, "账户类型错误");
            verify(st, r);
            st.user(r.me()).add(ACCOUNTS[type], null);
            return StandInServer.ok("解绑成功", "");
        });
        s.route("self/wallet/verify_pay_password/withdrawal", r -> {
            JsonObject u = st.user(r.me());
            int type = r.i("account_type", 1);
            double amount;
            try { amount = Double.parseDouble(r.s("amount")); } catch (NumberFormatException e) { throw new Fail(400, "请输入提现金额"); }
            if (u.get("identity_auth_status").getAsInt() == 0) throw new Fail(400, "请先完成实名认证");
            if (type != 1 && type != 2 || u.get(ACCOUNTS[type]).isJsonNull()) throw new Fail(400, "请先绑定提现账户");
            if (amount <= 0) throw new Fail(400, "请输入提现金额");
            if (amount > u.get("money").getAsDouble()) throw new Fail(400, "余额不足");
            checkPassword(st, r.me(), r.s("pay_password"));
            JsonObject info = new JsonObject();
            info.addProperty("status", 0);
            info.addProperty("refuse_reason", "");
            info.add("account", u.get(ACCOUNTS[type]));
            return StandInServer.ok("提现申请已提交", st.money(r.me(), 3, -amount, info));
        });
        s.route("self/wallet/money_record_index", r -> {
            int me = r.me(), from = r.i("start_time", 0), to = r.i("end_time", Integer.MAX_VALUE);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject log : st.list("money_log")) {
                double amount = log.get("amount").getAsDouble();
                int at = log.get("created_at").getAsInt();
                if (log.get("user_id").getAsInt() == me && at >= from && at <= to
                        && (!r.s("trade_type").equals("1") || amount > 0) && (!r.s("trade_type").equals("2") || amount < 0)) out.add(log);
            }
            return Store.page(out, r.page());
        });
        s.route("self/pay/create_recharge_order", r -> {
            double amount = r.form.containsKey("amount") ? Double.parseDouble(r.s("amount")) : 0;
            if (amount <= 0) throw new Fail(400, "请输入充值金额");
            return order(st, r, "recharge", amount, null);
        });
        s.route("self/pay/create_activity_order", r -> {
            JsonObject a = ActivityApi.activity(st, r.i("activity_id", 0));
            double price = a.get("apply_price").getAsDouble();
            if (price <= 0) throw new Fail(400, "免费活动无需支付");
            ActivityApi.checkApply(st, a, r.me(), r.i("vest_id", 0));
            return order(st, r, "activity", price, a.get("id").getAsInt());
        });
        s.route("self/feedback/store", r -> {
            if (r.s("content").isEmpty()) throw new Fail(400, "请填写反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("id", st.next());
            f.addProperty("user_id", r.me());
            f.addProperty("content", r.s("content"));
            JsonArray images = new JsonArray();
            for (String url : r.s("images").split(",")) if (!url.isBlank()) images.add(url.trim());
            f.add("images", images);
            f.addProperty("phone", r.s("phone"));
            f.addProperty("created_at", StandInServer.now());
            st.list("feedback").add(f);
            return StandInServer.ok("提交成功，感谢您的反馈", "");
        });
        s.route("upload", r -> {
            String url = r.form.get("uploadfile");
            if (url == null || !url.startsWith(s.httpUrl() + "files/")) throw new Fail(400, "没有收到文件");
            return url;
        });
    }

    private static void setPassword(Store st, int me, String password) {
        if (!password.matches("\\d{6}")) throw new Fail(400, "支付密码须为6位数字");
        st.payPasswords.put(me, password);
    }

    private static void checkPassword(Store st, int me, String password) {
        String kept = st.payPasswords.get(me);
        if (kept == null) throw new Fail(400, "请先设置支付密码");
        if (!kept.equals(password)) throw new Fail(400, "支付密码错误");
    }

    /** Either the SMS code sent to the user's own phone (msg_id + code) or the verified name and id card number. */
    private static void verify(Store st, Req r) {
        JsonObject u = st.user(r.me());
        if (!r.s("code").isEmpty() || !r.s("msg_id").isEmpty()) {
            String phone = u.get("mobile").getAsString();
            if (!r.s("code").equals(st.smsCodes.get(phone)) || !phone.equals(st.smsMessages.get(r.s("msg_id")))) throw new Fail(400, "验证码错误");
            st.smsCodes.remove(phone);
            return;
        }
        JsonElement id = u.get("identity_authentication");
        if (id == null || !id.isJsonObject()) throw new Fail(400, "请先完成实名认证");
        if (!r.s("real_name").equals(id.getAsJsonObject().get("name").getAsString())
                || !r.s("idcard_number").equalsIgnoreCase(id.getAsJsonObject().get("idcard_number").getAsString())) throw new Fail(400, "姓名或身份证号不正确");
    }

    /** An unpaid order and what the payment SDKs would be handed for it. */
    private static JsonObject order(Store st, Req r, String kind, double amount, Integer activityId) {
        int payType = r.i("pay_type", 0);
        if (payType != 1 && payType != 2) throw new Fail(400, "请选择支付方式");
        JsonObject o = new JsonObject();
        String no = "UE" + System.currentTimeMillis() + st.next();
        o.addProperty("order_no", no);
        o.addProperty("user_id", r.me());
        o.addProperty("kind", kind);
        o.addProperty("amount", amount);
        o.addProperty("pay_type", payType);
        o.addProperty("activity_id", activityId);
        o.addProperty("vest_id", r.i("vest_id", 0));
        o.addProperty("status", "unpaid");
        o.addProperty("created_at", StandInServer.now());
        st.list("orders").add(o);
        JsonObject pay = new JsonObject(), wx = new JsonObject();
        // The Alipay app SDK expects a signed order string that carries the merchant app id, the
        // method and a sign. This one holds only the order number, amount and kind, so Alipay
        // would not accept it as a payment order.
        String ali = "out_trade_no=" + no + "&total_amount=" + amount + "&subject=" + kind;
        pay.addProperty("order_no", no);
        pay.addProperty("ali_pay_string", ali);
        pay.addProperty("aliPayString", ali);
        // A WeChat Pay app request needs a prepay id issued by WeChat, plus appid, partnerid and a
        // sign. Here the prepay id is only this order number, and those three fields are left out.
        wx.addProperty("prepayid", no);
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        wx.addProperty("timestamp", String.valueOf(StandInServer.now()));
        pay.add("wx_params", wx);
        pay.add("wxParams", wx);
        return pay;
    }
}
