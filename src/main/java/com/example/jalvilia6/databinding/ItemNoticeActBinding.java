/*
 * Gives typed, final access to the four views with ids in the item_notice_act layout: content,
 * icon, time and title. It also holds static factories for the binding. The overloads without a
 * component fetch DataBindingUtil's default component and forward to those that take one. Those
 * inflate or bind item_notice_act through ViewDataBinding, and the subclass passes the views to
 * the protected constructor.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.R;

public abstract class ItemNoticeActBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeActContentTV;

  @NonNull
  public final ImageView noticeActIconIV;

  @NonNull
  public final TextView noticeActTimeTV;

  @NonNull
  public final TextView noticeActTitleTV;

  /**
   * Stores the four views as given; the subclass's super call must keep this parameter order.
   */
  protected ItemNoticeActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeActContentTV,
      ImageView noticeActIconIV,
      TextView noticeActTimeTV,
      TextView noticeActTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeActContentTV = noticeActContentTV;
    this.noticeActIconIV = noticeActIconIV;
    this.noticeActTimeTV = noticeActTimeTV;
    this.noticeActTitleTV = noticeActTitleTV;
  }

  @NonNull
  public static ItemNoticeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent resolves the root's layout parameters; attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeActBinding>inflateInternal(inflater, R.layout.item_notice_act, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root returns detached, with its layout_ attributes unresolved
    // until it is placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeActBinding>inflateInternal(inflater, R.layout.item_notice_act, null, false, component);
  }

  public static ItemNoticeActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_notice_act, the layout id used for the
    // lookup.
    return (ItemNoticeActBinding)bind(component, view, R.layout.item_notice_act);
  }
}
