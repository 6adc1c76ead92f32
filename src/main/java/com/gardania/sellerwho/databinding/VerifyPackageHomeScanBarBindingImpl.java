/*
 * Concrete binding for the scan bar layout. A static table maps view ids to slots in a seven-entry
 * array, which mapBindings fills from the inflated tree, and the constructor hands those slots to
 * the base class fields. The layout carries no expressions of its own, so the dirty flag, rebind
 * and lifecycle methods mostly pass work on to the included header binding. Construction ends with
 * invalidateAll, which schedules the first executeBindings so the header is bound once.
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
import com.gardania.sellerwho.activity.verifypackage.widgets.CustomVerifyPackageTab;
import com.gardania.sellerwho.activity.verifypackage.widgets.PackagePendingListWidget;
import com.gardania.sellerwho.activity.verifypackage.widgets.ScanSernoView;

@SuppressWarnings("RestrictedApi")
public class VerifyPackageHomeScanBarBindingImpl extends VerifyPackageHomeScanBarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root LinearLayout, 1 is the included header, and 2 to 6 are the
        // child views registered below. The include is declared on the layout at slot 0 and its
        // binding lands in slot 1.
        sIncludes = new IncludedLayouts(7);
        String[] includeLayoutNames = new String[]{"header"};
        int[] includeIndexes = new int[]{1};
        int[] includeLayoutIds = new int[]{R.layout.header};
        sIncludes.setIncludes(0, includeLayoutNames, includeIndexes, includeLayoutIds);
        // Each id maps to the slot the constructor reads; for example et_code at slot 2 becomes
        // etCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.tab_package, 3);
        sViewsWithIds.put(R.id.form_widget, 4);
        sViewsWithIds.put(R.id.tv_hint_empty, 5);
        sViewsWithIds.put(R.id.tv_finish, 6);
    }

    /**
     * Binding of the included header; invalidation, pending checks, lifecycle owner and rebinds
     * are forwarded to it.
     */
    private final HeaderBinding headerBinding;
    /**
     * Pending-rebind state guarded by synchronized(this): 1 means a rebind is due, 0 means none.
     */
    private long mDirtyFlags;

    public VerifyPackageHomeScanBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VerifyPackageHomeScanBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: 2 is etCode, 4 is formWidget, 0 is relative, 3 is tabPackage, 6
        // is tvFinish and 5 is tvHintEmpty.
        super(bindingComponent, root, 0, (ScanSernoView) bindings[2], (PackagePendingListWidget) bindings[4], (LinearLayout) bindings[0], (CustomVerifyPackageTab) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.headerBinding = (HeaderBinding) bindings[1];
        // Registering the header as contained ties its rebinds to this binding.
        this.setContainedBinding(this.headerBinding);
        // Clears the tag that mapBindings used on the root, before setRootTag stores this binding
        // on the view.
        this.relative.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Invalidating the header as well makes the next pass rebind both layouts.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even with its own flag clear, this binding still reports pending work while the header
        // has some queued.
        return this.headerBinding.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing under the lock means a concurrent invalidateAll sets the flag
            // again for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The only work is running the header's pending bindings.
        executeBindingsOn(this.headerBinding);
    }
}
