/*
 * Fills ItemSponsorItemBinding's fields from one scan of an inflated sponsor item: the
 * ConstraintLayout root lands in slot 0 and six id-tagged views in slots 1 to 6. The root is
 * handed up as sponsorItemCL instead of being kept privately. After construction only the
 * dirty-flag cycle remains, and its rebind pass writes nothing to the views.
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
public class ItemSponsorItemBindingImpl extends ItemSponsorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The highest slot, 6, plus the root's slot 0 gives the array size of 7 used below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sponsorItemIconIV, 1);
        sViewsWithIds.put(R.id.sponsorItemNicknameTV, 2);
        sViewsWithIds.put(R.id.sponsorItemTimeTV, 3);
        sViewsWithIds.put(R.id.sponsorItemAddressTV, 4);
        sViewsWithIds.put(R.id.sponsorItemPriceTV, 5);
        sViewsWithIds.put(R.id.sponsorItemCollectionIV, 6);
    }

    public ItemSponsorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSponsorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is root itself, so sponsorItemCL and root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (cn.meldaTec.lib.view.CornerImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the scan's marker on the root before setRootTag stores the binding there.
        this.sponsorItemCL.setTag(null);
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
        // hasPendingBindings reads false once this pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
