/*
 * Opens the member screens the way their callers do, through ARouter routes whose interfaces start
 * the screen from a host. started is given that call and yields the intent Robolectric builds the
 * screen from. Profile edits are made through the screen's popups, and each is checked on screen
 * and in the server's user record through kept; the user's original fields are written back at the
 * end through ask. Other tests check that a destroyed profile screen is not reloaded by the update
 * broadcast, that the verification screen masks the card, and that the settings return button
 * closes the screen.
 */
package com.example.uefun6.ui.personal;

import static com.example.jalvilia6.StandInApp.await;
import static com.example.jalvilia6.StandInApp.login;
import static com.example.uefun6.ScreenTests.ask;
import static com.example.uefun6.ScreenTests.kept;
import static com.example.uefun6.ScreenTests.popup;
import static com.example.uefun6.ScreenTests.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.jalvilia6.ui.my.MyAuthenticationActivity;
import com.example.uefun6.R;
import com.example.uefun6.radiobroadcast.ListenerManager;
import com.jalvilia.uedata.router.mine.IChangeInfo;
import com.jalvilia.uedata.router.mine.IMyAuthentication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The member screens: profile editing with its popups, verification details, old settings. */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {

    @Test
    public void changeInfoSavesNameGenderAvatarAndIntroductionOnTheServer() {
        login("13800000003");
        // The original avatar is saved so the last line can restore the whole profile for other
        // tests.
        String avatar = kept("users", 3).get("avatar").getAsString();
        // The route's IChangeInfo starts the profile screen from the host; the intent it fires is
        // used to build the screen.
        Intent intent = started(host -> ((IChangeInfo) ARouter.getInstance().build("/app/change/ChangeInfoActivity").navigation()).nextActivity(host));
        ChangeInfoActivity screen = Robolectric.buildActivity(ChangeInfoActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_name), sex = screen.findViewById(R.id.tv_six);
        // Name and gender load from the server, so both are awaited before any edit.
        await("the profile", () -> "陈静".equals(name.getText().toString()) && "女".equals(sex.getText().toString()));

        screen.findViewById(R.id.ll_username).performClick();
        // The rename popup is read from popup() right after the click and filled in its introduce
        // field.
        PopupWindow rename = popup();
        ((EditText) rename.getContentView().findViewById(R.id.introduce)).setText("陈静静");
        rename.getContentView().findViewById(R.id.tv_oncilk).performClick();
        await("the new name on screen", () -> "陈静静".equals(name.getText().toString()));
        assertEquals("陈静静", kept("users", 3).get("nickname").getAsString());

        screen.findViewById(R.id.ll_six).performClick();
        // The gender popup's man choice is stored as sex 1, checked after the introduction is
        // saved.
        popup().getContentView().findViewById(R.id.tv_man).performClick();
        await("the new gender on screen", () -> "男".equals(sex.getText().toString()));

        screen.findViewById(R.id.ll_touxiang).performClick();
        PopupWindow head = popup();
        GridView avatars = head.getContentView().findViewById(R.id.gv_avatar);
        // The avatar grid fills with three system avatars from the server; performItemClick at
        // position 1 picks the second, which is stored with a name ending in avatar2.png.
        await("the system avatars", () -> avatars.getAdapter().getCount() == 3);
        avatars.performItemClick(null, 1, 1);
        await("the avatar saved", () -> kept("users", 3).get("avatar").getAsString().endsWith("avatar2.png"));

        screen.findViewById(R.id.ll_introduce).performClick();
        PopupWindow introduce = popup();
        ((EditText) introduce.getContentView().findViewById(R.id.introduce)).setText("爱好读书");
        introduce.getContentView().findViewById(R.id.tv_oncilk).performClick();
        await("the introduction saved", () -> "爱好读书".equals(kept("users", 3).get("introduce").getAsString()));
        assertEquals(1, kept("users", 3).get("sex").getAsInt());
        // Writes the original name, gender, avatar and introduction back so later tests see user 3
        // unchanged.
        ask(3, "self/update_user_info_fields", "nickname", "陈静", "sex", 2, "avatar", avatar, "introduce", "");
    }

    @Test
    public void aClosedProfileScreenIsNotReloadedByAnotherOnesChange() {
        login("13800000003");
        ActivityController<ChangeInfoActivity> closed = Robolectric.buildActivity(ChangeInfoActivity.class).setup();
        TextView closedName = closed.get().findViewById(R.id.tv_name);
        await("the profile", () -> "陈静".equals(closedName.getText().toString()));
        // The first screen is taken through pause, stop and destroy before the name changes, so it
        // must not react to the updataInfo broadcast sent next.
        closed.pause().stop().destroy();
        ask(3, "self/update_user_info_fields", "nickname", "陈静二");
        ListenerManager.getInstance().sendBroadCast("updataInfo");
        // A freshly built screen must load the changed name from the server.
        TextView name = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get().findViewById(R.id.tv_name);
        await("the new name", () -> "陈静二".equals(name.getText().toString()));
        ask(3, "self/update_user_info_fields", "nickname", "陈静");
        // The destroyed screen's name view still holds the name it loaded before it closed.
        assertEquals("陈静", closedName.getText().toString());
    }

    @Test
    public void authenticationShowsTheVerifiedNameAndMaskedCard() {
        login("13800000001");
        Intent intent = started(host -> ((IMyAuthentication) ARouter.getInstance().build("/app/my/MyAuthenticationActivity").navigation()).nextActivity(host));
        Activity screen = Robolectric.buildActivity(MyAuthenticationActivity.class, intent).setup().get();
        assertEquals("林晓", ((TextView) screen.findViewById(R.id.myAuthenticationNameRightTV)).getText().toString());
        // The card number is shown masked, with its first four and last four digits and ***
        // between them.
        assertEquals("1101***1234", ((TextView) screen.findViewById(R.id.myAuthenticationCardRightTV)).getText().toString());
    }

    @Test
    public void oldSettingsCloseOnReturn() {
        // No login is needed, since only the return button is exercised.
        SetUpActivity screen = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        screen.findViewById(R.id.ivbtn_return).performClick();
        assertTrue(screen.isFinishing());
    }
}
