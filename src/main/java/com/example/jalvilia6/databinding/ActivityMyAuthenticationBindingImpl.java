/*
 * Fills the abstract authentication binding from a view tree. mapBindings places each view whose
 * id is listed in sViewsWithIds at that index of an array. The private constructor then hands the
 * entries to the parent in its parameter order, which differs from the slot order. With no
 * variables or observable fields, the only state is a dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.example.jalvilia6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.uefun.R;

public class ActivityMyAuthenticationBindingImpl extends ActivityMyAuthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The ten ids take slots 1 to 10, and slot 0 stays for the
        // root layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myAuthenticationNavTopCL, 1);
        sViewsWithIds.put(R.id.myAuthenticationBackIV, 2);
        sViewsWithIds.put(com.example.jalvilia6.R.id.myAuthenticationTypeTV, 3);
        sViewsWithIds.put(com.example.jalvilia6.R.id.myAuthenticationTypeNameTV, 4);
        sViewsWithIds.put(com.example.jalvilia6.R.id.myAuthenticationTypeView, 5);
        sViewsWithIds.put(com.example.jalvilia6.R.id.myAuthenticationNameTV, 6);
        sViewsWithIds.put(R.id.myAuthenticationNameRightTV, 7);
        sViewsWithIds.put(com.example.jalvilia6.R.id.myAuthenticationNameView, 8);
        sViewsWithIds.put(com.example.jalvilia6.R.id.myAuthenticationCardTV, 9);
        sViewsWithIds.put(R.id.myAuthenticationCardRightTV, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at index 0 plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters follow field order and the slots follow id order, so the indices jump:
        // myAuthenticationCardRightTV was put at 10 and takes bindings[10], and the back ImageView
        // takes bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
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
        // No observable fields are watched, since 0 was passed as the local field count, so no
        // change ever asks for a rebind.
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
