/*
 * Concrete binding for the group detail layout. The public constructor walks the inflated tree
 * once through mapBindings, collecting the root and every view whose id appears in sViewsWithIds
 * into a 25-slot array. The private constructor then casts each slot to its view type and passes
 * it up to the fields of ActivityGroupDetailBinding. The layout declares no variables or
 * observable fields, so the rebind cycle only toggles mDirtyFlags: invalidateAll marks it dirty
 * and schedules a rebind, and executeBindings clears it without changing any view.
 */
package com.jalvilia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.R;

public class ActivityGroupDetailBindingImpl extends ActivityGroupDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root and slots 1 to 24
     * hold the 24 ids listed here, which is why mapBindings is given 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.groupDetailIconIV, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.groupDetailLabelTV, 3);
        sViewsWithIds.put(R.id.groupDetailIntroductionIV, 4);
        sViewsWithIds.put(R.id.groupDetailMemberBgView, 5);
        sViewsWithIds.put(R.id.groupDetailMemberTitleTV, 6);
        sViewsWithIds.put(R.id.groupDetailMemberNumTV, 7);
        sViewsWithIds.put(R.id.groupDetailMemberNextIV, 8);
        sViewsWithIds.put(R.id.groupDetailMemberRecViewFL, 9);
        sViewsWithIds.put(R.id.groupDetailMemberRecView, 10);
        sViewsWithIds.put(R.id.groupDetailNoticeBgView, 11);
        sViewsWithIds.put(R.id.groupDetailNoticeTitleTV, 12);
        sViewsWithIds.put(R.id.groupDetailNoticeContentTV, 13);
        sViewsWithIds.put(R.id.groupDetailMenuBgView, 14);
        sViewsWithIds.put(R.id.groupDetailMenuFindLL, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.groupDetailTopFindLL, 17);
        sViewsWithIds.put(R.id.groupDetailMenuVestLine, 18);
        sViewsWithIds.put(R.id.groupDetailMenuVestLL, 19);
        sViewsWithIds.put(R.id.groupDetailOtherBgView, 20);
        sViewsWithIds.put(R.id.groupDetailClearRecordTV, 21);
        sViewsWithIds.put(R.id.groupDetailExitLine, 22);
        sViewsWithIds.put(R.id.groupDetailExitTV, 23);
        sViewsWithIds.put(R.id.groupDetailReportTV, 24);
    }
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootLayout;

    public ActivityGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the index wiring: R.id.groupDetailClearRecordTV maps to 21 above, so
        // bindings[21] is cast to TextView and passed as the first view argument. The leading 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            );
        this.rootLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the marker tag the layout put on the root, which mapBindings used to recognise
        // it. setRootTag then stores this binding on the root, so a later
        // DataBindingUtil.getBinding on that view finds this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer sets all 64 bits of mDirtyFlags right after the super call
        // returns; this call narrows the value to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the framework to run executeBindings before the next
     * frame. The write is made under the binding's own lock, the same lock hasPendingBindings and
     * executeBindings use.
     */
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

    /**
     * Accepts any variable id, ignores the value and reports true, since this binding declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, so hasPendingBindings turns false; no view is touched because nothing
     * is bound.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
