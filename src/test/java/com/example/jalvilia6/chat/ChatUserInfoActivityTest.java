/*
 * Each test logs in as user 2 through StandInApp, opens ChatUserInfoActivity for another user, and
 * waits until the profile's fields have been filled from the server. The first test clicks the
 * follow button twice and checks both the label and the server's own follow list, read through
 * SERVER.dump. The second creates a newcomer by logging in with another phone, then logs back in
 * as user 2, so the viewer is user 2 and the profile shown is the newcomer's.
 */
package com.example.jalvilia6.chat;

import static com.example.jalvilia6.StandInApp.SERVER;
import static com.example.jalvilia6.StandInApp.await;
import static com.example.jalvilia6.StandInApp.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.jalvilia6.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChatUserInfoActivityTest {

    /** Whom user 2 follows, as the server keeps it. */
    static String following() throws Exception {
        // The dump is a JSON object keyed by user id as a string. If user 2 follows no list at
        // all, optJSONArray returns null and this throws.
        return new JSONObject(SERVER.dump("following")).optJSONArray("2").toString();
    }

    @Test
    public void profileShowsAndFollowChangesTheServersData() throws Exception {
        login("13800000002");
        // The activity reads uid and name as strings from its extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatUserInfoActivity.class)
                .putExtra("uid", "3").putExtra("name", "陈静");
        ActivityController<ChatUserInfoActivity> profile = Robolectric.buildActivity(ChatUserInfoActivity.class, intent).setup();
        TextView name = profile.get().findViewById(R.id.tv_name), tribe = profile.get().findViewById(R.id.tv_buluo_name);
        TextView follow = profile.get().findViewById(R.id.btn_follow);
        // The profile loads asynchronously, so assertions wait until the name is non-empty.
        await("the profile to show", () -> name.getText().length() > 0);
        assertEquals("陈静", name.getText().toString());
        assertEquals("羽毛球部落", tribe.getText().toString());
        assertEquals("关注TA", follow.getText().toString());

        // Each click toggles the follow. The await on the new label makes sure the request has
        // finished before the server's list is read.
        follow.performClick();
        await("the follow to show", () -> follow.getText().toString().equals("已关注"));
        assertTrue(following().contains("3"));

        follow.performClick();
        await("the unfollow to show", () -> follow.getText().toString().equals("关注TA"));
        assertFalse(following().contains("3"));
        // Tearing the activity down keeps it from outliving the test.
        profile.pause().stop().destroy();
    }

    @Test
    public void profileOfAUserWithoutTribesShows() {
        int newcomer = login("13900000601").getUserInfo().getId();
        // The second login replaces the stored one, so the app views the newcomer as user 2.
        login("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatUserInfoActivity.class)
                .putExtra("uid", String.valueOf(newcomer)).putExtra("name", "新用户");
        ActivityController<ChatUserInfoActivity> profile = Robolectric.buildActivity(ChatUserInfoActivity.class, intent).setup();
        TextView name = profile.get().findViewById(R.id.tv_name);
        await("the profile to show", () -> name.getText().length() > 0);
        profile.pause().stop().destroy();
    }
}
