/*
 * Exposes typed references to the views of the inspection_remove_item layout, plus two nested
 * bindings: headerMsg for the header include and bottomMsg for the bottom_left_msg include. It
 * also provides static ways to obtain one. The inflate overloads build a new view tree from the
 * layout, while bind wraps a tree that was already inflated from it. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent(). The concrete subclass fills
 * the final fields once through the protected constructor.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

/**
 * The class is abstract because InspectionRemoveItemBindingImpl supplies the views. Callers read
 * them from the public fields instead of looking them up by id.
 */
public abstract class InspectionRemoveItemBinding extends ViewDataBinding {
  /**
   * This is a binding for the included bottom_left_msg layout, not a view, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final BottomLeftMsgBinding bottomMsg;

  @NonNull
  public final TextView errorHint;

  @NonNull
  public final EditText etCode;

  /**
   * This is a binding for the included header layout. Its invalidation, pending checks and
   * lifecycle owner are driven by the subclass.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView orderNoData;

  @NonNull
  public final TextView overHint;

  @NonNull
  public final LinearLayout pacakgeSize;

  @NonNull
  public final TextView pacakgeSizeData;

  @NonNull
  public final LinearLayout pacakgeWeight;

  @NonNull
  public final TextView pacakgeWeightData;

  @NonNull
  public final TextView packageBarcode;

  @NonNull
  public final TextView packageBarcodeData;

  /**
   * This is the layout's root view, filled from slot 0 of the subclass's mapped array.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final LinearLayout size;

  @NonNull
  public final ScrollView slTmp;

  /**
   * The arguments are stored as given. The subclass passes them cast from its mapped slots in
   * exactly this order, and passes 2 as _localFieldCount for its two tracked includes.
   */
  protected InspectionRemoveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomLeftMsgBinding bottomMsg, TextView errorHint, EditText etCode,
      HeaderBinding headerMsg, LinearLayout llOrder, TextView orderNoData, TextView overHint,
      LinearLayout pacakgeSize, TextView pacakgeSizeData, LinearLayout pacakgeWeight,
      TextView pacakgeWeightData, TextView packageBarcode, TextView packageBarcodeData,
      RelativeLayout relative, RelativeLayout rlHint, LinearLayout size, ScrollView slTmp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMsg = bottomMsg;
    this.errorHint = errorHint;
    this.etCode = etCode;
    this.headerMsg = headerMsg;
    this.llOrder = llOrder;
    this.orderNoData = orderNoData;
    this.overHint = overHint;
    this.pacakgeSize = pacakgeSize;
    this.pacakgeSizeData = pacakgeSizeData;
    this.pacakgeWeight = pacakgeWeight;
    this.pacakgeWeightData = pacakgeWeightData;
    this.packageBarcode = packageBarcode;
    this.packageBarcodeData = packageBarcodeData;
    this.relative = relative;
    this.rlHint = rlHint;
    this.size = size;
    this.slTmp = slTmp;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static InspectionRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static InspectionRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectionRemoveItemBinding>inflateInternal(inflater, R.layout.inspection_remove_item, root, attachToRoot, component);
  }

  /**
   * This inflates with a null root and no attaching, so the returned tree has no parent.
   */
  @NonNull
  public static InspectionRemoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static InspectionRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionRemoveItemBinding>inflateInternal(inflater, R.layout.inspection_remove_item, null, false, component);
  }

  /**
   * This binds to a view already inflated from inspection_remove_item instead of inflating a new
   * one, using the default component.
   */
  public static InspectionRemoveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InspectionRemoveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is then cast to this
    // type.
    return (InspectionRemoveItemBinding)bind(component, view, R.layout.inspection_remove_item);
  }
}
