/*
 * This is the concrete binding for inspection_package_eidt_size_v3. A static table gives each view
 * with an id a slot in a 40-entry array, mapBindings fills that array from the inflated tree, and
 * the private constructor hands the slots to the parent's fields. No variables are accepted, so
 * the only bound state is the included header_new binding, tracked through a long of dirty flags.
 * invalidateAll and onFieldChange both set bits under this object's lock, and executeBindings
 * later clears them and rebinds the header. Pending checks and the lifecycle owner are passed down
 * to the header as well.
 */
package com.gardania.sellerwho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.BR;
import com.gardania.sellerwho.R;

public class InspectionPackageEidtSizeV3BindingImpl extends InspectionPackageEidtSizeV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are forty slots: 0 for the root, 1 for the header_new include, and 2 to 39 for the
        // views with ids below. This count must match the 40 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // This says that the view in slot 0, the root, contains one include of header_new whose
        // binding goes into slot 1. The three arrays are parallel, one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"header_new"},
            new int[] {1},
            new int[] {com.gardania.sellerwho.R.layout.header_new});
        // This maps each view id to its slot, and a view whose id has no entry here is not stored.
        // For example, R.id.longs lands in slot 29, which the private constructor passes on as the
        // longs argument.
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
        sViewsWithIds.put(R.id.instructions_hint_two, 37);
        sViewsWithIds.put(R.id.priority_shelf_operate, 38);
        sViewsWithIds.put(R.id.priority_shelf_tips, 39);
    }

    public InspectionPackageEidtSizeV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 40-entry array filled according to the two
        // tables, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private InspectionPackageEidtSizeV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked local fields, namely the header include. The casts follow
        // the parent constructor's parameter order, not slot order. The first argument,
        // exceptionLlItemVolume, comes from slot 25, where exception_ll_item_volume was mapped,
        // and the next comes from slot 23.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[31]
            , (com.gardania.sellerwho.databinding.HeaderNewBinding) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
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
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[30]
            );
        // This sets this binding as the container of the header binding.
        setContainedBinding(this.include);
        // This clears the root's plain tag, which mapping used to recognise the root. setRootTag
        // then stores this binding on the root view so a later bind() on it can find the binding.
        this.llWhole.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass. Without it, the header would not be bound until
        // something else marked it dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The field starts with every bit set, and this call
                // from the constructor cuts it down to 0x2, the whole-layout flag, before any pass
                // runs. A pending header bit is dropped because the header is invalidated directly
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        // requestRebind schedules the pass instead of running it at once, so several invalidations
        // before the next frame lead to a single executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true if this binding has any dirty bit set, or if the header has pending
        // work. The header check runs after the lock is released.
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
        // No variables are accepted: the id and value are never read, and the result is true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the header as well, so both bindings observe through the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header include. Any other id returns false, meaning no change was
        // recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.gardania.sellerwho.databinding.HeaderNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.gardania.sellerwho.databinding.HeaderNewBinding Include, int fieldId) {
        // Only a change to the whole header (BR._all) sets bit 0x1 and returns true. A change to a
        // single header property returns false and leaves the flags as they were.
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
        // The flags are read and cleared in one locked step. A change that arrives while the
        // header is rebinding sets a bit again and leads to another pass, instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header's pending bindings run on every pass, without checking whether bit 0x1 was
        // set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
