/*
 * Builds the concrete binding for the inspection scan item layout. A static table gives each view
 * with an id its own slot, mapBindings collects the inflated views into a 36-slot array, and the
 * private constructor casts each slot into the matching field. Changes are tracked in a dirty-flag
 * word guarded by synchronized(this). invalidateAll and the change callbacks of the two included
 * bindings set bits, hasPendingBindings reads them, and executeBindings clears them and then runs
 * the header and bottom message bindings. The lifecycle owner and invalidation are passed down to
 * both included bindings, so they stay in step with this one.
 */
package com.gardania.sellerwho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InspectionScanItemV3BindingImpl extends InspectionScanItemV3Binding {

    /**
     * Slot 0, the root, contains two included layouts: header goes to slot 1 and bottom_left_msg
     * to slot 2. The 36 is the total slot count and must equal the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"header", "bottom_left_msg"},
            new int[] {1, 2},
            new int[] {com.gardania.sellerwho.R.layout.header,
                com.gardania.sellerwho.R.layout.bottom_left_msg});
        // Maps view ids to slots 3 through 35. For example, R.id.close_subpackage maps to 24, so
        // bindings[24] becomes closeSubpackage in the constructor. Adding or moving a view means
        // changing this table, the slot count and the constructor casts together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardania.sellerwho.R.id.scroll, 3);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.rl_hint, 4);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.ll_order, 5);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.order_no_data, 6);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.ll_package, 7);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.package_barcode, 8);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.package_barcode_data, 9);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.ll_subpackage, 10);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.subpackage, 11);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.third_package, 12);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.et_code, 13);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.package_hint, 14);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.over_hint, 15);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.sku_manage, 16);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.sku_change_number, 17);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.estimate_real_qty, 18);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.expected_number, 19);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.inspection_number, 20);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.confirms, 21);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.ll_subpackage_number, 22);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.subpackage_item, 23);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.close_subpackage, 24);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.sku_item_number_est, 25);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.sku_item_number_act, 26);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.limit_qty, 27);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.size, 28);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.error_hint, 29);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.pacakge_size, 30);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.pacakge_size_data, 31);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.pacakge_weight, 32);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.pacakge_weight_data, 33);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.print_package_serno, 34);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.floating_btn, 35);
    }

    /**
     * Builds the slot array from root before delegating, so the whole set of fields can be
     * assigned from it in a single super call.
     */
    public InspectionScanItemV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count: bottomMsg is observed field 0 and headerMsg is field 1,
     * which matches onFieldChange and the flag bits.
     */
    private InspectionScanItemV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.gardania.sellerwho.databinding.BottomLeftMsgBinding) bindings[2]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.belteria.module.commons.widget.DragFloatActionButton) bindings[35]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            );
        // Links each included binding to this one as its container, so a rebind that a child
        // requests is routed through this binding.
        setContainedBinding(this.bottomMsg);
        setContainedBinding(this.headerMsg);
        // Clears the root view's tag now that the root has its slot; setRootTag then records this
        // binding on the root view.
        this.relative.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag word with bit 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x4, which belongs to neither included binding, and overwrites any earlier
        // bits. Any nonzero value is enough to make hasPendingBindings true.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, because executeBindings here only runs them and
        // sets no view values itself.
        headerMsg.invalidateAll();
        bottomMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each included binding, so a pending
        // change in either child makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerMsg.hasPendingBindings()) {
            return true;
        }
        if (bottomMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, keeps no value and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings after the base class has it, so all three
        // observe with one owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerMsg.setLifecycleOwner(lifecycleOwner);
        bottomMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is bottomMsg and 1 is headerMsg. Any other id returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomMsg((com.gardania.sellerwho.databinding.BottomLeftMsgBinding) object, fieldId);
            case 1 :
                return onChangeHeaderMsg((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomMsg(com.gardania.sellerwho.databinding.BottomLeftMsgBinding BottomMsg, int fieldId) {
        // Only field id 0 sets bit 0x1. A true result tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderMsg(com.gardania.sellerwho.databinding.HeaderBinding HeaderMsg, int fieldId) {
        // Follows the same rule for the header, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means bits set by a change that arrives
        // during the bind stay set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header before the bottom message.
        executeBindingsOn(headerMsg);
        executeBindingsOn(bottomMsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomMsg
        flag 1 (0x2L): headerMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
