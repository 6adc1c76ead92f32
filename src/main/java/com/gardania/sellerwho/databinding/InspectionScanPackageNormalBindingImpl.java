/*
 * Concrete binding for the inspection_scan_package_normal layout: it maps the layout's views into
 * an array once, passes the fourteen views tagged with ids to the abstract parent, and keeps the
 * root for itself. The layout declares no variables and no observed fields, so the dirty flag only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package com.gardania.sellerwho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardania.sellerwho.R;

public class InspectionScanPackageNormalBindingImpl extends InspectionScanPackageNormalBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to bind inside this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root. The constructor
        // reads slots 1 to 14 by these numbers, so a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ProductLine, 1);
        sViewsWithIds.put(R.id.ProductLine_data, 2);
        sViewsWithIds.put(R.id.storage_way, 3);
        sViewsWithIds.put(R.id.storage_way_data, 4);
        sViewsWithIds.put(R.id.transportation_way, 5);
        sViewsWithIds.put(R.id.transportation_way_data, 6);
        sViewsWithIds.put(R.id.winit_product, 7);
        sViewsWithIds.put(R.id.winit_product_data, 8);
        sViewsWithIds.put(R.id.destination_wearhouse, 9);
        sViewsWithIds.put(R.id.destination_wearhouse_data, 10);
        sViewsWithIds.put(R.id.order_status, 11);
        sViewsWithIds.put(R.id.order_status_data, 12);
        sViewsWithIds.put(R.id.inspection_status, 13);
        sViewsWithIds.put(R.id.inspection_status_data, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InspectionScanPackageNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the array: the root at 0 plus the fourteen views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InspectionScanPackageNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the arguments follow the parent
        // constructor's order, not the slot order, so destinationWearhouse comes from slot 9 while
        // storageWay comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root; setRootTag then associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag, as the mapping at the end of the class records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is not stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a concurrent invalidateAll either happens
            // before the copy or sets the flag again afterwards, so it is not lost.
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
