/*
 * Implements the binding for subpackage_remove_in_item_v3: construction maps the inflated tree
 * into fifteen slots, and mDirtyFlags records whether a rebind is pending. Slot 0 is the root,
 * slot 1 the included header, and slots 2 to 14 the views registered in sViewsWithIds. Because the
 * header binding is the only observed child, header change reports, invalidateAll and the first
 * bind are the only sources of flag bits; executeBindings clears them and runs the header's
 * bindings. Every read or write of mDirtyFlags is under the instance lock.
 */
package com.gardania.sellerwho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubpackageRemoveInItemV3BindingImpl extends SubpackageRemoveInItemV3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen must equal the count passed to mapBindings; the view in slot 0 contains one
        // include tagged header, placed in slot 1 and inflated from R.layout.header.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.gardania.sellerwho.R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardania.sellerwho.R.id.rl_hint, 2);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.ll_subpackage, 3);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.subpackage_bar, 4);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.ll_sku_bar, 5);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.sku_bar, 6);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.ll_third_bar, 7);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.third_bar, 8);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.ll_item_number, 9);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.item_number, 10);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.et_code, 11);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.hint_text, 12);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.limit_qty, 13);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.close_subpackage, 14);
    }

    public SubpackageRemoveInItemV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The table indices and the casts in the private constructor must agree slot for slot,
        // otherwise construction throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SubpackageRemoveInItemV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Links the header to this binding so its rebind requests are handled through this one.
        setContainedBinding(this.headerMsg);
        this.relative.setTag(null);
        // Stores this binding on the root view after the tag read by mapBindings has been cleared,
        // so the binding can be found from the view.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x2 and the first
        // bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a full invalidate leaves only flag 1 set; the
                // header is invalidated on its own below.
                mDirtyFlags = 0x2L;
        }
        headerMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so the result is true when either binding has
        // bits set.
        if (headerMsg.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        headerMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderMsg((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderMsg(com.gardania.sellerwho.databinding.HeaderBinding HeaderMsg, int fieldId) {
        // Only fieldId 0, a change of the header as a whole, sets flag 0x1 and returns true so a
        // rebind gets scheduled; any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a change made during the pass
        // for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerMsg);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
