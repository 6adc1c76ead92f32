/*
 * Supplies the concrete binding for inspection_remove_item_v3. A static table tells mapBindings
 * where each view and included layout lands in an 18-slot array, and the constructor casts those
 * slots into the inherited fields. The only state is a dirty-flag word whose bits track the header
 * and bottom message sub-bindings plus a full refresh. Invalidation, change callbacks and
 * executeBindings set, test and clear that word under the object's lock, and executeBindings
 * passes the work on to the two included bindings.
 */
package com.gardania.sellerwho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardania.sellerwho.R;

public class InspectionRemoveItemV3BindingImpl extends InspectionRemoveItemV3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; it includes the header layout at slot 1 and bottom_left_msg at slot
        // 2, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"header", "bottom_left_msg"},
            new int[] {1, 2},
            new int[] { R.layout.header,
                R.layout.bottom_left_msg});
        // Maps each view id to its slot, 3 to 17; for example R.id.et_code goes to slot 10, which
        // the constructor casts to EditText and stores as etCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_hint, 3);
        sViewsWithIds.put(R.id.ll_order, 4);
        sViewsWithIds.put(R.id.order_no_data, 5);
        sViewsWithIds.put(R.id.package_ll, 6);
        sViewsWithIds.put(R.id.package_barcode, 7);
        sViewsWithIds.put(R.id.package_barcode_data, 8);
        sViewsWithIds.put(R.id.third_package, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.over_hint, 11);
        sViewsWithIds.put(R.id.sl_tmp, 12);
        sViewsWithIds.put(R.id.sku_manage_tips, 13);
        sViewsWithIds.put(R.id.num_input_ll, 14);
        sViewsWithIds.put(R.id.remove_qty, 15);
        sViewsWithIds.put(R.id.num_edit, 16);
        sViewsWithIds.put(R.id.confirm, 17);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll; bit 0x1 is headerMsg, 0x2 bottomMsg and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;
    public InspectionRemoveItemV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 must cover every slot used in sIncludes and sViewsWithIds, since
        // mapBindings writes indices up to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private InspectionRemoveItemV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: index 0 is headerMsg and index 1 is bottomMsg,
        // as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.gardania.sellerwho.databinding.BottomLeftMsgBinding) bindings[2]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Marks both included bindings as children of this one before the first invalidateAll
        // reaches them.
        setContainedBinding(bottomMsg);
        setContainedBinding(headerMsg);
        // Clears the root's tag and then records this binding on the root, so the view can later
        // be mapped back to it.
        relative.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the included bindings would not run until something
        // else marked them dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit; the child calls
                // below mark their own state separately.
                mDirtyFlags = 0x4L;
        }
        headerMsg.invalidateAll();
        bottomMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then each child is asked, so a pending
            // change in either included layout counts.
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
        // Local field 0 is headerMsg and 1 is bottomMsg; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderMsg((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeBottomMsg((com.gardania.sellerwho.databinding.BottomLeftMsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderMsg(com.gardania.sellerwho.databinding.HeaderBinding HeaderMsg, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, after invalidateAll set 0x4, a header change makes the word
                    // 0x5; returning true lets the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMsg(com.gardania.sellerwho.databinding.BottomLeftMsgBinding BottomMsg, int fieldId) {
        // Changes to a single field id are ignored; only a whole-object change marks bottomMsg
        // dirty.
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
        // Copies and clears the flags in one locked step, so a change arriving during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes any pending bindings of the two included layouts; this layout sets no view
        // values of its own.
        executeBindingsOn(headerMsg);
        executeBindingsOn(bottomMsg);
    }
    /* flag mapping
        flag 0 (0x1L): headerMsg
        flag 1 (0x2L): bottomMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
