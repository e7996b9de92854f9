/*
 * Turns a chat-module layout id and its inflated root view into the binding class for that layout,
 * and converts between layout tags and layout ids. Each layout sits in three places that must
 * agree: a local constant, INTERNAL_LAYOUT_ID_LOOKUP from R.layout id to that constant, and
 * InnerLayoutIdLookup from tag string to R.layout id. getDataBinder checks the root's tag before
 * building a binding, so a view from another layout throws instead of being bound wrong. Layout
 * ids from outside the module give null or 0, and collectDependencies names further mappers to
 * consult.
 */
package com.jalvilia.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.databinding.ActivityChatBindingImpl;
import com.jalvilia.chat.databinding.ActivityChatSearchMainBindingImpl;
import com.jalvilia.chat.databinding.ActivityChatSearchRecordBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupDetailBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupMemberBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupMemberDeleteBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupMemberMoreBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupNoticeBindingImpl;
import com.jalvilia.chat.databinding.ActivityGroupNoticeDetailBindingImpl;
import com.jalvilia.chat.databinding.ItemChatSearchBindingImpl;
import com.jalvilia.chat.databinding.ItemChatSearchRecordBindingImpl;
import com.jalvilia.chat.databinding.ItemGroupDetailMemberBindingImpl;
import com.jalvilia.chat.databinding.ItemGroupMemberDeleteBindingImpl;
import com.jalvilia.chat.databinding.ItemGroupNoticeBindingImpl;
import com.jalvilia.chat.databinding.LayoutChatSearchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the chat module's data-binding layouts to their bindings; the app's mapper adds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 15, one per layout. They start at 1 because SparseIntArray.get returns
   * 0 for an unknown key, and 0 must mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCHATSEARCHMAIN = 2;

  private static final int LAYOUT_ACTIVITYCHATSEARCHRECORD = 3;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 4;

  private static final int LAYOUT_ACTIVITYGROUPMEMBER = 5;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERDELETE = 6;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERMORE = 7;

  private static final int LAYOUT_ACTIVITYGROUPNOTICE = 8;

  private static final int LAYOUT_ACTIVITYGROUPNOTICEDETAIL = 9;

  private static final int LAYOUT_ITEMCHATSEARCH = 10;

  private static final int LAYOUT_ITEMCHATSEARCHRECORD = 11;

  private static final int LAYOUT_ITEMGROUPDETAILMEMBER = 12;

  private static final int LAYOUT_ITEMGROUPMEMBERDELETE = 13;

  private static final int LAYOUT_ITEMGROUPNOTICE = 14;

  private static final int LAYOUT_LAYOUTCHATSEARCHITEM = 15;

  /**
   * Maps each R.layout id of the module to its local id. It is sized for the 15 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Every layout added here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without them it binds as unknown or fails its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_chat_search_main, LAYOUT_ACTIVITYCHATSEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_chat_search_record, LAYOUT_ACTIVITYCHATSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_member, LAYOUT_ACTIVITYGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_member_delete, LAYOUT_ACTIVITYGROUPMEMBERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_member_more, LAYOUT_ACTIVITYGROUPMEMBERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_notice, LAYOUT_ACTIVITYGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.activity_group_notice_detail, LAYOUT_ACTIVITYGROUPNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_chat_search, LAYOUT_ITEMCHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_chat_search_record, LAYOUT_ITEMCHATSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_group_detail_member, LAYOUT_ITEMGROUPDETAILMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_group_member_delete, LAYOUT_ITEMGROUPMEMBERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.item_group_notice, LAYOUT_ITEMGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvilia.chat.R.layout.layout_chat_search_item, LAYOUT_LAYOUTCHATSEARCHITEM);
  }

  /**
   * Binds a single root view in three steps: look up the local id, check that the root carries a
   * tag, then build the binding for the case whose tag matches exactly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the map gives 0, e.g. a layout of another module, which skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout file the root came from. A root without one cannot be
      // matched, so this fails at once for any layout of this module.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact tag string. A root carrying any other tag throws
      // IllegalArgumentException, naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          // For example, a root tagged "layout/item_group_notice_0" passed with activity_chat's id
          // ends here rather than being bound as a chat screen.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSEARCHMAIN: {
          if ("layout/activity_chat_search_main_0".equals(tag)) {
            return new ActivityChatSearchMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_search_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSEARCHRECORD: {
          if ("layout/activity_chat_search_record_0".equals(tag)) {
            return new ActivityChatSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAIL: {
          if ("layout/activity_group_detail_0".equals(tag)) {
            return new ActivityGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBER: {
          if ("layout/activity_group_member_0".equals(tag)) {
            return new ActivityGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBERDELETE: {
          if ("layout/activity_group_member_delete_0".equals(tag)) {
            return new ActivityGroupMemberDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBERMORE: {
          if ("layout/activity_group_member_more_0".equals(tag)) {
            return new ActivityGroupMemberMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPNOTICE: {
          if ("layout/activity_group_notice_0".equals(tag)) {
            return new ActivityGroupNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPNOTICEDETAIL: {
          if ("layout/activity_group_notice_detail_0".equals(tag)) {
            return new ActivityGroupNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSEARCH: {
          if ("layout/item_chat_search_0".equals(tag)) {
            return new ItemChatSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSEARCHRECORD: {
          if ("layout/item_chat_search_record_0".equals(tag)) {
            return new ItemChatSearchRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_search_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPDETAILMEMBER: {
          if ("layout/item_group_detail_member_0".equals(tag)) {
            return new ItemGroupDetailMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_detail_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPMEMBERDELETE: {
          if ("layout/item_group_member_delete_0".equals(tag)) {
            return new ItemGroupMemberDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_member_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPNOTICE: {
          if ("layout/item_group_notice_0".equals(tag)) {
            return new ItemGroupNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATSEARCHITEM: {
          if ("layout/layout_chat_search_item_0".equals(tag)) {
            return new LayoutChatSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_search_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module.
    return null;
  }

  /**
   * Binds a layout whose root is several views. For this module it checks the first view's tag and
   * then returns null on every path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for this module's layouts. A missing tag
    // throws just as in the single-view case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a multi-root binding here, so the result is null whenever nothing was thrown.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "no layout", both for a null tag and, below, for a tag that is not listed.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_group_notice_0" gives R.layout.item_group_notice, and any string
    // not listed gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id: "_all" for 0, and null for any other id, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the mappers of the libraries this module builds on, so layouts and ids this class
   * answers with null or 0 can be looked up there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. They are returned in the order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvilia.common.DataBinderMapperImpl());
    result.add(new net.kantan.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its static block runs only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the all-properties id, the same value as BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder for the tag map, loaded on the first getLayoutId call. Its keys must equal the
   * strings the cases in getDataBinder compare against, or a tag resolves here but fails there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key follows the same form, "layout/" plus the layout name plus "_0", matching the tag
      // checked for that layout above.
      sKeys.put("layout/activity_chat_0", com.jalvilia.chat.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_search_main_0", com.jalvilia.chat.R.layout.activity_chat_search_main);
      sKeys.put("layout/activity_chat_search_record_0", com.jalvilia.chat.R.layout.activity_chat_search_record);
      sKeys.put("layout/activity_group_detail_0", com.jalvilia.chat.R.layout.activity_group_detail);
      sKeys.put("layout/activity_group_member_0", com.jalvilia.chat.R.layout.activity_group_member);
      sKeys.put("layout/activity_group_member_delete_0", com.jalvilia.chat.R.layout.activity_group_member_delete);
      sKeys.put("layout/activity_group_member_more_0", com.jalvilia.chat.R.layout.activity_group_member_more);
      sKeys.put("layout/activity_group_notice_0", com.jalvilia.chat.R.layout.activity_group_notice);
      sKeys.put("layout/activity_group_notice_detail_0", com.jalvilia.chat.R.layout.activity_group_notice_detail);
      sKeys.put("layout/item_chat_search_0", com.jalvilia.chat.R.layout.item_chat_search);
      sKeys.put("layout/item_chat_search_record_0", com.jalvilia.chat.R.layout.item_chat_search_record);
      sKeys.put("layout/item_group_detail_member_0", com.jalvilia.chat.R.layout.item_group_detail_member);
      sKeys.put("layout/item_group_member_delete_0", com.jalvilia.chat.R.layout.item_group_member_delete);
      sKeys.put("layout/item_group_notice_0", com.jalvilia.chat.R.layout.item_group_notice);
      sKeys.put("layout/layout_chat_search_item_0", com.jalvilia.chat.R.layout.layout_chat_search_item);
    }
  }
}
