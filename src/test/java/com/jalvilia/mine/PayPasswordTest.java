/*
 * Robolectric tests of the pay password flows, driven through MineScreens and checked against the
 * password the server stores for the user (payPassword, null when unset). Users come from
 * verifiedUser, which passes the face check with NAME and ID_CARD, or from a plain login for the
 * unverified case. userWithPayPassword also seeds 112233 through a direct server request, so a
 * refused reset is seen as that value surviving. Screens open either by clicking through from the
 * settings or directly with SetPayPwdActivity's launch arguments. Each test uses its own phone
 * number, so the server's stored state from one test does not decide another's outcome.
 */
package com.jalvilia.mine;

import static com.example.jalvilia6.StandInApp.SERVER;
import static com.example.jalvilia6.StandInApp.await;
import static com.example.jalvilia6.StandInApp.login;
import static com.jalvilia.mine.MineScreens.ID_CARD;
import static com.jalvilia.mine.MineScreens.NAME;
import static com.jalvilia.mine.MineScreens.click;
import static com.jalvilia.mine.MineScreens.dialog;
import static com.jalvilia.mine.MineScreens.launch;
import static com.jalvilia.mine.MineScreens.next;
import static com.jalvilia.mine.MineScreens.payPassword;
import static com.jalvilia.mine.MineScreens.post;
import static com.jalvilia.mine.MineScreens.text;
import static com.jalvilia.mine.MineScreens.type;
import static com.jalvilia.mine.MineScreens.verifiedUser;
import static com.jalvilia.mine.MineScreens.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.example.uefun6.ui.game.GamePlayWebActivity;
import com.jalvilia.mine.ui.activity.PhoneVerificationActivity;
import com.jalvilia.mine.ui.activity.SetPayPwdActivity;
import com.jalvilia.mine.ui.activity.SettingActivity;
import com.jalvilia.mine.ui.activity.VerificationCardActivity;
import com.jalvilia.mine.ui.activity.WalletSetPayActivity;

import cn.meldaTec.views.VerifyCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pay password (D4): set and changed from the settings, reset after the SMS code or the id card. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    /** Both entries of a new password, then submit. */
    private static void enterNewPassword(SetPayPwdActivity screen, String password) {
        // One field takes both entries: after the first, the title switches to the confirm prompt
        // and the same field takes the second.
        type(screen, R.id.setPayPwdCEdit, password);
        assertEquals("请再次填写以确认", text(screen, R.id.setPayPwdTitleTV));
        type(screen, R.id.setPayPwdCEdit, password);
        click(screen, R.id.setPayPwdSubmitBTN);
    }

    /** A verified user whose pay password is 112233; returns the id. */
    private static int userWithPayPassword(String phone) {
        int id = verifiedUser(phone).getUserInfo().getId();
        // The empty old_pay_password sets the password outright for a user who has none yet.
        post("self/wallet/set_pay_password", login(phone).getAccessToken(), "pay_password=112233&old_pay_password=");
        return id;
    }

    @Test
    public void settingsSetThePayPasswordThenChangeIt() {
        int id = verifiedUser("13900000401").getUserInfo().getId();
        SettingActivity settings = launch(host -> SettingActivity.Companion.launch(host), SettingActivity.class);
        click(settings, R.id.settingPayPwdLL);
        WalletSetPayActivity payment = next(settings, WalletSetPayActivity.class);
        // The entry's label reflects whether a password exists; here none does yet.
        assertEquals("去设置", text(payment, R.id.walletSetPayTV));
        click(payment, R.id.walletSetPayCL);
        SetPayPwdActivity set = next(payment, SetPayPwdActivity.class);
        assertEquals("请设置新的支付密码", text(set, R.id.setPayPwdTitleTV));
        enterNewPassword(set, "246810");
        await("the pay password to be set", set::isFinishing);
        assertEquals("246810", payPassword(id));

        // Logging in again refreshes the stored user info, after which the same entry must offer
        // the change label.
        login("13900000401");
        click(settings, R.id.settingPayPwdLL);
        payment = next(settings, WalletSetPayActivity.class);
        assertEquals("修改密码", text(payment, R.id.walletSetPayTV));
        click(payment, R.id.walletSetPayCL);
        SetPayPwdActivity change = next(payment, SetPayPwdActivity.class);
        // Changing starts with the old password, which the server has to accept before the title
        // moves on, hence the await below.
        assertEquals("请输入原支付密码，以确认身份", text(change, R.id.setPayPwdTitleTV));
        type(change, R.id.setPayPwdCEdit, "246810");
        await("the old password to be accepted", () -> text(change, R.id.setPayPwdTitleTV).equals("请设置新的支付密码"));
        enterNewPassword(change, "135791");
        await("the pay password to be changed", change::isFinishing);
        assertEquals("135791", payPassword(id));
    }

    @Test
    public void unverifiedUserIsSentToTheFaceCheckFirst() {
        // This user skips verifiedUser, so the payment screen asks for identity verification
        // first.
        login("13900000404");
        SettingActivity settings = launch(host -> SettingActivity.Companion.launch(host), SettingActivity.class);
        click(settings, R.id.settingPayPwdLL);
        WalletSetPayActivity payment = next(settings, WalletSetPayActivity.class);
        DialogFragment tip = dialog(payment, "AuthenticationTipDialog");
        click(tip.requireView().findViewById(R.id.authenticationTipSubmitTV));
        // The payment screen finishes as it opens the web page whose url carries the user's token
        // for the face check.
        await("the face check page", payment::isFinishing);
        GamePlayWebActivity face = next(payment, GamePlayWebActivity.class);
        assertTrue(face.getIntent().getStringExtra("url").startsWith(SERVER.httpUrl() + "face?token="));
    }

    @Test
    public void shortMismatchedOrUnverifiedEntriesAreNotSaved() {
        int id = verifiedUser("13900000402").getUserInfo().getId();
        // With these arguments the screen starts at the new-password step, as the title check
        // below shows.
        SetPayPwdActivity set = launch(host -> SetPayPwdActivity.Companion.launch(host, false, false, "", ""), SetPayPwdActivity.class);
        // Five digits leave the screen on the first entry, with no submit button shown.
        type(set, R.id.setPayPwdCEdit, "12345");
        assertEquals("请设置新的支付密码", text(set, R.id.setPayPwdTitleTV));
        assertFalse(visible(set, R.id.setPayPwdSubmitBTN));
        type(set, R.id.setPayPwdCEdit, "111111");
        // The first entry is 111111, and 222222 goes into the confirm step, so the pair does not
        // match.
        type(set, R.id.setPayPwdCEdit, "222222");
        click(set, R.id.setPayPwdSubmitBTN);
        // A mismatch shows TipDialog and stores nothing, so the password stays null.
        dialog(set, "TipDialog");
        assertNull(payPassword(id));

        // The right id card with another name must be refused by the server, so nothing is stored.
        SetPayPwdActivity reset = launch(host -> SetPayPwdActivity.Companion.launch(host, false, false, ID_CARD, "别人"), SetPayPwdActivity.class);
        enterNewPassword(reset, "333333");
        await("the identity to be refused", () -> "姓名或身份证号不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(payPassword(id));
    }

    @Test
    public void aMismatchStartsTheNewPasswordOver() {
        int id = verifiedUser("13900000405").getUserInfo().getId();
        SetPayPwdActivity set = launch(host -> SetPayPwdActivity.Companion.launch(host, false, false, "", ""), SetPayPwdActivity.class);
        type(set, R.id.setPayPwdCEdit, "111111");
        type(set, R.id.setPayPwdCEdit, "222222");
        click(set, R.id.setPayPwdSubmitBTN);
        dialog(set, "TipDialog");
        // After a mismatch the screen is back at the first entry; enterNewPassword asserts the
        // confirm title, so this pair proves the reset.
        enterNewPassword(set, "333333");
        await("the pay password to be set", set::isFinishing);
        assertEquals("333333", payPassword(id));
    }

    @Test
    public void noOrAWrongSmsCodeLeavesThePayPasswordAlone() {
        String phone = "13900000406";
        int id = userWithPayPassword(phone);
        PhoneVerificationActivity verification = launch(host -> PhoneVerificationActivity.Companion.launch(host), PhoneVerificationActivity.class);
        // The code is typed into the view's second child, cast to EditText.
        EditText code = (EditText) ((VerifyCodeView) verification.findViewById(R.id.verify_code_view)).getChildAt(1);
        type(code, "123456");
        click(verification, R.id.phoneVerificationSubmitBTN);
        // Submitting before a code was requested shows a toast and starts no screen.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(verification).getNextStartedActivity());

        click(verification, R.id.phoneVerificationSenCode);
        await("the SMS code", () -> SERVER.smsCode(phone) != null);
        // This picks a code that surely differs from the one sent: if 123456 was sent, 654321 is
        // typed, otherwise 123456.
        type(code, SERVER.smsCode(phone).equals("123456") ? "654321" : "123456");
        click(verification, R.id.phoneVerificationSubmitBTN);
        // The wrong code still leads on to the new-password screen; the server refuses it only
        // when the new password is submitted.
        SetPayPwdActivity afterSms = next(verification, SetPayPwdActivity.class);
        enterNewPassword(afterSms, "445566");
        await("the code to be refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The seeded 112233 survives the refused code.
        assertEquals("112233", payPassword(id));
    }

    @Test
    public void forgottenPasswordIsSetAgainAfterTheSmsCodeOrTheIdCard() {
        String phone = "13900000403";
        int id = userWithPayPassword(phone);
        // With true as the first argument the screen opens at the change step, where the forgot
        // link is.
        SetPayPwdActivity change = launch(host -> SetPayPwdActivity.Companion.launch(host, true, false, "", ""), SetPayPwdActivity.class);
        click(change, R.id.setPayPwdForgetTV);
        PhoneVerificationActivity verification = next(change, PhoneVerificationActivity.class);
        assertEquals("手机号：" + phone, text(verification, R.id.phoneVerificationPhoneNumTV));
        // Submit stays disabled until a code is entered.
        assertFalse(verification.findViewById(R.id.phoneVerificationSubmitBTN).isEnabled());
        click(verification, R.id.phoneVerificationSenCode);
        await("the SMS code", () -> SERVER.smsCode(phone) != null);
        VerifyCodeView code = verification.findViewById(R.id.verify_code_view);
        // The code the server sent for this phone is typed in, so the reset goes through.
        type((EditText) code.getChildAt(1), SERVER.smsCode(phone));
        click(verification, R.id.phoneVerificationSubmitBTN);
        SetPayPwdActivity afterSms = next(verification, SetPayPwdActivity.class);
        enterNewPassword(afterSms, "445566");
        await("the pay password to be set again", afterSms::isFinishing);
        assertEquals("445566", payPassword(id));

        PhoneVerificationActivity noPhone = launch(host -> PhoneVerificationActivity.Companion.launch(host), PhoneVerificationActivity.class);
        // The second route goes from the verification screen to the id card check instead of an
        // SMS code.
        click(noPhone, R.id.phoneVerificationStopTV);
        VerificationCardActivity card = next(noPhone, VerificationCardActivity.class);
        type(card, R.id.verificationCardNameET, NAME);
        // A name alone leaves submit disabled; the id card is needed too.
        assertFalse(card.findViewById(R.id.verificationCardSubmitBTN).isEnabled());
        type(card, R.id.verificationCardIdCardET, ID_CARD);
        // NAME and ID_CARD are the ones verifiedUser passed the face check with, so the server
        // accepts them.
        click(card, R.id.verificationCardSubmitBTN);
        SetPayPwdActivity afterCard = next(card, SetPayPwdActivity.class);
        enterNewPassword(afterCard, "778899");
        await("the pay password to be reset", afterCard::isFinishing);
        // The id card route replaces the 445566 set through the SMS route.
        assertEquals("778899", payPassword(id));
    }
}
