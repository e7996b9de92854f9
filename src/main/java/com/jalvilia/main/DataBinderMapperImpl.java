/*
 * Resolves the main module's layouts to binding objects in two steps: a resource layout id is
 * first turned into a small local constant, then the root view's marker tag is checked against
 * that layout before the matching Impl is built. getLayoutId runs the reverse path, from a marker
 * tag string to a resource id, through a map in a holder class. Layouts it does not own yield null
 * or 0, and collectDependencies lists the mappers for the base-adapter library, the common module
 * and one more library module. The three tables must stay in step: every layout needs a constant,
 * a switch case and a tag entry.
 */
package com.jalvilia.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.databinding.ActivityLoginBindingImpl;
import com.jalvilia.main.databinding.ActivitySponsorBindingImpl;
import com.jalvilia.main.databinding.FragmentChatAddressBookBindingImpl;
import com.jalvilia.main.databinding.FragmentChatTalkBindingImpl;
import com.jalvilia.main.databinding.FragmentHomeChatBindingImpl;
import com.jalvilia.main.databinding.FragmentHomeMainBindingImpl;
import com.jalvilia.main.databinding.FragmentHomeMeBindingImpl;
import com.jalvilia.main.databinding.ItemAddressBookBindingImpl;
import com.jalvilia.main.databinding.ItemChatTalkBindingImpl;
import com.jalvilia.main.databinding.ItemHomeMainCommunityBindingImpl;
import com.jalvilia.main.databinding.ItemSponsorHeaderBindingImpl;
import com.jalvilia.main.databinding.ItemSponsorItemBindingImpl;
import com.jalvilia.main.databinding.LayoutFanFollowRecviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the main module's layout resource ids and marker tags to their binding classes. Layouts from
 * the modules it builds on resolve through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout not owned here.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYSPONSOR = 2;

  private static final int LAYOUT_FRAGMENTCHATADDRESSBOOK = 3;

  private static final int LAYOUT_FRAGMENTCHATTALK = 4;

  private static final int LAYOUT_FRAGMENTHOMECHAT = 5;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 6;

  private static final int LAYOUT_FRAGMENTHOMEME = 7;

  private static final int LAYOUT_ITEMADDRESSBOOK = 8;

  private static final int LAYOUT_ITEMCHATTALK = 9;

  private static final int LAYOUT_ITEMHOMEMAINCOMMUNITY = 10;

  private static final int LAYOUT_ITEMSPONSORHEADER = 11;

  private static final int LAYOUT_ITEMSPONSORITEM = 12;

  private static final int LAYOUT_LAYOUTFANFOLLOWRECVIEW = 13;

  /**
   * Initial capacity 13 matches the 13 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Resource ids can be large, so a SparseIntArray maps them to the dense constants that the
    // switch uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sponsor, LAYOUT_ACTIVITYSPONSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_address_book, LAYOUT_FRAGMENTCHATADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_talk, LAYOUT_FRAGMENTCHATTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_chat, LAYOUT_FRAGMENTHOMECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_me, LAYOUT_FRAGMENTHOMEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_book, LAYOUT_ITEMADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_talk, LAYOUT_ITEMCHATTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_main_community, LAYOUT_ITEMHOMEMAINCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsor_header, LAYOUT_ITEMSPONSORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsor_item, LAYOUT_ITEMSPONSORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fan_follow_recview, LAYOUT_LAYOUTFANFOLLOWRECVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_chat_talk gives 9 and reaches the LAYOUT_ITEMCHATTALK case, while a
    // layout id from another module gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The marker tag on the root is required to confirm which layout the view came from, so a
      // missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its layout's single expected string and throws
      // IllegalArgumentException on a mismatch, so a view paired with the wrong layout id fails
      // loudly instead of receiving the wrong binding type.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Only the _0 variant of the tag is accepted; any other string, such as a tag from
          // another layout, falls through to the exception below.
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPONSOR: {
          if("layout/activity_sponsor_0".equals(tag)) {
            return new ActivitySponsorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sponsor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATADDRESSBOOK: {
          if("layout/fragment_chat_address_book_0".equals(tag)) {
            return new FragmentChatAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATTALK: {
          if("layout/fragment_chat_talk_0".equals(tag)) {
            return new FragmentChatTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHAT: {
          if("layout/fragment_home_chat_0".equals(tag)) {
            return new FragmentHomeChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if("layout/fragment_home_main_0".equals(tag)) {
            return new FragmentHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEME: {
          if("layout/fragment_home_me_0".equals(tag)) {
            return new FragmentHomeMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSBOOK: {
          if("layout/item_address_book_0".equals(tag)) {
            return new ItemAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTALK: {
          if("layout/item_chat_talk_0".equals(tag)) {
            return new ItemChatTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMAINCOMMUNITY: {
          if("layout/item_home_main_community_0".equals(tag)) {
            return new ItemHomeMainCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_main_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSORHEADER: {
          if("layout/item_sponsor_header_0".equals(tag)) {
            return new ItemSponsorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsor_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSORITEM: {
          if("layout/item_sponsor_item_0".equals(tag)) {
            return new ItemSponsorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFANFOLLOWRECVIEW: {
          if("layout/layout_fan_follow_recview_0".equals(tag)) {
            return new LayoutFanFollowRecviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fan_follow_recview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown here, because the switch covers every constant in
    // the table, so a known id returns or throws first.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts this mapper owns.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even for an owned layout with a tag, no binding is built from an array, and null is
    // returned.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_sponsor_item_0" yields R.layout.item_sponsor_item. A missing key gives
    // null, and unboxing that null would throw, hence the check below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all"; any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three dependency mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each dependency supplies bindings for layouts from its own module, covering the ids for
    // which this class returns null or 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvilia.common.DataBinderMapperImpl());
    result.add(new net.kantan.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the table is built only on first access to sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is BR._all, the catch-all variable id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are root marker tags and values are resource ids. Entries mirror
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch cases, so a layout added to one table needs entries
   * in all three.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 13 for the 13 tags below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Uses the fully qualified main R so the ids match those keyed in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_login_0", com.jalvilia.main.R.layout.activity_login);
      sKeys.put("layout/activity_sponsor_0", com.jalvilia.main.R.layout.activity_sponsor);
      sKeys.put("layout/fragment_chat_address_book_0", com.jalvilia.main.R.layout.fragment_chat_address_book);
      sKeys.put("layout/fragment_chat_talk_0", com.jalvilia.main.R.layout.fragment_chat_talk);
      sKeys.put("layout/fragment_home_chat_0", com.jalvilia.main.R.layout.fragment_home_chat);
      sKeys.put("layout/fragment_home_main_0", com.jalvilia.main.R.layout.fragment_home_main);
      sKeys.put("layout/fragment_home_me_0", com.jalvilia.main.R.layout.fragment_home_me);
      sKeys.put("layout/item_address_book_0", com.jalvilia.main.R.layout.item_address_book);
      sKeys.put("layout/item_chat_talk_0", com.jalvilia.main.R.layout.item_chat_talk);
      sKeys.put("layout/item_home_main_community_0", com.jalvilia.main.R.layout.item_home_main_community);
      sKeys.put("layout/item_sponsor_header_0", com.jalvilia.main.R.layout.item_sponsor_header);
      sKeys.put("layout/item_sponsor_item_0", com.jalvilia.main.R.layout.item_sponsor_item);
      sKeys.put("layout/layout_fan_follow_recview_0", com.jalvilia.main.R.layout.layout_fan_follow_recview);
    }
  }
}
