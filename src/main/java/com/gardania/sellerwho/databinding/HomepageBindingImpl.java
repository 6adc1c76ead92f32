/*
 * Builds the binding for a homepage view tree. mapBindings walks root into an 8-slot array using
 * the seven ids in the static table, and the private constructor casts each slot to an
 * ImageButton, TextView, EditText, ListView or layout class in the superclass's parameter order.
 * With no variables or observed fields, mDirtyFlags only marks a pending rebind; invalidateAll
 * sets it and executeBindings clears it.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public class HomepageBindingImpl extends HomepageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example rl_hint goes to slot 1, which the constructor casts to RelativeLayout; slot
        // 0, the root LinearLayout, needs no id entry.
        sViewsWithIds.put(R.id.rl_hint, 1);
        sViewsWithIds.put(R.id.searchs, 2);
        sViewsWithIds.put(R.id.home_et_code, 3);
        sViewsWithIds.put(R.id.dosearch1, 4);
        sViewsWithIds.put(R.id.homepage_list, 5);
        sViewsWithIds.put(R.id.order_lists, 6);
        sViewsWithIds.put(R.id.hint_non, 7);
    }

    public HomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ListView) bindings[5]
            , (android.widget.ListView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Drops the layout tag from relative after mapping, before root is tagged with this
        // binding.
        this.relative.setTag(null);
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
        // Returns true for every id; the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags is the whole effect of a pass, which makes hasPendingBindings
            // false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
