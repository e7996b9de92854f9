/*
 * Gives one row of the group member delete list typed, final handles on its check box and icon.
 * The concrete subclass finds the two views and passes them to the protected constructor, which
 * stores them in public fields. The row's root is not exposed as a field. Overloads without a
 * component fetch DataBindingUtil's default component and call the overloads that take one, which
 * hand the layout id to ViewDataBinding.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.CornerImageView;

import com.jalvilia.chat.R;

/**
 * Binding for one row of R.layout.item_group_member_delete: the check box that picks the member and
 * the member's icon. There are no variables.
 */
public abstract class ItemGroupMemberDeleteBinding extends ViewDataBinding {
  /**
   * Typed as CheckBox, so its checked state can be read and set directly.
   */
  @NonNull
  public final CheckBox groupMemberDeleteCheckBox;

  /**
   * A CornerImageView from the meldaTec library.
   */
  @NonNull
  public final CornerImageView groupMemberDeleteIconIV;

  protected ItemGroupMemberDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox groupMemberDeleteCheckBox,
      CornerImageView groupMemberDeleteIconIV) {
    // Both fields are assigned once here and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMemberDeleteCheckBox = groupMemberDeleteCheckBox;
    this.groupMemberDeleteIconIV = groupMemberDeleteIconIV;
  }

  @NonNull
  public static ItemGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the row to root, false uses a non-null root
    // only for layout parameters.
    return ViewDataBinding.<ItemGroupMemberDeleteBinding>inflateInternal(inflater, R.layout.item_group_member_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupMemberDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the row.
    return ViewDataBinding.<ItemGroupMemberDeleteBinding>inflateInternal(inflater, R.layout.item_group_member_delete, null, false, component);
  }

  /**
   * The view must be the root of an item_group_member_delete layout.
   */
  public static ItemGroupMemberDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupMemberDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (ItemGroupMemberDeleteBinding)bind(component, view, R.layout.item_group_member_delete);
  }
}
