/*
 * Tests the activity release form end to end. Fields are filled through clicks, popups, the
 * date-time picker and child screens, while the cover, poster and place arrive as EventBus posts,
 * and the results are read back from the form. The first test previews, publishes, checks the
 * stored activity and signs up as another user from the home grid. The second walks the form's
 * required-field checks one toast at a time and ends on the server's refusal. The third edits an
 * existing activity and checks what was saved. The static helpers build times, write a cover image
 * file and drive the picker dialog.
 */
package com.example.uefun6.ui.party;

import static com.example.jalvilia6.StandInApp.SERVER;
import static com.example.jalvilia6.StandInApp.await;
import static com.example.jalvilia6.StandInApp.login;
import static com.example.uefun6.ScreenTests.choose;
import static com.example.uefun6.ScreenTests.click;
import static com.example.uefun6.ScreenTests.kept;
import static com.example.uefun6.ScreenTests.text;
import static com.example.uefun6.ScreenTests.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.donkingliang.imageselector.ImageBusBean;
import com.donkingliang.imageselector.entry.Image;
import com.example.uefun6.LauncheventRichTextActivity;
import com.example.uefun6.R;
import com.example.uefun6.ui.newversion.activity.PartySignUpDetailActivity;
import com.example.uefun6.ui.search.PoiAroundSearchActivity;
import com.example.uefun6.utils.SelecActivityTypePopupWindow;
import com.example.uefun6.utils.SubmitOKPopupWindow;
import com.google.gson.JsonObject;
import com.jalvilia.uedata.tools.LocationTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** E4: a new activity, previewed and published, then listed on the activity home. */
@RunWith(RobolectricTestRunner.class)
public class PartyReleaseTest {

    /** Picks a time in the time picker dialog that the row opens. */
    @SuppressWarnings("deprecation")
    static void pickTime(PartyreleaseActivity screen, int row, Calendar time) {
        // The row's click opens the picker dialog, which is then the latest dialog the shadow has
        // recorded.
        click(screen, row);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The dialog's layout is the first child of its content frame; in it child 1 is the date
        // picker, child 2 the time picker and child 3 the button row, so a change to that layout
        // breaks these casts. Calendar and DatePicker both count months from zero, so the month
        // passes straight through.
        ViewGroup content = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((DatePicker) content.getChildAt(1)).updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        ((TimePicker) content.getChildAt(2)).setCurrentHour(time.get(Calendar.HOUR_OF_DAY));
        ((TimePicker) content.getChildAt(2)).setCurrentMinute(time.get(Calendar.MINUTE));
        // Clicking the last button in the row applies the picked date and time to the form, as the
        // stored start and end times show later.
        ViewGroup buttons = (ViewGroup) content.getChildAt(3);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
    }

    /**
     * Returns the current time moved forward; for example inDays(5, 2) is five days and two hours
     * from now, and Calendar.add carries hours past midnight into the next day.
     */
    static Calendar inDays(int days, int hours) {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_MONTH, days);
        time.add(Calendar.HOUR_OF_DAY, hours);
        return time;
    }

    /**
     * Writes an 8 by 6 PNG into the cache directory and returns its path, giving the form a real
     * image file to upload as the cover.
     */
    static String picture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        // try-with-resources closes the stream, so the PNG is complete on disk before the path is
        // handed out.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void newActivityIsPreviewedPublishedAndListedOnTheHome() throws IOException {
        login("13800000001");
        // The location set here becomes the activity's stored address_point, checked below as
        // latitude then longitude.
        LocationTools.setLat(39.92);
        LocationTools.setLng(116.41);
        PartyHomeActivity home = PartyListsTest.openHome();
        click(home, R.id.ll_add);
        PartyreleaseActivity form = Robolectric.buildActivity(PartyreleaseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // Submitting the empty form first asks for the cover image.
        click(form, R.id.btn_submit);
        assertEquals("请选择上传封面图", ShadowToast.getTextOfLatestToast());
        ArrayList<Image> chosen = new ArrayList<>(List.of(new Image(picture())));
        // The chosen image is posted on the default EventBus as an ImageBusBean; once the form
        // receives it, the cover row becomes visible.
        EventBus.getDefault().post(new ImageBusBean(chosen));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_img_cover).getVisibility());

        ((EditText) form.findViewById(R.id.et_title)).setText("社区读书日");
        click(form, R.id.ll_select_type);
        await("the categories", () -> popup() instanceof SelecActivityTypePopupWindow);
        // Row index 2 of the category popup is the category shown next and stored as classify_id
        // 3.
        choose((ListView) popup().getContentView().findViewById(R.id.lv_list), 2);
        assertEquals("兴趣学习", text(form, R.id.tv_select_type));
        // This row sets the sign-up type, which the second test shows the form requires.
        click(form, R.id.ll_nicheng);
        ((EditText) form.findViewById(R.id.et_price)).setText("0");
        ((EditText) form.findViewById(R.id.ed_Number)).setText("30");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        // The limit popup's other button opens a second popup for a free-text limit, and its
        // confirm copies that text into the form's limit field.
        click(form, R.id.ll_limit_type);
        popup().getContentView().findViewById(R.id.btn_other).performClick();
        PopupWindow other = popup();
        ((EditText) other.getContentView().findViewById(R.id.introduce)).setText("仅限本小区居民");
        other.getContentView().findViewById(R.id.tv_oncilk).performClick();
        assertEquals("仅限本小区居民", text(form, R.id.tv_limit));
        // Sign-up opens now and closes in three days, and the activity runs from day five for two
        // hours; the two-hour span is checked on the stored times.
        pickTime(form, R.id.ll_signup_start_Time, inDays(0, 0));
        pickTime(form, R.id.ll_signup_end_Time, inDays(3, 0));
        pickTime(form, R.id.ll_start_Time, inDays(5, 0));
        pickTime(form, R.id.ll_end_Time, inDays(5, 2));

        // The place search screen is built from the form's intent, and its submit returns the
        // typed address to the form.
        click(form, R.id.ll_select_location);
        PoiAroundSearchActivity place = Robolectric.buildActivity(PoiAroundSearchActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ((EditText) place.findViewById(R.id.et_address)).setText("阳光书屋");
        click(place, R.id.btn_submit);
        assertEquals("阳光书屋", text(form, R.id.partyReleaseAddressTV));

        // The rich text screen returns the detail text, after which the form shows its edit
        // marker.
        click(form, R.id.ll_html);
        LauncheventRichTextActivity richText = Robolectric.buildActivity(LauncheventRichTextActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ((EditText) richText.findViewById(R.id.et_rich_text)).setText("带一本喜欢的书");
        click(richText, R.id.btn_submit);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_bianji).getVisibility());

        // Preview is clicked on every poll until a screen is started, because the cover upload
        // must finish before the preview opens.
        await("the cover uploaded and the preview open", () -> {
            click(form, R.id.btn_yulan);
            return shadowOf(form).peekNextStartedActivity() != null;
        });
        PartyDetailsYLActivity preview = Robolectric.buildActivity(PartyDetailsYLActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        assertEquals("社区读书日", text(preview, R.id.tv_name));
        // A price of 0 shows as free on the preview.
        assertEquals("免费", text(preview, R.id.tv_shoufei));
        assertEquals("仅限本小区居民", text(preview, R.id.tv_xianzhi));
        click(preview, R.id.btn_submit);
        await("the activity published", () -> popup() instanceof SubmitOKPopupWindow);
        assertEquals("发布成功", ((TextView) popup().getContentView().findViewById(R.id.tv_tips)).getText().toString());
        popup().getContentView().findViewById(R.id.tv_oncilk).performClick();
        assertTrue(preview.isFinishing());

        // The published activity is found among the server's stored activities by its title.
        JsonObject made = kept("activities").stream().filter(a -> a.get("name").getAsString().equals("社区读书日")).findFirst().get();
        // The zero-based row 2 chosen earlier maps to classify_id 3.
        assertEquals(3, made.get("classify_id").getAsInt());
        // Latitude and longitude from LocationTools, joined by a space.
        assertEquals("39.92 116.41", made.get("address_point").getAsString());
        assertEquals("阳光书屋", made.get("address").getAsString());
        // detail is stored as HTML; rendering it and trimming the result gives back the plain text
        // typed in the rich text screen.
        assertEquals("带一本喜欢的书", android.text.Html.fromHtml(made.get("detail").getAsString()).toString().trim());
        assertTrue(made.get("thumb").getAsString().startsWith("http"));
        // The end time is two hours after the start, 2 × 3600 = 7200, so both times are stored in
        // seconds.
        assertEquals(made.get("start_time").getAsLong() + 7200, made.get("end_time").getAsLong());

        // A second user must find the new activity on the home grid; gv_list sits inside the
        // drop-down menu and is null until the list has loaded, so the wait checks for it first.
        login("13800000002");
        PartyHomeActivity another = PartyListsTest.openHome();
        await("the new activity on the home", () -> another.findViewById(R.id.dropDownMenu).findViewById(R.id.gv_list) != null
                && PartyListsTest.names(((AdapterView<?>) another.findViewById(R.id.dropDownMenu).findViewById(R.id.gv_list)).getAdapter()).contains("社区读书日"));
        AdapterView<?> grid = another.findViewById(R.id.dropDownMenu).findViewById(R.id.gv_list);
        choose(grid, PartyListsTest.names(grid.getAdapter()).indexOf("社区读书日"));
        PartyDetailsActivity detail = Robolectric.buildActivity(PartyDetailsActivity.class, shadowOf(another).getNextStartedActivity()).setup().get();
        // The details screen must offer sign-up to this user, who has not signed up yet.
        assertEquals("报名", PartyDetailsTest.loaded(detail));
        click(detail, R.id.ll_xianzhi);
        assertEquals(PartyexplainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(detail, R.id.btn_submit);
        PartySignUpDetailActivity signUp = Robolectric.buildActivity(PartySignUpDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        await("the sign-up form", () -> text(signUp, R.id.partySignUpDetailTitleIV).equals("社区读书日"));
        click(signUp, R.id.partySignUpDetailSubmitIV);
        // The sign-up is confirmed on the server by an apply from user 2 for the new activity's
        // id.
        await("the sign-up counted", () -> kept("applies").stream().anyMatch(a -> a.get("activity_id").equals(made.get("id")) && a.get("user_id").getAsInt() == 2));
    }

    @Test
    public void formAsksForEachRequiredFieldInTurnAndShowsTheServersRefusal() {
        login("13800000003");
        PartyreleaseActivity form = Robolectric.buildActivity(PartyreleaseActivity.class).setup().get();
        // An unverified user who chooses real-name sign-up is refused with a toast.
        click(form, R.id.ll_shiming);
        assertEquals("未实名用户不可选择实名", ShadowToast.getTextOfLatestToast());
        // A poster URL posted as a PosterSelectResult event sets the cover, so the cover check is
        // already passed before the loop starts.
        EventBus.getDefault().post(new cn.meldaTec.lib.bean.EventMessage<>("PosterSelectResult", "http://127.0.0.1/poster.png"));
        // Each row holds the toast the next submit must show, the field that satisfies it and the
        // value to enter; rows with a null field are handled by a popup or an event below. The
        // rows follow the order in which the form checks its fields, and the short phone number is
        // there to trigger the format error before the full one is entered.
        String[][] steps = {{"活动标题", "et_title", "邻里义卖"}, {"请选择活动类型", null, null}, {"请选择报名类型", "ll_nicheng", null},
                {"请填写人均费用", "et_price", "0"}, {"请填写活动最大限制人数", "ed_Number", "10"}, {"请选择活动限制", null, null},
                {"请填写客服电话", "et_phone", "12345"}, {"电话格式错误 请检查输入", "et_phone", "13800000003"}, {"请选择活动地点", null, null}};
        for (String[] step : steps) {
            click(form, R.id.btn_submit);
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            // Branches are chosen by the expected toast text, so the steps that need a popup or an
            // event are handled before the generic field cases.
            if (step[0].equals("请选择活动类型")) {
                click(form, R.id.ll_select_type);
                await("the categories", () -> popup() instanceof SelecActivityTypePopupWindow);
                choose((ListView) popup().getContentView().findViewById(R.id.lv_list), 0);
            } else if (step[0].equals("请选择活动限制")) {
                click(form, R.id.ll_limit_type);
                popup().getContentView().findViewById(R.id.btn_nulllimit).performClick();
            } else if (step[0].equals("请选择活动地点")) {
                // The place is posted as a PoiSearch event carrying a PoiItem at the given point.
                EventBus.getDefault().post(new cn.meldaTec.lib.bean.EventMessage<>("PoiSearch",
                        new com.amap.api.services.core.PoiItem(new com.amap.api.services.core.LatLonPoint(39.9, 116.4), "小区广场", "小区广场")));
            } else if (step[1].startsWith("ll_")) {
                click(form, R.id.ll_nicheng);
            } else {
                ((EditText) form.findViewById(form.getResources().getIdentifier(step[1], "id", form.getPackageName()))).setText(step[2]);
            }
        }
        // Every local check has passed but no times were picked, so this submit reaches the
        // server, which refuses it because the end time is not later than the start.
        click(form, R.id.btn_submit);
        await("the server's answer", () -> "活动结束时间须晚于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        // The refused activity must not be stored.
        assertTrue(kept("activities").stream().noneMatch(a -> a.get("name").getAsString().equals("邻里义卖")));
    }

    @Test
    public void organiserEditsAndSavesAnActivity() {
        login("13800000001");
        // The activity to edit is created first, and its id goes into the edit screen's "Party_id"
        // extra.
        String id = com.example.uefun6.ScreenTests.newActivity("旧标题");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartyEditActivity.class).putExtra("Party_id", id);
        PartyEditActivity edit = Robolectric.buildActivity(PartyEditActivity.class, intent).setup().get();
        EditText title = edit.findViewById(R.id.et_title);
        // The form loads the activity from the server, so the test waits until the old title is in
        // the field.
        await("the activity in the form", () -> "旧标题".equals(title.getText().toString()));
        assertEquals("亲子活动", text(edit, R.id.tv_select_type));
        assertEquals("无限制", text(edit, R.id.tv_limit));
        title.setText("新标题");
        ((EditText) edit.findViewById(R.id.ed_Number)).setText("40");
        // The new poster is a URL on SERVER, posted as the PosterSelectResult event the form
        // receives.
        String poster = SERVER.httpUrl() + "files/poster2.png";
        EventBus.getDefault().post(new cn.meldaTec.lib.bean.EventMessage<>("PosterSelectResult", poster));
        click(edit, R.id.btn_submit);
        await("the activity saved", () -> popup() != null && "修改成功".equals(((TextView) popup().getContentView().findViewById(R.id.tv_tips)).getText().toString()));
        popup().getContentView().findViewById(R.id.tv_oncilk).performClick();
        assertTrue(edit.isFinishing());
        // kept with an id reads back the stored activity; fields left untouched, such as the
        // address, must keep their earlier values.
        JsonObject saved = kept("activities", Integer.parseInt(id));
        assertEquals("新标题", saved.get("name").getAsString());
        assertEquals(40, saved.get("apply_max_number").getAsInt());
        assertEquals("社区活动室", saved.get("address").getAsString());
        assertEquals(poster, saved.get("thumb").getAsString());
    }
}
