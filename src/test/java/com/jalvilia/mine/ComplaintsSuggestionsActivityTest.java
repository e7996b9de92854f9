/*
 * Robolectric tests of the complaints and suggestions screen, opened from a plain host through
 * MineScreens.launch. The first test fills in the text and phone, adds one picture through the
 * source dialog and the image selector, and waits for its upload. It then submits and reads the
 * stored feedback back from the server's dump, and expects the screen to close after the success
 * prompt. The second test checks when the submit button is enabled: content of 10 to 300
 * characters, with a full phone number. The button's enabled state stands for whether a submit is
 * possible.
 */
package com.jalvilia.mine;

import static com.example.jalvilia6.StandInApp.SERVER;
import static com.example.jalvilia6.StandInApp.await;
import static com.example.jalvilia6.StandInApp.login;
import static com.jalvilia.mine.MineScreens.click;
import static com.jalvilia.mine.MineScreens.dialog;
import static com.jalvilia.mine.MineScreens.launch;
import static com.jalvilia.mine.MineScreens.text;
import static com.jalvilia.mine.MineScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvilia.mine.ui.activity.ComplaintsSuggestionsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Complaints and suggestions (D6): text, a contact phone and pictures, uploaded and stored on the server. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsSuggestionsActivityTest {
    /**
     * This content is 17 characters, inside the 10 to 300 range the second test probes.
     */
    private static final String CONTENT = "活动报名后看不到电子票，请尽快处理";

    private static ComplaintsSuggestionsActivity open() {
        return launch(host -> ComplaintsSuggestionsActivity.Companion.launch(host), ComplaintsSuggestionsActivity.class);
    }

    private static boolean canSubmit(ComplaintsSuggestionsActivity screen) {
        return screen.findViewById(R.id.complainSuggestionSubmitBT).isEnabled();
    }

    @Test
    public void feedbackWithAPickedPictureIsUploadedAndStored() throws IOException {
        int id = login("13800000002").getUserInfo().getId();
        ComplaintsSuggestionsActivity screen = open();
        type(screen, R.id.complainSuggestionsContentET, CONTENT);
        type(screen, R.id.complainSuggestionContactET, "13800000002");
        assertTrue(canSubmit(screen));

        RecyclerView pictures = screen.findViewById(R.id.complainSuggestionsImgRecView);
        // The picture list starts with one item, the one that opens the source dialog; after one
        // picture it holds two.
        click(pictures.findViewHolderForAdapterPosition(0).itemView);
        DialogFragment source = dialog(screen, "ComplaintsImgSelectDialog");
        click(source.requireView().findViewById(R.id.imgSelectPhotoLL));
        // The dialog's choice starts ImageSelectorActivity for a result, and the test builds that
        // activity from the same intent.
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, ask.intent).setup().get();
        File photo = new File(screen.getCacheDir(), "ticket.jpg");
        // A small file on disk is enough for the selector to return a Uri that points at a real
        // file.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The selector starts a further activity for a result, and the test answers that request
        // with the file's Uri and RESULT_OK.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        await("the picture to show", () -> pictures.getAdapter().getItemCount() == 2);
        File stored = new File(screen.getFilesDir(), "obs/goin");
        // The picture is uploaded as soon as it is picked, into files/obs/goin under the app's
        // files directory; exactly one entry shows the upload finished before submitting.
        await("the picture in the object storage", () -> stored.list() != null && stored.list().length == 1);

        click(screen, R.id.complainSuggestionSubmitBT);
        await("the feedback to be stored", () -> SERVER.dump("feedback").contains(CONTENT));
        JsonObject feedback = null;
        // The loop keeps the last element, which is the feedback stored most recently.
        for (JsonElement f : JsonParser.parseString(SERVER.dump("feedback")).getAsJsonArray()) feedback = f.getAsJsonObject();
        assertEquals(id, feedback.get("user_id").getAsInt());
        assertEquals("13800000002", feedback.get("phone").getAsString());
        assertEquals(1, feedback.getAsJsonArray("images").size());
        // The stored image is an address under the server's files/ path, not the local file.
        assertTrue(feedback.getAsJsonArray("images").get(0).getAsString().startsWith(SERVER.httpUrl() + "files/"));

        await("the answer's prompt", () -> screen.getSupportFragmentManager().findFragmentByTag("promptDialog") != null);
        dialog(screen, "promptDialog");
        // After the prompt, three seconds of looper time let the screen finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void submitNeedsTenToThreeHundredCharactersAndAPhoneNumber() {
        login("13800000002");
        ComplaintsSuggestionsActivity screen = open();
        type(screen, R.id.complainSuggestionContactET, "13800000002");
        // Nine characters are one short of the minimum, and the counter shows length over 300.
        type(screen, R.id.complainSuggestionsContentET, "123456789");
        assertEquals("9/300", text(screen, R.id.complainSuggestionsContentNumTV));
        assertFalse(canSubmit(screen));
        // Ten characters, with a full phone number, is the first length that enables submitting.
        type(screen, R.id.complainSuggestionsContentET, "1234567890");
        assertTrue(canSubmit(screen));
        // A five-digit contact disables submitting again, even with valid content.
        type(screen, R.id.complainSuggestionContactET, "12345");
        assertFalse(canSubmit(screen));
        type(screen, R.id.complainSuggestionContactET, "13800000002");
        // A char array starts filled with NULs, so replacing them gives 301 copies of 字, one over
        // the limit.
        type(screen, R.id.complainSuggestionsContentET, new String(new char[301]).replace('\0', '字'));
        assertEquals("301/300", text(screen, R.id.complainSuggestionsContentNumTV));
        assertFalse(canSubmit(screen));
    }
}
