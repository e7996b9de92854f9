package com.example.uefun6;

import static com.example.jalvilia6.StandInApp.SERVER;
import static com.example.jalvilia6.StandInApp.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.jalvilia6.ui.newversion.StandInCalls;
import com.example.uefun6.entity.MyPartyListData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Pair;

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

    /** Clicks a view of a screen, letting the main looper run before and after. */
    public static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps an item of a list or grid. */
    public static void choose(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The row of "my activities" (the old list) that shows the activity, once the list has loaded. */
    public static int myActivityRow(ListView list, String id) {
        await("my activities", () -> list.getAdapter().getCount() > 0);
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            if (((MyPartyListData.ActivityItem) list.getAdapter().getItem(row)).getId().equals(id)) return row;
        }
        throw new AssertionError("activity " + id + " not in my activities");
    }

    /** The text of the QR code an image shows. */
    public static String qr(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                java.util.Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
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
     * What another user (or the same one, outside the screen) does on the stand-in server
     * meanwhile, through StandInCalls: the path and the form's name, value… pairs.
     */
    @SuppressWarnings("unchecked")
    public static JsonObject ask(int userId, String path, Object... form) {
        Pair<String, Object>[] pairs = new Pair[form.length / 2];
        for (int i = 0; i < pairs.length; i++) pairs[i] = new Pair<>(String.valueOf(form[2 * i]), form[2 * i + 1]);
        return StandInCalls.INSTANCE.call(userId, path, pairs);
    }

    /**
     * A new activity of user 1 in category 2, free, open for sign-up from now and starting in a
     * week, changed by the name, value… pairs given; returns its id.
     */
    public static String newActivity(String name, Object... changes) {
        long now = System.currentTimeMillis() / 1000;
        java.util.Map<Object, Object> fields = new java.util.LinkedHashMap<>();
        Object[] given = {"name", name, "thumb", "", "classify_id", 2, "address", "社区活动室", "address_point", "39.9 116.4",
                "apply_type", 0, "apply_price", 0, "apply_min_number", 1, "apply_max_number", 20, "apply_limit", "无限制",
                "help_apply_number", 0, "customer_service_contact", "13800000001", "detail", "<p>详情</p>",
                "start_time", now + 7 * 86400, "end_time", now + 7 * 86400 + 7200, "apply_start_time", now - 60, "apply_end_time", now + 6 * 86400};
        for (int i = 0; i < given.length; i += 2) fields.put(given[i], given[i + 1]);
        for (int i = 0; i < changes.length; i += 2) fields.put(changes[i], changes[i + 1]);
        Object[] pairs = new Object[fields.size() * 2];
        int i = 0;
        for (java.util.Map.Entry<Object, Object> field : fields.entrySet()) {
            pairs[i++] = field.getKey();
            pairs[i++] = field.getValue();
        }
        return ask(1, "activity/create", pairs).getAsJsonObject("data").get("id").getAsString();
    }
}
