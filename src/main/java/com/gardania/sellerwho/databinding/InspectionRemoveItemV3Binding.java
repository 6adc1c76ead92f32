/*
 * Declares the typed handle for the inspection_remove_item_v3 layout: one final reference per view
 * with an id, plus two nested bindings for the included header and bottom message layouts. Callers
 * get an instance by inflating the layout with one of the static inflate overloads, or by
 * attaching to a view already inflated with bind. Every route ends in the ViewDataBinding helpers,
 * which build the concrete subclass and pass the looked-up views into the protected constructor.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class InspectionRemoveItemV3Binding extends ViewDataBinding {
  /**
   * Nested binding for the included bottom_left_msg layout; its own views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final BottomLeftMsgBinding bottomMsg;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText etCode;

  /**
   * Nested binding for the included header layout, handled the same way as bottomMsg.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final EditText numEdit;

  @NonNull
  public final LinearLayout numInputLl;

  @NonNull
  public final TextView orderNoData;

  @NonNull
  public final TextView overHint;

  @NonNull
  public final TextView packageBarcode;

  @NonNull
  public final TextView packageBarcodeData;

  @NonNull
  public final LinearLayout packageLl;

  /**
   * Root view of the inflated layout, the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView removeQty;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView skuManageTips;

  @NonNull
  public final ScrollView slTmp;

  @NonNull
  public final TextView thirdPackage;

  /**
   * Views arrive in the order the concrete subclass lists its casts; reordering one side without
   * the other would store the wrong views, and views of the same type would not fail the cast.
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected InspectionRemoveItemV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLeftMsgBinding bottomMsg, Button confirm, EditText etCode, HeaderBinding headerMsg,
      LinearLayout llOrder, EditText numEdit, LinearLayout numInputLl, TextView orderNoData,
      TextView overHint, TextView packageBarcode, TextView packageBarcodeData,
      LinearLayout packageLl, RelativeLayout relative, TextView removeQty, RelativeLayout rlHint,
      TextView skuManageTips, ScrollView slTmp, TextView thirdPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMsg = bottomMsg;
    this.confirm = confirm;
    this.etCode = etCode;
    this.headerMsg = headerMsg;
    this.llOrder = llOrder;
    this.numEdit = numEdit;
    this.numInputLl = numInputLl;
    this.orderNoData = orderNoData;
    this.overHint = overHint;
    this.packageBarcode = packageBarcode;
    this.packageBarcodeData = packageBarcodeData;
    this.packageLl = packageLl;
    this.relative = relative;
    this.removeQty = removeQty;
    this.rlHint = rlHint;
    this.skuManageTips = skuManageTips;
    this.slTmp = slTmp;
    this.thirdPackage = thirdPackage;
  }

  /**
   * Uses the process-wide default binding component; root supplies layout params for the inflated
   * view even when attachToRoot is false.
   */
  @NonNull
  public static InspectionRemoveItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InspectionRemoveItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.inspection_remove_item_v3 and returns the binding tied to its root; the
    // component, typed as Object, is passed through unchanged.
    return ViewDataBinding.<InspectionRemoveItemV3Binding>inflateInternal(inflater, R.layout.inspection_remove_item_v3, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionRemoveItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InspectionRemoveItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionRemoveItemV3Binding>inflateInternal(inflater, R.layout.inspection_remove_item_v3, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static InspectionRemoveItemV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InspectionRemoveItemV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding chosen by layout
    // id.
    return (InspectionRemoveItemV3Binding)bind(component, view, R.layout.inspection_remove_item_v3);
  }
}
