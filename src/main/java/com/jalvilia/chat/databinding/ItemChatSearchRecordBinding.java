/*
 * Binding type for the item layout R.layout.item_chat_search_record. It exposes a CornerImageView
 * and two TextViews for the caller to fill. Its factories inflate the item or wrap an existing one
 * through ViewDataBinding, which builds the concrete subclass that passes these views to the
 * constructor.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

public abstract class ItemChatSearchRecordBinding extends ViewDataBinding {
  /**
   * A TextView, although its name ends in IV.
   */
  @NonNull
  public final TextView chatSearchRecordContentIV;

  @NonNull
  public final CornerImageView chatSearchRecordIconIV;

  @NonNull
  public final TextView chatSearchRecordNameIV;

  /**
   * Content and name are both TextViews, so swapping those two arguments would compile and store
   * each view in the other's field.
   */
  protected ItemChatSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatSearchRecordContentIV, CornerImageView chatSearchRecordIconIV,
      TextView chatSearchRecordNameIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSearchRecordContentIV = chatSearchRecordContentIV;
    this.chatSearchRecordIconIV = chatSearchRecordIconIV;
    this.chatSearchRecordNameIV = chatSearchRecordNameIV;
  }

  /**
   * Passing the parent with attachToRoot false gives the item the parent's layout params without
   * attaching it.
   */
  @NonNull
  public static ItemChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSearchRecordBinding>inflateInternal(inflater, R.layout.item_chat_search_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the layout params declared on the item's root
   * in XML.
   */
  @NonNull
  @Deprecated
  public static ItemChatSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatSearchRecordBinding>inflateInternal(inflater, R.layout.item_chat_search_record, null, false, component);
  }

  public static ItemChatSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts from the base binding returned by the lookup for this layout id.
   */
  @Deprecated
  public static ItemChatSearchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatSearchRecordBinding)bind(component, view, R.layout.item_chat_search_record);
  }
}
