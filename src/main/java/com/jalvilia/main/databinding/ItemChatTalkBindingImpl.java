/*
 * Concrete binding for item_chat_talk: mapBindings fills a ten-slot array from the ids in
 * sViewsWithIds, and the private constructor passes the casts on to the parent. It keeps the
 * ConstraintLayout root, moves the binding onto the root's tag and marks itself dirty.
 * mDirtyFlags, guarded by synchronized(this), is set by invalidateAll and cleared by
 * executeBindings without any view being changed.
 */
package com.jalvilia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

public class ItemChatTalkBindingImpl extends ItemChatTalkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids use slots 1 to 9 because slot 0 holds the root; a new id needs slot 10 and a count
        // of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatTalkIconIV, 1);
        sViewsWithIds.put(R.id.chatTalkNameTV, 2);
        sViewsWithIds.put(R.id.chatTalkLabelIV, 3);
        sViewsWithIds.put(R.id.chatTalkLabelTV, 4);
        sViewsWithIds.put(R.id.chatTalkTopLL, 5);
        sViewsWithIds.put(R.id.chatTalkTopTV, 6);
        sViewsWithIds.put(R.id.chatTalkSpaceView, 7);
        sViewsWithIds.put(R.id.chatTalkTimeTV, 8);
        sViewsWithIds.put(R.id.chatTalkContentTV, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[9] (chatTalkContentTV), following the parent's parameter
        // order. chatTalkIconIV at slot 1 is cast to CornerImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // A root that is not a ConstraintLayout makes this cast throw.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the inflation tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; it is written under the lock that executeBindings
                // also takes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first pass clears the flag that the constructor set.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
