/*
 * Gives typed references to the nine id-carrying views of activity_chat_search_record, among them
 * an EditText, a SmartRefreshLayout and a RecyclerView. Static inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_chat_search_record, and bind overloads
 * end in ViewDataBinding.bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.chat.R;

/**
 * Abstract, so instances come only from inflate or bind, which pick the concrete subclass for this
 * layout.
 */
public abstract class ActivityChatSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatSearchRecordCancel;

  @NonNull
  public final ImageView chatSearchRecordCloseIV;

  @NonNull
  public final EditText chatSearchRecordFindET;

  @NonNull
  public final ImageView chatSearchRecordFindIV;

  @NonNull
  public final View chatSearchRecordFindView;

  @NonNull
  public final ConstraintLayout chatSearchRecordNavCL;

  @NonNull
  public final RecyclerView chatSearchRecordRecView;

  @NonNull
  public final SmartRefreshLayout chatSearchRecordRefreshLayout;

  @NonNull
  public final TextView chatSearchRecordTitle;

  /**
   * Stores each view argument unchanged; the concrete subclass passes 0 for _localFieldCount, and
   * its onFieldChange always returns false.
   */
  protected ActivityChatSearchRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatSearchRecordCancel, ImageView chatSearchRecordCloseIV,
      EditText chatSearchRecordFindET, ImageView chatSearchRecordFindIV,
      View chatSearchRecordFindView, ConstraintLayout chatSearchRecordNavCL,
      RecyclerView chatSearchRecordRecView, SmartRefreshLayout chatSearchRecordRefreshLayout,
      TextView chatSearchRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSearchRecordCancel = chatSearchRecordCancel;
    this.chatSearchRecordCloseIV = chatSearchRecordCloseIV;
    this.chatSearchRecordFindET = chatSearchRecordFindET;
    this.chatSearchRecordFindIV = chatSearchRecordFindIV;
    this.chatSearchRecordFindView = chatSearchRecordFindView;
    this.chatSearchRecordNavCL = chatSearchRecordNavCL;
    this.chatSearchRecordRecView = chatSearchRecordRecView;
    this.chatSearchRecordRefreshLayout = chatSearchRecordRefreshLayout;
    this.chatSearchRecordTitle = chatSearchRecordTitle;
  }

  @NonNull
  public static ActivityChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root gives the inflated view its layout parameters
    // without adding the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSearchRecordBinding>inflateInternal(inflater, R.layout.activity_chat_search_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view carries no container layout
    // parameters.
    return ViewDataBinding.<ActivityChatSearchRecordBinding>inflateInternal(inflater, R.layout.activity_chat_search_record, null, false, component);
  }

  public static ActivityChatSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSearchRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the layout id picks the
    // concrete type, so the cast holds.
    return (ActivityChatSearchRecordBinding)bind(component, view, R.layout.activity_chat_search_record);
  }
}
