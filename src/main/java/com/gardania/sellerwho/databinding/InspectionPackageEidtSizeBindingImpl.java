/*
 * Connects inspection_package_eidt_size to its binding by scanning the inflated tree once into a
 * 37-slot array. Slot 0 is the root RelativeLayout, slot 1 is the included header binding, and
 * slots 2 to 36 are the views listed in sViewsWithIds. The private constructor casts these slots
 * into the superclass constructor. There are no variables, so a binding pass only runs the
 * header's bindings. mDirtyFlags uses bit 0 for a header change and bit 1 for a full invalidation,
 * and is read and written only under synchronized(this).
 */
package com.gardania.sellerwho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.BR;
import com.gardania.sellerwho.R;

public class InspectionPackageEidtSizeBindingImpl extends InspectionPackageEidtSizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the slot count and must equal the size given to mapBindings; it is one more than
        // the highest slot index, 36.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Declares that the view in slot 0 contains one include tagged header, whose binding goes
        // into slot 1 and is built from R.layout.header.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.gardania.sellerwho.R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_tmp, 2);
        sViewsWithIds.put(R.id.size, 3);
        sViewsWithIds.put(R.id.ll_order_num, 4);
        sViewsWithIds.put(R.id.order_num, 5);
        sViewsWithIds.put(R.id.order_num_data, 6);
        sViewsWithIds.put(R.id.ll_package_barcode, 7);
        sViewsWithIds.put(R.id.package_barcode_data, 8);
        sViewsWithIds.put(R.id.ll_third_party_case_no, 9);
        sViewsWithIds.put(R.id.third_party_case_no, 10);
        sViewsWithIds.put(R.id.ll_item_bar, 11);
        sViewsWithIds.put(R.id.item_bar_data, 12);
        sViewsWithIds.put(R.id.ll_pakcage_level, 13);
        sViewsWithIds.put(R.id.pakcage_level_data, 14);
        sViewsWithIds.put(R.id.ll_sku_code, 15);
        sViewsWithIds.put(R.id.sku_code_data, 16);
        sViewsWithIds.put(R.id.ll_sku_name, 17);
        sViewsWithIds.put(R.id.sku_name_data, 18);
        sViewsWithIds.put(R.id.exception_ll_package_weight, 19);
        sViewsWithIds.put(R.id.package_weight_data, 20);
        sViewsWithIds.put(R.id.exception_ll_package_volume, 21);
        sViewsWithIds.put(R.id.package_volume_data, 22);
        sViewsWithIds.put(R.id.exception_ll_itme_weight, 23);
        sViewsWithIds.put(R.id.item_total_weight_data, 24);
        sViewsWithIds.put(R.id.exception_ll_item_volume, 25);
        sViewsWithIds.put(R.id.item_total_volume_data, 26);
        sViewsWithIds.put(R.id.inspection_enter, 27);
        sViewsWithIds.put(R.id.inspection_enter_exception, 28);
        sViewsWithIds.put(R.id.longs, 29);
        sViewsWithIds.put(R.id.widths, 30);
        sViewsWithIds.put(R.id.heights, 31);
        sViewsWithIds.put(R.id.weights, 32);
        sViewsWithIds.put(R.id.submit, 33);
        sViewsWithIds.put(R.id.instructions_hint, 34);
        sViewsWithIds.put(R.id.instructions_hint_one, 35);
        sViewsWithIds.put(R.id.operate_hint, 36);
    }

    public InspectionPackageEidtSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before any field can be assigned, so its result is passed to a
        // second constructor instead of being computed in the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private InspectionPackageEidtSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for include. Each argument takes the slot
        // registered for its view id, e.g. exceptionLlItemVolume comes from slot 25 because
        // R.id.exception_ll_item_volume was put at 25.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[31]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[30]
            );
        // Marks the header binding as contained in this one, so its rebind requests are routed
        // through this binding instead of scheduled separately.
        setContainedBinding(this.include);
        // Clears the layout tag read during scanning, then setRootTag tags the root with this
        // binding so a later bind on the same view can find it.
        this.llWhole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation replaces any pending bits with bit
                // 1 alone.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so it also rebinds when this binding next executes.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts as pending here too, so a caller waiting on this binding also
        // waits for the header.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; the value is ignored and true is returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so its observed values follow the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.gardania.sellerwho.databinding.HeaderBinding Include, int fieldId) {
        // Only a whole-object change marks bit 0. Returning true tells the base class to request a
        // rebind, while other property ids return false and leave the binding untouched.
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
            // Flags are read and cleared under the lock, so a change arriving during the pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
