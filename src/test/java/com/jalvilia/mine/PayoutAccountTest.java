/*
 * Drives the payout-account screens under Robolectric and checks each step in the stored user row
 * through field(id, column), not only on screen. Each test starts from verifiedUser(phone), binds
 * an account, waits for the bind screen to finish, and then reads the bound column. Each test logs
 * in again with the same phone before unbinding, and checks the unbind by the column turning null.
 * The Alipay test walks from the wallet through wallet management and the account list, and
 * unbinds with an SMS code read back from SERVER. The WeChat test launches the bind and unbind
 * screens directly and unbinds through the name and id-card check. Each test uses its own phone,
 * so their rows never share a user.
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
import static com.jalvilia.mine.MineScreens.text;
import static com.jalvilia.mine.MineScreens.type;
import static com.jalvilia.mine.MineScreens.field;
import static com.jalvilia.mine.MineScreens.verifiedUser;
import static com.jalvilia.mine.MineScreens.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.DialogFragment;

import com.jalvilia.mine.ui.activity.BindPayUserActivity;
import com.jalvilia.mine.ui.activity.BindPayUserListActivity;
import com.jalvilia.mine.ui.activity.MyPurseActivity;
import com.jalvilia.mine.ui.activity.UnbindingVerificationActivity;
import com.jalvilia.mine.ui.activity.VerificationCardActivity;
import com.jalvilia.mine.ui.activity.WalletListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Payout accounts (D5): listed and bound from the wallet management, unbound after the SMS code or the id card. */
@RunWith(RobolectricTestRunner.class)
public class PayoutAccountTest {

    @Test
    public void alipayIsBoundFromTheWalletThenUnboundWithTheSmsCode() {
        String phone = "13900000501";
        // The id is kept so the bound account can be read from the stored row whatever the screens
        // show.
        int id = verifiedUser(phone).getUserInfo().getId();
        MyPurseActivity wallet = launch(host -> MyPurseActivity.Companion.launch(host), MyPurseActivity.class);
        click(wallet, R.id.li_qianbaoguanli);
        WalletListActivity management = next(wallet, WalletListActivity.class);
        click(management, R.id.walletManagementCardLL);
        // The card prompt is dismissed through its submit button and checked gone before the
        // account entry is tapped on the same management screen.
        DialogFragment card = dialog(management, "PromptCardDialog");
        click(card.requireView().findViewById(R.id.promptCardSubmitTV));
        assertFalse(card.isAdded());

        click(management, R.id.walletManagementAccountLL);
        BindPayUserListActivity accounts = next(management, BindPayUserListActivity.class);
        // Before binding, the list hides the Alipay entry; after binding it shows the account text
        // and is tapped to start the unbind.
        assertFalse(visible(accounts, R.id.bindPayListAliTV));
        click(accounts, R.id.bindPayAliBTN);
        BindPayUserActivity bind = next(accounts, BindPayUserActivity.class);
        assertEquals("绑定支付宝", text(bind, R.id.bindPaySubmitBTNPayTitleTV));
        type(bind, R.id.bindPaySubmitBTNPayEditText, "lin@example.com");
        // With only the account typed, submit stays disabled. In this mode the real name is also
        // required, unlike the WeChat mode below, where the name field is hidden.
        assertFalse(bind.findViewById(R.id.bindPaySubmitBTN).isEnabled());
        type(bind, R.id.bindPaySubmitBTNPayNameEditText, NAME);
        click(bind, R.id.bindPaySubmitBTN);
        // The bind counts as done only when the screen finishes; the stored column is read after
        // that, so it cannot see the value from before the request.
        await("the account to be bound", bind::isFinishing);
        assertEquals("lin@example.com", field(id, "alipay_account"));

        // Logging in again comes before the list is reopened from the management screen, which is
        // reused rather than launched anew.
        login(phone);
        click(management, R.id.walletManagementAccountLL);
        BindPayUserListActivity bound = next(management, BindPayUserListActivity.class);
        assertEquals("lin@example.com", text(bound, R.id.bindPayListAliInfoTV));
        click(bound, R.id.bindPayListAliTV);
        DialogFragment ask = dialog(bound, "UnbindPayDialog");
        click(ask.requireView().findViewById(com.jalvilia.common.R.id.tipsSelectLeftTV));
        UnbindingVerificationActivity unbind = next(bound, UnbindingVerificationActivity.class);
        click(unbind, R.id.unbindingVerificationSubmitBTN);
        // Submitting before any code was requested is refused with a toast and leaves the screen
        // open.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        click(unbind, R.id.unbindingVerificationSendTV);
        // await polls until SERVER holds a code for this phone; the same call then supplies the
        // text that is typed.
        await("the SMS code", () -> SERVER.smsCode(phone) != null);
        type(unbind, R.id.unbindingVerificationCodeET, SERVER.smsCode(phone));
        click(unbind, R.id.unbindingVerificationSubmitBTN);
        await("the account to be unbound", unbind::isFinishing);
        // Unbinding leaves the column null rather than holding an empty value.
        assertNull(field(id, "alipay_account"));
    }

    @Test
    public void weChatIsBoundWithTheAccountAloneAndUnboundWithTheIdCard() {
        String phone = "13900000502";
        int id = verifiedUser(phone).getUserInfo().getId();
        // WE_PAY opens the bind screen in its WeChat mode, where the account alone is enough to
        // submit.
        BindPayUserActivity bind = launch(host -> BindPayUserActivity.Companion.launch(host, BindPayUserActivity.WE_PAY), BindPayUserActivity.class);
        assertFalse(visible(bind, R.id.bindPaySubmitBTNPayNameEditText));
        type(bind, R.id.bindPaySubmitBTNPayEditText, "wx_lin");
        click(bind, R.id.bindPaySubmitBTN);
        await("the account to be bound", bind::isFinishing);
        assertEquals("wx_lin", field(id, "weixinpay_account"));

        login(phone);
        // The same WE_PAY mode is passed to the unbind screen, so the card check clears the
        // weixinpay_account column.
        UnbindingVerificationActivity unbind = launch(host -> UnbindingVerificationActivity.Companion.launch(host, BindPayUserActivity.WE_PAY), UnbindingVerificationActivity.class);
        click(unbind, R.id.unbindingVerificationCardTV);
        VerificationCardActivity card = next(unbind, VerificationCardActivity.class);
        // Instead of an SMS code, the card link leads to VerificationCardActivity. NAME is the
        // same constant typed as the real name in the Alipay test.
        type(card, R.id.verificationCardNameET, NAME);
        type(card, R.id.verificationCardIdCardET, ID_CARD);
        click(card, R.id.verificationCardSubmitBTN);
        await("the account to be unbound", card::isFinishing);
        assertNull(field(id, "weixinpay_account"));
    }
}
