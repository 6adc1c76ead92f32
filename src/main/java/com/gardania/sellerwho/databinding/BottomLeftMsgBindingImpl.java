/*
 * The concrete binding for bottom_left_msg walks the inflated tree once, passes the views it finds
 * to the abstract parent and keeps the root LinearLayout for itself. The layout binds no variables
 * and observes no fields. invalidateAll sets a dirty flag and requestRebind schedules
 * executeBindings, which clears the flag and touches no view. The cycle therefore only affects
 * what hasPendingBindings reports.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public class BottomLeftMsgBindingImpl extends BottomLeftMsgBinding  {

    /**
     * The value is null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 20 are
        // used and slot 0 is the root. For example, R.id.icon_one goes to slot 7, which the
        // private constructor casts to ImageButton for iconOne.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_conut, 1);
        sViewsWithIds.put(R.id.scannedCount_hint, 2);
        sViewsWithIds.put(R.id.tv_scannedCount, 3);
        sViewsWithIds.put(R.id.scannedCount_list_data, 4);
        sViewsWithIds.put(R.id.rl_msg, 5);
        sViewsWithIds.put(R.id.ll_one, 6);
        sViewsWithIds.put(R.id.icon_one, 7);
        sViewsWithIds.put(R.id.msg_one, 8);
        sViewsWithIds.put(R.id.tv_msg_one, 9);
        sViewsWithIds.put(R.id.tv_msg_one_actual, 10);
        sViewsWithIds.put(R.id.ll_two, 11);
        sViewsWithIds.put(R.id.icon_two, 12);
        sViewsWithIds.put(R.id.msg_two, 13);
        sViewsWithIds.put(R.id.tv_msg_two, 14);
        sViewsWithIds.put(R.id.tv_msg_two_actual, 15);
        sViewsWithIds.put(R.id.ll_three, 16);
        sViewsWithIds.put(R.id.icon_three, 17);
        sViewsWithIds.put(R.id.msg_three, 18);
        sViewsWithIds.put(R.id.tv_msg_three, 19);
        sViewsWithIds.put(R.id.tv_msg_three_actual, 20);
    }
    /**
     * The root view sits in slot 0. It has no id entry, so it is kept here instead of in a parent
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomLeftMsgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: slot 0 plus slots 1 to 20 from sViewsWithIds. A smaller value
        // would put the higher indexes outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomLeftMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed. Each cast must match the
        // view type that mapBindings found at that slot, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then stores this
        // binding on root, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag in the mapping at the end of the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet used the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock that hasPendingBindings takes, so that
        // method reports false once this pass has begun.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so bindings count as pending before the first pass. The
     * constructor's invalidateAll then narrows this to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
