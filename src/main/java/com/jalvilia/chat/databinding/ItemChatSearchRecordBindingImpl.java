/*
 * Builds the view binding for a chat search record row and tracks whether a rebind is due. The
 * public constructor collects the root and its three named children into an array. The private
 * constructor hands those views to the parent, tags the root and marks the binding dirty so that a
 * first rebind is requested. executeBindings then only clears the dirty flag.
 */
package com.jalvilia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.R;

public class ItemChatSearchRecordBindingImpl extends ItemChatSearchRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chatSearchRecordIconIV, 1);
        sViewsWithIds.put(R.id.chatSearchRecordNameIV, 2);
        sViewsWithIds.put(R.id.chatSearchRecordContentIV, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemChatSearchRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatSearchRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 3 goes
        // first, then slot 1, then slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root before the binding attaches itself to that view with
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer below has already set every flag bit by now; invalidateAll narrows
        // it to 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings return false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
