/*
 * Gives typed access to the item_notice_msg layout: four TextViews and one CornerImageView are
 * held as public final fields that the concrete subclass supplies through the protected
 * constructor. The inflate overloads create a new view tree from R.layout.item_notice_msg with
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view from that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one, so both paths end in the same library calls.
 */
package com.example.jalvilia6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.R;

import cn.meldaTec.lib.view.CornerImageView;

public abstract class ItemNoticeMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView noticeMsgContentTV;

  @NonNull
  public final CornerImageView noticeMsgIconIV;

  @NonNull
  public final TextView noticeMsgNicknameTV;

  @NonNull
  public final TextView noticeMsgPromptTV;

  @NonNull
  public final TextView noticeMsgTimeTV;

  /**
   * The subclass must pass views in this parameter order: content, icon, nickname, prompt, time.
   * Each field is final and set only here.
   */
  protected ItemNoticeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeMsgContentTV,
      CornerImageView noticeMsgIconIV,
      TextView noticeMsgNicknameTV,
      TextView noticeMsgPromptTV,
      TextView noticeMsgTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeMsgContentTV = noticeMsgContentTV;
    this.noticeMsgIconIV = noticeMsgIconIV;
    this.noticeMsgNicknameTV = noticeMsgNicknameTV;
    this.noticeMsgPromptTV = noticeMsgPromptTV;
    this.noticeMsgTimeTV = noticeMsgTimeTV;
  }

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<ItemNoticeMsgBinding>inflateInternal(inflater, R.layout.item_notice_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no layout params from a container until a
    // caller adds it to one.
    return ViewDataBinding.<ItemNoticeMsgBinding>inflateInternal(inflater, R.layout.item_notice_msg, null, false, component);
  }

  public static ItemNoticeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_notice_msg instead of inflating a new tree.
    return (ItemNoticeMsgBinding)bind(component, view, R.layout.item_notice_msg);
  }
}
