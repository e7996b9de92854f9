/*
 * Gives typed references to the activity_chat_search_main layout: plain views for the search bar
 * and separators, plus four LayoutChatSearchItemBinding instances, one per included search-item
 * section. Static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_chat_search_main, and bind overloads end in ViewDataBinding.bind. The concrete
 * subclass supplies every field through the protected constructor. The included sections are full
 * bindings of their own, so their views are reached through those binding fields rather than
 * directly.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.R;

public abstract class ActivityChatSearchMainBinding extends ViewDataBinding {
  /**
   * Each LayoutChatSearchItemBinding field is the binding of an included layout_chat_search_item,
   * not a view; that layout's root and child views are reached through this object.
   */
  @NonNull
  public final LayoutChatSearchItemBinding chatSearchMainActivity;

  @NonNull
  public final View chatSearchMainActivityLine;

  @NonNull
  public final TextView chatSearchMainCancel;

  @NonNull
  public final ImageView chatSearchMainCloseIV;

  @NonNull
  public final LayoutChatSearchItemBinding chatSearchMainContract;

  @NonNull
  public final View chatSearchMainContractLine;

  @NonNull
  public final EditText chatSearchMainFindET;

  @NonNull
  public final ImageView chatSearchMainFindIV;

  @NonNull
  public final View chatSearchMainFindView;

  @NonNull
  public final LayoutChatSearchItemBinding chatSearchMainInterest;

  @NonNull
  public final View chatSearchMainInterestLine;

  @NonNull
  public final ConstraintLayout chatSearchMainNavCL;

  @NonNull
  public final TextView chatSearchMainNullTV;

  @NonNull
  public final LayoutChatSearchItemBinding chatSearchMainRecord;

  /**
   * _localFieldCount is how many observed slots the subclass tracks; the concrete subclass passes
   * 4, one per included binding. Arguments are stored unchanged in the order given.
   */
  protected ActivityChatSearchMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutChatSearchItemBinding chatSearchMainActivity,
      View chatSearchMainActivityLine, TextView chatSearchMainCancel,
      ImageView chatSearchMainCloseIV, LayoutChatSearchItemBinding chatSearchMainContract,
      View chatSearchMainContractLine, EditText chatSearchMainFindET,
      ImageView chatSearchMainFindIV, View chatSearchMainFindView,
      LayoutChatSearchItemBinding chatSearchMainInterest, View chatSearchMainInterestLine,
      ConstraintLayout chatSearchMainNavCL, TextView chatSearchMainNullTV,
      LayoutChatSearchItemBinding chatSearchMainRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSearchMainActivity = chatSearchMainActivity;
    this.chatSearchMainActivityLine = chatSearchMainActivityLine;
    this.chatSearchMainCancel = chatSearchMainCancel;
    this.chatSearchMainCloseIV = chatSearchMainCloseIV;
    this.chatSearchMainContract = chatSearchMainContract;
    this.chatSearchMainContractLine = chatSearchMainContractLine;
    this.chatSearchMainFindET = chatSearchMainFindET;
    this.chatSearchMainFindIV = chatSearchMainFindIV;
    this.chatSearchMainFindView = chatSearchMainFindView;
    this.chatSearchMainInterest = chatSearchMainInterest;
    this.chatSearchMainInterestLine = chatSearchMainInterestLine;
    this.chatSearchMainNavCL = chatSearchMainNavCL;
    this.chatSearchMainNullTV = chatSearchMainNullTV;
    this.chatSearchMainRecord = chatSearchMainRecord;
  }

  @NonNull
  public static ActivityChatSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; a non-null root with attachToRoot false only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSearchMainBinding>inflateInternal(inflater, R.layout.activity_chat_search_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root view gets no container layout parameters.
    return ViewDataBinding.<ActivityChatSearchMainBinding>inflateInternal(inflater, R.layout.activity_chat_search_main, null, false, component);
  }

  public static ActivityChatSearchMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSearchMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_chat_search_main; the layout id decides which
    // concrete binding is built, so the cast holds.
    return (ActivityChatSearchMainBinding)bind(component, view, R.layout.activity_chat_search_main);
  }
}
