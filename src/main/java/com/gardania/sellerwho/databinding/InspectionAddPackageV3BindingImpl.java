/*
 * Connects an inflated inspection_add_package_v3 tree to the public fields of
 * InspectionAddPackageV3Binding, with a header layout embedded as a private child binding.
 * mapBindings fills 19 slots from the static tables (root at 0, header at 1, id-tagged views at 2
 * to 18), and the private constructor casts them in the superclass's alphabetical field order.
 * Invalidation, pending checks, lifecycle owner and each binding pass are forwarded to the header,
 * while this binding's own flags only mark that a pass is due.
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

import com.gardania.sellerwho.R;

public class InspectionAddPackageV3BindingImpl extends InspectionAddPackageV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 here, the 19 given to mapBindings and the highest slot plus one must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's order, not the field order; for example sl_tmp at slot
        // 2 becomes slTmp, the sixteenth view argument.
        sViewsWithIds.put(R.id.sl_tmp, 2);
        sViewsWithIds.put(R.id.size, 3);
        sViewsWithIds.put(R.id.order_num_data, 4);
        sViewsWithIds.put(R.id.edit_box_no_rg, 5);
        sViewsWithIds.put(R.id.sys_creat_supplement, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.et_box_no, 8);
        sViewsWithIds.put(R.id.package_level_rg, 9);
        sViewsWithIds.put(R.id.select_level_a, 10);
        sViewsWithIds.put(R.id.select_level_b, 11);
        sViewsWithIds.put(R.id.level_a_rg, 12);
        sViewsWithIds.put(R.id.scan, 13);
        sViewsWithIds.put(R.id.sku_code_edit, 14);
        sViewsWithIds.put(R.id.et_sku_item, 15);
        sViewsWithIds.put(R.id.et_sku_code, 16);
        sViewsWithIds.put(R.id.et_sku_standard, 17);
        // btn_add at slot 18 is cast to Button and becomes btnAdd, the first view argument.
        sViewsWithIds.put(R.id.btn_add, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.gardania.sellerwho.databinding.HeaderBinding mboundView01;

    public InspectionAddPackageV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private InspectionAddPackageV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding marks this binding as the header's parent, so the header's own
        // rebind requests are handled through this one.
        this.mboundView01 = (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Runs last because it touches mboundView01, which must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clear flag word here does not mean nothing is pending, so the header is asked too.
        if (mboundView01.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes under the same owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Rebinds the header inside this pass once the local flags have been cleared.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
