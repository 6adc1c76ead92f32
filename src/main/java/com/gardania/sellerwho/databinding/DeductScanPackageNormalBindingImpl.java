/*
 * Concrete binding for deduct_scan_package_normal. A static table gives each id'd view a slot in a
 * 15-entry array, mapBindings fills that array from the inflated tree, and the private constructor
 * hands the slots to the parent's fields. The layout declares no variables or observables, so the
 * dirty-flag methods only track whether a pass is pending, and executeBindings just clears the
 * flags.
 */
package com.gardania.sellerwho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public class DeductScanPackageNormalBindingImpl extends DeductScanPackageNormalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the ids take slots 1 to 14. The constructor reads the same numbers
    // back; for example, destination_wearhouse is slot 11 and becomes destinationWearhouse.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deduct_order, 1);
    sViewsWithIds.put(R.id.deduct_order_data, 2);
    sViewsWithIds.put(R.id.product_type, 3);
    sViewsWithIds.put(R.id.product_type_data, 4);
    sViewsWithIds.put(R.id.storage_way, 5);
    sViewsWithIds.put(R.id.storage_way_data, 6);
    sViewsWithIds.put(R.id.transportation_way, 7);
    sViewsWithIds.put(R.id.transportation_way_data, 8);
    sViewsWithIds.put(R.id.winit_product, 9);
    sViewsWithIds.put(R.id.winit_product_data, 10);
    sViewsWithIds.put(R.id.destination_wearhouse, 11);
    sViewsWithIds.put(R.id.destination_wearhouse_data, 12);
    sViewsWithIds.put(R.id.order_status, 13);
    sViewsWithIds.put(R.id.order_status_data, 14);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DeductScanPackageNormalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the slot count: the root plus the 14 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DeductScanPackageNormalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields: nothing in this layout is observed, so onFieldChange has nothing to
    // handle.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag mapBindings used to locate the root; setRootTag then records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run once super() returns, so mDirtyFlags is all ones here. This call
    // overwrites it with 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is flag 0, the whole-layout flag; any nonzero value makes hasPendingBindings report
        // true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing anything, since the layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Read and reset inside one lock, so an invalidateAll that races with this pass is either
        // taken now or left for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
