/*
 * Implements the binding for subpackage_remove_in_item: the constructor maps the inflated tree
 * into a fifteen-slot array, and the class tracks whether a rebind is pending. Static tables tell
 * mapBindings where views go: slot 0 is the root, slot 1 the included header, and slots 2 to 14
 * the views listed by id. The header binding is the only observed child, so its change reports,
 * full invalidation and the first bind set bits in mDirtyFlags, which executeBindings clears
 * before passing the work to the header.
 */
package com.gardania.sellerwho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubpackageRemoveInItemBindingImpl extends SubpackageRemoveInItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen matches the slot count given to mapBindings; the entry says the view in slot 0
        // holds one include, tagged header, that goes to slot 1 and is built from R.layout.header.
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

    public SubpackageRemoveInItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each index in the tables must match the cast applied to the same slot in the private
        // constructor, or construction fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SubpackageRemoveInItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setContainedBinding(this.headerMsg);
        // Clears the tag mapBindings read from the root; setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.relative.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x2
        // and a first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * fieldId 0 means the header as a whole changed: flag 0x1 is set and true is returned so the
     * library schedules a rebind; other field ids leave the flags alone and return false.
     */
    private boolean onChangeHeaderMsg(com.gardania.sellerwho.databinding.HeaderBinding HeaderMsg, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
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
