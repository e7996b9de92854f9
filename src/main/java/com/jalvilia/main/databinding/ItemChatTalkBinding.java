/*
 * Holds typed references to the nine identified views of item_chat_talk and exposes static
 * factories that produce them, either by inflating the layout or by binding an already inflated
 * view. The non-deprecated overloads add DataBindingUtil's default component and call the
 * deprecated ones, which hand R.layout.item_chat_talk to ViewDataBinding. The protected
 * constructor, called from ItemChatTalkBindingImpl, sets the final fields once; they are the
 * class's only state.
 */
package com.jalvilia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.main.R;

public abstract class ItemChatTalkBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatTalkContentTV;

  @NonNull
  public final CornerImageView chatTalkIconIV;

  @NonNull
  public final ImageView chatTalkLabelIV;

  @NonNull
  public final TextView chatTalkLabelTV;

  @NonNull
  public final TextView chatTalkNameTV;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View chatTalkSpaceView;

  @NonNull
  public final TextView chatTalkTimeTV;

  @NonNull
  public final LinearLayout chatTalkTopLL;

  @NonNull
  public final TextView chatTalkTopTV;

  /**
   * Positional arguments: five TextViews sit among them, so a mismatch with the subclass's call
   * order would silently bind the wrong views.
   */
  protected ItemChatTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatTalkContentTV, CornerImageView chatTalkIconIV, ImageView chatTalkLabelIV,
      TextView chatTalkLabelTV, TextView chatTalkNameTV, View chatTalkSpaceView,
      TextView chatTalkTimeTV, LinearLayout chatTalkTopLL, TextView chatTalkTopTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTalkContentTV = chatTalkContentTV;
    this.chatTalkIconIV = chatTalkIconIV;
    this.chatTalkLabelIV = chatTalkLabelIV;
    this.chatTalkLabelTV = chatTalkLabelTV;
    this.chatTalkNameTV = chatTalkNameTV;
    this.chatTalkSpaceView = chatTalkSpaceView;
    this.chatTalkTimeTV = chatTalkTimeTV;
    this.chatTalkTopLL = chatTalkTopLL;
    this.chatTalkTopTV = chatTalkTopTV;
  }

  /**
   * attachToRoot false keeps the row detached while still taking layout params from root.
   */
  @NonNull
  public static ItemChatTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTalkBinding>inflateInternal(inflater, R.layout.item_chat_talk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are applied.
   */
  @NonNull
  public static ItemChatTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatTalkBinding>inflateInternal(inflater, R.layout.item_chat_talk, null, false, component);
  }

  /**
   * The view must come from item_chat_talk, since that layout id decides which binding is built.
   */
  @NonNull
  public static ItemChatTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to ItemChatTalkBinding; it holds because the layout id maps to ItemChatTalkBindingImpl.
    return (ItemChatTalkBinding)bind(component, view, R.layout.item_chat_talk);
  }
}
