/*
 * Concrete binding for the measure-size layout. It maps the inflated tree into a seven-slot array,
 * passes the five named views to the parent constructor, and keeps the included header binding and
 * the root LinearLayout for itself. It declares no variables, so it tracks a single dirty bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * the header binding.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.verifypackage.widgets.OrderCountInfoWidget;
import com.gardania.sellerwho.v3.verifypackage.MeasureSizeWidget;

public class VerifyPackageMeasureSizeV3BindingImpl extends VerifyPackageMeasureSizeV3Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and declares one include named header, which goes into slot 1 and is
    // inflated from R.layout.header. The seven slots cover the root, that include and the five
    // views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0
        , new String[] {"header"}
        , new int[] {1}
        , new int[] {R.layout.header});
    // Views found by id go into slots 2 to 6. The private constructor reads the same indices, so
    // this table and those casts must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_order_info, 2);
    sViewsWithIds.put(R.id.tv_package_third, 3);
    sViewsWithIds.put(R.id.tv_package_code, 4);
    sViewsWithIds.put(R.id.container_measure_size, 5);
    sViewsWithIds.put(R.id.tv_package_verify, 6);
  }

  private final HeaderBinding mboundView0;

  private final LinearLayout mboundView01;

  /**
   * Starts with every bit set, so a binding is pending from construction. invalidateAll then
   * narrows the flags to the one bit this layout uses.
   */
  private long mDirtyFlags = -1L;

  public VerifyPackageMeasureSizeV3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VerifyPackageMeasureSizeV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MeasureSizeWidget) bindings[5], (OrderCountInfoWidget) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6]);
    this.mboundView0 = (HeaderBinding) bindings[1];
    // Registers the header as a contained binding so this binding's rebind passes reach it.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then records this binding on the root view
    // so it can be looked up from that view later.
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The header is invalidated too, so a full refresh also covers the included layout.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending for the whole layout, even when this binding's
    // own flag is clear.
    if (mboundView0.hasPendingBindings()) {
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
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the same lock that invalidateAll takes. An invalidation
    // that arrives during this pass sets the flags again and requests another rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the header's pending bindings as part of this pass.
    executeBindingsOn(mboundView0);
  }
}
