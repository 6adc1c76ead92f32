/*
 * Concrete binding for inspection_scan_package_v3. It maps the layout's views into a 19-slot array
 * once, then fills the parent's fields, including three nested data bindings (header, normal,
 * bottom message) and two view bindings (the error panel and an error hint). The three data
 * bindings are observed fields 0 to 2: a change in any of them sets its own dirty bit, and
 * executeBindings clears the flags and runs each child's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass on to the same three children, so they rebind
 * and follow the lifecycle together with this binding.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.BR;
import com.gardania.sellerwho.R;

public class InspectionScanPackageV3BindingImpl extends InspectionScanPackageV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 matches the array size passed to mapBindings; setIncludes records, for each parent
        // slot, which layouts it includes and which slots their bindings take.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 0 is the root; its header include is bound into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {4},
            new int[] {R.layout.header});
        // Slot 1, later stored as size, holds the normal and bottom message includes at slots 5
        // and 6.
        sIncludes.setIncludes(1, 
            new String[] {"inspection_scan_package_normal", "bottom_left_msg"},
            new int[] {5, 6},
            new int[] {R.layout.inspection_scan_package_normal,
                R.layout.bottom_left_msg});
        // These slot numbers must match the indexes the constructor reads; for example, et_code at
        // slot 10 becomes etCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error, 3);
        sViewsWithIds.put(R.id.rl_hint, 7);
        sViewsWithIds.put(R.id.order_num, 8);
        sViewsWithIds.put(R.id.tv_order_num, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.sl_tmp, 11);
        sViewsWithIds.put(R.id.tips01, 12);
        sViewsWithIds.put(R.id.tips02, 13);
        sViewsWithIds.put(R.id.tips03, 14);
        sViewsWithIds.put(R.id.operate_hint, 15);
        sViewsWithIds.put(R.id.priority_shelf_tips, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.bottom_center, 18);
    }
    // views
    @Nullable
    private final com.gardania.sellerwho.databinding.ErrorHintBinding mboundView1;

    public InspectionScanPackageV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping happens once here; the private constructor below only casts and distributes the
        // resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private InspectionScanPackageV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, the three nested data bindings handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[18]
            , (com.gardania.sellerwho.databinding.BottomLeftMsgBinding) bindings[6]
            , (bindings[3] != null) ? com.gardania.sellerwho.databinding.InspectionScanPackageErrorBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.EditText) bindings[10]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[4]
            , (android.view.View) bindings[17]
            , (com.gardania.sellerwho.databinding.InspectionScanPackageNormalBinding) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Links the nested binding to this one as its container; each of the three data bindings
        // is registered this way.
        setContainedBinding(this.bottomMsg);
        setContainedBinding(this.headerMsg);
        // The error hint is bound only when mapBindings put a view in slot 2; otherwise the field
        // stays null.
        this.mboundView1 = (bindings[2] != null) ? com.gardania.sellerwho.databinding.ErrorHintBinding.bind((android.view.View) bindings[2]) : null;
        setContainedBinding(this.normal);
        // relative is the root from slot 0; its tag and the tag on size are cleared, and
        // setRootTag then associates this binding with root.
        this.relative.setTag(null);
        this.size.setTag(null);
        setRootTag(root);
        // Sets the initial flag and schedules the first rebind for this binding and its children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag of this binding itself; bits 0x1 to 0x4 belong to the nested
                // bindings, as the mapping at the end records.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so their own pending work runs when
        // executeBindingsOn reaches them.
        headerMsg.invalidateAll();
        normal.invalidateAll();
        bottomMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts, so a clean parent with a dirty header still
        // reports true.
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
        // Each nested binding gets the same owner, so all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerMsg.setLifecycleOwner(lifecycleOwner);
        normal.setLifecycleOwner(lifecycleOwner);
        bottomMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the observed fields were registered: 0 is
        // normal, 1 is the header, 2 is the bottom message.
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
        // Only BR._all, meaning the whole child changed, sets a dirty bit; any other field id
        // returns false, so no rebind is requested for it.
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
        synchronized(this) {
            // Copying and clearing under the lock keeps an invalidation that races with this call
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending work of each nested binding, in the order header, normal, bottom
        // message.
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
