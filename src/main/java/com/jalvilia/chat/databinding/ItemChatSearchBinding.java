/*
 * Gives one chat search row typed, final handles on its root, icon, name and follow views. The
 * concrete subclass finds those views and hands them to the protected constructor, which stores
 * each one once in a public field. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and defer to the overloads that take one, which pass the
 * layout id to ViewDataBinding.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

/**
 * Binding for one row of R.layout.item_chat_search: the row itself, its icon, its name and the
 * follow button with its frame. There are no variables.
 */
public abstract class ItemChatSearchBinding extends ViewDataBinding {
  /**
   * Also the root view of the row; the concrete binding passes it in from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout chatSearchCL;

  @NonNull
  public final TextView chatSearchFollowTV;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View chatSearchFollowView;

  /**
   * A CornerImageView from the meldaTec library rather than a plain ImageView.
   */
  @NonNull
  public final CornerImageView chatSearchIconIV;

  /**
   * Typed as TextView, so text can be set on it directly.
   */
  @NonNull
  public final TextView chatSearchNameIV;

  protected ItemChatSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chatSearchCL, TextView chatSearchFollowTV,
      View chatSearchFollowView, CornerImageView chatSearchIconIV, TextView chatSearchNameIV) {
    // Fields are set right after super and are final, so they point to the same views for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSearchCL = chatSearchCL;
    this.chatSearchFollowTV = chatSearchFollowTV;
    this.chatSearchFollowView = chatSearchFollowView;
    this.chatSearchIconIV = chatSearchIconIV;
    this.chatSearchNameIV = chatSearchNameIV;
  }

  @NonNull
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the row to root, false only borrows a
    // non-null root's layout parameters.
    return ViewDataBinding.<ItemChatSearchBinding>inflateInternal(inflater, R.layout.item_chat_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned row itself.
    return ViewDataBinding.<ItemChatSearchBinding>inflateInternal(inflater, R.layout.item_chat_search, null, false, component);
  }

  /**
   * The view must be the root of an item_chat_search layout.
   */
  public static ItemChatSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library's bind returns.
    return (ItemChatSearchBinding)bind(component, view, R.layout.item_chat_search);
  }
}
