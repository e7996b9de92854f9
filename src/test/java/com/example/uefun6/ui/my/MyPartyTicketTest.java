/*
 * Covers the "my activities" list and the ticket screen. Each test first works on the server
 * directly: newActivity creates an activity as user 1, ask signs a participant up, and kept reads
 * the server's applies rows. Only then does it log in and open screens. The first test goes from a
 * list row to the ticket screen and its QR code, then checks in as the organiser through the
 * server and waits for the open ticket to turn used. The second cancels through the row's popup
 * and the confirmation dialog, then checks the cancelled flag on the server.
 */
package com.example.uefun6.ui.my;

import static com.example.jalvilia6.StandInApp.await;
import static com.example.jalvilia6.StandInApp.login;
import static com.example.uefun6.ScreenTests.ask;
import static com.example.uefun6.ScreenTests.kept;
import static com.example.uefun6.ScreenTests.myActivityRow;
import static com.example.uefun6.ScreenTests.newActivity;
import static com.example.uefun6.ScreenTests.popup;
import static com.example.uefun6.ScreenTests.qr;
import static com.example.uefun6.ScreenTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.example.jalvilia6.communitychat.ForegroundChat;
import com.example.uefun6.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** E8: my activities (the old list) and the ticket, which turns used when the organiser checks it in. */
@RunWith(RobolectricTestRunner.class)
public class MyPartyTicketTest {

    @Test
    public void myActivitiesLeadToTheTicketWhichTurnsUsedOnCheckIn() throws Exception {
        String id = newActivity("社区合唱");
        ask(2, "activity/apply", "activity_id", id, "platform", 1, "vest_id", 0);
        // The code comes from the server's sign-up row for this activity; the QR image must encode
        // it, and the check-in sends it back.
        String code = kept("applies").stream().filter(a -> a.get("activity_id").getAsString().equals(id)).findFirst().get().get("qrcode").getAsString();
        // Logging in after the server setup means the list loads with the sign-up already in
        // place.
        login("13800000002");
        try (ForegroundChat app = new ForegroundChat()) {
            ActivityController<MyPartyActivity> list = Robolectric.buildActivity(MyPartyActivity.class).setup();
            MyPartyActivity mine = list.get();
            ListView rows = mine.findViewById(R.id.lv_huodong);
            // myActivityRow waits for the list to load. getView builds the row on its own, so its
            // views can be clicked without laying the list out.
            View item = rows.getAdapter().getView(myActivityRow(rows, id), null, rows);
            assertEquals("社区合唱", ((android.widget.TextView) item.findViewById(R.id.tv_title)).getText().toString());
            item.findViewById(R.id.ll_code).performClick();
            // The code area only starts the ticket screen, so the test builds that screen from the
            // Intent recorded on the list screen.
            ActivityController<MyPartyTicketActivity> screen = Robolectric.buildActivity(MyPartyTicketActivity.class, shadowOf(mine).getNextStartedActivity()).setup();
            MyPartyTicketActivity ticket = screen.get();
            // Waiting for both status and title makes sure the ticket's data has arrived before
            // the QR image is read.
            await("the ticket", () -> text(ticket, R.id.tv_zhuangtai).equals("待使用") && text(ticket, R.id.tv_title).equals("社区合唱"));
            // qr decodes the image's pixels, and the text must match the server's code exactly.
            assertEquals(code, qr(ticket.findViewById(R.id.iv_path)));

            // The organiser, user 1, checks in through the server, so the open ticket screen has
            // to pick up the change by itself.
            ask(1, "self/activity_management/check_in", "activity_id", id, "qrcode", code);
            await("the ticket used", () -> text(ticket, R.id.tv_zhuangtai).equals("已使用"));
            screen.pause().stop().destroy();
            list.pause().stop().destroy();
        }
    }

    @Test
    public void aParticipantCancelsTheSignUpFromTheList() {
        String id = newActivity("编织课");
        // User 3 signs up, and this test runs without a ForegroundChat block.
        ask(3, "activity/apply", "activity_id", id, "platform", 1, "vest_id", 0);
        login("13800000003");
        MyPartyActivity mine = Robolectric.buildActivity(MyPartyActivity.class).setup().get();
        ListView rows = mine.findViewById(R.id.lv_huodong);
        View item = rows.getAdapter().getView(myActivityRow(rows, id), null, rows);
        // The edit area stays hidden because the viewer, user 3, is not the organiser.
        assertEquals(View.GONE, item.findViewById(R.id.ll_edit).getVisibility());
        item.findViewById(R.id.iv_more).performClick();
        // popup idles the main looper first, so the window opened by the click has been
        // registered.
        PopupWindow ask = popup();
        assertEquals("取消报名", ((android.widget.TextView) ask.getContentView().findViewById(R.id.btn_cancel)).getText().toString());
        ask.getContentView().findViewById(R.id.btn_cancel).performClick();
        // The confirmation is a DialogFragment tagged "cancelActivity", and its view exists only
        // after the looper idles.
        await("the confirmation", () -> mine.getSupportFragmentManager().findFragmentByTag("cancelActivity") != null);
        DialogFragment confirm = (DialogFragment) mine.getSupportFragmentManager().findFragmentByTag("cancelActivity");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        confirm.requireView().findViewById(com.example.jalvilia6.R.id.cancelActivitySubmitTV).performClick();
        await("the sign-up cancelled", () -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server marks the row with cancelled 1 rather than removing it, and findFirst().get()
        // would throw if the row were gone.
        assertEquals(1, kept("applies").stream().filter(a -> a.get("activity_id").getAsString().equals(id)).findFirst().get().get("cancelled").getAsInt());
    }
}
