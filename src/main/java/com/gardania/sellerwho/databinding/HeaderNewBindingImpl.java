/*
 * Wraps an already inflated header view tree in a binding. The static table gives ten view ids
 * slots 1 to 10, mapBindings fills an 11-element array by walking root, and the private
 * constructor casts each slot to its widget type for the superclass. No variables or observed
 * fields exist, so mDirtyFlags only records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the same lock.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public class HeaderNewBindingImpl extends HeaderNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, so ids start at 1; the 11 passed to mapBindings must stay one
        // more than the largest slot, here 10 for tv_msghint.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_back, 1);
        sViewsWithIds.put(R.id.header_center, 2);
        sViewsWithIds.put(R.id.header_center_below, 3);
        sViewsWithIds.put(R.id.header_left, 4);
        sViewsWithIds.put(R.id.header_right, 5);
        sViewsWithIds.put(R.id.header_search, 6);
        sViewsWithIds.put(R.id.header_statical, 7);
        sViewsWithIds.put(R.id.image_back, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.tv_msghint, 10);
    }
    public HeaderNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HeaderNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tag on this view once mapping is done; setRootTag then ties root to
        // this binding so the binding can be looked up from the view.
        this.tmp.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to bit 0 and schedules the first pass.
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
            // Any id and value gets true; nothing is stored, so no view changes.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a concurrent invalidateAll either is
            // consumed here or leaves a fresh pending pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
