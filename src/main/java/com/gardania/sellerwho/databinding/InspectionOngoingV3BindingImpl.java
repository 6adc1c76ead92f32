/*
 * Creates the binding for a layout with a root LinearLayout that includes the header layout and
 * contains one ListView. mapBindings gathers three slots (root, header binding, list); the
 * superclass receives only the list, and the header binding lives in a private field.
 * Invalidation, lifecycle and rebinding all just pass through to that header, and with no observed
 * fields only invalidateAll marks this binding dirty.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gardania.sellerwho.R;

public class InspectionOngoingV3BindingImpl extends InspectionOngoingV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header include sits in root slot 0 with its binding in slot 1; package_list in slot
        // 2 makes 3 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.package_list, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Kept here because only the list reaches the superclass; the header is reached solely through
     * this field.
     */
    @NonNull
    private final com.gardania.sellerwho.databinding.HeaderBinding mboundView01;

    public InspectionOngoingV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InspectionOngoingV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields nothing is routed to onFieldChange; bindings[2] is the
        // package_list ListView.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used on the root, then the header is taken from slot 1.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1];
        // Registers the header as a child binding; setRootTag then stores this binding on the root
        // so it can be found from that view.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1L, bound to no field, and discards earlier bits.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Header work still pending also counts here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: every call returns false and leaves the flags untouched.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock; the copy goes unused and the rebind only
        // executes the header's pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
