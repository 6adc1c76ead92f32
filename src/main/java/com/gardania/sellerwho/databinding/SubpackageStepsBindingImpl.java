/*
 * Connects the views of R.layout.subpackage_steps to the fields of SubpackageStepsBinding and
 * keeps the included header binding in step with it. Static tables give each view with an ID, and
 * the included header, an index in a shared bindings array. The public constructor has mapBindings
 * fill that array from the root view, and the private one casts each slot into its field. The
 * mDirtyFlags bit mask, guarded by synchronizing on this binding, records pending work:
 * invalidateAll and header changes set bits, hasPendingBindings reads them, and executeBindings
 * clears them before rebinding the header.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public class SubpackageStepsBindingImpl extends SubpackageStepsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots: index 0 is the root, index 1 the included header, and 2 to 16
        // the views with IDs listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the view at index 0 includes the header layout, whose binding is stored at
        // index 1.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        // Maps each view ID to its slot in the bindings array; a view whose ID is not listed here
        // gets no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_hint, 2);
        sViewsWithIds.put(R.id.ll_package, 3);
        sViewsWithIds.put(R.id.package_type, 4);
        sViewsWithIds.put(R.id.sku_number, 5);
        sViewsWithIds.put(R.id.ll_album, 6);
        sViewsWithIds.put(R.id.ll_list, 7);
        sViewsWithIds.put(R.id.ll_alback, 8);
        sViewsWithIds.put(R.id.sku_list, 9);
        sViewsWithIds.put(R.id.ll_hint, 10);
        sViewsWithIds.put(R.id.subpackage_rg, 11);
        sViewsWithIds.put(R.id.bind, 12);
        sViewsWithIds.put(R.id.et_code, 13);
        sViewsWithIds.put(R.id.not_bind, 14);
        sViewsWithIds.put(R.id.ll_button, 15);
        sViewsWithIds.put(R.id.cwm_subpackage_next, 16);
    }

    public SubpackageStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must match the seventeen slots above, since the private constructor reads
        // indices up to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SubpackageStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, which headerMsg uses as local field 0.
        // Each cast assumes the view in that slot has the listed type, so a different widget there
        // fails with ClassCastException. For example, slot 0 is the root and becomes the relative
        // field.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ListView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[11]
            );
        // Registers the header binding as a child, so its changes reach onFieldChange and its
        // rebinds follow this binding.
        setContainedBinding(this.headerMsg);
        this.relative.setTag(null);
        // Associates this binding with the root view so a later DataBindingUtil lookup on that
        // view returns it; the plain tag on the root is cleared just before this.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which in turn rebinds the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any prior bits with flag 1 alone; the header is invalidated separately because
        // its state is not part of this mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock, then the header's state, so pending work
        // in either counts.
        synchronized(this) {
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
        // Ignores both arguments and reports true for any id; this binding keeps no variables of
        // its own.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same owner as this binding.
        headerMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderMsg((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderMsg(com.gardania.sellerwho.databinding.HeaderBinding HeaderMsg, int fieldId) {
        // Field id 0 sets flag 0 and returns true so a rebind is scheduled; other field ids of the
        // header are ignored. For example, after construction sets 0x2, a header change makes the
        // mask 0x3 until executeBindings resets it to 0.
        if (fieldId == 0) {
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
        // The snapshot and the clear happen together under the lock, so changes arriving during
        // the rebind set fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout takes a bound value, so the only work is rebinding the header.
        executeBindingsOn(headerMsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
