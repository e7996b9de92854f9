/*
 * Concrete binding for fragment_home_me that finds every identified view in one walk of the
 * inflated tree and hands them to the abstract parent. sViewsWithIds gives each view id a slot in
 * the array that mapBindings returns. The private constructor casts those slots to the parent's
 * field types, keeps the root SmartRefreshLayout, tags the root and schedules a first pass.
 * mDirtyFlags, read and written under synchronized(this), is set by invalidateAll and cleared by
 * executeBindings; no pass writes to any view.
 */
package com.jalvilia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.main.R;

public class FragmentHomeMeBindingImpl extends FragmentHomeMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so ids start at 1. A new view needs the next free slot
        // (23), a larger count passed to mapBindings, and a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeMeHeaderIV, 1);
        sViewsWithIds.put(R.id.homeMeNicknameTV, 2);
        sViewsWithIds.put(R.id.homeMeIdTV, 3);
        sViewsWithIds.put(R.id.homeMeEditLL, 4);
        sViewsWithIds.put(R.id.homeMeLoginPromptTV, 5);
        sViewsWithIds.put(R.id.homeMeSignInIV, 6);
        sViewsWithIds.put(R.id.homeMeFollowNumTV, 7);
        sViewsWithIds.put(R.id.homeMeFansNumTV, 8);
        sViewsWithIds.put(R.id.homeMeWanZiNumTV, 9);
        sViewsWithIds.put(R.id.homeMeFollowTitleTV, 10);
        sViewsWithIds.put(R.id.homeMeFansTitleTV, 11);
        sViewsWithIds.put(R.id.homeMeWanZiTitleTV, 12);
        sViewsWithIds.put(R.id.homeMeWalletLL, 13);
        sViewsWithIds.put(R.id.homeMeActivityLL, 14);
        sViewsWithIds.put(R.id.homeMeActivityhy, 15);
        sViewsWithIds.put(R.id.hy_num, 16);
        sViewsWithIds.put(R.id.homeMeServiceView, 17);
        sViewsWithIds.put(R.id.homeMeServiceTitleTV, 18);
        sViewsWithIds.put(R.id.homeMeAuthenticationLL, 19);
        sViewsWithIds.put(R.id.homeMeMessageLL, 20);
        sViewsWithIds.put(R.id.homeMeComplaintLL, 21);
        sViewsWithIds.put(R.id.homeMeSettingLL, 22);
    }
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public FragmentHomeMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the root slot plus the 22 mapped ids. mapBindings walks root once and
        // stores each view in the slot its id maps to; a slot whose id is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // R.id.homeMeActivityLL maps to 14, so bindings[14] is the first view argument. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root itself; if the layout root is not a SmartRefreshLayout this cast
        // throws ClassCastException.
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding on the root view,
        // so a later lookup from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0, the single flag this class uses. The lock is shared with
        // hasPendingBindings and executeBindings.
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
