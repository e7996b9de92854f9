/*
 * Connects the item_my_party views to their binding. A static table gives fourteen view ids slots
 * 1 to 14, and mapBindings fills a fifteen-slot array from the inflated tree, with the root
 * LinearLayout in slot 0. The private constructor casts each slot to its declared type and passes
 * it in the base class's parameter order. The layout binds no variables, so executeBindings only
 * clears the dirty flag that construction and invalidateAll set, and hasPendingBindings reads it
 * under the same lock.
 */
package com.example.jalvilia6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.jalvilia6.R;

public class ItemMyPartyBindingImpl extends ItemMyPartyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 1 because slot 0 holds the root; the highest slot, 14, gives the array
        // size of 15 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myPartyBgIV, 1);
        sViewsWithIds.put(R.id.myPartyShadowView, 2);
        sViewsWithIds.put(R.id.myPartyItemBg, 3);
        sViewsWithIds.put(R.id.myPartyTypeView, 4);
        sViewsWithIds.put(R.id.myPartyTypeTV, 5);
        sViewsWithIds.put(R.id.myPartyMenuLL, 6);
        sViewsWithIds.put(R.id.myPartyEditIV, 7);
        sViewsWithIds.put(R.id.myPartyTicketIV, 8);
        sViewsWithIds.put(R.id.myPartyMoreIV, 9);
        sViewsWithIds.put(R.id.myPartyTitleTV, 10);
        sViewsWithIds.put(R.id.myPartyTimeTV, 11);
        sViewsWithIds.put(R.id.myPartyLocationTV, 12);
        sViewsWithIds.put(R.id.myPartySignUpTV, 13);
        sViewsWithIds.put(R.id.myPartyBtnView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMyPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, otherwise construction throws
        // ClassCastException; arguments follow the base order, so slot 14, myPartyBtnView, is
        // passed second and fills myPartyBtnView.
        super(bindingComponent, root, 0
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root view mapBindings was given, cast to the layout's root type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings returns true until executeBindings clears
        // the flag.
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
        // The lock pairs with the writes in invalidateAll and executeBindings, keeping the flag
        // consistent across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed into the views; resetting the flag to 0 is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
