/*
 * This is the concrete binding for inspection_remove_item. The static tables put the root in slot
 * 0, the header and bottom_left_msg includes in slots 1 and 2, and the views with ids in slots 3
 * to 16 of a 17-entry array. mapBindings fills that array, and the constructor unpacks it. No
 * variables are accepted, so the state is three dirty bits: one for each include and one for the
 * whole layout. Invalidation, pending checks and the lifecycle owner are passed down to both
 * includes, and each pass clears the bits and rebinds the header and then the bottom block.
 */
package com.gardania.sellerwho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.BR;
import com.gardania.sellerwho.R;

public class InspectionRemoveItemBindingImpl extends InspectionRemoveItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots, matching the count given to mapBindings. The include arrays are
        // parallel: "header" pairs with slot 1 and R.layout.header, and "bottom_left_msg" pairs
        // with slot 2 and R.layout.bottom_left_msg.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"header", "bottom_left_msg"},
            new int[] {1, 2},
            new int[] {com.gardania.sellerwho.R.layout.header,
                com.gardania.sellerwho.R.layout.bottom_left_msg});
        // Views without an entry here are not stored. For example, R.id.et_code gets slot 8, which
        // the private constructor passes on as etCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_hint, 3);
        sViewsWithIds.put(R.id.ll_order, 4);
        sViewsWithIds.put(R.id.order_no_data, 5);
        sViewsWithIds.put(R.id.package_barcode, 6);
        sViewsWithIds.put(R.id.package_barcode_data, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.over_hint, 9);
        sViewsWithIds.put(R.id.sl_tmp, 10);
        sViewsWithIds.put(R.id.size, 11);
        sViewsWithIds.put(R.id.error_hint, 12);
        sViewsWithIds.put(R.id.pacakge_size, 13);
        sViewsWithIds.put(R.id.pacakge_size_data, 14);
        sViewsWithIds.put(R.id.pacakge_weight, 15);
        sViewsWithIds.put(R.id.pacakge_weight_data, 16);
    }

    public InspectionRemoveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InspectionRemoveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of tracked includes. The arguments follow the parent's parameter
        // order rather than slot order: bottomMsg comes first, from slot 2, and errorHint second,
        // from slot 12.
        super(bindingComponent, root, 2
            , (com.gardania.sellerwho.databinding.BottomLeftMsgBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            );
        // Both includes get this binding as their container before the first invalidation.
        setContainedBinding(this.bottomMsg);
        setContainedBinding(this.headerMsg);
        // This clears the root's plain tag, which mapping used. setRootTag then stores this
        // binding on the root view.
        this.relative.setTag(null);
        setRootTag(root);
        // This schedules the first pass, which binds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the field's all-ones starting value with 0x4, flag 2, the
                // whole-layout bit. The include bits stay clear because each include is
                // invalidated directly on the following lines.
                mDirtyFlags = 0x4L;
        }
        headerMsg.invalidateAll();
        bottomMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true if any bit of this binding is set, or if either include reports
        // pending work; the header is checked first.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerMsg.setLifecycleOwner(lifecycleOwner);
        bottomMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is headerMsg and local field 1 is bottomMsg. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderMsg((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeBottomMsg((com.gardania.sellerwho.databinding.BottomLeftMsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderMsg(com.gardania.sellerwho.databinding.HeaderBinding HeaderMsg, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 for the header. A change to a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMsg(com.gardania.sellerwho.databinding.BottomLeftMsgBinding BottomMsg, int fieldId) {
        // In the same way, a whole-binding change sets bit 0x2 for the bottom block; anything else
        // returns false.
        if (fieldId == BR._all) {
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
        // The flags are read and cleared in one locked step. A change made during the pass sets a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both includes run their pending bindings on every pass, header first, whatever bits were
        // set.
        executeBindingsOn(headerMsg);
        executeBindingsOn(bottomMsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerMsg
        flag 1 (0x2L): bottomMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
