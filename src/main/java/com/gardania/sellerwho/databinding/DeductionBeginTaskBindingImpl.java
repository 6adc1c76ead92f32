/*
 * Concrete binding for deduction_begin_task that wires in two included layouts, header and
 * scan_layout_new, and keeps them in step with itself. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are forwarded to both children, header first. The scan child is
 * observed as local field 0, so a whole-child change sets dirty flag 0x1 here. There are no
 * variables of its own, so executeBindings only clears flags and runs the children.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DeductionBeginTaskBindingImpl extends DeductionBeginTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root at 0, the header include at 1 and the scan_layout_new include at 2.
    // Both includes are attached under root slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"header", "scan_layout_new"},
            new int[] {1, 2},
            new int[] {com.gardania.sellerwho.R.layout.header,
                com.gardania.sellerwho.R.layout.scan_layout_new});
    // No views are looked up by id alone; everything exposed comes from the root or an include.
    sViewsWithIds = null;
  }
  @NonNull
  private final com.gardania.sellerwho.databinding.HeaderBinding mboundView0;

  public DeductionBeginTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DeductionBeginTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (com.gardania.sellerwho.databinding.ScanLayoutNewBinding) bindings[2]
        );
    this.llWhole.setTag(null);
    // mboundView0 is the header binding from slot 1. It stays private because the parent class has
    // no field for it.
    this.mboundView0 = (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1];
    // Registering each include as contained routes its rebind requests through this binding, so
    // the children update in the parent's pass.
    setContainedBinding(this.mboundView0);
    setContainedBinding(this.scanLayoutNew);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the whole-layout flag. Both children are invalidated as well, so the next
        // pass refreshes them too.
        mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    scanLayoutNew.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (scanLayoutNew.hasPendingBindings()) {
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
    mboundView0.setLifecycleOwner(lifecycleOwner);
    scanLayoutNew.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeScanLayoutNew((com.gardania.sellerwho.databinding.ScanLayoutNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeScanLayoutNew(com.gardania.sellerwho.databinding.ScanLayoutNewBinding ScanLayoutNew, int fieldId) {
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
    // Runs the header binding's pass, then the scan child's.
    executeBindingsOn(mboundView0);
    executeBindingsOn(scanLayoutNew);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): scanLayoutNew
        flag 1 (0x2L): null
    flag mapping end*/
}
