/*
 * Tests the activity home, opened through its route, with its banner, category menu and price
 * filter, then the category list, its search and the schedule. names reads item names from an
 * adapter of PartyListData.ActivityItem. menu finds a tab's ListView inside the DropDownMenu's
 * view tree. openHome starts the home through ARouter and builds it from the captured Intent.
 * Tests create activities on the server before opening screens, then follow each screen's started
 * Intent into the next.
 */
package com.example.uefun6.ui.party;

import static com.example.jalvilia6.StandInApp.await;
import static com.example.jalvilia6.StandInApp.login;
import static com.example.uefun6.ScreenTests.ask;
import static com.example.uefun6.ScreenTests.choose;
import static com.example.uefun6.ScreenTests.newActivity;
import static com.example.uefun6.ScreenTests.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.uefun6.R;
import com.example.uefun6.entity.PartyListData;
import com.example.uefun6.ui.party.adapter.SearchListAdapter;
import com.jalvilia.uedata.router.party.IPartyHome;
import com.jude.rollviewpager.RollPagerView;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E1, E2: the activity home with its filters, the category lists and the search. */
@RunWith(RobolectricTestRunner.class)
public class PartyListsTest {

    static List<String> names(Adapter adapter) {
        List<String> names = new ArrayList<>();
        // Each item is cast, so an adapter holding another item type makes this throw
        // ClassCastException.
        for (int i = 0; i < adapter.getCount(); i++) names.add(((PartyListData.ActivityItem) adapter.getItem(i)).getName());
        return names;
    }

    /** The drop-down's menu list of a tab: 0 category, 1 price, 2 distance, 3 time. */
    static ListView menu(DropDownMenu dropDown, int tab) {
        // Child 1 of the drop-down holds its content, and that content's last child holds one
        // ListView per tab in tab order; tab 1, for example, gives the price list.
        ViewGroup content = (ViewGroup) dropDown.getChildAt(1);
        return (ListView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(tab);
    }

    static PartyHomeActivity openHome() {
        // The home is entered the way other code reaches it, through the route's provider, and the
        // recorded Intent starts the real screen.
        Intent intent = started(host -> ((IPartyHome) ARouter.getInstance().build("/app/party/PartyHomeActivity").navigation()).nextActivity(host));
        return Robolectric.buildActivity(PartyHomeActivity.class, intent).setup().get();
    }

    @Test
    public void homeShowsBannersCategoriesAndTheListFilteredByPrice() {
        login("13800000002");
        String free = newActivity("家庭烘焙课");
        newActivity("收费烘焙课", "apply_price", 30);
        PartyHomeActivity home = openHome();
        DropDownMenu dropDown = home.findViewById(R.id.dropDownMenu);
        RollPagerView banner = home.findViewById(R.id.mRollViewPager);
        // The banner adapter, the drop-down's two children and a non-empty grid load separately,
        // so the wait covers all three.
        await("banners, categories and the list", () -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null
                && dropDown.getChildCount() == 2 && dropDown.findViewById(R.id.gv_list) != null
                && ((AdapterView<?>) dropDown.findViewById(R.id.gv_list)).getAdapter().getCount() > 0);
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // The category menu must hold 5 entries as the server supplies them.
        assertEquals(5, menu(dropDown, 0).getAdapter().getCount());
        AdapterView<?> grid = dropDown.findViewById(R.id.gv_list);
        assertTrue(names(grid.getAdapter()).containsAll(List.of("家庭烘焙课", "收费烘焙课")));

        // Position 2 of the price menu filters to free activities; the wait needs a non-empty grid
        // without the paid activity.
        choose(menu(dropDown, 1), 2);
        await("the free activities", () -> !names(grid.getAdapter()).isEmpty() && !names(grid.getAdapter()).contains("收费烘焙课"));
        assertEquals("家庭烘焙课", names(grid.getAdapter()).get(0));

        // Tapping the first grid item must open the detail of the free activity, passing its id
        // under "Party_id".
        choose(grid, 0);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(PartyDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(free, detail.getStringExtra("Party_id"));
    }

    @Test
    public void categoryListShowsItsKindAndTheSearchFindsByName() {
        login("13800000002");
        // classify_id 1 puts the activity in the category that the ll_jianshen button opens.
        newActivity("夜跑团", "classify_id", 1);
        PartyHomeActivity home = openHome();
        home.findViewById(R.id.ll_jianshen).performClick();
        PartyActivity sport = Robolectric.buildActivity(PartyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = sport.findViewById(R.id.lv_huodong);
        await("the sport list", () -> names(list.getAdapter()).contains("夜跑团"));
        // An activity of another category must not appear in this list.
        assertFalse(names(list.getAdapter()).contains("亲子手工课"));

        sport.findViewById(R.id.ll_search).performClick();
        SearchPartyActivity search = Robolectric.buildActivity(SearchPartyActivity.class, shadowOf(sport).getNextStartedActivity()).setup().get();
        RecyclerView found = search.findViewById(R.id.lv_huodong);
        // Typing waits for the first page, so the search result replaces a loaded page instead of
        // racing it.
        await("the first page", () -> !((SearchListAdapter) found.getAdapter()).getData().isEmpty());
        ((EditText) search.findViewById(R.id.et_text)).setText("夜跑");
        await("the search result", () -> ((SearchListAdapter) found.getAdapter()).getData().stream().allMatch(item -> item.getName().equals("夜跑团")));
        // allMatch is also true on an empty list, so the result must be checked as non-empty too.
        assertFalse(((SearchListAdapter) found.getAdapter()).getData().isEmpty());
    }

    @Test
    public void scheduleListsMyActivitiesAndGuestsAreAskedToLogIn() {
        login("13800000002");
        String id = newActivity("园艺分享");
        // Signing up as user 2 makes the activity appear in user 2's schedule.
        ask(2, "activity/apply", "activity_id", id, "platform", 1, "vest_id", 0);
        PartyHomeActivity home = openHome();
        home.findViewById(R.id.ll_richeng).performClick();
        PartyScheduleActivity schedule = Robolectric.buildActivity(PartyScheduleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = schedule.findViewById(R.id.lv_data);
        await("my schedule", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Each schedule item's text ends with two spaces followed by the activity name.
        assertTrue(list.getAdapter().getItem(0).toString().endsWith("  园艺分享"));
        choose(list, 0);
        assertEquals(id, shadowOf(schedule).getNextStartedActivity().getStringExtra("Party_id"));

        // With the login cleared, a fresh home opens as a guest.
        com.jalvilia.uedata.tools.DataTools.getInstance().clearLoginInfo();
        PartyHomeActivity guest = openHome();
        for (int button : new int[]{R.id.ll_richeng, R.id.ll_add}) {
            // Idling before each click lets the previous popup's work settle first.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            guest.findViewById(button).performClick();
            assertTrue(com.example.uefun6.ScreenTests.popup() instanceof com.example.uefun6.utils.LoginTipsPopupWindow);
            // A guest's click must start no screen at all.
            assertEquals(null, shadowOf(guest).getNextStartedActivity());
        }
    }
}
