/*
 * Connects the views of R.layout.subpackage_steps_v3 to the fields of SubpackageStepsV3Binding and
 * keeps its included header binding in step. Static tables give each view with an ID, the header
 * and the root a slot in a nineteen-entry bindings array. mapBindings fills that array from the
 * root before the private constructor casts each slot into its field. The root ConstraintLayout
 * has no public field and is held in mboundView0. Pending work lives in the mDirtyFlags bit mask,
 * guarded by synchronizing on this binding: invalidateAll and header changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them before rebinding the header.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public class SubpackageStepsV3BindingImpl extends SubpackageStepsV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots: 0 is the root, 1 the included header, and 2 to 18 the views
        // with IDs below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view at slot 0 includes the header layout, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        // Maps view IDs to slots; relative sits at slot 2 here because slot 0 is taken by the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative, 2);
        sViewsWithIds.put(R.id.rl_hint, 3);
        sViewsWithIds.put(R.id.package_type, 4);
        sViewsWithIds.put(R.id.sku_number, 5);
        sViewsWithIds.put(R.id.winit_order_no, 6);
        sViewsWithIds.put(R.id.operate_tips, 7);
        sViewsWithIds.put(R.id.tips01, 8);
        sViewsWithIds.put(R.id.tips02, 9);
        sViewsWithIds.put(R.id.sku_list, 10);
        sViewsWithIds.put(R.id.bind_sub_package_tips, 11);
        sViewsWithIds.put(R.id.print_package_serno, 12);
        sViewsWithIds.put(R.id.subpackage_rg, 13);
        sViewsWithIds.put(R.id.bind, 14);
        sViewsWithIds.put(R.id.et_code, 15);
        sViewsWithIds.put(R.id.not_bind, 16);
        sViewsWithIds.put(R.id.cwm_subpackage_next, 17);
        sViewsWithIds.put(R.id.floating_btn, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubpackageStepsV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 must match the tables, as the private constructor reads slots up to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SubpackageStepsV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved for headerMsg as field 0. Each cast assumes the
        // view in that slot has the listed type. The custom widgets in slots 10 and 18 must be a
        // ListGridScrollerLayout and a DragFloatActionButton, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (com.belteria.module.commons.widget.DragFloatActionButton) bindings[18]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.gardania.sellerwho.view.grid.ListGridScrollerLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Makes the header a child binding, so its changes reach onFieldChange and its rebinds
        // follow this one.
        setContainedBinding(this.headerMsg);
        // Slot 0 is the root ConstraintLayout, kept only here since the parent class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so a DataBindingUtil lookup on that view
        // returns it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, which also rebinds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with flag 1 alone, dropping the all-ones start value; the
                // header is invalidated on its own because its state is outside this mask.
                mDirtyFlags = 0x2L;
        }
        headerMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then the header, so pending work in either
        // reports true.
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
        // Ignores both arguments and reports true for every id; this binding stores no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same lifecycle owner.
        headerMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is watched; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderMsg((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderMsg(com.gardania.sellerwho.databinding.HeaderBinding HeaderMsg, int fieldId) {
        // Field id 0 sets flag 0 and returns true so a rebind follows. For example, with 0x2 from
        // invalidateAll still set, a header change gives 0x3, and executeBindings then resets it
        // to 0.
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
        // Reading and clearing together under the lock keeps changes that arrive during the rebind
        // as new bits rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here takes a bound value, so rebinding consists only of flushing the header.
        executeBindingsOn(headerMsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
