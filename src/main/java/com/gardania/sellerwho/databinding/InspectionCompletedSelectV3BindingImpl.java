/*
 * Builds the binding behind InspectionCompletedSelectV3Binding: a root LinearLayout that includes
 * the header layout and holds four LinearLayout rows, six text views and three buttons. The public
 * constructor collects the views with mapBindings into 15 slots, and the private constructor casts
 * each slot into a superclass field. mDirtyFlags holds the rebind state: invalidateAll and
 * onChangeInclude set bits, executeBindings clears them, and each rebind only forwards to the
 * included header binding.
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

public class InspectionCompletedSelectV3BindingImpl extends InspectionCompletedSelectV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header include sits in root slot 0 and its binding fills slot 1; 13 ids plus root
        // and header make the 15 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        // Because R.id.third_package takes slot 6, every later id sits one slot higher than in
        // InspectionCompletedSelectBindingImpl, e.g. itme_data is 8 here rather than 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_order_num, 2);
        sViewsWithIds.put(R.id.order_num, 3);
        sViewsWithIds.put(R.id.ll_package_bar, 4);
        sViewsWithIds.put(R.id.package_bar_data, 5);
        sViewsWithIds.put(R.id.third_package, 6);
        sViewsWithIds.put(R.id.ll_itme_data, 7);
        sViewsWithIds.put(R.id.itme_data, 8);
        sViewsWithIds.put(R.id.ll_sku_data, 9);
        sViewsWithIds.put(R.id.sku_data, 10);
        sViewsWithIds.put(R.id.complete_hint, 11);
        sViewsWithIds.put(R.id.inspection_add, 12);
        sViewsWithIds.put(R.id.inspection_remove, 13);
        sViewsWithIds.put(R.id.inspection_again, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InspectionCompletedSelectV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call because the superclass needs the views before
        // anything else, and 15 sizes the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InspectionCompletedSelectV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, field 0 being the header. The casts follow the superclass
        // parameters, so bindings[6], third_package, comes last as thirdPackage; any slot change
        // above must be mirrored here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the header as a child binding so rebinds and lifecycle reach it.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag read during mapping; setRootTag then stores this binding on the root
        // so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2L, the flag mapped to no field, discarding earlier bits; the header
                // is reset separately because it tracks its own flags.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Header work still pending also makes this binding pending.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0, the header, is the only observed field; other ids fall through to
                // false.
                return onChangeInclude((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.gardania.sellerwho.databinding.HeaderBinding Include, int fieldId) {
        // Only a whole-header change marks 0x1L; a change to one named field is reported as
        // unhandled.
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
        // Copies and resets the flags under the lock, so a change arriving mid-rebind sets new
        // bits; the copy goes unused and the only work is executing the header's pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
