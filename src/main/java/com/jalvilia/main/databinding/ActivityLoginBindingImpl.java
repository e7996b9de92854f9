/*
 * Builds the login screen's binding by walking the inflated tree once. The walk sorts its views
 * into ten slots and passes nine of them to the parent constructor as typed references. One long
 * dirty flag tracks whether a pass is due: invalidateAll sets it and calls requestRebind, which
 * schedules executeBindings, and executeBindings clears it. After that first pass
 * hasPendingBindings returns false until invalidateAll runs again.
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
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the slot that mapBindings fills for that view; slot 0 is kept for
        // the root, so the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginTopIconIV, 1);
        sViewsWithIds.put(R.id.loginPhoneET, 2);
        sViewsWithIds.put(R.id.loginCodeET, 3);
        sViewsWithIds.put(R.id.loginCodeTV, 4);
        sViewsWithIds.put(R.id.loginSubmitBTN, 5);
        sViewsWithIds.put(R.id.loginMainTV, 6);
        sViewsWithIds.put(R.id.loginCheckBox, 7);
        sViewsWithIds.put(R.id.loginBottomTV2, 8);
        sViewsWithIds.put(R.id.loginBottomTV4, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the nine mapped ids plus the root in slot 0. No layouts are included,
        // hence the null sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots out of index order. For example, the first view passed is slot 8,
        // found through loginBottomTV2, and the CheckBox is slot 7. A view of another class under
        // a mapped id fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's view tag, which mapBindings has already read, before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the scheduled first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because nothing in this binding can change. This narrows the
                // all-ones starting value to that single bit.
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
     * Returns true for every id while storing nothing, so a caller never sees a failure for any
     * variable.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
