/*
 * Checks SettingActivity for a logged-in user and for a guest under Robolectric. The log-out test
 * registers MeTab on the default EventBus before launching the screen, so the String event posted
 * on log-out is recorded in heard. It then checks that the login flag is cleared, the user id is
 * back to 0 and the screen is finishing. The guest test launches without a login and expects both
 * the pay-password row and the log-out button to be hidden.
 */
package com.jalvilia.mine;

import static com.example.jalvilia6.StandInApp.login;
import static com.jalvilia.mine.MineScreens.click;
import static com.jalvilia.mine.MineScreens.launch;
import static com.jalvilia.mine.MineScreens.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvilia.mine.ui.activity.SettingActivity;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.UserTools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings (D7), opened from the me tab with or without a login. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Stands where the me tab listens for its header to be redrawn. */
    public static class MeTab {
        /**
         * Every String posted on the default bus while this instance is registered is appended
         * here, in posting order.
         */
        final List<String> heard = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            heard.add(event);
        }
    }

    @Test
    public void logOutClearsTheLoginAndTellsTheMeTab() {
        login("13800000002");
        MeTab meTab = new MeTab();
        // Registered before the screen opens, because EventBus hands a non-sticky post only to
        // subscribers registered at that moment.
        EventBus.getDefault().register(meTab);
        SettingActivity settings = launch(host -> SettingActivity.Companion.launch(host), SettingActivity.class);
        assertTrue(visible(settings, R.id.settingPayPwdLL));
        click(settings, R.id.settingLogoutBTN);
        assertFalse(DataTools.hasLogin());
        // After log-out, getUerInfo still returns a user object, with id 0, rather than null.
        assertEquals(0, UserTools.getInstance(settings).getUerInfo().getId());
        assertTrue(meTab.heard.contains("requestUserInfo"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void guestSeesNeitherThePayPasswordNorLogOut() {
        SettingActivity settings = launch(host -> SettingActivity.Companion.launch(host), SettingActivity.class);
        assertFalse(visible(settings, R.id.settingPayPwdLL));
        assertFalse(visible(settings, R.id.settingLogoutBTN));
    }
}
