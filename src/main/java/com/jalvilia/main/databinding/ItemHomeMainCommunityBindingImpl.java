/*
 * Binds one community item by walking its inflated tree once into nine slots. Slot 0 is the
 * ConstraintLayout root, and slots 1 to 8 are looked up by id and passed to the parent as typed
 * references: two CornerImageViews, two plain Views and four TextViews. A single dirty flag is set
 * by invalidateAll and cleared by the one scheduled pass. After that pass hasPendingBindings
 * returns false, and because nothing is observed the flag is set again only when invalidateAll is
 * called.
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
public class ItemHomeMainCommunityBindingImpl extends ItemHomeMainCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Pairs each id with its slot in the mapBindings array, starting at 1 because slot 0 holds
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.communityBgIV, 1);
        sViewsWithIds.put(R.id.communityIconIV, 2);
        sViewsWithIds.put(R.id.communityNameTV, 3);
        sViewsWithIds.put(R.id.communityNumTV, 4);
        sViewsWithIds.put(R.id.communityAddTV, 5);
        sViewsWithIds.put(R.id.communityCircleView, 6);
        sViewsWithIds.put(R.id.communityLine, 7);
        sViewsWithIds.put(R.id.communityAnnouncementTV, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeMainCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots fit the eight mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeMainCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order. For example, the first view passed is slot 5, found
        // through communityAddTV, and slots 1 and 2 are cast to CornerImageView. A view of another
        // class under a mapped id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no entry in sViewsWithIds; it is reached only as slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's view tag, already read by mapBindings, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass sees the finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to bit 0, the only bit used.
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
        // Returns true for any id without keeping the value.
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
            // No expressions exist, so the pass does nothing but clear the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
