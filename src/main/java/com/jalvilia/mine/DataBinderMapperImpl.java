/*
 * Resolves the data-bound layouts of this module into their binding classes, for use by the
 * AndroidX data binding mapper API. Three static tables drive the lookups.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local id from 1 to 28, and
 * getDataBinder switches on that local id. InnerLayoutIdLookup maps a root-view tag string back to
 * a resource id, and InnerBrLookup maps binding property ids to names. The local constants, both
 * maps and the switch cases must be edited together, or a layout stops resolving.
 * collectDependencies names the mappers of other libraries that are consulted alongside this one.
 */
package com.jalvilia.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.mine.databinding.ActivityBindPayBindingImpl;
import com.jalvilia.mine.databinding.ActivityBindPayListBindingImpl;
import com.jalvilia.mine.databinding.ActivityChangePaypwdBindingImpl;
import com.jalvilia.mine.databinding.ActivityComplainSuggestionsBindingImpl;
import com.jalvilia.mine.databinding.ActivityMyPurseBindingImpl;
import com.jalvilia.mine.databinding.ActivityPayResultBindingImpl;
import com.jalvilia.mine.databinding.ActivityPayWayBindingImpl;
import com.jalvilia.mine.databinding.ActivityPhoneVerificationBindingImpl;
import com.jalvilia.mine.databinding.ActivityPurseListBindingImpl;
import com.jalvilia.mine.databinding.ActivityPurseRechargeBindingImpl;
import com.jalvilia.mine.databinding.ActivitySetPaypwdBindingImpl;
import com.jalvilia.mine.databinding.ActivitySetPaypwdComBindingImpl;
import com.jalvilia.mine.databinding.ActivitySettingBindingImpl;
import com.jalvilia.mine.databinding.ActivityUnbindingVerificationBindingImpl;
import com.jalvilia.mine.databinding.ActivityVerificationCardBindingImpl;
import com.jalvilia.mine.databinding.ActivityWalletManagementBindingImpl;
import com.jalvilia.mine.databinding.ActivityWalletSetPayBindingImpl;
import com.jalvilia.mine.databinding.ActivityWithdrawBindingImpl;
import com.jalvilia.mine.databinding.ActivityWithdrawResultBindingImpl;
import com.jalvilia.mine.databinding.DialogAuthenticationTipBindingImpl;
import com.jalvilia.mine.databinding.DialogComplaintsImgSelectBindingImpl;
import com.jalvilia.mine.databinding.DialogPayPwdBindingImpl;
import com.jalvilia.mine.databinding.DialogPromptCardBindingImpl;
import com.jalvilia.mine.databinding.DialogPurseTypeBindingImpl;
import com.jalvilia.mine.databinding.ItemComplaintSuggestionsAddBindingImpl;
import com.jalvilia.mine.databinding.ItemComplaintSuggestionsImgBindingImpl;
import com.jalvilia.mine.databinding.ItemPurseListBindingImpl;
import com.jalvilia.mine.databinding.ItemPurseRechargePriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields, and every table is static and filled once when its class is first
 * loaded. Creating many instances therefore costs nothing beyond the object, and the tables are
 * only read after loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids are dense and start at 1, never 0. SparseIntArray.get returns 0 for a missing
   * key, so 0 is left free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBINDPAY = 1;

  private static final int LAYOUT_ACTIVITYBINDPAYLIST = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPAYPWD = 3;

  private static final int LAYOUT_ACTIVITYCOMPLAINSUGGESTIONS = 4;

  private static final int LAYOUT_ACTIVITYMYPURSE = 5;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 6;

  private static final int LAYOUT_ACTIVITYPAYWAY = 7;

  private static final int LAYOUT_ACTIVITYPHONEVERIFICATION = 8;

  private static final int LAYOUT_ACTIVITYPURSELIST = 9;

  private static final int LAYOUT_ACTIVITYPURSERECHARGE = 10;

  private static final int LAYOUT_ACTIVITYSETPAYPWD = 11;

  private static final int LAYOUT_ACTIVITYSETPAYPWDCOM = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYUNBINDINGVERIFICATION = 14;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCARD = 15;

  private static final int LAYOUT_ACTIVITYWALLETMANAGEMENT = 16;

  private static final int LAYOUT_ACTIVITYWALLETSETPAY = 17;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 18;

  private static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 19;

  private static final int LAYOUT_DIALOGAUTHENTICATIONTIP = 20;

  private static final int LAYOUT_DIALOGCOMPLAINTSIMGSELECT = 21;

  private static final int LAYOUT_DIALOGPAYPWD = 22;

  private static final int LAYOUT_DIALOGPROMPTCARD = 23;

  private static final int LAYOUT_DIALOGPURSETYPE = 24;

  private static final int LAYOUT_ITEMCOMPLAINTSUGGESTIONSADD = 25;

  private static final int LAYOUT_ITEMCOMPLAINTSUGGESTIONSIMG = 26;

  private static final int LAYOUT_ITEMPURSELIST = 27;

  /**
   * The highest local id is 28, which equals the number of layouts. Both lookup tables are sized
   * with this count.
   */
  private static final int LAYOUT_ITEMPURSERECHARGEPRICE = 28;

  /**
   * Keyed by layout resource id, with values among the LAYOUT_ constants above. The initial
   * capacity of 28 matches the number of entries put below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put links one resource id to one local id. A layout added to the switch but not listed
    // here never reaches its case, because the lookup would return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_pay, LAYOUT_ACTIVITYBINDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_pay_list, LAYOUT_ACTIVITYBINDPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_paypwd, LAYOUT_ACTIVITYCHANGEPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_suggestions, LAYOUT_ACTIVITYCOMPLAINSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_purse, LAYOUT_ACTIVITYMYPURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_way, LAYOUT_ACTIVITYPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verification, LAYOUT_ACTIVITYPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purse_list, LAYOUT_ACTIVITYPURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purse_recharge, LAYOUT_ACTIVITYPURSERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_paypwd, LAYOUT_ACTIVITYSETPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_paypwd_com, LAYOUT_ACTIVITYSETPAYPWDCOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbinding_verification, LAYOUT_ACTIVITYUNBINDINGVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_card, LAYOUT_ACTIVITYVERIFICATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_management, LAYOUT_ACTIVITYWALLETMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_set_pay, LAYOUT_ACTIVITYWALLETSETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_result, LAYOUT_ACTIVITYWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_authentication_tip, LAYOUT_DIALOGAUTHENTICATIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_complaints_img_select, LAYOUT_DIALOGCOMPLAINTSIMGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_pwd, LAYOUT_DIALOGPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt_card, LAYOUT_DIALOGPROMPTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purse_type, LAYOUT_DIALOGPURSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_suggestions_add, LAYOUT_ITEMCOMPLAINTSUGGESTIONSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_suggestions_img, LAYOUT_ITEMCOMPLAINTSUGGESTIONSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purse_list, LAYOUT_ITEMPURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purse_recharge_price, LAYOUT_ITEMPURSERECHARGEPRICE);
  }

  /**
   * Builds the binding for a single root view, or returns null when the layout id is not one of
   * this module's. A known layout whose view tag is absent or wrong makes it throw instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the dense local id so the switch can use the constant cases.
    // For example, R.layout.dialog_pay_pwd yields 22.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is unknown here, so control falls through to the final return
    // null.
    if(localizedLayoutId > 0) {
      // The tag on the root view records which layout file, and which variant, the view was
      // inflated from. It is checked before any binding class is constructed.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails with a RuntimeException rather than a null
      // result. Callers can therefore tell "not my layout" apart from "my layout, badly inflated".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one exact string expected for that layout, then builds
      // the matching binding. Continuing the example, local id 22 selects LAYOUT_DIALOGPAYPWD,
      // which requires the tag "layout/dialog_pay_pwd_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPAY: {
          // The literal is checked with equals on the string side, so a tag of any other type
          // simply fails the test. It is never cast.
          if ("layout/activity_bind_pay_0".equals(tag)) {
            return new ActivityBindPayBindingImpl(component, view);
          }
          // A tag that is present but different, such as one for a different variant, is reported
          // with the received value included in the message.
          throw new IllegalArgumentException("The tag for activity_bind_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPAYLIST: {
          if ("layout/activity_bind_pay_list_0".equals(tag)) {
            return new ActivityBindPayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_pay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPAYPWD: {
          if ("layout/activity_change_paypwd_0".equals(tag)) {
            return new ActivityChangePaypwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_paypwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINSUGGESTIONS: {
          if ("layout/activity_complain_suggestions_0".equals(tag)) {
            return new ActivityComplainSuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPURSE: {
          if ("layout/activity_my_purse_0".equals(tag)) {
            return new ActivityMyPurseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_purse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWAY: {
          if ("layout/activity_pay_way_0".equals(tag)) {
            return new ActivityPayWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEVERIFICATION: {
          if ("layout/activity_phone_verification_0".equals(tag)) {
            return new ActivityPhoneVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURSELIST: {
          if ("layout/activity_purse_list_0".equals(tag)) {
            return new ActivityPurseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purse_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURSERECHARGE: {
          if ("layout/activity_purse_recharge_0".equals(tag)) {
            return new ActivityPurseRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purse_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPAYPWD: {
          if ("layout/activity_set_paypwd_0".equals(tag)) {
            return new ActivitySetPaypwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_paypwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPAYPWDCOM: {
          if ("layout/activity_set_paypwd_com_0".equals(tag)) {
            return new ActivitySetPaypwdComBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_paypwd_com is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNBINDINGVERIFICATION: {
          if ("layout/activity_unbinding_verification_0".equals(tag)) {
            return new ActivityUnbindingVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unbinding_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCARD: {
          if ("layout/activity_verification_card_0".equals(tag)) {
            return new ActivityVerificationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETMANAGEMENT: {
          if ("layout/activity_wallet_management_0".equals(tag)) {
            return new ActivityWalletManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETSETPAY: {
          if ("layout/activity_wallet_set_pay_0".equals(tag)) {
            return new ActivityWalletSetPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_set_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRESULT: {
          if ("layout/activity_withdraw_result_0".equals(tag)) {
            return new ActivityWithdrawResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHENTICATIONTIP: {
          if ("layout/dialog_authentication_tip_0".equals(tag)) {
            return new DialogAuthenticationTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_authentication_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPLAINTSIMGSELECT: {
          if ("layout/dialog_complaints_img_select_0".equals(tag)) {
            return new DialogComplaintsImgSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complaints_img_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYPWD: {
          if ("layout/dialog_pay_pwd_0".equals(tag)) {
            return new DialogPayPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMPTCARD: {
          if ("layout/dialog_prompt_card_0".equals(tag)) {
            return new DialogPromptCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURSETYPE: {
          if ("layout/dialog_purse_type_0".equals(tag)) {
            return new DialogPurseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purse_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTSUGGESTIONSADD: {
          if ("layout/item_complaint_suggestions_add_0".equals(tag)) {
            return new ItemComplaintSuggestionsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complaint_suggestions_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTSUGGESTIONSIMG: {
          if ("layout/item_complaint_suggestions_img_0".equals(tag)) {
            return new ItemComplaintSuggestionsImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complaint_suggestions_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURSELIST: {
          if ("layout/item_purse_list_0".equals(tag)) {
            return new ItemPurseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purse_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURSERECHARGEPRICE: {
          if ("layout/item_purse_recharge_price_0".equals(tag)) {
            // This is the last case. Every local id from 1 to 28 has its own case, so a positive
            // local id always either returns or throws inside the switch.
            return new ItemPurseRechargePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purse_recharge_price is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0.
    return null;
  }

  /**
   * Multi-root variant, which takes the views of a layout with several roots. For any input it
   * returns null, or it throws when the first view of a known layout has no tag. None of the
   * layouts here is given a multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index or null error can
    // arise from it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id translation as the single-view method, and applies the same rule
    // that 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag there raises the same RuntimeException
      // as in the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a tagged first view also end here, because no switch follows the tag
    // check.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. It returns 0 both for a null
   * tag and for a tag this module does not list.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check is needed, and it comes before the map lookup, so a null tag never reaches
    // the map.
    if (tag == null) {
      return 0;
    }
    // The value stays boxed at this point so that a missing key, seen as null, can be told apart
    // from a real id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only non-null values, so an unknown tag returns 0 instead of throwing a
    // NullPointerException. For example, "layout/activity_setting_0" returns
    // R.layout.activity_setting.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding property id. The result is null for any id other than
   * 0, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only key 0 is present, and it maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three other libraries that are consulted together with this one. Each
   * call builds a new list and new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from the AndroidX data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvilia.common.DataBinderMapperImpl());
    result.add(new net.kantan.lib.DataBinderMapperImpl());
    // The caller receives a new, mutable ArrayList that is not shared with any other call.
    return result;
  }

  /**
   * Holder class for the property-name table. Its static block runs the first time sKeys is read,
   * which is the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only property id this module defines a name for.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag table. It is loaded the first time getLayoutId reaches the map with a
   * non-null tag, so the table is not built when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag strings that getDataBinder compares against, with values that are
     * layout resource ids. It holds 28 entries, one for each switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each tag here must match, character for character, the literal in the corresponding case
      // of getDataBinder. Otherwise getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_bind_pay_0", R.layout.activity_bind_pay);
      sKeys.put("layout/activity_bind_pay_list_0", R.layout.activity_bind_pay_list);
      sKeys.put("layout/activity_change_paypwd_0", R.layout.activity_change_paypwd);
      sKeys.put("layout/activity_complain_suggestions_0", R.layout.activity_complain_suggestions);
      sKeys.put("layout/activity_my_purse_0", R.layout.activity_my_purse);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_pay_way_0", R.layout.activity_pay_way);
      sKeys.put("layout/activity_phone_verification_0", R.layout.activity_phone_verification);
      sKeys.put("layout/activity_purse_list_0", R.layout.activity_purse_list);
      sKeys.put("layout/activity_purse_recharge_0", R.layout.activity_purse_recharge);
      sKeys.put("layout/activity_set_paypwd_0", R.layout.activity_set_paypwd);
      sKeys.put("layout/activity_set_paypwd_com_0", R.layout.activity_set_paypwd_com);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_unbinding_verification_0", R.layout.activity_unbinding_verification);
      sKeys.put("layout/activity_verification_card_0", R.layout.activity_verification_card);
      sKeys.put("layout/activity_wallet_management_0", R.layout.activity_wallet_management);
      sKeys.put("layout/activity_wallet_set_pay_0", R.layout.activity_wallet_set_pay);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_result_0", R.layout.activity_withdraw_result);
      sKeys.put("layout/dialog_authentication_tip_0", R.layout.dialog_authentication_tip);
      sKeys.put("layout/dialog_complaints_img_select_0", R.layout.dialog_complaints_img_select);
      sKeys.put("layout/dialog_pay_pwd_0", R.layout.dialog_pay_pwd);
      sKeys.put("layout/dialog_prompt_card_0", R.layout.dialog_prompt_card);
      sKeys.put("layout/dialog_purse_type_0", R.layout.dialog_purse_type);
      sKeys.put("layout/item_complaint_suggestions_add_0", R.layout.item_complaint_suggestions_add);
      sKeys.put("layout/item_complaint_suggestions_img_0", R.layout.item_complaint_suggestions_img);
      sKeys.put("layout/item_purse_list_0", R.layout.item_purse_list);
      sKeys.put("layout/item_purse_recharge_price_0", R.layout.item_purse_recharge_price);
    }
  }
}
