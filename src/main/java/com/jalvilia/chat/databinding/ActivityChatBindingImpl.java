/*
 * Concrete binding for activity_chat that finds its twelve id-carrying views in one pass over the
 * inflated tree and hands them to the abstract parent. The layout has no variables or observed
 * fields. The dirty-flag cycle is therefore only bookkeeping: invalidateAll sets a bit,
 * requestRebind schedules a pass, and executeBindings clears the bit, keeping the base class's
 * pending state consistent.
 */
package com.jalvilia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // ids start at 1 and the array needs 13 entries, matching the count passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatRefreshLayout, 1);
        sViewsWithIds.put(R.id.chatHeaderView, 2);
        sViewsWithIds.put(R.id.chatRecView, 3);
        sViewsWithIds.put(R.id.chatEditText, 4);
        sViewsWithIds.put(R.id.chatEditEmoji, 5);
        sViewsWithIds.put(R.id.chatEditAddIV, 6);
        sViewsWithIds.put(R.id.chatEditLine, 7);
        sViewsWithIds.put(R.id.chatUpBgIV, 8);
        sViewsWithIds.put(R.id.chatUpNumTV, 9);
        sViewsWithIds.put(R.id.chatHornCL, 10);
        sViewsWithIds.put(R.id.chatHornIV, 11);
        sViewsWithIds.put(R.id.chatHornTV, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 13-slot array, which the private constructor
        // then casts into the typed fields by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to recognise the root during mapping; setRootTag then records this
        // binding on root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; once it is set, hasPendingBindings reports true until
                // executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
