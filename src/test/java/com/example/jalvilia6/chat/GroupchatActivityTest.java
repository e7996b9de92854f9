/*
 * Drives GroupchatActivity against the chat server in SERVER. The app is logged in as user 1, and
 * other users join through chatClient sockets. Each screen is opened inside a ForegroundChat
 * block, whose helpers type into the chat, read what it shows, query the local SQLite tables and
 * queue the events a socket receives. Members' messages are emitted as URL-encoded c2g_chat JSON.
 * The tests check routing to the right group only, storage in table_community_1 with the
 * ismineChat mark, messages sent while the chat was closed, and opening a long stored history at
 * its newest end.
 */
package com.example.jalvilia6.chat;

import static com.example.jalvilia6.StandInApp.SERVER;
import static com.example.jalvilia6.StandInApp.await;
import static com.example.jalvilia6.StandInApp.chatClient;
import static com.example.jalvilia6.StandInApp.login;
import static com.example.jalvilia6.communitychat.ForegroundChat.events;
import static com.example.jalvilia6.communitychat.ForegroundChat.rows;
import static com.example.jalvilia6.communitychat.ForegroundChat.shown;
import static com.example.jalvilia6.communitychat.ForegroundChat.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.jalvilia6.base.Common_fields;
import com.example.jalvilia6.communitychat.DbManager;
import com.example.jalvilia6.communitychat.ForegroundChat;
import com.example.jalvilia6.database.GroupChatSQLiteHelper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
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
public class GroupchatActivityTest {

    /** The community's group chat, opened as the chat tab's community row opens it. */
    static ActivityController<GroupchatActivity> openCommunityChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupchatActivity.class);
        // The group id also names the local table, table_community_1, that the SQL queries below
        // read.
        intent.putExtra("Group_id", "community_1");
        intent.putExtra("Group_name", "阳光社区");
        intent.putExtra("Group_type", "1");
        return Robolectric.buildActivity(GroupchatActivity.class, intent).setup();
    }

    static void sendToGroup(Socket from, String group, String text) {
        // The JSON is built by concatenation, so the text must not contain quotes or backslashes.
        // The message uuid is "g-" followed by the text, which makes two sends of the same text
        // share a uuid.
        String json = "{\"to_group_id\":\"" + group + "\",\"message_type\":1,\"message_class\":1,\"message_uuid\":\"g-" + text
                + "\",\"message_data\":{\"text\":\"" + text + "\"}}";
        // The payload goes out URL-encoded in UTF-8.
        from.emit("c2g_chat", URLEncoder.encode(json, StandardCharsets.UTF_8));
    }

    /** The chat is opened and closed once, then a member says text to the community while it is away. */
    private static void sayWhileAway(Socket from, String text) {
        try (ForegroundChat app = new ForegroundChat()) {
            openCommunityChat().pause().stop().destroy();
        }
        sendToGroup(from, "community_1", text);
        // Waiting until the server has stored the message ensures it exists before the chat is
        // opened again.
        await("the message to reach the server", () -> SERVER.dump("messages").contains(text));
    }

    @Test
    public void groupMessageReachesEveryMemberOfThatGroupOnly() throws Exception {
        login("13800000001");
        // chen is user 3, who according to the assertion below is not in community_1.
        Socket wang = chatClient(2), chen = chatClient(3);
        // The queues are attached before anything is sent, so no event can be missed.
        BlockingQueue<JSONObject> toWang = events(wang, "c2g_chat"), toChen = events(chen, "c2g_chat");
        try (ForegroundChat app = new ForegroundChat()) {
            ActivityController<GroupchatActivity> chat = openCommunityChat();
            type(chat, "周末 一起跑步");
            await("the member to receive the message", () -> !toWang.isEmpty());
            // take does not block here, because the await has already seen an element.
            JSONObject got = toWang.take();
            assertEquals("community_1", got.getString("group_id"));
            assertEquals("周末 一起跑步", got.getJSONObject("message_data").getString("text"));
            assertEquals(1, got.getInt("user_id"));
            // Storing the sent message happens separately from its delivery, so it gets its own
            // wait.
            await("the sent message to be stored", () -> !rows("select * from table_community_1").isEmpty());
            // Only rows with ismineChat = 1 count, and each row comes back as
            // "user_id,contentChat": user 1 sent exactly this one message.
            assertEquals(List.of("1,周末 一起跑步"), rows("select user_id, contentChat from table_community_1 where ismineChat = 1"));

            sendToGroup(wang, "community_1", "我来");
            await("the member's answer to show", () -> shown(chat).contains("我来"));
            assertTrue(shown(chat).contains("周末 一起跑步"));
            // This is checked only after wang's reply has come back, so a wrongly routed copy
            // would have had a full round trip to arrive.
            assertTrue("another community's member got the message", toChen.isEmpty());
            chat.pause().stop().destroy();
        } finally {
            wang.disconnect();
            chen.disconnect();
        }
    }

    @Test
    public void reopenedChatShowsWhatWasSaidMeanwhile() {
        login("13800000001");
        Socket wang = chatClient(2);
        try {
            sayWhileAway(wang, "错过的消息");
            try (ForegroundChat app = new ForegroundChat()) {
                ActivityController<GroupchatActivity> chat = openCommunityChat();
                await("the message sent meanwhile to show", () -> shown(chat).contains("错过的消息"));
                chat.pause().stop().destroy();
            }
        } finally {
            wang.disconnect();
        }
    }

    @Test
    public void twoMessagesInARowBothShow() {
        login("13800000001");
        Socket wang = chatClient(2);
        try (ForegroundChat app = new ForegroundChat()) {
            ActivityController<GroupchatActivity> chat = openCommunityChat();
            sendToGroup(wang, "community_1", "第一句");
            sendToGroup(wang, "community_1", "第二句");
            // Waiting for the second message and then checking the first proves that two
            // back-to-back messages both show.
            await("the second message to show", () -> shown(chat).contains("第二句"));
            assertTrue(shown(chat).contains("第一句"));
            chat.pause().stop().destroy();
        } finally {
            wang.disconnect();
        }
    }

    @Test
    public void ownMessageFromAnotherPhoneIsKeptAsMine() {
        login("13800000001");
        // The socket is user 1's own, standing for the same account on a second phone.
        Socket otherPhone = chatClient(1);
        try {
            sayWhileAway(otherPhone, "另一台手机发的");
            try (ForegroundChat app = new ForegroundChat()) {
                ActivityController<GroupchatActivity> chat = openCommunityChat();
                String sql = "select ismineChat from table_community_1 where contentChat = '另一台手机发的'";
                await("the pulled message to be stored", () -> !rows(sql).isEmpty());
                // The message was sent by the logged-in user, so it must be stored with ismineChat
                // 1 even though this app never sent it.
                assertEquals(List.of("1"), rows(sql));
                chat.pause().stop().destroy();
            }
        } finally {
            otherPhone.disconnect();
        }
    }

    @Test
    public void longHistoryOpensOnTheNewestMessages() {
        login("13800000001");
        try (ForegroundChat app = new ForegroundChat()) {
            openCommunityChat().pause().stop().destroy();
            GroupChatSQLiteHelper db = new GroupChatSQLiteHelper(RuntimeEnvironment.getApplication(), Common_fields.sqldb, null, 1);
            for (int i = 1; i <= 150; i++) {
                // This adds 150 messages from user 2, "第1条" to "第150条", all marked as not mine,
                // with the same time and uuids 1001 to 1150.
                DbManager.db_insert_group_table(db, "table_community_1", "2", "", "王芳", "第" + i + "条", "2026-01-01 10:00:00", "text", 0,
                        "table_community_1", String.valueOf(1000 + i));
            }
            // The helper is closed before the chat opens again and reads the table.
            db.close();
            ActivityController<GroupchatActivity> chat = openCommunityChat();
            // Only the newest message is awaited; it must show even though the history is long.
            await("the newest message to show", () -> shown(chat).contains("第150条"));
            chat.pause().stop().destroy();
        }
    }
}
