/*
 * Concrete binding for the measure size layout. mapBindings fills a seven-slot array using the id
 * table, and the constructor passes slots 2 to 6 to the base fields while keeping the header
 * binding and root LinearLayout itself. The layout has no expressions, so the flag handling serves
 * only to schedule and run the included header's bindings. invalidateAll at the end of
 * construction queues the first pass.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.verifypackage.widgets.MeasureSizeWidget;
import com.gardania.sellerwho.activity.verifypackage.widgets.OrderCountInfoWidget;

@SuppressWarnings("RestrictedApi")
public class VerifyPackageMeasureSizeBindingImpl extends VerifyPackageMeasureSizeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout, which also declares the header include, and slot 1
        // receives that include's binding.
        sIncludes = new IncludedLayouts(7);
        String[] includeLayoutNames = new String[]{"header"};
        int[] includeIndexes = new int[]{1};
        int[] includeLayoutIds = new int[]{R.layout.header};
        sIncludes.setIncludes(0, includeLayoutNames, includeIndexes, includeLayoutIds);
        // Slots 2 to 6 for the named children; for example container_measure_size at 5 becomes
        // containerMeasureSize.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_order_info, 2);
        sViewsWithIds.put(R.id.tv_package_third, 3);
        sViewsWithIds.put(R.id.tv_package_code, 4);
        sViewsWithIds.put(R.id.container_measure_size, 5);
        sViewsWithIds.put(R.id.tv_package_verify, 6);
    }

    /**
     * Child binding of the included header, which receives this binding's invalidation, lifecycle
     * owner and execution.
     */
    private final HeaderBinding headerBinding;
    /**
     * Private because the base class declares no public field for the root view.
     */
    private final LinearLayout relativeLayout;
    /**
     * 1 means a rebind is queued and 0 means it ran; guarded by this object's lock.
     */
    private long mDirtyFlags;

    public VerifyPackageMeasureSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VerifyPackageMeasureSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order versus parameters: 5 is containerMeasureSize, 2 is containerOrderInfo, 4 is
        // tvPackageCode, 3 is tvPackageThird and 6 is tvPackageVerify.
        super(bindingComponent, root, 0, (MeasureSizeWidget) bindings[5], (OrderCountInfoWidget) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.headerBinding = (HeaderBinding) bindings[1];
        // Makes the header a contained binding so it follows this one's rebinds.
        this.setContainedBinding(this.headerBinding);
        this.relativeLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag before this binding is stored on the root view.
        this.relativeLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // The header is invalidated alongside, so a single pass refreshes both.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header makes this binding report pending as well.
        return this.headerBinding.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id but stores nothing.
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so it returns false for every field change.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Swapping the flags to 0 under the lock lets an invalidateAll arriving during the
            // pass queue another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Header bindings are the only ones executed; this layout has none of its own.
        executeBindingsOn(this.headerBinding);
    }
}
