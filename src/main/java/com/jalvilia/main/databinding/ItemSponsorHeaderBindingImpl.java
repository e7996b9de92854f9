/*
 * Turns one inflated sponsor header into typed view references and keeps the data binding rebind
 * cycle trivially satisfied. The constructor scans the tree once, hands nine id-tagged views to
 * ItemSponsorHeaderBinding in that class's parameter order, and keeps the root LinearLayout
 * itself. After that only mDirtyFlags moves: invalidateAll sets one pending bit and asks for a
 * rebind, hasPendingBindings reports the bit, and executeBindings clears it without touching any
 * view.
 */
package com.jalvilia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

/**
 * Binding with no variables or expressions: it maps the views once.
 */
public class ItemSponsorHeaderBindingImpl extends ItemSponsorHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; slot 0 is reserved for the root, so the nine ids take
     * slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sponsorHeaderIconIV, 1);
        sViewsWithIds.put(R.id.sponsorHeaderNicknameTV, 2);
        sViewsWithIds.put(R.id.sponsorHeaderAuthTV, 3);
        sViewsWithIds.put(R.id.sponsorHeaderCommunityTV, 4);
        sViewsWithIds.put(R.id.sponsorHeaderFollowNumTV, 5);
        sViewsWithIds.put(R.id.sponsorHeaderFansNumTV, 6);
        sViewsWithIds.put(R.id.sponsorHeaderFollowTV, 7);
        sViewsWithIds.put(R.id.sponsorHeaderMessageTV, 8);
        sViewsWithIds.put(R.id.sponsorHeaderChannelTV, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSponsorHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above. Views are matched by id, so their order
        // inside the layout does not matter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSponsorHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not id order: sponsorHeaderAuthTV
        // is slot 3 yet it is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker that the scan read from the root; setRootTag then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
