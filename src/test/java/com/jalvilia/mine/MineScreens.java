package com.jalvilia.mine;

import static com.example.jalvilia6.StandInApp.SERVER;
import static com.example.jalvilia6.StandInApp.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvilia.uedata.bean.UserInfoDetail;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/** Opens the mine module's screens as their callers do and reads the wallet back from the stand-in server. */
final class MineScreens {
    static final String NAME = "测试用户";
    static final String ID_CARD = "11010119900101123X";

    private MineScreens() {
    }

    /** A screen opened by its launch method from a host screen (where the me tab or another screen opens it). */
    static <T extends Activity> T launch(Consumer<Activity> launch, Class<T> type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launch.accept(host);
        return next(host, type);
    }

    /** The screen that from started last, built from the intent it was started with. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void type(Activity screen, int id, String text) {
        type((EditText) screen.findViewById(id), text);
    }

    static void type(EditText field, String text) {
        field.setText(text);
        idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean visible(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T dialog(FragmentActivity screen, String tag) {
        idle();
        T dialog = (T) screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " is not shown", dialog);
        return dialog;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A new user, verified through the stand-in's face-check page with NAME and ID_CARD, logged in
     * with the verification in their stored info.
     */
    static UserInfoDetail verifiedUser(String phone) {
        String token = login(phone).getAccessToken();
        post("face", token, "token=" + token + "&name=" + NAME + "&idcard_number=" + ID_CARD);
        UserInfoDetail verified = login(phone);
        assertEquals(1, verified.getUserInfo().getIdentityAuthStatus());
        return verified;
    }

    /** A request to the stand-in server as the app makes it, for what a test needs in place first. */
    static void post(String path, String token, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(SERVER.httpUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Authorization", token);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (connection.getContentType().startsWith("application/json")) {
                assertEquals(answer, 200, JsonParser.parseString(answer).getAsJsonObject().get("code").getAsInt());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A user as the stand-in server keeps them. */
    static JsonObject user(int id) {
        for (JsonElement user : JsonParser.parseString(SERVER.dump("users")).getAsJsonArray()) {
            if (user.getAsJsonObject().get("id").getAsInt() == id) return user.getAsJsonObject();
        }
        throw new AssertionError("no user " + id);
    }

    /** A text field of a user as the stand-in server keeps them, null when it is empty. */
    static String field(int id, String key) {
        JsonElement value = user(id).get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static String payPassword(int id) {
        JsonElement password = JsonParser.parseString(SERVER.dump("pay_passwords")).getAsJsonObject().get(String.valueOf(id));
        return password == null ? null : password.getAsString();
    }
}
