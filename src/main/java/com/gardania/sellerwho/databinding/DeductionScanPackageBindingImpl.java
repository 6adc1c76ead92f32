/*
 * Binds a scan screen layout whose view tree holds three included child bindings (header, normal
 * and bottom message) alongside plain views. It walks the inflated root once into a 17-slot array
 * and hands the slots to the superclass constructor. The class binds no variables of its own. Its
 * work is to forward invalidation, pending-binding checks, lifecycle owners and binding execution
 * to the three children. One bit mask, mDirtyFlags, is guarded by synchronizing on this; it
 * records which child reported a whole-object change and is cleared before each rebind.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.BR;
import com.gardania.sellerwho.R;

public class DeductionScanPackageBindingImpl extends DeductionScanPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size 17 covers slots 0 to 16. Includes inside the view at slot 1 go to slot 5,
        // and those inside the view at slot 2 go to slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {5},
            new int[] {R.layout.header});
        sIncludes.setIncludes(2, 
            new String[] {"deduct_scan_package_normal", "bottom_left_msg"},
            new int[] {6, 7},
            new int[] {R.layout.deduct_scan_package_normal,
                R.layout.bottom_left_msg});
        // Maps view IDs to array slots; for example R.id.et_code lands in slot 11, which the
        // private constructor then casts to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.rl_hint, 8);
        sViewsWithIds.put(R.id.order_num, 9);
        sViewsWithIds.put(R.id.tv_order_num, 10);
        sViewsWithIds.put(R.id.et_code, 11);
        sViewsWithIds.put(R.id.ll_btn, 12);
        sViewsWithIds.put(R.id.btn_cancel, 13);
        sViewsWithIds.put(R.id.btn_complement, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.sl_tmp, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.gardania.sellerwho.databinding.ErrorHintBinding mboundView2;

    public DeductionScanPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the inflated root using both static tables, and the
        // private constructor reads the result by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DeductionScanPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching IDs 0 to 2 in onFieldChange. Slots
        // 4 and 3 may be empty, so their bindings are created only when a view was found there;
        // otherwise the field is null.
        super(bindingComponent, root, 3
            , (com.gardania.sellerwho.databinding.BottomLeftMsgBinding) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (bindings[4] != null) ? InspectionScanPackageErrorBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.EditText) bindings[11]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.gardania.sellerwho.databinding.DeductScanPackageNormalBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Marks this binding as the container of each included binding: headerMsg and bottomMsg
        // here, and normal just below.
        setContainedBinding(this.bottomMsg);
        setContainedBinding(this.headerMsg);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag the layout gave this view for binding lookup, now that the view is held
        // in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (bindings[3] != null) ? ErrorHintBinding.bind((android.view.View) bindings[3]) : null;
        setContainedBinding(this.normal);
        this.relative.setTag(null);
        this.size.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from there;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing resets the mask to flag 3 (0x8) alone, a bit that
                // belongs to no child. The children are invalidated directly below instead of
                // through their bits.
                mDirtyFlags = 0x8L;
        }
        headerMsg.invalidateAll();
        normal.invalidateAll();
        bottomMsg.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked first under the lock. Each child is then asked in turn, and
            // the first true answer ends the search.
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
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerMsg.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
        bottomMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local IDs 0, 1 and 2 map to the normal, header and bottom children; any other ID reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNormal((com.gardania.sellerwho.databinding.DeductScanPackageNormalBinding) object, fieldId);
            case 1 :
                return onChangeHeaderMsg((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
            case 2 :
                return onChangeBottomMsg((com.gardania.sellerwho.databinding.BottomLeftMsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormal(com.gardania.sellerwho.databinding.DeductScanPackageNormalBinding Normal, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. For example, a header change ORs in
        // 0x2, turning a mask of 0x1 into 0x3. Returning true tells the base class a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderMsg(com.gardania.sellerwho.databinding.HeaderBinding HeaderMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMsg(com.gardania.sellerwho.databinding.BottomLeftMsgBinding BottomMsg, int fieldId) {
        if (fieldId == BR._all) {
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
        // The mask is read and zeroed in one locked step, so bits set while the children rebind
        // are kept for the next pass. The three children are then rebound in a fixed order:
        // header, normal, bottom.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
