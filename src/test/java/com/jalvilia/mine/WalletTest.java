/*
 * Exercises the wallet screens under Robolectric: the balance and monthly money log, recharge up
 * to an unpaid order, and withdrawal with the pay password. Tests set up server state by posting
 * to the API with the login's access token, and log in again before opening screens. Outcomes are
 * checked on screen and in stored data, through user(id), which yields the row as a JsonObject,
 * and SERVER.dump. Results of requests arrive later, so each step that depends on the server waits
 * through await on the adapter, on a started activity or on a fragment. openWallet and chooseType
 * are shared steps; chooseType takes a radio index into the type dialog.
 */
package com.jalvilia.mine;

import static com.example.jalvilia6.StandInApp.SERVER;
import static com.example.jalvilia6.StandInApp.await;
import static com.example.jalvilia6.StandInApp.login;
import static com.jalvilia.mine.MineScreens.click;
import static com.jalvilia.mine.MineScreens.dialog;
import static com.jalvilia.mine.MineScreens.launch;
import static com.jalvilia.mine.MineScreens.next;
import static com.jalvilia.mine.MineScreens.post;
import static com.jalvilia.mine.MineScreens.text;
import static com.jalvilia.mine.MineScreens.type;
import static com.jalvilia.mine.MineScreens.user;
import static com.jalvilia.mine.MineScreens.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.uefun6.ui.game.GamePlayWebActivity;
import com.example.uefun6.ui.webview.WebActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvilia.mine.ui.activity.ComplaintsSuggestionsActivity;
import com.jalvilia.mine.ui.activity.MyPurseActivity;
import com.jalvilia.mine.ui.activity.PayResultActivity;
import com.jalvilia.mine.ui.activity.PayWayActivity;
import com.jalvilia.mine.ui.activity.PurseListActivity;
import com.jalvilia.mine.ui.activity.RechargeActivity;
import com.jalvilia.mine.ui.activity.WithResultActivity;
import com.jalvilia.mine.ui.activity.WithdrawActivity;
import com.jalvilia.mine.ui.activity.dialog.PurseTypeDialog;
import com.jalvilia.mine.widget.PayPwdDialog;
import com.jalvilia.uedata.bean.UserInfoDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The wallet opened from the me tab: balance and money log (D1), recharge (D2), withdrawal (D3). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private static MyPurseActivity openWallet() {
        return launch(host -> MyPurseActivity.Companion.launch(host), MyPurseActivity.class);
    }

    /**
     * Opens the type dialog from li_all_jiaoyi, checks the radio child at index choice and
     * confirms. Index 1 and index 2 are used below, and the label assertions tie them to the
     * income and expense filters.
     */
    private static void chooseType(PurseListActivity log, int choice) {
        click(log, R.id.li_all_jiaoyi);
        PurseTypeDialog dialog = dialog(log, "PurseTypeDialog");
        RadioGroup group = dialog.requireView().findViewById(R.id.purse_dialog_group);
        ((RadioButton) group.getChildAt(choice)).setChecked(true);
        click(dialog.requireView().findViewById(R.id.purse_dialog_sure));
    }

    @Test
    public void walletShowsTheBalanceAndTheMonthsMoneyLogByType() {
        UserInfoDetail lin = login("13800000001");
        // A withdrawal of 10 is posted directly so this month's log holds a known row. Logging in
        // again comes before the wallet opens.
        post("self/wallet/verify_pay_password/withdrawal", lin.getAccessToken(), "account_type=1&amount=10&pay_password=123456");
        login("13800000001");
        MyPurseActivity wallet = openWallet();
        // The screen text is parsed and compared with the stored money within 0.001. For example,
        // a stored 90.5 shown as "90.50" parses to 90.5 and matches.
        assertEquals(user(1).get("money").getAsFloat(), Float.parseFloat(text(wallet, R.id.my_purse_money)), 0.001f);

        click(wallet, R.id.navRightTV);
        PurseListActivity log = next(wallet, PurseListActivity.class);
        // The adapter fills only after the request returns, so the test waits for a non-empty list
        // before looking for a row with type 3 and amount -10, the amount posted above.
        await("this month's money log", () -> !log.getMAdapter().getInfo().isEmpty());
        assertTrue(log.getMAdapter().getInfo().stream().anyMatch(row -> row.getType() == 3 && row.getAmount() == -10f));

        chooseType(log, 1);
        assertEquals("收入", text(log, R.id.all_jiaoyi));
        // The test expects no income rows this month, so the income filter counts as applied once
        // the list becomes empty.
        await("the income filter", () -> log.getMAdapter().getInfo().isEmpty());

        chooseType(log, 2);
        assertEquals("支出", text(log, R.id.all_jiaoyi));
        await("the expense filter", () -> !log.getMAdapter().getInfo().isEmpty());
        // Under the expense filter every row, not just one, must have a negative amount.
        assertTrue(log.getMAdapter().getInfo().stream().allMatch(row -> row.getAmount() < 0));
    }

    @Test
    public void moneyLogFollowsTheMonthPickedInAnotherYear() {
        UserInfoDetail lin = login("13800000001");
        // This posted withdrawal makes the current month non-empty, so a list that empties later
        // shows that the picked date changed the query, not that the account has no log.
        post("self/wallet/verify_pay_password/withdrawal", lin.getAccessToken(), "account_type=1&amount=1&pay_password=123456");
        PurseListActivity log = launch(host -> PurseListActivity.Companion.launch(host), PurseListActivity.class);
        await("this month's money log", () -> !log.getMAdapter().getInfo().isEmpty());
        click(log, R.id.li_select_year_moth);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar now = Calendar.getInstance();
        // The same month one year on, day 1. For example, March of year Y becomes March of Y+1, a
        // month that cannot have rows yet.
        picker.updateDate(now.get(Calendar.YEAR) + 1, now.get(Calendar.MONTH), 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        await("the same month a year on, with no money log", () -> log.getMAdapter().getInfo().isEmpty());
    }

    @Test
    public void rechargeOrderIsLeftUnpaidAndTheResultOffersTheService() {
        int wang = login("13800000002").getUserInfo().getId();
        // The balance before is kept to show that the recharge leaves it unchanged while the order
        // stays unpaid.
        float money = user(wang).get("money").getAsFloat();
        MyPurseActivity wallet = openWallet();
        click(wallet, R.id.li_chongzhi);
        RechargeActivity recharge = next(wallet, RechargeActivity.class);
        click(recharge, R.id.recharge_xieyi);
        WebActivity agreement = next(recharge, WebActivity.class);
        // Title and url extras are joined with a space so one assertion checks both.
        assertEquals("用户充值协议 https://www.recharge.example/game/h5/pay.html",
                agreement.getIntent().getStringExtra("title") + " " + agreement.getIntent().getStringExtra("url"));
        assertFalse(recharge.findViewById(R.id.now_recharge).isEnabled());
        RecyclerView presets = recharge.findViewById(R.id.purseRechargeRecView);
        // The preset at adapter position 1 fills the amount field with 100.0, which also enables
        // now_recharge.
        click(presets.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("100.0", text(recharge, R.id.money));

        click(recharge, R.id.now_recharge);
        PayWayActivity payWay = next(recharge, PayWayActivity.class);
        // The pay screen shows the same amount with two decimals, 100.0 becoming 100.00.
        assertEquals("100.00", text(payWay, R.id.payWayPriceTV));
        click(payWay, R.id.payWebSubmitTV);
        // Submitting before choosing a method is refused with a toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(payWay, R.id.payWayAliPayCL);
        click(payWay, R.id.payWebSubmitTV);
        // peek leaves the started intent in place so that next(payWay, ...) further down can still
        // take it.
        await("the pay result", () -> shadowOf(payWay).peekNextStartedActivity() != null);

        JsonObject order = null;
        // Scans every order and keeps the last one whose user_id is this user's. If none matches,
        // order stays null and the next assertion fails with a NullPointerException.
        for (JsonElement o : JsonParser.parseString(SERVER.dump("orders")).getAsJsonArray()) {
            if (o.getAsJsonObject().get("user_id").getAsInt() == wang) order = o.getAsJsonObject();
        }
        assertEquals("recharge", order.get("kind").getAsString());
        assertEquals(100.0, order.get("amount").getAsDouble(), 0.001);
        assertEquals("unpaid", order.get("status").getAsString());
        // Money is unchanged because the order was created but not paid.
        assertEquals(money, user(wang).get("money").getAsFloat(), 0.001f);

        PayResultActivity result = next(payWay, PayResultActivity.class);
        assertEquals("Alipay is not available: the order was not paid", text(result, R.id.payResultContentTV));
        assertEquals("重新充值", text(result, R.id.payResultSubmitBTN));
        click(result, R.id.payResultServiceTV);
        next(result, ComplaintsSuggestionsActivity.class);
        // The retry button finishes only the result screen; PayWayActivity is left running
        // underneath.
        click(result, R.id.payResultSubmitBTN);
        assertTrue(result.isFinishing());
        assertFalse(payWay.isFinishing());
    }

    @Test
    public void rechargeAmountKeepsTwoDecimalsAndAtLeastOneCent() {
        login("13800000002");
        RechargeActivity recharge = launch(host -> RechargeActivity.Companion.launch(host), RechargeActivity.class);
        // Input beyond two decimals is cut, not rounded: 12.345 becomes 12.34.
        type(recharge, R.id.money, "12.345");
        assertEquals("12.34", text(recharge, R.id.money));
        // A leading zero followed by a digit collapses to 0, so 05 shows 0.
        type(recharge, R.id.money, "05");
        assertEquals("0", text(recharge, R.id.money));
        // An amount of 0.00 is raised to the minimum of 0.01 and explained with a toast.
        type(recharge, R.id.money, "0.00");
        assertEquals("0.01", text(recharge, R.id.money));
        assertEquals("最小为0.01", ShadowToast.getTextOfLatestToast());

        // A plain 0 passes the field's own checks, but submit refuses it with a toast and starts
        // no activity.
        type(recharge, R.id.money, "0");
        click(recharge, R.id.now_recharge);
        assertEquals("请大于0元", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(recharge).getNextStartedActivity());
        type(recharge, R.id.money, "");
        // An empty field disables recharge again.
        assertFalse(recharge.findViewById(R.id.now_recharge).isEnabled());
    }

    @Test
    public void aLoneDecimalPointIsNoAmount() {
        login("13800000001");
        RechargeActivity recharge = launch(host -> RechargeActivity.Companion.launch(host), RechargeActivity.class);
        // A lone "." is treated as no amount: recharge shows the same toast as for 0, and withdraw
        // keeps pay_yellow hidden.
        type(recharge, R.id.money, ".");
        click(recharge, R.id.now_recharge);
        assertEquals("请大于0元", ShadowToast.getTextOfLatestToast());
        WithdrawActivity withdraw = launch(host -> WithdrawActivity.Companion.launch(host), WithdrawActivity.class);
        type(withdraw, R.id.money, ".");
        assertFalse(visible(withdraw, R.id.pay_yellow));
    }

    @Test
    public void withdrawalWithThePayPasswordReachesTheResult() {
        login("13800000001");
        // user(1) is read before and after the withdrawal to check the stored balance.
        float money = user(1).get("money").getAsFloat();
        MyPurseActivity wallet = openWallet();
        click(wallet, R.id.li_tixian);
        WithdrawActivity withdraw = next(wallet, WithdrawActivity.class);
        type(withdraw, R.id.money, "20");
        // An amount within the balance reveals pay_yellow.
        assertTrue(visible(withdraw, R.id.pay_yellow));
        click(withdraw, R.id.pay_yellow);
        PayPwdDialog password = dialog(withdraw, "PayPwdDialog");
        // The dialog echoes the amount after ¥ with no decimals, so 20 typed shows ¥20.
        assertEquals("¥20", ((android.widget.TextView) password.requireView().findViewById(R.id.with_money)).getText().toString());
        // No button is pressed after typing: the test relies on the dialog sending the request
        // once all six digits are in.
        type((EditText) password.requireView().findViewById(R.id.paypwd), "123456");
        await("the withdrawal result", () -> shadowOf(withdraw).peekNextStartedActivity() != null);

        WithResultActivity result = next(withdraw, WithResultActivity.class);
        assertEquals("提现金额：¥20", text(result, R.id.withResultMoneyTV));
        // With no method picked, the result names the Alipay target, built from the stored
        // alipay_account.
        assertEquals("到账账户：支付宝(" + user(1).get("alipay_account").getAsString() + ")", text(result, R.id.withResultAccountTV));
        // The stored balance drops by exactly the 20 withdrawn.
        assertEquals(money - 20, user(1).get("money").getAsFloat(), 0.001f);
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void withdrawalToWeChatGoesToTheWeChatAccount() {
        // Binds wx_lin as the WeChat account over the API with the login's token. Logging in again
        // comes before the withdraw screen opens.
        post("self/wallet/bind_pay_platform_account", login("13800000001").getAccessToken(), "account_type=2&account=wx_lin&alipay_account_real_name=");
        login("13800000001");
        WithdrawActivity withdraw = launch(host -> WithdrawActivity.Companion.launch(host), WithdrawActivity.class);
        click(withdraw, R.id.weixin);
        type(withdraw, R.id.money, "1");
        click(withdraw, R.id.pay_yellow);
        PayPwdDialog password = dialog(withdraw, "PayPwdDialog");
        type((EditText) password.requireView().findViewById(R.id.paypwd), "123456");
        await("the withdrawal result", () -> shadowOf(withdraw).peekNextStartedActivity() != null);
        assertEquals("到账账户：微信(wx_lin)", text(next(withdraw, WithResultActivity.class), R.id.withResultAccountTV));
        // The first row of the money_log dump is read as this withdrawal; its withdrawal_info
        // holds the target account.
        JsonObject log = JsonParser.parseString(SERVER.dump("money_log")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("wx_lin", log.getAsJsonObject("withdrawal_info").get("account").getAsString());
    }

    @Test
    public void withdrawalOverTheBalanceOrWithAWrongPasswordIsRefused() {
        login("13800000001");
        float money = user(1).get("money").getAsFloat();
        WithdrawActivity withdraw = launch(host -> WithdrawActivity.Companion.launch(host), WithdrawActivity.class);
        // 100000 is over the balance, so the warning shows and the pay button hides. all_money
        // then fills in the whole balance, which clears the warning and shows the button again.
        type(withdraw, R.id.money, "100000");
        assertTrue(visible(withdraw, R.id.withDrawJinggaoTv));
        assertFalse(visible(withdraw, R.id.pay_yellow));
        click(withdraw, R.id.all_money);
        assertFalse(visible(withdraw, R.id.withDrawJinggaoTv));
        assertTrue(visible(withdraw, R.id.pay_yellow));

        type(withdraw, R.id.money, "20");
        click(withdraw, R.id.pay_yellow);
        PayPwdDialog password = dialog(withdraw, "PayPwdDialog");
        // A wrong password brings up TipsSelectDialog. The balance stays the same and no result
        // screen is started.
        type((EditText) password.requireView().findViewById(R.id.paypwd), "000000");
        await("the wrong password prompt", () -> withdraw.getSupportFragmentManager().findFragmentByTag("TipsSelectDialog") != null);
        assertEquals(money, user(1).get("money").getAsFloat(), 0.001f);
        assertNull(shadowOf(withdraw).getNextStartedActivity());
    }

    @Test
    public void unverifiedUserIsSentToTheFaceCheckBeforeWithdrawing() {
        login("13800000003");
        MyPurseActivity wallet = openWallet();
        click(wallet, R.id.li_tixian);
        // For this phone, tapping withdraw shows AuthenticationTipDialog, and nothing is started
        // until its submit is tapped.
        DialogFragment tip = dialog(wallet, "AuthenticationTipDialog");
        assertNull(shadowOf(wallet).getNextStartedActivity());
        click(tip.requireView().findViewById(R.id.authenticationTipSubmitTV));
        await("the face check page", () -> shadowOf(wallet).peekNextStartedActivity() != null);
        GamePlayWebActivity face = next(wallet, GamePlayWebActivity.class);
        // The face page url starts with SERVER's http url followed by face?token=.
        assertTrue(face.getIntent().getStringExtra("url").startsWith(SERVER.httpUrl() + "face?token="));
    }
}
