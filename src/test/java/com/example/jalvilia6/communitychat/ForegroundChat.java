package com.example.jalvilia6.communitychat;

import static com.example.jalvilia6.StandInApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jalvilia6.R;
import com.example.jalvilia6.UEApplication;
import com.example.jalvilia6.base.Common_fields;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import io.socket.client.Socket;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * The app in the foreground with a stored login: a first screen starts, UEApplication asks for
 * Chat_service, and the service is created as Android would create it. close() takes the app to
 * the background, where UEApplication stops the service. With what the chat tests share: another
 * user's messages, the chat database, typing into a chat screen and what its list shows.
 */
public final class ForegroundChat implements AutoCloseable {
    private final ActivityController<Activity> home = Robolectric.buildActivity(Activity.class).setup();
    private final ServiceController<Chat_service> service;

    public ForegroundChat() {
        service = startedService();
    }

    @Override
    public void close() {
        try {
            home.pause().stop();
            Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
            assertEquals(Chat_service.class.getName(), stopped.getComponent().getClassName());
        } finally {
            home.destroy();
            destroy(service);
        }
    }

    /** Creates the chat service the app asked for first, as Android would, once its socket is logged in. */
    public static ServiceController<Chat_service> startedService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(Chat_service.class.getName(), started == null ? null : started.getComponent().getClassName());
        UEApplication.json = null;
        ServiceController<Chat_service> service = Robolectric.buildService(Chat_service.class, started).create().startCommand(0, 1);
        // login_status comes once the server has taken the socket in: messages sent from then on reach it.
        await("the app's chat socket to be logged in", () -> UEApplication.Companion.getMSocket().connected()
                && UEApplication.json != null);
        return service;
    }

    /** Destroys the service, as Android does once it is stopped, and waits for its socket to close. */
    public static void destroy(ServiceController<Chat_service> service) {
        service.destroy();
        await("the app's chat socket to close", () -> !UEApplication.Companion.getMSocket().connected());
    }

    /** Sends a one-to-one message as a chat client does: URL-encoded JSON. */
    public static void send(Socket from, int toUser, String text) {
        String json = "{\"to_user_id\":" + toUser + ",\"message_type\":1,\"message_class\":-1,\"message_uuid\":\"u-" + text
                + "\",\"message_data\":" + (text == null ? "null" : "{\"text\":\"" + text + "\"}") + "}";
        from.emit("c2c_chat", URLEncoder.encode(json, StandardCharsets.UTF_8));
    }

    /** The stored rows of a table, one "column=value,…" line each; empty when the table is missing. */
    public static List<String> rows(String sql) {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase(Common_fields.sqldb, 0, null);
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) row.append(i == 0 ? "" : ",").append(cursor.getString(i));
                rows.add(row.toString());
            }
        } catch (RuntimeException missingTable) {
            return rows;
        } finally {
            db.close();
        }
        return rows;
    }

    /** Types the text and presses Enter, as the user sends. */
    public static void type(ActivityController<?> screen, String text) {
        TextView edit = screen.get().findViewById(R.id.edit);
        edit.setText(text);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** The message texts the list shows, received (left) and sent (right). */
    public static List<String> shown(ActivityController<?> screen) {
        RecyclerView list = screen.get().findViewById(R.id.msg_list_view);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean received = row.findViewById(R.id.left_layout).getVisibility() == View.VISIBLE;
            texts.add(((TextView) row.findViewById(received ? R.id.left_msg : R.id.right_msg)).getText().toString());
        }
        return texts;
    }

    /** Events of one name a chat client receives, decoded. */
    public static BlockingQueue<JSONObject> events(Socket client, String event) {
        BlockingQueue<JSONObject> queue = new LinkedBlockingQueue<>();
        client.on(event, args -> {
            try {
                queue.add(new JSONObject(URLDecoder.decode((String) args[0], StandardCharsets.UTF_8)));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        return queue;
    }
}
