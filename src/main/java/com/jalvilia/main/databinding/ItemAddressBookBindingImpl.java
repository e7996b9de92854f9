/*
 * Concrete binding for item_address_book that collects its nine identified views in one walk of
 * the tree and passes them to the abstract parent. sViewsWithIds maps each id to an array slot,
 * and the private constructor casts the slots into the parent's field order. After that it clears
 * and sets the root tag and calls invalidateAll. mDirtyFlags is the only mutable state, guarded by
 * synchronized(this); executeBindings just clears it.
 */
package com.jalvilia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

public class ItemAddressBookBindingImpl extends ItemAddressBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the nine ids take slots 1 to 9; the count 10 given to
        // mapBindings covers both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressBookNumCL, 1);
        sViewsWithIds.put(R.id.chatAddressBookFollowTitleTV, 2);
        sViewsWithIds.put(R.id.chatAddressBookFollowNumTV, 3);
        sViewsWithIds.put(R.id.addressBookContentCL, 4);
        sViewsWithIds.put(R.id.addressBookHeaderIconIV, 5);
        sViewsWithIds.put(R.id.addressBookHeaderNameIV, 6);
        sViewsWithIds.put(R.id.addressBookHeaderFollowView, 7);
        sViewsWithIds.put(R.id.addressBookHeaderFollowIV, 8);
        sViewsWithIds.put(R.id.addressBookHeaderFollowTV, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. addressBookContentCL is slot 4 but the first
        // argument, and slot 5, addressBookHeaderIconIV, must actually be a CornerImageView or the
        // cast throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root at slot 0 must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the inflation tag so that setRootTag can attach this binding to the root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and requestRebind schedules executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until the first executeBindings has cleared the flag set in the
        // constructor.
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
        // Only clears the flags; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
