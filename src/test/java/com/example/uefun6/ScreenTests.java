package com.example.uefun6;

import static com.example.jalvilia6.StandInApp.SERVER;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.bumptech.glide.request.target.ViewTarget;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the app screens' tests (the stand-in server and the login come from StandInApp). */
public final class ScreenTests {
    private ScreenTests() {
    }

    /** The screen a caller starts from a host screen, e.g. a route's provider. */
    public static Intent started(Consumer<Activity> caller) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    /** The popup window shown last. */
    public static PopupWindow popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A collection the stand-in server keeps, e.g. "users", "activities", "applies". */
    public static List<JsonObject> kept(String collection) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : JsonParser.parseString(SERVER.dump(collection)).getAsJsonArray()) rows.add(row.getAsJsonObject());
        return rows;
    }

    public static JsonObject kept(String collection, int id) {
        for (JsonObject row : kept(collection)) if (row.get("id").getAsInt() == id) return row;
        throw new AssertionError("no " + collection + " " + id);
    }

    /**
     * UEApplication gives Glide its view tag id at every start, which Glide refuses once a picture
     * was loaded; Robolectric starts the application for every test in one class loader, so each
     * test ends by forgetting that a picture was loaded.
     */
    public static void forgetGlideRequests() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
