/*
 * Exposes final references to the fourteen views of the layout subpackage_remove_out_item_v3,
 * assigned only in the protected constructor. headerMsg is a nested HeaderBinding for an included
 * layout, not a View. The static inflate and bind factories pass the layout id to ViewDataBinding,
 * which resolves the concrete binding registered for that id.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

/**
 * Abstract binding for the data-binding layout subpackage_remove_out_item_v3. SubpackageRemoveOutItemV3BindingImpl
 * supplies the views from the inflated tree.
 */
public abstract class SubpackageRemoveOutItemV3Binding extends ViewDataBinding {
  @NonNull
  public final Button closeSubpackage;

  @NonNull
  public final EditText etCode;

  /**
   * Its root is headerMsg.getRoot(); the subclass forwards invalidation and the lifecycle owner to
   * it.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final LinearLayout llItemNumber;

  @NonNull
  public final LinearLayout llSkuBar;

  @NonNull
  public final LinearLayout llSubpackage;

  @NonNull
  public final LinearLayout llThirdBar;

  /**
   * The layout's root view, slot 0 in the subclass.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView skuBar;

  @NonNull
  public final TextView subpackageBar;

  @NonNull
  public final TextView thirdBar;

  /**
   * Parameters follow alphabetical field order. Several share a type, so a swapped LinearLayout or
   * TextView argument still compiles but wires the wrong view.
   */
  protected SubpackageRemoveOutItemV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeSubpackage, EditText etCode, HeaderBinding headerMsg, TextView hintText,
      TextView itemNumber, LinearLayout llItemNumber, LinearLayout llSkuBar,
      LinearLayout llSubpackage, LinearLayout llThirdBar, RelativeLayout relative,
      RelativeLayout rlHint, TextView skuBar, TextView subpackageBar, TextView thirdBar) {
    // The base class keeps the component and root, and uses _localFieldCount, which is 1 from the
    // subclass, for its observed-field storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSubpackage = closeSubpackage;
    this.etCode = etCode;
    this.headerMsg = headerMsg;
    this.hintText = hintText;
    this.itemNumber = itemNumber;
    this.llItemNumber = llItemNumber;
    this.llSkuBar = llSkuBar;
    this.llSubpackage = llSubpackage;
    this.llThirdBar = llThirdBar;
    this.relative = relative;
    this.rlHint = rlHint;
    this.skuBar = skuBar;
    this.subpackageBar = subpackageBar;
    this.thirdBar = thirdBar;
  }

  @NonNull
  public static SubpackageRemoveOutItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to it.
   */
  @NonNull
  @Deprecated
  public static SubpackageRemoveOutItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubpackageRemoveOutItemV3Binding>inflateInternal(inflater, R.layout.subpackage_remove_out_item_v3, root, attachToRoot, component);
  }

  @NonNull
  public static SubpackageRemoveOutItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpackageRemoveOutItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root has no container layout parameters yet.
    return ViewDataBinding.<SubpackageRemoveOutItemV3Binding>inflateInternal(inflater, R.layout.subpackage_remove_out_item_v3, null, false, component);
  }

  /**
   * The view should be the root of an inflated subpackage_remove_out_item_v3, since that layout id
   * is used for the lookup.
   */
  public static SubpackageRemoveOutItemV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubpackageRemoveOutItemV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (SubpackageRemoveOutItemV3Binding)bind(component, view, R.layout.subpackage_remove_out_item_v3);
  }
}
