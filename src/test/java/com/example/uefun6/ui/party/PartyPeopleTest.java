/*
 * Drives the party screens under Robolectric against the server reached through ask and kept.
 * Sign-ups are made straight through the activity/apply call, a user is logged in, and each screen
 * is built with the activity id in its "Party_id" extra. Each test waits with await for the
 * screen's load to land, then reads views by id and checks both what is shown and what the server
 * stored. Screens that one screen starts are rebuilt from the intent its shadow recorded, so the
 * console test walks the organiser, check-in, attendance, staff and order screens in a fixed order
 * over one activity and one ticket.
 */
package com.example.uefun6.ui.party;

import static com.example.jalvilia6.StandInApp.await;
import static com.example.jalvilia6.StandInApp.login;
import static com.example.uefun6.ScreenTests.ask;
import static com.example.uefun6.ScreenTests.choose;
import static com.example.uefun6.ScreenTests.click;
import static com.example.uefun6.ScreenTests.kept;
import static com.example.uefun6.ScreenTests.myActivityRow;
import static com.example.uefun6.ScreenTests.newActivity;
import static com.example.uefun6.ScreenTests.popup;
import static com.example.uefun6.ScreenTests.qr;
import static com.example.uefun6.ScreenTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.uefun6.R;
import com.example.uefun6.ui.game.GamePlayWebActivity;
import com.example.uefun6.ui.my.MyPartyActivity;
import com.example.uefun6.utils.AuthenticationTipsPopupWindow;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** E6, E7: participants, the poster, the organiser's console and the sign-up order. */
@RunWith(RobolectricTestRunner.class)
public class PartyPeopleTest {

    /**
     * Builds the screen with the activity id under the "Party_id" extra and runs setup, which
     * takes it through create, start and resume, so its first load has begun when this returns.
     */
    static <T extends android.app.Activity> T open(Class<T> screen, String id) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Party_id", id)).setup().get();
    }

    @Test
    public void participantsShowTheSignedUpAndThePlacesLeft() {
        // Sign-ups go through the API for users 2 and 3 rather than through the screen, so the
        // grid is expected to hold two people.
        String id = newActivity("周末桌游");
        ask(2, "activity/apply", "activity_id", id, "platform", 1, "vest_id", 0);
        ask(3, "activity/apply", "activity_id", id, "platform", 1, "vest_id", 0);
        // The user logged in here is one of the two who signed up, which is why the wait below
        // expects the submit label to show the already-signed-up state.
        login("13800000002");
        PartyParticipantActivity screen = open(PartyParticipantActivity.class, id);
        GridView people = screen.findViewById(R.id.gv_data);
        // All three conditions are polled together so the asserts below read a fully loaded
        // screen, not one that has only part of its data.
        await("the participants", () -> people.getAdapter().getCount() == 2 && text(screen, R.id.tv_count).length() > 0
                && text(screen, R.id.tv_submit).equals("已报名"));
        assertEquals("共计2人参与，", text(screen, R.id.tv_zong_count));
        // Two sign-ups are expected to leave 18 places, the figure shown in the places-left view.
        assertEquals("18", text(screen, R.id.tv_count));
        // The countdown must read as days, hours, minutes and seconds, for example 3天4时5分6秒; its
        // value depends on the clock, so only its shape is checked.
        assertTrue(text(screen, R.id.days_tv).matches("\\d+天\\d+时\\d+分\\d+秒"));
    }

    @Test
    public void participantsShowWhoSignedUpWhileTheScreenWasAway() {
        String id = newActivity("读书沙龙");
        ask(3, "activity/apply", "activity_id", id, "platform", 1, "vest_id", 0);
        login("13800000002");
        // The controller is kept, not just the activity, so the same screen instance can be paused
        // and resumed later.
        org.robolectric.android.controller.ActivityController<PartyParticipantActivity> screen = Robolectric.buildActivity(PartyParticipantActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PartyParticipantActivity.class).putExtra("Party_id", id)).setup();
        GridView people = screen.get().findViewById(R.id.gv_data);
        await("the participant", () -> people.getAdapter().getCount() == 1);
        // The sign-up made between pause and resume must show up after resume, so the grid goes
        // from 1 to 2 people without the screen being rebuilt.
        screen.pause();
        ask(2, "activity/apply", "activity_id", id, "platform", 1, "vest_id", 0);
        screen.resume();
        await("both participants", () -> people.getAdapter().getCount() == 2);
        assertEquals("共计2人参与，", text(screen.get(), R.id.tv_zong_count));
    }

    @Test
    public void posterCarriesTheActivityAndItsQrCodeAndIsSaved() throws Exception {
        String id = newActivity("社区电影夜");
        login("13800000002");
        GeneratePosterActivity poster = open(GeneratePosterActivity.class, id);
        // The poster's title fills in from the server, so the test waits for it before reading any
        // field.
        await("the poster", () -> text(poster, R.id.tv_title).length() > 0);
        assertEquals("社区电影夜", text(poster, R.id.tv_title));
        assertEquals("主办方：林晓", text(poster, R.id.tv_name));
        assertEquals("林晓邀请您参加", text(poster, R.id.tv_userName));
        // The QR image on the poster decodes to the page link that carries the activity id as its
        // code parameter.
        assertEquals("https://www.poster-app.example/page?code=" + id, qr(poster.findViewById(R.id.iv_path)));

        // External storage is reported as mounted before saving, since the saved image is looked
        // for under the external storage directory below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The poster's root view is given a 320 by 480 size by hand before the save click, so the
        // view has nonzero bounds when it is drawn into the image.
        poster.findViewById(R.id.partyGeneratePosterParentLL).layout(0, 0, 320, 480);
        click(poster, R.id.ll_search);
        assertEquals("保存成功，请到相册查看", ShadowToast.getTextOfLatestToast());
        // Exactly one file in DCIM with the jalvilia_ prefix shows the save wrote one image there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM").listFiles((dir, name) -> name.startsWith("jalvilia_"));
        assertEquals(1, saved.length);
    }

    @Test
    public void consoleChecksInATicketAndManagesAttendanceAndCheckInStaff() {
        String id = newActivity("亲子运动会");
        // User 2 signs up so there is one ticket to check in; the organiser, logged in next, then
        // opens the activity from the list of their own activities.
        ask(2, "activity/apply", "activity_id", id, "platform", 1, "vest_id", 0);
        login("13800000001");
        MyPartyActivity mine = Robolectric.buildActivity(MyPartyActivity.class).setup().get();
        ListView list = mine.findViewById(R.id.lv_huodong);
        // myActivityRow finds this activity's position in the list, and choosing that row starts
        // the console, whose intent is then taken from the list screen's shadow.
        choose(list, myActivityRow(list, id));
        PartyConsoleActivity console = Robolectric.buildActivity(PartyConsoleActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // The console's statistics load asynchronously; one sign-up must appear before the
        // check-in starts.
        await("the counts", () -> text(console, R.id.tv_statistics).contains("报名 1"));

        // The ticket code is read from the apply record the server stored for this activity and
        // typed into the console's code field.
        String ticket = kept("applies").stream().filter(a -> a.get("activity_id").getAsString().equals(id)).findFirst().get().get("qrcode").getAsString();
        ((EditText) console.findViewById(R.id.et_qrcode)).setText(ticket);
        click(console, R.id.tv_check_in);
        // Check-in is answered asynchronously, so the test waits until the console has started the
        // result screen before taking its intent.
        await("the check-in result", () -> shadowOf(console).peekNextStartedActivity() != null);
        CheckresultsActivity result = Robolectric.buildActivity(CheckresultsActivity.class, shadowOf(console).getNextStartedActivity()).setup().get();
        assertEquals("王磊", text(result, R.id.user_name));
        // The result shows the checked-in person's name and a count of 1.
        assertEquals("1", text(result, R.id.tv_count));
        // Submitting the same ticket a second time must be refused with the already-used toast.
        click(console, R.id.tv_check_in);
        await("a second check-in refused", () -> "该票券已核销".equals(ShadowToast.getTextOfLatestToast()));

        // The result screen's view link starts attendance for the same activity.
        click(result, R.id.ll_chakan);
        AttendanceHomeActivity attendance = Robolectric.buildActivity(AttendanceHomeActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        ListView checked = attendance.findViewById(R.id.lv_data);
        await("the checked-in people and the counts", () -> checked.getAdapter() != null && checked.getAdapter().getCount() == 1
                && text(attendance, R.id.tv_statistics).length() > 0);
        assertEquals("报名 1 人，已签到 1 人，未签到 0 人", text(attendance, R.id.tv_statistics));
        // Switching to the not-checked-in tab must empty the list, since the only person who
        // signed up has been checked in.
        click(attendance, R.id.tv_not_checked);
        await("nobody left to check in", () -> checked.getAdapter().getCount() == 0);

        // The console's admin link opens the check-in staff screen; its controller is kept so the
        // list can be reloaded later.
        click(console, R.id.ll_admin);
        org.robolectric.android.controller.ActivityController<AttendanceSetUpActivity> staffScreen =
                Robolectric.buildActivity(AttendanceSetUpActivity.class, shadowOf(console).getNextStartedActivity()).setup();
        ListView staff = staffScreen.get().findViewById(R.id.lv_data);
        // The staff list starts with one entry, the organiser.
        await("the check-in staff", () -> staff.getAdapter() != null && staff.getAdapter().getCount() == 1);
        choose(staff, 0);
        // Choosing the organiser's row is refused with a toast rather than removing them.
        assertEquals("您是活动发起者不可取消", ShadowToast.getTextOfLatestToast());
        click(staffScreen.get(), R.id.ll_add);
        AttendanceAddAdminActivity add = Robolectric.buildActivity(AttendanceAddAdminActivity.class, shadowOf(staffScreen.get()).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000003");
        click(add, R.id.btn_submit);
        // The add screen finishes once the server accepts the new member, so isFinishing serves as
        // the signal that the add completed.
        await("the new staff member", add::isFinishing);
        // Pausing then resuming makes the staff screen reload its list, which should now hold the
        // organiser and the new member.
        staffScreen.pause().resume();
        await("two staff members", () -> staff.getAdapter().getCount() == 2);
        // Choosing the second row removes that member; the stored administrators are then checked
        // to hold no record of user 3 for this activity.
        choose(staff, 1);
        await("the staff member removed", () -> staff.getAdapter().getCount() == 1);
        assertTrue(kept("administrators").stream().noneMatch(a -> a.get("activity_id").getAsString().equals(id) && a.get("user_id").getAsInt() == 3));

        click(console, R.id.ll_order);
        // The console's order link must start the sign-up order screen.
        assertEquals(PartyOrderActivity.class.getName(), shadowOf(console).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderSignsUpVerifiedUsersAndSendsOthersToVerification() {
        String id = newActivity("茶艺体验");
        login("13800000003");
        // User 3 is not verified, so the order shows the unverified label and submit opens the
        // verification tips popup instead of signing up.
        PartyOrderActivity unverified = open(PartyOrderActivity.class, id);
        await("the order", () -> text(unverified, R.id.tv_title).equals("茶艺体验"));
        assertEquals("未认证", text(unverified, R.id.tv_xingming));
        click(unverified, R.id.tv_submit);
        assertTrue(popup() instanceof AuthenticationTipsPopupWindow);
        // With the tips popup up, clicking the order layout starts the web screen whose url
        // contains face.
        click(unverified, R.id.partyOrderLL);
        await("the verification page", () -> shadowOf(unverified).peekNextStartedActivity() != null);
        Intent page = shadowOf(unverified).getNextStartedActivity();
        assertEquals(GamePlayWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("face"));

        // User 2 is verified, so the same submit signs up directly and the success popup appears;
        // the stored apply must name user 2.
        login("13800000002");
        PartyOrderActivity verified = open(PartyOrderActivity.class, id);
        await("the order", () -> text(verified, R.id.tv_title).equals("茶艺体验"));
        click(verified, R.id.tv_submit);
        await("signed up", () -> "报名成功".equals(((TextView) popup().getContentView().findViewById(R.id.tv_tips)).getText().toString()));
        JsonObject apply = kept("applies").stream().filter(a -> a.get("activity_id").getAsString().equals(id)).findFirst().get();
        assertEquals(2, apply.get("user_id").getAsInt());
        // The success popup's confirm closes the order screen.
        popup().getContentView().findViewById(R.id.tv_oncilk).performClick();
        assertTrue(verified.isFinishing());
    }
}
