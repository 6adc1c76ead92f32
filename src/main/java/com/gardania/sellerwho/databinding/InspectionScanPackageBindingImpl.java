/*
 * Builds the concrete binding for the inspection scan package layout. mapBindings gathers the
 * inflated views into 14 slots using the id table and the include table, and the private
 * constructor casts or wraps each slot into its field. Three included bindings are observed:
 * normal, header and bottom message. Their changes set bits in a lock-guarded flag word that
 * hasPendingBindings reads and executeBindings clears, before running the three children in the
 * order header, normal, bottom message. The error slot and slot 2 are wrapped through their own
 * static bind and are not observed.
 */
package com.gardania.sellerwho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InspectionScanPackageBindingImpl extends InspectionScanPackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes header in slot 4. Slot 1, the size layout, includes
        // inspection_scan_package_normal in slot 5 and bottom_left_msg in slot 6. Slots 2 and 3
        // are wrapped later instead of being included here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {4},
            new int[] {com.gardania.sellerwho.R.layout.header});
        sIncludes.setIncludes(1, 
            new String[] {"inspection_scan_package_normal", "bottom_left_msg"},
            new int[] {5, 6},
            new int[] {com.gardania.sellerwho.R.layout.inspection_scan_package_normal,
                com.gardania.sellerwho.R.layout.bottom_left_msg});
        // Maps ids to slots 3 and 7 through 13. For example, R.id.et_code maps to 10, so
        // bindings[10] becomes etCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardania.sellerwho.R.id.error, 3);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.rl_hint, 7);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.order_num, 8);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.tv_order_num, 9);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.et_code, 10);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.sl_tmp, 11);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.line, 12);
        sViewsWithIds.put(com.gardania.sellerwho.R.id.bottom_center, 13);
    }
    // views
    @Nullable
    private final com.gardania.sellerwho.databinding.ErrorHintBinding mboundView1;

    /**
     * Builds the 14-slot array from root before delegating, so the fields can be set from it.
     */
    public InspectionScanPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Uses a local field count of 3: normal is id 0, headerMsg is 1 and bottomMsg is 2, which
     * matches onFieldChange and the flag bits. The error slot is wrapped with
     * InspectionScanPackageErrorBinding.bind only when it is non-null; otherwise the field is
     * null.
     */
    private InspectionScanPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[13]
            , (com.gardania.sellerwho.databinding.BottomLeftMsgBinding) bindings[6]
            , (bindings[3] != null) ? com.gardania.sellerwho.databinding.InspectionScanPackageErrorBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.EditText) bindings[10]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[4]
            , (android.view.View) bindings[12]
            , (com.gardania.sellerwho.databinding.InspectionScanPackageNormalBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.bottomMsg);
        setContainedBinding(this.headerMsg);
        // Slot 2 is wrapped the same way as error and is null when the slot is empty. It is not
        // registered as a contained binding and is not invalidated with the others.
        this.mboundView1 = (bindings[2] != null) ? com.gardania.sellerwho.databinding.ErrorHintBinding.bind((android.view.View) bindings[2]) : null;
        setContainedBinding(this.normal);
        // Clears the tags of the root and of the size layout, the two plain views that hold
        // includes. setRootTag then records this binding on the root.
        this.relative.setTag(null);
        this.size.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which belongs to no included binding, and replaces any
                // earlier bits, so the binding reads as pending.
                mDirtyFlags = 0x8L;
        }
        // All three observed children are invalidated; error and mboundView1 are not.
        headerMsg.invalidateAll();
        normal.invalidateAll();
        bottomMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending flag here, or in any of the three included bindings, makes the whole binding
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerMsg.hasPendingBindings()) {
            return true;
        }
        if (normal.hasPendingBindings()) {
            return true;
        }
        if (bottomMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerMsg.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
        bottomMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the local field order: 0 is normal, 1 is header and 2 is bottom message.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNormal((com.gardania.sellerwho.databinding.InspectionScanPackageNormalBinding) object, fieldId);
            case 1 :
                return onChangeHeaderMsg((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
            case 2 :
                return onChangeBottomMsg((com.gardania.sellerwho.databinding.BottomLeftMsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormal(com.gardania.sellerwho.databinding.InspectionScanPackageNormalBinding Normal, int fieldId) {
        // Only field id 0 sets a bit, here 0x1 for normal. Returning true asks the base class for
        // a rebind.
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
    private boolean onChangeBottomMsg(com.gardania.sellerwho.databinding.BottomLeftMsgBinding BottomMsg, int fieldId) {
        // Follows the same rule for the bottom message, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag word in one locked step, so bits set by a later change stay
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the children in the order header, normal, bottom message. The error and slot-2
        // bindings are not run from here.
        executeBindingsOn(headerMsg);
        executeBindingsOn(normal);
        executeBindingsOn(bottomMsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normal
        flag 1 (0x2L): headerMsg
        flag 2 (0x4L): bottomMsg
        flag 3 (0x8L): null
    flag mapping end*/
}
