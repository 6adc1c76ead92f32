/*
 * Binds a layout whose root is a LinearLayout containing an included header layout, a RecyclerView
 * and a Button, and tracks pending work in a bitmask of dirty flags. The static tables tell
 * mapBindings which array slot each view belongs in. The private constructor casts those slots
 * into the base class fields, registers the header as a child binding and invalidates everything
 * so the first pass runs. Rebinding only forwards to the header binding, because this layout
 * declares no variables of its own.
 */
package com.gardania.sellerwho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardania.sellerwho.BR;

public class ActivityBluetoothSelectBindingImpl extends ActivityBluetoothSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the included header, 2 is the recycler and 3 is the save
        // button. The include entry maps layout "header" under slot 0 into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.gardania.sellerwho.R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardania.sellerwho.R.id.recycler, 2);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.save, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBluetoothSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 4-entry array using the two static
        // tables, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBluetoothSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It matches the single observed field, headerMsg with
        // local id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Registering the header as contained ties its rebinding and lifecycle to this binding.
        setContainedBinding(this.headerMsg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be recovered from the view later.
        setRootTag(root);
        // Leaves 0x2 set, so the first executeBindings pass is guaranteed to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier header bit is dropped. The header's own
                // invalidation is requested separately on the next line.
                mDirtyFlags = 0x2L;
        }
        headerMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed. The header is checked as well because its
            // pending work is flushed through this binding.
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
        // No variables exist for this layout, so every id is reported as accepted and nothing is
        // stored.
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
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerMsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
