/*
 * Robolectric tests of the app's background chat. With a stored login, a foreground screen makes
 * the app start its chat service. That service's socket receives one-to-one messages from other
 * users' chat clients and writes them into the local chat database. Each test logs in and opens
 * ForegroundChat, which waits until the service's socket is logged in. It then sends from a client
 * socket and polls the database through rows until the expected rows appear. Closing
 * ForegroundChat backgrounds the app and destroys the service, and only then does the finally
 * block disconnect the clients.
 */
package com.example.jalvilia6.communitychat;

import static com.example.jalvilia6.StandInApp.await;
import static com.example.jalvilia6.StandInApp.chatClient;
import static com.example.jalvilia6.StandInApp.login;
import static com.example.jalvilia6.communitychat.ForegroundChat.rows;
import static com.example.jalvilia6.communitychat.ForegroundChat.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.example.jalvilia6.UEApplication;

import java.util.List;

import io.socket.client.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {

    @Test
    public void loggedInAppConnectsAndStoresAMessageFromAnotherUser() {
        login("13800000002");
        Socket lin = chatClient(1);
        try (ForegroundChat app = new ForegroundChat()) {
            send(lin, 2, "hello");
            // rows returns an empty list while table_1 does not exist, so this polls until the
            // first received message has created it.
            await("the message to be stored", () -> !rows("select contentChat from table_1").isEmpty());
            // Columns in order: user_id 2 is the logged-in user, friend_id 1 is the sender, and
            // ismineChat 0 is what a received message gets.
            assertEquals(List.of("2,1,hello,0"), rows("select user_id, friend_id, contentChat, ismineChat from table_1"));
            assertEquals(List.of("table_1,1"), rows("select table_name, friend_id from chat_single"));
        } finally {
            lin.disconnect();
        }
        // This runs after try-with-resources has closed ForegroundChat, so the app is in the
        // background and its socket must stay disconnected.
        await("the app to log out of the chat in the background", () -> !UEApplication.Companion.getMSocket().connected());
    }

    @Test
    public void eachSenderGetsItsOwnConversation() {
        login("13800000002");
        Socket lin = chatClient(1), chen = chatClient(3);
        try (ForegroundChat app = new ForegroundChat()) {
            send(lin, 2, "one");
            send(lin, 2, "again");
            // Both rows are awaited before the second sender sends; two messages from one sender
            // share one table.
            await("the first two messages", () -> rows("select * from table_1").size() == 2);
            send(chen, 2, "two");
            await("the second message", () -> !rows("select * from table_3").isEmpty());
            // There is exactly one chat_single row per sender, so the repeated sender did not add
            // a second entry for table_1.
            assertEquals(List.of("table_1", "table_3"), rows("select table_name from chat_single order by table_name"));
        } finally {
            lin.disconnect();
            chen.disconnect();
        }
    }

    @Test
    public void messageWithoutDataIsDropped() {
        login("13800000002");
        Socket lin = chatClient(1);
        try (ForegroundChat app = new ForegroundChat()) {
            // A null text makes send emit message_data as JSON null.
            send(lin, 2, null);
            send(lin, 2, "after");
            await("the second message", () -> !rows("select * from table_1").isEmpty());
            // Only the later text may be stored; the message without data must leave no row.
            assertEquals(List.of("after"), rows("select contentChat from table_1"));
        } finally {
            lin.disconnect();
        }
    }

    @Test
    public void noChatWithoutLogin() {
        Robolectric.buildActivity(Activity.class).setup();
        // Without a stored login, setting up an activity leads to no request to start a service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
