/*
 * The concrete binding for deduct_complement treats the included header layout as a child binding.
 * mapBindings fills nine slots: the root at 0, the header binding at 1 and the seven views with
 * ids at 2 to 8. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each
 * repeated on headerMsg. A change notice from the header sets dirty bit 0x1L, and the next pass
 * then runs the header's bindings.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public class DeductComplementBindingImpl extends DeductComplementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine binding slots. setIncludes(0, ...) records that the root at slot 0
        // contains the include tagged "header", which fills slot 1 and is inflated from
        // R.layout.header.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] { com.gardania.sellerwho.R.layout.header});
        // Maps each plain view's id to its slot, for example R.id.btn_cancel to 7, which becomes
        // btnCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.rl_hint, 3);
        sViewsWithIds.put(R.id.hint_msg, 4);
        sViewsWithIds.put(R.id.hint, 5);
        sViewsWithIds.put(R.id.ll_btn, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_complement, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeductComplementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 must equal the size given to IncludedLayouts and cover the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeductComplementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, number 0, which is headerMsg. onFieldChange switches on that same
        // number.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Makes this binding the container of headerMsg, so rebind requests from the header go
        // through this binding.
        setContainedBinding(this.headerMsg);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below. The header's own flags are reset separately
                // on the next line.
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
        // Checks this binding first, then the header. Either one having work makes the whole
        // layout report pending.
        if (headerMsg.hasPendingBindings()) {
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
        // The header is given the same owner, so any lifecycle-aware observation inside it follows
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        headerMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 was registered for headerMsg. Any other id matches nothing and returns
            // false.
            case 0 :
                return onChangeHeaderMsg((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderMsg(com.gardania.sellerwho.databinding.HeaderBinding HeaderMsg, int fieldId) {
        // Only fieldId 0 sets bit 0x1L. Any other id leaves the flags unchanged, and returning
        // false tells the caller that no rebind is needed.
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
            // The flags are cleared before the header runs, so a change it reports during its pass
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass, so the child updates together
        // with its container.
        executeBindingsOn(headerMsg);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
