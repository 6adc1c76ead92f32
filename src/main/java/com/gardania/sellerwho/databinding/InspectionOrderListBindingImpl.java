/*
 * Creates the binding for a layout whose root RelativeLayout includes the header layout and holds
 * a search bar, a spinner, a row of search and filter controls and a RefreshLayout wrapping a
 * ListView. The public constructor maps the views into 14 slots with mapBindings, and the private
 * one passes 13 of them to the superclass, with the header binding as head. mDirtyFlags holds the
 * rebind state, set by invalidateAll and onChangeHead and cleared by executeBindings, which only
 * forwards to head.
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

public class InspectionOrderListBindingImpl extends InspectionOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 includes header, whose binding fills slot 1 from R.layout.header; 12 ids plus
    // root and header make 14 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.gardania.sellerwho.R.layout.header});
    // Pairs each id with its slot, e.g. R.id.swipe_layout with 12, which the constructor casts to
    // RefreshLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search, 2);
    sViewsWithIds.put(R.id.et_order_no, 3);
    sViewsWithIds.put(R.id.spinner, 4);
    sViewsWithIds.put(R.id.btn_search, 5);
    sViewsWithIds.put(R.id.bt_search, 6);
    sViewsWithIds.put(R.id.bt_search_all, 7);
    sViewsWithIds.put(R.id.bt_search_ready, 8);
    sViewsWithIds.put(R.id.bt_search_ing, 9);
    sViewsWithIds.put(R.id.bt_search_complement, 10);
    sViewsWithIds.put(R.id.layout_view, 11);
    sViewsWithIds.put(R.id.swipe_layout, 12);
    sViewsWithIds.put(R.id.order_list, 13);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public InspectionOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings must run inside this(...) so the views exist before the superclass constructor
    // gets them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private InspectionOrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed local field: field 0 is head. Casts follow the superclass parameter order, so
    // slot 11, layout_view, is passed as a plain View and bindings[13], order_list, as a ListView.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (com.gardania.sellerwho.databinding.HeaderBinding) bindings[1]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ListView) bindings[13]
        , (android.widget.Spinner) bindings[4]
        , (com.gardania.sellerwho.layout.RefreshLayout) bindings[12]
        );
    // Registers head as a child so its rebinds and lifecycle pass through this binding.
    setContainedBinding(this.head);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the tag mapBindings used on the root; setRootTag then stores this binding on the
    // root so later lookups on that view return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L, the flag tied to no field, replaces every earlier bit; head keeps its own flags
        // and is invalidated on the next line.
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
    // Work still pending in head also counts.
    if (head.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // head uses the same lifecycle owner.
    head.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, head, is observed; other ids return false.
    switch (localFieldId) {
        case 0 :
            return onChangeHead((com.gardania.sellerwho.databinding.HeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHead(com.gardania.sellerwho.databinding.HeaderBinding Head, int fieldId) {
    // Only a change reported with field id 0 sets 0x1L; any other field id returns false and
    // changes no flag.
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
    // Copies and clears the flags under the lock so changes during the rebind set fresh bits; the
    // copy is not read again, and the only work is executing head's pending bindings.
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
