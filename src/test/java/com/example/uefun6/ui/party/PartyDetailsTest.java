/*
 * Tests the activity detail screen, where the submit button's text shows the state a viewer is in.
 * open starts the screen with the "Party_id" extra. loaded waits for the name field to fill, which
 * means the detail arrived from the server, then returns the button text. next returns the class
 * of the next started screen. Each test creates activities as user 1, sets the viewer with login
 * or clearLoginInfo, then checks the button text, the toast after pressing it, and the screens or
 * call Intents it leads to.
 */
package com.example.uefun6.ui.party;

import static com.example.jalvilia6.StandInApp.await;
import static com.example.jalvilia6.StandInApp.login;
import static com.example.uefun6.ScreenTests.ask;
import static com.example.uefun6.ScreenTests.kept;
import static com.example.uefun6.ScreenTests.newActivity;
import static com.example.uefun6.ScreenTests.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.example.uefun6.R;
import com.example.uefun6.utils.LoginTipsPopupWindow;
import com.google.gson.JsonObject;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.UserTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** E3: an activity's detail and what it leads to, and the sign-up rules its button follows. */
@RunWith(RobolectricTestRunner.class)
public class PartyDetailsTest {

    static PartyDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartyDetailsActivity.class).putExtra("Party_id", id);
        return Robolectric.buildActivity(PartyDetailsActivity.class, intent).setup().get();
    }

    static TextView text(PartyDetailsActivity screen, int id) {
        return screen.findViewById(id);
    }

    /** The button once the detail has loaded. */
    static String loaded(PartyDetailsActivity screen) {
        TextView name = text(screen, R.id.tv_name);
        // The name stays empty until the detail response arrives; reading the button earlier would
        // give its default text.
        await("the detail", () -> name.getText().length() > 0);
        return text(screen, R.id.btn_submit).getText().toString();
    }

    static String next(PartyDetailsActivity screen) {
        // getNextStartedActivity removes the Intent it returns, so each call yields the next
        // screen started after the previous call.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void detailCollectsAndLeadsToSignUpParticipantsPosterAndComments() {
        login("13800000002");
        String id = newActivity("读书会");
        PartyDetailsActivity screen = open(id);
        // User 2 has not signed up, and the sign-up window runs from a minute ago to six days
        // ahead, so the button offers sign-up.
        assertEquals("报名", loaded(screen));
        assertEquals("读书会", text(screen, R.id.tv_name).getText().toString());
        assertEquals("免费", text(screen, R.id.tv_shoufei).getText().toString());
        // Before sign-up the organiser's number is shown masked; the next test shows the full
        // number once signed up.
        assertEquals("138****0001", text(screen, R.id.tv_phone).getText().toString());

        screen.findViewById(R.id.partyDetailCollectionLL).performClick();
        await("collected", () -> "已收藏".equals(text(screen, R.id.partyDetailCollectionTV).getText().toString()));
        // The collection is checked on the server as a row for this activity and user 2, not only
        // by the label.
        assertTrue(kept("collections").stream().anyMatch(c -> c.get("activity_id").getAsString().equals(id) && c.get("user_id").getAsInt() == 2));
        // Idling lets the first toggle's work finish, so the second click acts on the collected
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.partyDetailCollectionLL).performClick();
        await("no longer collected", () -> "收藏".equals(text(screen, R.id.partyDetailCollectionTV).getText().toString()));

        screen.findViewById(R.id.btn_submit).performClick();
        Intent signUp = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.example.uefun6.ui.newversion.activity.PartySignUpDetailActivity", signUp.getComponent().getClassName());
        // The sign-up screen takes the id under "partyId", a different key from the "Party_id" the
        // detail screen takes.
        assertEquals(id, signUp.getExtras().getString("partyId"));
        // Each idle before a click lets any pending work from the previous click finish before the
        // next screen is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ll_member).performClick();
        assertEquals(PartyParticipantActivity.class.getName(), next(screen));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ll_search).performClick();
        assertEquals(GeneratePosterActivity.class.getName(), next(screen));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.partyDetailCommentLL).performClick();
        assertEquals("com.example.jalvilia6.ui.newversion.activity.LeaveMessageActivity", next(screen));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.civ_head).performClick();
        assertEquals("com.example.jalvilia6.ui.newversion.activity.SponsorDetailActivity", next(screen));
    }

    @Test
    public void signedUpUserSeesTheNumberAndCallsIt() {
        login("13800000002");
        String id = newActivity("羽毛球");
        // The sign-up goes through the server before the screen opens, so the detail loads already
        // signed up.
        ask(2, "activity/apply", "activity_id", id, "platform", 1, "vest_id", 0);
        PartyDetailsActivity screen = open(id);
        assertEquals("已报名", loaded(screen));
        assertEquals("13800000001", text(screen, R.id.tv_phone).getText().toString());
        screen.findViewById(R.id.btn_submit).performClick();
        // Pressing the button again only shows a toast, and no screen is started.
        assertEquals("已报名 请勿重复报名", ShadowToast.getTextOfLatestToast());

        // With CALL_PHONE granted, the call option starts an ACTION_CALL Intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.tv_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The phone click opens a dialog tagged "SelectTypeDialog"; its call option's id comes
        // from the common module's resources.
        DialogFragment choice = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SelectTypeDialog");
        choice.requireView().findViewById(com.jalvilia.common.R.id.selectTypeCallTV).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
    }

    @Test
    public void signedUpUserCallsTheFullNumberOnceSignUpHasClosed() {
        login("13800000003");
        // A maximum of 1 together with user 3's sign-up fills the activity, and the button then
        // shows the same label as a closed sign-up.
        String id = newActivity("满员的茶话会", "apply_max_number", 1);
        ask(3, "activity/apply", "activity_id", id, "platform", 1, "vest_id", 0);
        PartyDetailsActivity screen = open(id);
        assertEquals("活动未开始", loaded(screen));
        // Here the number stays masked on screen, yet the call below still dials the full number.
        assertEquals("138****0001", text(screen, R.id.tv_phone).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.tv_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment choice = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SelectTypeDialog");
        choice.requireView().findViewById(com.jalvilia.common.R.id.selectTypeCallTV).performClick();
        assertEquals("tel:13800000001", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void organiserEditsAndGuestsAreAskedToLogIn() {
        login("13800000001");
        String id = newActivity("插花课");
        PartyDetailsActivity mine = open(id);
        // User 1 created the activity, so the button leads to editing rather than sign-up.
        assertEquals("编辑活动", loaded(mine));
        mine.findViewById(R.id.btn_submit).performClick();
        Intent edit = shadowOf(mine).getNextStartedActivity();
        assertEquals(PartyEditActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the id under the same "Party_id" key.
        assertEquals(id, edit.getStringExtra("Party_id"));

        // Clearing the login turns the next screen opened into a guest's view.
        DataTools.getInstance().clearLoginInfo();
        PartyDetailsActivity guest = open(id);
        assertEquals("请登录", loaded(guest));
        guest.findViewById(R.id.btn_submit).performClick();
        // A guest gets the login-tips popup instead of a new screen.
        assertTrue(popup() instanceof LoginTipsPopupWindow);
    }

    @Test
    public void closedFullAndCancelledActivitiesRefuseTheSignUp() {
        login("13800000002");
        long now = System.currentTimeMillis() / 1000;
        // The sign-up window ran from two hours ago to one hour ago (now − 7200 to now − 3600), so
        // it is already closed.
        String closed = newActivity("已截止的活动", "apply_start_time", now - 7200, "apply_end_time", now - 3600);
        String full = newActivity("满员的活动", "apply_max_number", 1);
        // User 3 takes the only place.
        ask(3, "activity/apply", "activity_id", full, "platform", 1, "vest_id", 0);
        String cancelled = newActivity("取消的活动");
        // The organiser cancels through the server before user 2 opens the screen.
        ask(1, "self/activity_management/cancel", "activity_id", cancelled);
        // Each pair holds an activity id and the label expected both on the button and in the
        // toast after pressing it; closed and full share one label.
        for (String[] expected : new String[][]{{closed, "活动未开始"}, {full, "活动未开始"}, {cancelled, "活动已取消"}}) {
            PartyDetailsActivity screen = open(expected[0]);
            assertEquals(expected[1], loaded(screen));
            screen.findViewById(R.id.btn_submit).performClick();
            assertEquals(expected[1], ShadowToast.getTextOfLatestToast());
            // The refusal must leave the user's login info in place.
            assertNotNull(UserTools.getInstance(null).getUerInfo());
        }
    }
}
