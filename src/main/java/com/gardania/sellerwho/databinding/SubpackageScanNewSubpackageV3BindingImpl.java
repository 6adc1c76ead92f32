/*
 * Connects the views of subpackage_scan_new_subpackage_v3 to the base binding and keeps a dirty
 * state for the included header. Static tables map view ids to slots of a 26-entry array that
 * mapBindings fills from the inflated tree; the private constructor casts each slot into the
 * matching base field and also keeps the ConstraintLayout root for itself. Construction ends in
 * invalidateAll, which sets a dirty bit and asks for a rebind; header changes set another bit via
 * onFieldChange, and executeBindings clears the bits and hands the work to the header.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public class SubpackageScanNewSubpackageV3BindingImpl extends SubpackageScanNewSubpackageV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-six slots: slot 0 is the root, which includes the header layout at slot 1, and
        // the 24 ids below fill slots 2 to 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        // Example: R.id.et_code maps to slot 14 here and R.id.relative to slot 2, so relative is
        // an inner view rather than slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative, 2);
        sViewsWithIds.put(R.id.order_data, 3);
        sViewsWithIds.put(R.id.package_barcode, 4);
        sViewsWithIds.put(R.id.package_data, 5);
        sViewsWithIds.put(R.id.third_package, 6);
        sViewsWithIds.put(R.id.sku_est, 7);
        sViewsWithIds.put(R.id.sku_act, 8);
        sViewsWithIds.put(R.id.item_est, 9);
        sViewsWithIds.put(R.id.item_act, 10);
        sViewsWithIds.put(R.id.te_one, 11);
        sViewsWithIds.put(R.id.te_two, 12);
        sViewsWithIds.put(R.id.te_three, 13);
        sViewsWithIds.put(R.id.et_code, 14);
        sViewsWithIds.put(R.id.divider01, 15);
        sViewsWithIds.put(R.id.count_ll, 16);
        sViewsWithIds.put(R.id.sub_package_total, 17);
        sViewsWithIds.put(R.id.has_select_count, 18);
        sViewsWithIds.put(R.id.table_title, 19);
        sViewsWithIds.put(R.id.check_merge, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
        sViewsWithIds.put(R.id.divider02, 22);
        sViewsWithIds.put(R.id.print_package_serno, 23);
        sViewsWithIds.put(R.id.print_sub_package_serno, 24);
        sViewsWithIds.put(R.id.floating_btn, 25);
    }
    /**
     * The layout root, kept in this class only so its tag can be cleared; the base class has no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubpackageScanNewSubpackageV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, placing each mapped view and the header binding into the
        // 26-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SubpackageScanNewSubpackageV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order; each
        // cast must match the view class at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.widget.EditText) bindings[14]
            , (com.belteria.module.commons.widget.DragFloatActionButton) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the header as a child binding so its pending state counts toward this one.
        setContainedBinding(this.headerMsg);
        // Slot 0 is read here rather than passed to the base constructor, because the root has no
        // public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Associates this binding with root so a later bind on the same view returns it.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value of mDirtyFlags is replaced by
        // 0x2 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because any non-zero value means pending; the header
                // is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        headerMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: after invalidateAll mDirtyFlags is 0x2 and this returns true; once
        // executeBindings has set it to 0 the result comes from the header.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included header the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; changes reported for any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderMsg((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderMsg(com.gardania.sellerwho.databinding.HeaderBinding HeaderMsg, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is scheduled; other field ids
        // change nothing.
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
        synchronized(this) {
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
