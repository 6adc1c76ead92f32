/*
 * Fills the InspectionOngoingSelectV3Binding fields from an inflated inspection_ongoing_select_v3
 * tree and keeps its header include rebinding along with it. mapBindings uses the static tables to
 * place the views in a 12-entry array. The constructor casts those entries into the fields, links
 * the header binding, tags the root and calls invalidateAll. The layout has no variables, so
 * executeBindings only clears the flags and forwards to the header. Every access to mDirtyFlags
 * happens inside synchronized(this).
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

import com.gardania.sellerwho.BR;
import com.gardania.sellerwho.R;

public class InspectionOngoingSelectV3BindingImpl extends InspectionOngoingSelectV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots, one more than the non-v3 screen. Slot 0 is the root, slot 1 the header, and
        // slots 2 to 11 are views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include tagged "header" is a child of the root (index 0), inflated from
        // R.layout.header into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_order_num, 2);
        sViewsWithIds.put(R.id.order_num_data, 3);
        sViewsWithIds.put(R.id.ll_package_bar, 4);
        sViewsWithIds.put(R.id.package_bar_data, 5);
        // third_package takes slot 6. This shifts inspection_type through inspection_complete up
        // by one, to slots 7 to 11.
        sViewsWithIds.put(R.id.third_package, 6);
        sViewsWithIds.put(R.id.inspection_type, 7);
        sViewsWithIds.put(R.id.ongoing_hint, 8);
        sViewsWithIds.put(R.id.inspection_continue, 9);
        sViewsWithIds.put(R.id.inspection_remove, 10);
        sViewsWithIds.put(R.id.inspection_complete, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public InspectionOngoingSelectV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array that the private constructor casts
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InspectionOngoingSelectV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, bindings[11]
        // (inspection_complete) is the second view passed, and bindings[6] (thirdPackage) is the
        // last.
        super(bindingComponent, root, 1
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links the header binding to this one, so the header's rebind requests are handled
        // through this binding.
        this.setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping has used it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L). Replacing rather than OR-ing drops any pending header
                // flag 0x1.
                mDirtyFlags = 0x2L;
        }
        // Also marks the header dirty, so both bindings are redrawn together.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then checks the header. Either one having pending
        // work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and ignores the value, returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner so that its observers start and stop with this
        // binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the header, the single observed field counted in the constructor.
                return onChangeInclude((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.gardania.sellerwho.databinding.HeaderBinding Include, int fieldId) {
        // Only BR._all marks flag 0x1 and returns true. Any other field id is ignored.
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
            // Flags are read and reset atomically, so a change arriving during the pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the header's pending bindings.
        executeBindingsOn(include);
    }
    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
