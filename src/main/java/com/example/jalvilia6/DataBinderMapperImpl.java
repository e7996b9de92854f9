/*
 * Turns Android layout resource ids and view tags into concrete data-binding objects for the
 * layouts of this module, and returns six other mappers. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 35. The switch in getDataBinder then
 * checks the root view's tag against the one string expected for that layout and builds the
 * matching binding class. getLayoutId works the other way, from a tag string to a layout resource
 * id, through the lazily filled InnerLayoutIdLookup map. All tables are static, filled once during
 * class initialization and only read afterward.
 */
package com.example.jalvilia6;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.databinding.ActivityLeaveMessageBindingImpl;
import com.example.jalvilia6.databinding.ActivityLeaveMsgDetailBindingImpl;
import com.example.jalvilia6.databinding.ActivityMyAuthenticationBindingImpl;
import com.example.jalvilia6.databinding.ActivityNoticeMainBindingImpl;
import com.example.jalvilia6.databinding.ActivityPartySignUpDetailBindingImpl;
import com.example.jalvilia6.databinding.ActivityPosterTemplateBindingImpl;
import com.example.jalvilia6.databinding.ActivitySignInBindingImpl;
import com.example.jalvilia6.databinding.ActivitySponsorDetailBindingImpl;
import com.example.jalvilia6.databinding.ActivityVestEditBindingImpl;
import com.example.jalvilia6.databinding.ActivityWebBindingImpl;
import com.example.jalvilia6.databinding.ChatMsgItemBindingImpl;
import com.example.jalvilia6.databinding.DialogCancelActivityBindingImpl;
import com.example.jalvilia6.databinding.DialogEditLinkBindingImpl;
import com.example.jalvilia6.databinding.DialogPosterPhotoSelectBindingImpl;
import com.example.jalvilia6.databinding.DialogSignInSuccessBindingImpl;
import com.jalvilia.main.databinding.FragmentHomeMeBindingImpl;
import com.example.jalvilia6.databinding.IncludeRefershRecviewBindingImpl;
import com.example.jalvilia6.databinding.ItemLeaveMessageBindingImpl;
import com.example.jalvilia6.databinding.ItemLeaveMsgDetailBindingImpl;
import com.example.jalvilia6.databinding.ItemLeaveMsgDetailHeaderBindingImpl;
import com.example.jalvilia6.databinding.ItemMyPartyBindingImpl;
import com.example.jalvilia6.databinding.ItemNoticeActBindingImpl;
import com.example.jalvilia6.databinding.ItemNoticeMainBindingImpl;
import com.example.jalvilia6.databinding.ItemNoticeMsgBindingImpl;
import com.example.jalvilia6.databinding.ItemNoticeUpdateBindingImpl;
import com.example.jalvilia6.databinding.ItemPartySignUpAddVestBindingImpl;
import com.example.jalvilia6.databinding.ItemPartySignUpContentVestBindingImpl;
import com.example.jalvilia6.databinding.ItemPoiRoundSearchBindingImpl;
import com.example.jalvilia6.databinding.ItemPosterTemplateItemBindingImpl;
import com.example.jalvilia6.databinding.ItemPosterTemplateTypeBindingImpl;
import com.example.jalvilia6.databinding.ItemSignInBottomBindingImpl;
import com.example.jalvilia6.databinding.ItemSignInTopBindingImpl;
import com.example.jalvilia6.databinding.ItemSponsorDetailHeaderBindingImpl;
import com.example.jalvilia6.databinding.ItemSponsorDetailItemBindingImpl;
import com.example.jalvilia6.databinding.PayResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here appears in four places that must stay in step: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup. Leaving one out makes that layout end in null from getDataBinder or 0 from
 * getLayoutId instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the switch in getDataBinder. They start at 1 and are distinct because 0 is what
   * SparseIntArray.get returns for an absent key, so 0 must stay free to mean that a layout does
   * not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYLEAVEMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYLEAVEMSGDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMYAUTHENTICATION = 3;

  private static final int LAYOUT_ACTIVITYNOTICEMAIN = 4;

  private static final int LAYOUT_ACTIVITYPARTYSIGNUPDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPOSTERTEMPLATE = 6;

  private static final int LAYOUT_ACTIVITYSIGNIN = 7;

  private static final int LAYOUT_ACTIVITYSPONSORDETAIL = 8;

  private static final int LAYOUT_ACTIVITYVESTEDIT = 9;

  private static final int LAYOUT_ACTIVITYWEB = 10;

  private static final int LAYOUT_CHATMSGITEM = 11;

  private static final int LAYOUT_DIALOGCANCELACTIVITY = 12;

  private static final int LAYOUT_DIALOGEDITLINK = 13;

  private static final int LAYOUT_DIALOGPOSTERPHOTOSELECT = 14;

  private static final int LAYOUT_DIALOGSIGNINSUCCESS = 15;

  private static final int LAYOUT_FRAGMENTHOMEME = 16;

  private static final int LAYOUT_INCLUDEREFERSHRECVIEW = 17;

  private static final int LAYOUT_ITEMLEAVEMESSAGE = 18;

  private static final int LAYOUT_ITEMLEAVEMSGDETAIL = 19;

  private static final int LAYOUT_ITEMLEAVEMSGDETAILHEADER = 20;

  private static final int LAYOUT_ITEMMYPARTY = 21;

  private static final int LAYOUT_ITEMNOTICEACT = 22;

  private static final int LAYOUT_ITEMNOTICEMAIN = 23;

  private static final int LAYOUT_ITEMNOTICEMSG = 24;

  private static final int LAYOUT_ITEMNOTICEUPDATE = 25;

  private static final int LAYOUT_ITEMPARTYSIGNUPADDVEST = 26;

  private static final int LAYOUT_ITEMPARTYSIGNUPCONTENTVEST = 27;

  private static final int LAYOUT_ITEMPOIROUNDSEARCH = 28;

  private static final int LAYOUT_ITEMPOSTERTEMPLATEITEM = 29;

  private static final int LAYOUT_ITEMPOSTERTEMPLATETYPE = 30;

  private static final int LAYOUT_ITEMSIGNINBOTTOM = 31;

  private static final int LAYOUT_ITEMSIGNINTOP = 32;

  private static final int LAYOUT_ITEMSPONSORDETAILHEADER = 33;

  private static final int LAYOUT_ITEMSPONSORDETAILITEM = 34;

  /**
   * The highest local id, 35, equals the number of layouts, which is also the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_PAYRESULT = 35;

  /**
   * Maps a layout resource id (key) to one of the local ids above (value), sized for the 35
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Fills the table when the class is initialized, so it is complete before any getDataBinder
    // call reads it; every key is an R.layout value and every value is one of the 35 constants,
    // each used once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_message, LAYOUT_ACTIVITYLEAVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_msg_detail, LAYOUT_ACTIVITYLEAVEMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_authentication, LAYOUT_ACTIVITYMYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_main, LAYOUT_ACTIVITYNOTICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_party_sign_up_detail, LAYOUT_ACTIVITYPARTYSIGNUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_template, LAYOUT_ACTIVITYPOSTERTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sponsor_detail, LAYOUT_ACTIVITYSPONSORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_edit, LAYOUT_ACTIVITYVESTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_msg_item, LAYOUT_CHATMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_activity, LAYOUT_DIALOGCANCELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_link, LAYOUT_DIALOGEDITLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_poster_photo_select, LAYOUT_DIALOGPOSTERPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_in_success, LAYOUT_DIALOGSIGNINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_me, LAYOUT_FRAGMENTHOMEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_refersh_recview, LAYOUT_INCLUDEREFERSHRECVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_message, LAYOUT_ITEMLEAVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_msg_detail, LAYOUT_ITEMLEAVEMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_msg_detail_header, LAYOUT_ITEMLEAVEMSGDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_party, LAYOUT_ITEMMYPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_act, LAYOUT_ITEMNOTICEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_main, LAYOUT_ITEMNOTICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_msg, LAYOUT_ITEMNOTICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_update, LAYOUT_ITEMNOTICEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_sign_up_add_vest, LAYOUT_ITEMPARTYSIGNUPADDVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_sign_up_content_vest, LAYOUT_ITEMPARTYSIGNUPCONTENTVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poi_round_search, LAYOUT_ITEMPOIROUNDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster_template_item, LAYOUT_ITEMPOSTERTEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster_template_type, LAYOUT_ITEMPOSTERTEMPLATETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_bottom, LAYOUT_ITEMSIGNINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_top, LAYOUT_ITEMSIGNINTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsor_detail_header, LAYOUT_ITEMSPONSORDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsor_detail_item, LAYOUT_ITEMSPONSORDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_result, LAYOUT_PAYRESULT);
  }

  /**
   * Builds the binding for a single root view: it looks the layout up, requires a tag on the view,
   * then requires that tag to be the one string listed for that layout. For example,
   * R.layout.activity_web gives local id 10, and the tag "layout/activity_web_0" then yields an
   * ActivityWebBindingImpl, while any other non-null tag throws IllegalArgumentException naming
   * what was received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table comes back as 0 here, so unknown layouts skip
    // every check below and the method returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never required to carry a tag. A null tag fails with a plain RuntimeException,
      // distinct from the IllegalArgumentException thrown for a tag that is present but wrong.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests "expected".equals(tag), so a tag that is not a String, or differs in any
      // character, fails and reaches the throw. There is no default branch, so a local id without
      // a case falls out of the switch to the final return null.
      switch(localizedLayoutId) {
        // Every case follows this pattern: return a new binding on the matching tag, otherwise
        // throw with the received tag in the message so the failing value is visible in the
        // exception.
        case  LAYOUT_ACTIVITYLEAVEMESSAGE: {
          if ("layout/activity_leave_message_0".equals(tag)) {
            return new ActivityLeaveMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEMSGDETAIL: {
          if ("layout/activity_leave_msg_detail_0".equals(tag)) {
            return new ActivityLeaveMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYAUTHENTICATION: {
          if ("layout/activity_my_authentication_0".equals(tag)) {
            return new ActivityMyAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEMAIN: {
          if ("layout/activity_notice_main_0".equals(tag)) {
            return new ActivityNoticeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTYSIGNUPDETAIL: {
          if ("layout/activity_party_sign_up_detail_0".equals(tag)) {
            return new ActivityPartySignUpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_party_sign_up_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTERTEMPLATE: {
          if ("layout/activity_poster_template_0".equals(tag)) {
            return new ActivityPosterTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPONSORDETAIL: {
          if ("layout/activity_sponsor_detail_0".equals(tag)) {
            return new ActivitySponsorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sponsor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVESTEDIT: {
          if ("layout/activity_vest_edit_0".equals(tag)) {
            return new ActivityVestEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMSGITEM: {
          if ("layout/chat_msg_item_0".equals(tag)) {
            return new ChatMsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELACTIVITY: {
          if ("layout/dialog_cancel_activity_0".equals(tag)) {
            return new DialogCancelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITLINK: {
          if ("layout/dialog_edit_link_0".equals(tag)) {
            return new DialogEditLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOSTERPHOTOSELECT: {
          if ("layout/dialog_poster_photo_select_0".equals(tag)) {
            return new DialogPosterPhotoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_poster_photo_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNINSUCCESS: {
          if ("layout/dialog_sign_in_success_0".equals(tag)) {
            return new DialogSignInSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in_success is invalid. Received: " + tag);
        }
        // Same pattern as the other cases; the binding class built here is the one imported from
        // the com.jalvilia.main.databinding package rather than this module's databinding package.
        case  LAYOUT_FRAGMENTHOMEME: {
          if ("layout/fragment_home_me_0".equals(tag)) {
            return new FragmentHomeMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_me is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREFERSHRECVIEW: {
          if ("layout/include_refersh_recview_0".equals(tag)) {
            return new IncludeRefershRecviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_refersh_recview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVEMESSAGE: {
          if ("layout/item_leave_message_0".equals(tag)) {
            return new ItemLeaveMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVEMSGDETAIL: {
          if ("layout/item_leave_msg_detail_0".equals(tag)) {
            return new ItemLeaveMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVEMSGDETAILHEADER: {
          if ("layout/item_leave_msg_detail_header_0".equals(tag)) {
            return new ItemLeaveMsgDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_msg_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPARTY: {
          if ("layout/item_my_party_0".equals(tag)) {
            return new ItemMyPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_party is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEACT: {
          if ("layout/item_notice_act_0".equals(tag)) {
            return new ItemNoticeActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEMAIN: {
          if ("layout/item_notice_main_0".equals(tag)) {
            return new ItemNoticeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEMSG: {
          if ("layout/item_notice_msg_0".equals(tag)) {
            return new ItemNoticeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEUPDATE: {
          if ("layout/item_notice_update_0".equals(tag)) {
            return new ItemNoticeUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYSIGNUPADDVEST: {
          if ("layout/item_party_sign_up_add_vest_0".equals(tag)) {
            return new ItemPartySignUpAddVestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_sign_up_add_vest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYSIGNUPCONTENTVEST: {
          if ("layout/item_party_sign_up_content_vest_0".equals(tag)) {
            return new ItemPartySignUpContentVestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_sign_up_content_vest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOIROUNDSEARCH: {
          if ("layout/item_poi_round_search_0".equals(tag)) {
            return new ItemPoiRoundSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poi_round_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTERTEMPLATEITEM: {
          if ("layout/item_poster_template_item_0".equals(tag)) {
            return new ItemPosterTemplateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poster_template_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTERTEMPLATETYPE: {
          if ("layout/item_poster_template_type_0".equals(tag)) {
            return new ItemPosterTemplateTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poster_template_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNINBOTTOM: {
          if ("layout/item_sign_in_bottom_0".equals(tag)) {
            return new ItemSignInBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNINTOP: {
          if ("layout/item_sign_in_top_0".equals(tag)) {
            return new ItemSignInTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_in_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSORDETAILHEADER: {
          if ("layout/item_sponsor_detail_header_0".equals(tag)) {
            return new ItemSponsorDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsor_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSORDETAILITEM: {
          if ("layout/item_sponsor_detail_item_0".equals(tag)) {
            return new ItemSponsorDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsor_detail_item is invalid. Received: " + tag);
        }
        // Adding a layout means another case like this one, using the new constant and a tag
        // string kept identical to the key added to InnerLayoutIdLookup.
        case  LAYOUT_PAYRESULT: {
          if ("layout/pay_result_0".equals(tag)) {
            return new PayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Overload for a binding given several root views. It returns null for a null or empty array,
   * and for every layout otherwise, after first requiring, for layouts of this module, that the
   * first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, where 0 stands for a layout outside this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that gets past the checks above, whether the layout is known or
    // not.
    return null;
  }

  /**
   * Turns a view tag back into a layout resource id, the reverse of the string test in
   * getDataBinder. For example "layout/pay_result_0" gives R.layout.pay_result, which
   * getDataBinder then maps to local id 35.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before touching the map; 0 is also the answer for any tag not
    // in the map, so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // This first access triggers initialization of InnerLayoutIdLookup, so its map is filled on
    // the first getLayoutId call with a non-null tag rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing the null returned for a missing
    // entry would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an id to its string through InnerBrLookup; ids without an entry give null, since
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns six other mapper instances: the base adapters mapper of the data-binding library, four
   * under com.jalvilia and one under net.kantan.lib. Each call builds a fresh list with new
   * instances, so changing the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvilia.chat.DataBinderMapperImpl());
    result.add(new com.jalvilia.common.DataBinderMapperImpl());
    result.add(new com.jalvilia.main.DataBinderMapperImpl());
    result.add(new com.jalvilia.mine.DataBinderMapperImpl());
    result.add(new net.kantan.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table read by convertBrIdToString; as a nested static class it is initialized
   * only when sKeys is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry: id 0 has the string "_all", so convertBrIdToString(0) returns "_all" and
      // any other id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, filled on first use by its static block;
   * JVM class initialization runs that block once even if several threads call getLayoutId at the
   * same time.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 35 matches the 35 entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is the exact string that the matching case of getDataBinder accepts, and each
      // value is the same R.layout id used as a key of INTERNAL_LAYOUT_ID_LOOKUP. A key spelled
      // differently here would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_leave_message_0", R.layout.activity_leave_message);
      sKeys.put("layout/activity_leave_msg_detail_0", R.layout.activity_leave_msg_detail);
      sKeys.put("layout/activity_my_authentication_0", R.layout.activity_my_authentication);
      sKeys.put("layout/activity_notice_main_0", R.layout.activity_notice_main);
      sKeys.put("layout/activity_party_sign_up_detail_0", R.layout.activity_party_sign_up_detail);
      sKeys.put("layout/activity_poster_template_0", R.layout.activity_poster_template);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sponsor_detail_0", R.layout.activity_sponsor_detail);
      sKeys.put("layout/activity_vest_edit_0", R.layout.activity_vest_edit);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/chat_msg_item_0", R.layout.chat_msg_item);
      sKeys.put("layout/dialog_cancel_activity_0", R.layout.dialog_cancel_activity);
      sKeys.put("layout/dialog_edit_link_0", R.layout.dialog_edit_link);
      sKeys.put("layout/dialog_poster_photo_select_0", R.layout.dialog_poster_photo_select);
      sKeys.put("layout/dialog_sign_in_success_0", R.layout.dialog_sign_in_success);
      sKeys.put("layout/fragment_home_me_0", R.layout.fragment_home_me);
      sKeys.put("layout/include_refersh_recview_0", R.layout.include_refersh_recview);
      sKeys.put("layout/item_leave_message_0", R.layout.item_leave_message);
      sKeys.put("layout/item_leave_msg_detail_0", R.layout.item_leave_msg_detail);
      sKeys.put("layout/item_leave_msg_detail_header_0", R.layout.item_leave_msg_detail_header);
      sKeys.put("layout/item_my_party_0", R.layout.item_my_party);
      sKeys.put("layout/item_notice_act_0", R.layout.item_notice_act);
      sKeys.put("layout/item_notice_main_0", R.layout.item_notice_main);
      sKeys.put("layout/item_notice_msg_0", R.layout.item_notice_msg);
      sKeys.put("layout/item_notice_update_0", R.layout.item_notice_update);
      sKeys.put("layout/item_party_sign_up_add_vest_0", R.layout.item_party_sign_up_add_vest);
      sKeys.put("layout/item_party_sign_up_content_vest_0", R.layout.item_party_sign_up_content_vest);
      sKeys.put("layout/item_poi_round_search_0", R.layout.item_poi_round_search);
      sKeys.put("layout/item_poster_template_item_0", R.layout.item_poster_template_item);
      sKeys.put("layout/item_poster_template_type_0", R.layout.item_poster_template_type);
      sKeys.put("layout/item_sign_in_bottom_0", R.layout.item_sign_in_bottom);
      sKeys.put("layout/item_sign_in_top_0", R.layout.item_sign_in_top);
      sKeys.put("layout/item_sponsor_detail_header_0", R.layout.item_sponsor_detail_header);
      sKeys.put("layout/item_sponsor_detail_item_0", R.layout.item_sponsor_detail_item);
      sKeys.put("layout/pay_result_0", R.layout.pay_result);
    }
  }
}
