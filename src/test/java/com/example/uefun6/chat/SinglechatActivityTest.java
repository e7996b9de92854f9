/*
 * Tests the one-to-one chat screen against the test chat server. Each test logs in as user 2,
 * connects a socket client for user 1 (and for user 3 in the blocking test), and opens the chat
 * through openChat inside a ForegroundChat block. Typed text is checked in three places: on the
 * other client's "c2c_chat" queue, in the on-screen list and in the local table_1 rows. Text sent
 * from the other client is checked on screen. Each screen is paused, stopped and destroyed before
 * the ForegroundChat block closes, and the sockets are disconnected in finally.
 */
package com.example.uefun6.chat;

import static com.example.jalvilia6.StandInApp.SERVER;
import static com.example.jalvilia6.StandInApp.await;
import static com.example.jalvilia6.StandInApp.chatClient;
import static com.example.jalvilia6.StandInApp.login;
import static com.example.jalvilia6.communitychat.ForegroundChat.events;
import static com.example.jalvilia6.communitychat.ForegroundChat.rows;
import static com.example.jalvilia6.communitychat.ForegroundChat.send;
import static com.example.jalvilia6.communitychat.ForegroundChat.shown;
import static com.example.jalvilia6.communitychat.ForegroundChat.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.jalvilia6.R;
import com.example.jalvilia6.chat.ChatUserInfoActivity;
import com.example.jalvilia6.communitychat.ForegroundChat;

import java.util.concurrent.BlockingQueue;

import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SinglechatActivityTest {

    /** The chat with a user, opened as a tap on their avatar in a group chat opens it. */
    public static ActivityController<SinglechatActivity> openChat(int uid, String name) {
        // The peer's uid goes in as a String, and the avatar URL is built on the test server from
        // that uid, so uid 1 gives ".../files/avatar1.png".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinglechatActivity.class);
        intent.putExtra("C2c_uid", String.valueOf(uid));
        intent.putExtra("C2c_uname", name);
        intent.putExtra("C2c_head", SERVER.httpUrl() + "files/avatar" + uid + ".png");
        intent.putExtra("message_type", 0);
        intent.putExtra("message_class", 1);
        // setup() runs create, start and resume, so the screen is live before the caller types
        // into it or sends to it.
        return Robolectric.buildActivity(SinglechatActivity.class, intent).setup();
    }

    @Test
    public void typedMessageReachesTheOtherUserAndTheirAnswerShows() throws Exception {
        // The screen's own side is user 2, and user 1 is the peer in every test here.
        login("13800000002");
        Socket lin = chatClient(1);
        // The queue is attached before the screen opens, so no c2c_chat event addressed to user 1
        // can arrive unseen.
        BlockingQueue<JSONObject> toLin = events(lin, "c2c_chat");
        try (ForegroundChat app = new ForegroundChat()) {
            ActivityController<SinglechatActivity> chat = openChat(1, "林晓");
            type(chat, "周六 一起跑步吗");
            // await only polls until an event is queued, so take returns at once instead of
            // blocking.
            await("user 1 to receive the message", () -> !toLin.isEmpty());
            JSONObject got = toLin.take();
            assertEquals("周六 一起跑步吗", got.getJSONObject("message_data").getString("text"));
            // The event must carry the logged-in sender, user 2, not the peer's id.
            assertEquals(2, got.getInt("user_id"));
            assertTrue(shown(chat).contains("周六 一起跑步吗"));
            // The sent text must also reach the local history table, the same table the history
            // test reads back on open.
            await("the sent message to be kept in the history", () -> rows("select contentChat from table_1").contains("周六 一起跑步吗"));

            // send(lin, 2, …) goes from user 1 to user 2, the opposite direction to the typed
            // message.
            send(lin, 2, "好的");
            await("the answer to show", () -> shown(chat).contains("好的"));
            // Showing the answer should lead the screen to report it read, and the test waits for
            // the server's read dump to contain the expected entry.
            await("the answer to be read", () -> SERVER.dump("read").contains("\"2:0:1\""));
            chat.pause().stop().destroy();
        } finally {
            // Disconnecting in finally keeps a failed assertion from leaving user 1 connected for
            // the next test.
            lin.disconnect();
        }
    }

    @Test
    public void historyShowsMessagesStoredWhileTheChatWasClosed() {
        login("13800000002");
        Socket lin = chatClient(1);
        try (ForegroundChat app = new ForegroundChat()) {
            // The message is sent before any chat screen exists, so it can only reach the screen
            // through stored history.
            send(lin, 2, "早上好");
            // Opening waits until a row exists in table_1, so the screen cannot miss the message
            // by starting too early.
            await("the message to be stored", () -> !rows("select * from table_1").isEmpty());
            ActivityController<SinglechatActivity> chat = openChat(1, "林晓");
            await("the stored message to show", () -> shown(chat).contains("早上好"));
            chat.pause().stop().destroy();
        } finally {
            lin.disconnect();
        }
    }

    @Test
    public void blockedUsersMessagesAreNotShown() throws Exception {
        login("13800000002");
        // User 1 is the one to be blocked, and user 3 is the control whose message must still
        // show.
        Socket lin = chatClient(1), chen = chatClient(3);
        try (ForegroundChat app = new ForegroundChat()) {
            ActivityController<SinglechatActivity> chat = openChat(1, "林晓");
            // The profile is opened directly with uid "1", the same extras the chat's avatar would
            // pass.
            Intent profile = new Intent(chat.get(), ChatUserInfoActivity.class).putExtra("uid", "1").putExtra("name", "林晓");
            ActivityController<ChatUserInfoActivity> info = Robolectric.buildActivity(ChatUserInfoActivity.class, profile).setup();
            TextView black = info.get().findViewById(R.id.btn_black);
            black.performClick();
            // The button label changes as soon as it is clicked.
            assertEquals("已拉黑", black.getText().toString());
            TextView name = info.get().findViewById(R.id.tv_name);
            // Waiting for the name lets the profile's request finish before the screen is
            // destroyed under it.
            await("the profile to load before it closes", () -> "林晓".equals(name.getText().toString()));
            info.pause().stop().destroy();

            send(lin, 2, "广告");
            // The blocked user's message is still stored locally, so the block acts only on what
            // the chat shows.
            await("the blocked user's message to be stored", () -> rows("select contentChat from table_1").contains("广告"));
            Thread.sleep(200); // the screen takes the newest message when its refresh comes: let this one come first
            // Idling runs the refresh for the blocked message before user 3's message arrives, so
            // each message gets a refresh of its own.
            shadowOf(Looper.getMainLooper()).idle();
            send(chen, 2, "你好");
            await("the other user's message to show", () -> shown(chat).contains("你好"));
            // Checked only after user 3's message has shown, so the absence comes from the block
            // and not from a refresh that never ran.
            assertFalse(shown(chat).contains("广告"));
            chat.pause().stop().destroy();
        } finally {
            lin.disconnect();
            chen.disconnect();
        }
    }
}
