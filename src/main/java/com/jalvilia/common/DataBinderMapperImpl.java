/*
 * Resolves layout resources of the common module to their binding classes. getDataBinder turns a
 * resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the layout's expected string before building the matching binding.
 * getLayoutId works in the other direction, from tag string to resource id, using nested holder
 * classes that the JVM initialises only on first use. collectDependencies names two further
 * mappers.
 */
package com.jalvilia.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.common.databinding.DialogCancelActSelectBindingImpl;
import com.jalvilia.common.databinding.DialogGrayPromptBindingImpl;
import com.jalvilia.common.databinding.DialogPromptBindingImpl;
import com.jalvilia.common.databinding.DialogSelectCommunityBindingImpl;
import com.jalvilia.common.databinding.DialogSelectTypeBindingImpl;
import com.jalvilia.common.databinding.DialogTipsSelectBindingImpl;
import com.jalvilia.common.databinding.DialogUpdateApkBindingImpl;
import com.jalvilia.common.databinding.IncludeSelectCommunityBindingImpl;
import com.jalvilia.common.databinding.ItemSelectCommunityBindingImpl;
import com.jalvilia.common.databinding.ItemSlideMode2BindingImpl;
import com.jalvilia.common.databinding.LayoutRecviewBindingImpl;
import com.jalvilia.common.databinding.LayoutRefershRecviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 and must stay distinct and nonzero. SparseIntArray.get returns 0 for an
   * id missing from the table, so 0 stands for an unknown layout.
   */
  private static final int LAYOUT_DIALOGCANCELACTSELECT = 1;

  private static final int LAYOUT_DIALOGGRAYPROMPT = 2;

  private static final int LAYOUT_DIALOGPROMPT = 3;

  private static final int LAYOUT_DIALOGSELECTCOMMUNITY = 4;

  private static final int LAYOUT_DIALOGSELECTTYPE = 5;

  private static final int LAYOUT_DIALOGTIPSSELECT = 6;

  private static final int LAYOUT_DIALOGUPDATEAPK = 7;

  private static final int LAYOUT_INCLUDESELECTCOMMUNITY = 8;

  private static final int LAYOUT_ITEMSELECTCOMMUNITY = 9;

  private static final int LAYOUT_ITEMSLIDEMODE2 = 10;

  private static final int LAYOUT_LAYOUTRECVIEW = 11;

  private static final int LAYOUT_LAYOUTREFERSHRECVIEW = 12;

  /**
   * Capacity 12 matches the twelve entries put below. Adding a layout needs a new constant, an
   * entry here, a switch case and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_act_select, LAYOUT_DIALOGCANCELACTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gray_prompt, LAYOUT_DIALOGGRAYPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_community, LAYOUT_DIALOGSELECTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_type, LAYOUT_DIALOGSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_select, LAYOUT_DIALOGTIPSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_apk, LAYOUT_DIALOGUPDATEAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_select_community, LAYOUT_INCLUDESELECTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_community, LAYOUT_ITEMSELECTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slide_mode_2, LAYOUT_ITEMSLIDEMODE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recview, LAYOUT_LAYOUTRECVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refersh_recview, LAYOUT_LAYOUTREFERSHRECVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_prompt gives 3 and selects the LAYOUT_DIALOGPROMPT case. A resource
    // id missing from the table gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table, so views of other layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCANCELACTSELECT: {
          // Only an exact match of this layout's tag string builds the binding. Any other tag
          // throws IllegalArgumentException naming the received value, instead of returning a
          // binding of the wrong type.
          if("layout/dialog_cancel_act_select_0".equals(tag)) {
            return new DialogCancelActSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_act_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGRAYPROMPT: {
          if("layout/dialog_gray_prompt_0".equals(tag)) {
            return new DialogGrayPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gray_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMPT: {
          if("layout/dialog_prompt_0".equals(tag)) {
            return new DialogPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCOMMUNITY: {
          if("layout/dialog_select_community_0".equals(tag)) {
            return new DialogSelectCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_community is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTYPE: {
          if("layout/dialog_select_type_0".equals(tag)) {
            return new DialogSelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSSELECT: {
          if("layout/dialog_tips_select_0".equals(tag)) {
            return new DialogTipsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPK: {
          if("layout/dialog_update_apk_0".equals(tag)) {
            return new DialogUpdateApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESELECTCOMMUNITY: {
          if("layout/include_select_community_0".equals(tag)) {
            return new IncludeSelectCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_select_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOMMUNITY: {
          if("layout/item_select_community_0".equals(tag)) {
            return new ItemSelectCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDEMODE2: {
          if("layout/item_slide_mode_2_0".equals(tag)) {
            return new ItemSlideMode2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide_mode_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECVIEW: {
          if("layout/layout_recview_0".equals(tag)) {
            return new LayoutRecviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFERSHRECVIEW: {
          if("layout/layout_refersh_recview_0".equals(tag)) {
            return new LayoutRefershRecviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refersh_recview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the lookup, because every table value has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and the method returns null for every layout id. It
    // throws first if a known layout's first view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag that is not in InnerLayoutIdLookup both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call: the base adapters mapper first, then the net.kantan.lib
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.kantan.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built when convertBrIdToString first reads sKeys, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder checks. Each
   * key must equal the string in the matching switch case, or getLayoutId and getDataBinder will
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/dialog_cancel_act_select_0", com.jalvilia.common.R.layout.dialog_cancel_act_select);
      sKeys.put("layout/dialog_gray_prompt_0", com.jalvilia.common.R.layout.dialog_gray_prompt);
      sKeys.put("layout/dialog_prompt_0", com.jalvilia.common.R.layout.dialog_prompt);
      sKeys.put("layout/dialog_select_community_0", com.jalvilia.common.R.layout.dialog_select_community);
      sKeys.put("layout/dialog_select_type_0", com.jalvilia.common.R.layout.dialog_select_type);
      sKeys.put("layout/dialog_tips_select_0", com.jalvilia.common.R.layout.dialog_tips_select);
      sKeys.put("layout/dialog_update_apk_0", com.jalvilia.common.R.layout.dialog_update_apk);
      sKeys.put("layout/include_select_community_0", com.jalvilia.common.R.layout.include_select_community);
      sKeys.put("layout/item_select_community_0", com.jalvilia.common.R.layout.item_select_community);
      sKeys.put("layout/item_slide_mode_2_0", com.jalvilia.common.R.layout.item_slide_mode_2);
      sKeys.put("layout/layout_recview_0", com.jalvilia.common.R.layout.layout_recview);
      sKeys.put("layout/layout_refersh_recview_0", com.jalvilia.common.R.layout.layout_refersh_recview);
    }
  }
}
