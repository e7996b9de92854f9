/*
 * Concrete binding for activity_chat_search_main that maps 16 slots of the inflated tree: the
 * root, a LinearLayout holding four included search-item layouts, and ten id-carrying views. It
 * registers the four included bindings as its children and forwards the lifecycle owner and the
 * invalidate, pending-check and execute calls to them. onFieldChange, called with a local field id
 * from 0 to 3, sets the matching child's bit in mDirtyFlags. executeBindings then clears the flags
 * and runs each child's pending bindings.
 */
package com.jalvilia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.chat.BR;
import com.jalvilia.chat.R;

public class ActivityChatSearchMainBindingImpl extends ActivityChatSearchMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds four includes of layout_chat_search_item, placed in
        // slots 2 to 5; the size 16 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_search_item", "layout_chat_search_item", "layout_chat_search_item", "layout_chat_search_item"},
            new int[] {2, 3, 4, 5},
            new int[] {com.jalvilia.chat.R.layout.layout_chat_search_item, com.jalvilia.chat.R.layout.layout_chat_search_item,
                            com.jalvilia.chat.R.layout.layout_chat_search_item, com.jalvilia.chat.R.layout.layout_chat_search_item});
        // Views with ids take slots 6 to 15, after the root, the container and the includes, so no
        // slot is shared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatSearchMainNavCL, 6);
        sViewsWithIds.put(R.id.chatSearchMainFindView, 7);
        sViewsWithIds.put(R.id.chatSearchMainFindIV, 8);
        sViewsWithIds.put(R.id.chatSearchMainFindET, 9);
        sViewsWithIds.put(R.id.chatSearchMainCloseIV, 10);
        sViewsWithIds.put(R.id.chatSearchMainCancel, 11);
        sViewsWithIds.put(R.id.chatSearchMainNullTV, 12);
        sViewsWithIds.put(R.id.chatSearchMainContractLine, 13);
        sViewsWithIds.put(R.id.chatSearchMainActivityLine, 14);
        sViewsWithIds.put(R.id.chatSearchMainInterestLine, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityChatSearchMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChatSearchMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position: slot 2 becomes chatSearchMainContract, 3
        // chatSearchMainActivity, 4 chatSearchMainInterest and 5 chatSearchMainRecord.
        super(bindingComponent, root, 4
            , (com.jalvilia.chat.databinding.LayoutChatSearchItemBinding) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.jalvilia.chat.databinding.LayoutChatSearchItemBinding) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (com.jalvilia.chat.databinding.LayoutChatSearchItemBinding) bindings[4]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.jalvilia.chat.databinding.LayoutChatSearchItemBinding) bindings[5]
            );
        // Marks each included binding as contained by this one, so a child's rebind request is
        // routed through this parent instead of being scheduled on its own.
        setContainedBinding(this.chatSearchMainActivity);
        setContainedBinding(this.chatSearchMainContract);
        setContainedBinding(this.chatSearchMainInterest);
        setContainedBinding(this.chatSearchMainRecord);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the mapping tags on root and the container; setRootTag then stores this binding
        // on root for later bind lookups.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is flag 4, the binding's own bit. Each child is then invalidated so it has
                // its own pending work before requestRebind schedules the parent.
                mDirtyFlags = 0x10L;
        }
        chatSearchMainContract.invalidateAll();
        chatSearchMainActivity.invalidateAll();
        chatSearchMainInterest.invalidateAll();
        chatSearchMainRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding's flags are set or any child still has some; the
        // first true returns at once.
        if (chatSearchMainContract.hasPendingBindings()) {
            return true;
        }
        if (chatSearchMainActivity.hasPendingBindings()) {
            return true;
        }
        if (chatSearchMainInterest.hasPendingBindings()) {
            return true;
        }
        if (chatSearchMainRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child, so all four follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        chatSearchMainContract.setLifecycleOwner(lifecycleOwner);
        chatSearchMainActivity.setLifecycleOwner(lifecycleOwner);
        chatSearchMainInterest.setLifecycleOwner(lifecycleOwner);
        chatSearchMainRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the local field slot, not the bindings array slot: 0 activity, 1
        // contract, 2 record, 3 interest. Any other id returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeChatSearchMainActivity((com.jalvilia.chat.databinding.LayoutChatSearchItemBinding) object, fieldId);
            case 1 :
                return onChangeChatSearchMainContract((com.jalvilia.chat.databinding.LayoutChatSearchItemBinding) object, fieldId);
            case 2 :
                return onChangeChatSearchMainRecord((com.jalvilia.chat.databinding.LayoutChatSearchItemBinding) object, fieldId);
            case 3 :
                return onChangeChatSearchMainInterest((com.jalvilia.chat.databinding.LayoutChatSearchItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatSearchMainActivity(com.jalvilia.chat.databinding.LayoutChatSearchItemBinding ChatSearchMainActivity, int fieldId) {
        // Only BR._all, a whole-object change, counts; other field ids return false and leave the
        // flags unchanged. Example: a change on the activity item sets bit 0x1L, giving 0x11L if
        // the initial 0x10L is still pending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatSearchMainContract(com.jalvilia.chat.databinding.LayoutChatSearchItemBinding ChatSearchMainContract, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatSearchMainRecord(com.jalvilia.chat.databinding.LayoutChatSearchItemBinding ChatSearchMainRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatSearchMainInterest(com.jalvilia.chat.databinding.LayoutChatSearchItemBinding ChatSearchMainInterest, int fieldId) {
        // Interest uses bit 0x8L even though it sits in bindings slot 4, because bits follow local
        // field ids.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, so a bit set while the children execute
            // stays set for a later pass.
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings, in the same contract, activity, interest,
        // record order used by invalidateAll.
        executeBindingsOn(chatSearchMainContract);
        executeBindingsOn(chatSearchMainActivity);
        executeBindingsOn(chatSearchMainInterest);
        executeBindingsOn(chatSearchMainRecord);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatSearchMainActivity
        flag 1 (0x2L): chatSearchMainContract
        flag 2 (0x4L): chatSearchMainRecord
        flag 3 (0x8L): chatSearchMainInterest
        flag 4 (0x10L): null
    flag mapping end*/
}
