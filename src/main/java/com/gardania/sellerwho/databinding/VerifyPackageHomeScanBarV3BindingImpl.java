/*
 * Implementation of the v3 scan bar binding. A seven-slot table pairs each view id with an array
 * index, and mapBindings walks the inflated tree to fill that array. The constructor copies the
 * slots into the typed fields and keeps the included header's binding. No expressions belong to
 * this layout, so invalidation, pending checks, lifecycle and execution are handled for the header
 * binding as well. The constructor's final invalidateAll queues the first bind.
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
import com.gardania.sellerwho.activity.verifypackage.widgets.ScanSernoView;
import com.gardania.sellerwho.v3.verifypackage.PackagePendingListWidget;

@SuppressWarnings("RestrictedApi")
public class VerifyPackageHomeScanBarV3BindingImpl extends VerifyPackageHomeScanBarV3Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the root LinearLayout, slot 1 the header include declared on it, and slots
        // 2 to 6 the id'd children.
        sIncludes = new IncludedLayouts(7);
        String[] includeLayoutNames = new String[]{"header"};
        int[] includeIndexes = new int[]{1};
        int[] includeLayoutIds = new int[]{R.layout.header};
        sIncludes.setIncludes(0, includeLayoutNames, includeIndexes, includeLayoutIds);
        // These indexes must match the casts in the constructor; for example tv_finish at 6
        // becomes tvFinish.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.tab_package, 3);
        sViewsWithIds.put(R.id.form_widget, 4);
        sViewsWithIds.put(R.id.tv_hint_empty, 5);
        sViewsWithIds.put(R.id.tv_finish, 6);
    }

    /**
     * The included header's binding, fed every invalidate, lifecycle and execute call made here.
     */
    private final HeaderBinding headerBinding;
    /**
     * 1 while a rebind is pending, 0 after executeBindings; always read and written under this
     * object's lock.
     */
    private long mDirtyFlags;

    public VerifyPackageHomeScanBarV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VerifyPackageHomeScanBarV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot: 2 is etCode, 4 is formWidget of the v3 type, 0 is relative, 3 is
        // tabPackage, 6 is tvFinish and 5 is tvHintEmpty.
        super(bindingComponent, root, 0, (ScanSernoView) bindings[2], (PackagePendingListWidget) bindings[4], (LinearLayout) bindings[0], (CustomVerifyPackageTab) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.headerBinding = (HeaderBinding) bindings[1];
        // Marks the header as a child binding so it is driven by this one.
        this.setContainedBinding(this.headerBinding);
        // The root's lookup tag is dropped once mapping is done, and this binding is then stored
        // on the root view.
        this.relative.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Cascades the invalidation so the header also rebinds on the next pass.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header makes this binding report pending too.
        return this.headerBinding.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without keeping the value.
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshotting and zeroing under the lock keeps an invalidation that arrives mid-pass
            // from being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the header's bindings, which is the only binding work here.
        executeBindingsOn(this.headerBinding);
    }
}
