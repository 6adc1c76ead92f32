/*
 * Creates the view binding for a layout whose root LinearLayout includes a header layout and holds
 * twelve more views: two buttons, an EditText and nine text views. The public constructor runs
 * mapBindings over the inflated root into a 14-slot array and hands the slots to the superclass.
 * From then on, mDirtyFlags holds all rebinding state: invalidateAll and onFieldChange set bits,
 * executeBindings clears them, and each rebind only forwards to the included header binding.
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

import com.gardania.sellerwho.BR;
import com.gardania.sellerwho.R;

public class InspectionComplementV3BindingImpl extends InspectionComplementV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts one include named header, whose binding goes into slot 1 and
        // comes from R.layout.header; 14 is the total slot count and matches the size given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        // mapBindings puts the view carrying each id into the paired slot, so R.id.hint_msg
        // becomes bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint_msg, 2);
        sViewsWithIds.put(R.id.package_data, 3);
        sViewsWithIds.put(R.id.package_data_plan, 4);
        sViewsWithIds.put(R.id.item_data, 5);
        sViewsWithIds.put(R.id.item_data_plan, 6);
        sViewsWithIds.put(R.id.sku_data, 7);
        sViewsWithIds.put(R.id.sku_data_plan, 8);
        sViewsWithIds.put(R.id.priority_shelf_operate, 9);
        sViewsWithIds.put(R.id.priority_shelf_tips, 10);
        sViewsWithIds.put(R.id.et_password, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_complement, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InspectionComplementV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InspectionComplementV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, field 0 being the header binding.
        // Arguments follow the superclass parameter order, not slot order, so each cast must keep
        // the slot its id got above, e.g. bindings[12] is btn_cancel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the header as a child so its rebinds and lifecycle are driven through this
        // binding.
        setContainedBinding(this.headerMsg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings read from the root; setRootTag then stores this binding on the
        // root so later lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2L, the flag tied to no field; the header keeps its
                // own flags, so it is invalidated on its own line.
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only a whole-object change of the header marks flag 0x1L; a change to one named field
        // returns false and leaves the flags alone.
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
        // Takes and clears the flags under the lock, so changes during the rebind set fresh bits;
        // the copy is not read again, and the only work is running the header's pending bindings.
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
