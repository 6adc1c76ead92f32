/*
 * Wires the views of subpackage_scan_new_subpackage into the base binding's fields and tracks
 * whether the included header binding needs a rebind. The static tables tell mapBindings which
 * slot of a nine-entry array each view fills. The private constructor casts those slots into the
 * base fields, registers the header as a contained binding and marks everything dirty. Afterwards,
 * header changes set a dirty bit through onFieldChange, and executeBindings clears the bits and
 * forwards to the header, since it sets no view values itself.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public class SubpackageScanNewSubpackageBindingImpl extends SubpackageScanNewSubpackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root, which includes the header layout at slot 1, and the ids
        // below fill slots 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        // Only views with these ids are kept; for example R.id.et_code lands in slot 8, which the
        // constructor casts to EditText and passes as etCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_data, 2);
        sViewsWithIds.put(R.id.package_data, 3);
        sViewsWithIds.put(R.id.sku_est, 4);
        sViewsWithIds.put(R.id.sku_act, 5);
        sViewsWithIds.put(R.id.item_est, 6);
        sViewsWithIds.put(R.id.item_act, 7);
        sViewsWithIds.put(R.id.et_code, 8);
    }

    public SubpackageScanNewSubpackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubpackageScanNewSubpackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 8 comes
        // first; the 1 reserves one tracked field, the header at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the header as a child, so its pending bindings count toward this binding and
        // run with it.
        setContainedBinding(this.headerMsg);
        // Clears the layout tag that identified the root view while the tree was being mapped.
        this.relative.setTag(null);
        // Stores this binding on root so that a later bind on the same view finds it.
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones value of mDirtyFlags with 0x2
        // and scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        super.setLifecycleOwner(lifecycleOwner);
        headerMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderMsg((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderMsg(com.gardania.sellerwho.databinding.HeaderBinding HeaderMsg, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind; other ids leave the
        // flags untouched.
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
