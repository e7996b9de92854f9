/*
 * Gives typed access to the item_notice_main layout: three TextViews and one ImageView are exposed
 * as public final fields, which the concrete subclass fills through the protected constructor. The
 * inflate overloads build a new view tree from R.layout.item_notice_main through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * that layout. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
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

public abstract class ItemNoticeMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeMainContentTV;

  @NonNull
  public final ImageView noticeMainIconIV;

  @NonNull
  public final TextView noticeMainTimeTV;

  @NonNull
  public final TextView noticeMainTitleTV;

  /**
   * The parameter order here (content, icon, time, title) is the order the subclass must pass the
   * looked-up views in. Each field is final and set only here, so a caller may keep a reference
   * for the whole life of the binding.
   */
  protected ItemNoticeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeMainContentTV,
      ImageView noticeMainIconIV,
      TextView noticeMainTimeTV,
      TextView noticeMainTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeMainContentTV = noticeMainContentTV;
    this.noticeMainIconIV = noticeMainIconIV;
    this.noticeMainTimeTV = noticeMainTimeTV;
    this.noticeMainTitleTV = noticeMainTitleTV;
  }

  @NonNull
  public static ItemNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view to a
    // parent itself.
    return ViewDataBinding.<ItemNoticeMainBinding>inflateInternal(inflater, R.layout.item_notice_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ItemNoticeMainBinding>inflateInternal(inflater, R.layout.item_notice_main, null, false, component);
  }

  public static ItemNoticeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (ItemNoticeMainBinding)bind(component, view, R.layout.item_notice_main);
  }
}
