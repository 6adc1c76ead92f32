/*
 * Data binding for a layout whose root LinearLayout holds an included header, a TextView and a
 * PackageProcessListWidget. The constructor maps the inflated tree into a four-slot array and
 * passes the typed views to the superclass. It keeps the header's binding as a contained binding.
 * A single dirty flag, guarded by this object's lock, tracks pending work: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it and rebinds the header. The layout has no
 * variables or observed fields, so every other hook is a no-op.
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
import com.gardania.sellerwho.activity.verifypackage.widgets.PackageProcessListWidget;

/**
 * Binds the package info list layout, which has no variables or expressions. The only rebind work
 * is passing through to the included header binding.
 */
@SuppressWarnings("RestrictedApi")
public class VerifyPackageInfoListBindingImpl extends VerifyPackageInfoListBinding {

    /**
     * Tells mapBindings which slots are filled by included layouts rather than plain views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots for views that carry no binding tag of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root LinearLayout, 1 is the included header, 2 and 3 are the id'd
        // views below.
        sIncludes = new IncludedLayouts(4);
        // The include named "header" sits under slot 0, the root, and its binding fills slot 1
        // from R.layout.header.
        String[] includeLayoutNames = new String[]{"header"};
        int[] includeIndexes = new int[]{1};
        int[] includeLayoutIds = new int[]{R.layout.header};
        sIncludes.setIncludes(0, includeLayoutNames, includeIndexes, includeLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_package_detail, 2);
        sViewsWithIds.put(R.id.form_widget, 3);
    }

    /**
     * Slot 1. Invalidation, pending checks, the lifecycle owner and rebinds are all forwarded to
     * it.
     */
    private final HeaderBinding headerBinding;
    /**
     * Nonzero means a rebind is pending. Read and written only under synchronized(this).
     */
    private long mDirtyFlags;

    public VerifyPackageInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of exactly four entries, indexed as
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VerifyPackageInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields to track, which matches onFieldChange never
        // reacting.
        super(bindingComponent, root, 0, (PackageProcessListWidget) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.headerBinding = (HeaderBinding) bindings[1];
        // Links the header to this binding, so the header's rebind requests go through this one.
        this.setContainedBinding(this.headerBinding);
        this.relative.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit this layout uses.
            this.mDirtyFlags = 1L;
        }

        // The header is invalidated too, so both are rebound in the same pass.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flag clear: pending only if the header still has work.
        return this.headerBinding.hasPendingBindings();
    }

    /**
     * No variables exist. Any id is reported as handled and the value is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flag is cleared under the lock, so an invalidate that arrives after this point is
        // kept for the next pass. The snapshot drives nothing, because there are no expressions.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.headerBinding);
    }
}
