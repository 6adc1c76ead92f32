/*
 * Connects the inspection_skus_eidt_size layout to its typed fields by walking the inflated view
 * tree once and wiring in the nested header binding. Two static tables steer that walk: sIncludes
 * puts the header binding in slot 1 under the root, and sViewsWithIds maps each view id to a slot
 * of a 29-entry array that the private constructor casts into the parent's fields. A binding pass
 * here only forwards to the header binding, while a dirty mask guarded by this object's lock
 * records whether a pass is due.
 */
package com.gardania.sellerwho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardania.sellerwho.BR;
import com.gardania.sellerwho.R;

public class InspectionSkusEidtSizeBindingImpl extends InspectionSkusEidtSizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the length of the slot array and must equal the count passed to mapBindings: slot
        // 0 is the root, slot 1 the header, slots 2 through 28 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The header sits directly under slot 0 (the root), is tagged "header", takes slot 1 and
        // is inflated from R.layout.header.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.gardania.sellerwho.R.layout.header});
        // Keys are view ids, values are slots; for example R.id.goods_code_data maps to 15, so
        // bindings[15] is cast to TextView and passed as goodsCodeData.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_tmp, 2);
        sViewsWithIds.put(R.id.size, 3);
        sViewsWithIds.put(R.id.ll_order_num, 4);
        sViewsWithIds.put(R.id.order_num, 5);
        sViewsWithIds.put(R.id.order_num_data, 6);
        sViewsWithIds.put(R.id.ll_item_barcode, 7);
        sViewsWithIds.put(R.id.item_hint, 8);
        sViewsWithIds.put(R.id.item_barcode_data, 9);
        sViewsWithIds.put(R.id.ll_product_name, 10);
        sViewsWithIds.put(R.id.product_name, 11);
        sViewsWithIds.put(R.id.product_name_data, 12);
        sViewsWithIds.put(R.id.ll_goods_code, 13);
        sViewsWithIds.put(R.id.goods_code_hint, 14);
        sViewsWithIds.put(R.id.goods_code_data, 15);
        sViewsWithIds.put(R.id.ll_sku_barcode, 16);
        sViewsWithIds.put(R.id.sku_barcode, 17);
        sViewsWithIds.put(R.id.sku_data, 18);
        sViewsWithIds.put(R.id.sku_size_hint, 19);
        sViewsWithIds.put(R.id.ll_sku_weight, 20);
        sViewsWithIds.put(R.id.sku_weight_hint, 21);
        sViewsWithIds.put(R.id.sku_weight_data, 22);
        sViewsWithIds.put(R.id.inspection_enter, 23);
        sViewsWithIds.put(R.id.longs, 24);
        sViewsWithIds.put(R.id.widths, 25);
        sViewsWithIds.put(R.id.heights, 26);
        sViewsWithIds.put(R.id.weights, 27);
        sViewsWithIds.put(R.id.submit, 28);
    }

    public InspectionSkusEidtSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to fill the slot array before the private constructor can cast from it,
        // which is why this constructor only delegates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private InspectionSkusEidtSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's alphabetical parameter order, so each slot index must
        // stay paired with its field; the local field count 1 is the header binding, watched as
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[26]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[28]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[25]
            );
        // Makes this binding the container of the header binding, so a rebind the header asks for
        // is carried out through this one.
        setContainedBinding(this.include);
        // Clears the tag that marked the root view during mapping, so it no longer reads as a
        // layout marker.
        this.llWhole.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Puts the mask in a known dirty state and schedules the first pass, which also reaches
        // the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and flag 0x1 are dropped
                // and only 0x2 stays set.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated before the rebind request, so the scheduled pass finds it
        // dirty as well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own mask is checked under the lock first; pending work in the header
            // alone still makes the method return true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings observe with one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is watched; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.gardania.sellerwho.databinding.HeaderBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true; a change to a
        // single property of the header returns false and leaves the mask as it was.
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
        // Reads and clears the mask in one locked step, so a change that arrives during the pass
        // sets it again and is seen by hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header runs its own pending pass through this binding's executeBindingsOn.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
