/*
 * Gives typed, non-null references to the views of the activity_chat layout, plus static entry
 * points that create or attach such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_chat. Each bind overload ends in
 * ViewDataBinding.bind, so the concrete binding for that layout fills the public view fields
 * through the protected constructor. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones.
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

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvilia.chat.R;

/**
 * Abstract, so an instance exists only once a subclass has located every view; callers reach
 * instances through inflate or bind.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatEditAddIV;

  @NonNull
  public final ImageView chatEditEmoji;

  @NonNull
  public final View chatEditLine;

  @NonNull
  public final EditText chatEditText;

  @NonNull
  public final MaterialHeader chatHeaderView;

  @NonNull
  public final ConstraintLayout chatHornCL;

  @NonNull
  public final ImageView chatHornIV;

  @NonNull
  public final TextView chatHornTV;

  @NonNull
  public final RecyclerView chatRecView;

  @NonNull
  public final SmartRefreshLayout chatRefreshLayout;

  @NonNull
  public final ImageView chatUpBgIV;

  @NonNull
  public final TextView chatUpNumTV;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass tracks. Each view
   * argument is stored as-is into its final field, in the order the subclass passes them.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatEditAddIV, ImageView chatEditEmoji, View chatEditLine, EditText chatEditText,
      MaterialHeader chatHeaderView, ConstraintLayout chatHornCL, ImageView chatHornIV,
      TextView chatHornTV, RecyclerView chatRecView, SmartRefreshLayout chatRefreshLayout,
      ImageView chatUpBgIV, TextView chatUpNumTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatEditAddIV = chatEditAddIV;
    this.chatEditEmoji = chatEditEmoji;
    this.chatEditLine = chatEditLine;
    this.chatEditText = chatEditText;
    this.chatHeaderView = chatHeaderView;
    this.chatHornCL = chatHornCL;
    this.chatHornIV = chatHornIV;
    this.chatHornTV = chatHornTV;
    this.chatRecView = chatRecView;
    this.chatRefreshLayout = chatRefreshLayout;
    this.chatUpBgIV = chatUpBgIV;
    this.chatUpNumTV = chatUpNumTV;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, as with
    // LayoutInflater; with true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_chat; the layout id fixes the
    // binding type, so the cast holds.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
