/*
 * Fills the abstract leave-message-detail binding from a view tree. mapBindings places each view
 * whose id is listed in sViewsWithIds at that index of an array, and the private constructor hands
 * the entries to the parent in its parameter order. With no variables or observable fields, the
 * only state is a dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.example.jalvilia6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.R;

public class ActivityLeaveMsgDetailBindingImpl extends ActivityLeaveMsgDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The seven ids take slots 1 to 7, and slot 0 stays for the
        // root layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leaveMsgDetailRefreshLayout, 1);
        sViewsWithIds.put(R.id.leaveMsgDetailHeaderView, 2);
        sViewsWithIds.put(R.id.leaveMsgDetailRecView, 3);
        sViewsWithIds.put(com.example.jalvilia6.R.id.leaveMsgDetailEditLL, 4);
        sViewsWithIds.put(R.id.leaveMsgDetailEditText, 5);
        sViewsWithIds.put(R.id.leaveMsgDetailLikeIV, 6);
        sViewsWithIds.put(R.id.leaveMsgDetailLikeTV, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLeaveMsgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at index 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveMsgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; slots map by id, so bindings[6] and bindings[7] become the like
        // ImageView and TextView even though they come after the list in the parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once its views have been mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this narrows it to 1 and
        // asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked on this because the flag may be written and read from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id, though nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to write into views, so clearing the flag is all the work done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
