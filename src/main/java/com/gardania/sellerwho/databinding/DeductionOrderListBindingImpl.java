/*
 * Concrete binding for deduction_order_list. A 16-slot table places the RelativeLayout root at 0,
 * the header include at 1 and the 14 id'd views at 2 to 15, and the constructor hands those slots
 * to the parent's fields. The header binding is observed as local field 0, and its invalidation,
 * pending checks, lifecycle owner and binding passes are forwarded from here. No variables are
 * declared, so a pass only clears the flags and runs the header.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gardania.sellerwho.R;

public class DeductionOrderListBindingImpl extends DeductionOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 16 = root + header include + 14 ids, the same count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.gardania.sellerwho.R.layout.header});
    sViewsWithIds = new SparseIntArray();
    // Each number is the index the constructor reads back; for example, scannedCount_list_data is
    // 13 and becomes the ImageButton scannedCountListData.
    sViewsWithIds.put(R.id.ll_search, 2);
    sViewsWithIds.put(R.id.et_order_no, 3);
    sViewsWithIds.put(R.id.spinner, 4);
    sViewsWithIds.put(R.id.bt_search, 5);
    sViewsWithIds.put(R.id.btn_search, 6);
    sViewsWithIds.put(R.id.bt_search_all, 7);
    sViewsWithIds.put(R.id.bt_search_ready, 8);
    sViewsWithIds.put(R.id.bt_search_ing, 9);
    sViewsWithIds.put(R.id.bt_search_complement, 10);
    sViewsWithIds.put(R.id.add_deduct_order, 11);
    sViewsWithIds.put(R.id.order_no, 12);
    sViewsWithIds.put(R.id.scannedCount_list_data, 13);
    sViewsWithIds.put(R.id.swipe_layout, 14);
    sViewsWithIds.put(R.id.order_list, 15);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DeductionOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DeductionOrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so slots are read out of
    // sequence: addDeductOrder is slot 11 and btSearch is slot 5.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ListView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageButton) bindings[13]
        , (android.widget.Spinner) bindings[4]
        , (com.gardania.sellerwho.layout.RefreshLayout) bindings[14]
        );
    // Ties the header to this binding so its rebind requests run through this one.
    setContainedBinding(this.head);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the tag mapBindings used to find the root, before setRootTag records this binding on
    // it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting flags, set once super() returns, with 0x2 and schedules the
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the whole-layout flag; 0x1 is kept for header changes.
        mDirtyFlags = 0x2L;
    }
    head.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending here even when this binding's own flags are
    // clear.
    if (head.hasPendingBindings()) {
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
    // Passed on so the header uses the same lifecycle owner as this binding.
    head.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeHead((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHead(com.gardania.sellerwho.databinding.HeaderBinding Head, int fieldId) {
    // field id 0 marks a change to the whole included binding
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
    executeBindingsOn(head);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
