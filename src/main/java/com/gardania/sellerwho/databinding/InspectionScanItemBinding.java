/*
 * Declares the typed handle for the inspection_scan_item layout: final references to its buttons,
 * edit fields, text views and containers, plus nested bindings for the included header and bottom
 * message layouts. Callers get an instance by inflating the layout through a static inflate
 * overload or by attaching to an existing view with bind. All routes go through the
 * ViewDataBinding helpers, which build the concrete subclass and feed the looked-up views into the
 * protected constructor in a fixed order.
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

public abstract class InspectionScanItemBinding extends ViewDataBinding {
  /**
   * Nested binding for the included bottom_left_msg layout; its views are reached through this
   * object.
   */
  @NonNull
  public final BottomLeftMsgBinding bottomMsg;

  /**
   * Button in the subpackage area, held next to confirms, which sits beside the inspectionNumber
   * input.
   */
  @NonNull
  public final Button closeSubpackage;

  @NonNull
  public final Button confirms;

  @NonNull
  public final TextView errorHint;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView expectedNumber;

  /**
   * Nested binding for the included header layout, handled the same way as bottomMsg.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  /**
   * Edit field for the inspection count, read alongside expectedNumber.
   */
  @NonNull
  public final EditText inspectionNumber;

  @NonNull
  public final TextView limitQty;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final LinearLayout llSubpackage;

  @NonNull
  public final LinearLayout llSubpackageNumber;

  @NonNull
  public final TextView orderNoData;

  @NonNull
  public final TextView overHint;

  /**
   * Container whose text child is pacakgeSizeData; the names are used as they stand in the layout
   * ids.
   */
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

  @NonNull
  public final TextView packageHint;

  /**
   * Root view of the layout, here a LinearLayout, and the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout relative;

  /**
   * Held as a LinearLayout here, unlike the RelativeLayout of the same name in the remove-item
   * binding.
   */
  @NonNull
  public final LinearLayout rlHint;

  @NonNull
  public final LinearLayout size;

  @NonNull
  public final TextView skuChangeNumber;

  @NonNull
  public final TextView skuItemNumberAct;

  @NonNull
  public final TextView skuItemNumberEst;

  @NonNull
  public final RelativeLayout skuManage;

  @NonNull
  public final TextView subpackage;

  @NonNull
  public final TextView subpackageItem;

  /**
   * Parameters are in alphabetical order and must match the order of the casts in the concrete
   * subclass; since many are TextView or LinearLayout, a mismatch would store the wrong view
   * without failing any cast. _localFieldCount tells the base class how many observed fields the
   * subclass tracks.
   */
  protected InspectionScanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLeftMsgBinding bottomMsg, Button closeSubpackage, Button confirms, TextView errorHint,
      EditText etCode, TextView expectedNumber, HeaderBinding headerMsg, EditText inspectionNumber,
      TextView limitQty, LinearLayout llOrder, LinearLayout llPackage, LinearLayout llSubpackage,
      LinearLayout llSubpackageNumber, TextView orderNoData, TextView overHint,
      LinearLayout pacakgeSize, TextView pacakgeSizeData, LinearLayout pacakgeWeight,
      TextView pacakgeWeightData, TextView packageBarcode, TextView packageBarcodeData,
      TextView packageHint, LinearLayout relative, LinearLayout rlHint, LinearLayout size,
      TextView skuChangeNumber, TextView skuItemNumberAct, TextView skuItemNumberEst,
      RelativeLayout skuManage, TextView subpackage, TextView subpackageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMsg = bottomMsg;
    this.closeSubpackage = closeSubpackage;
    this.confirms = confirms;
    this.errorHint = errorHint;
    this.etCode = etCode;
    this.expectedNumber = expectedNumber;
    this.headerMsg = headerMsg;
    this.inspectionNumber = inspectionNumber;
    this.limitQty = limitQty;
    this.llOrder = llOrder;
    this.llPackage = llPackage;
    this.llSubpackage = llSubpackage;
    this.llSubpackageNumber = llSubpackageNumber;
    this.orderNoData = orderNoData;
    this.overHint = overHint;
    this.pacakgeSize = pacakgeSize;
    this.pacakgeSizeData = pacakgeSizeData;
    this.pacakgeWeight = pacakgeWeight;
    this.pacakgeWeightData = pacakgeWeightData;
    this.packageBarcode = packageBarcode;
    this.packageBarcodeData = packageBarcodeData;
    this.packageHint = packageHint;
    this.relative = relative;
    this.rlHint = rlHint;
    this.size = size;
    this.skuChangeNumber = skuChangeNumber;
    this.skuItemNumberAct = skuItemNumberAct;
    this.skuItemNumberEst = skuItemNumberEst;
    this.skuManage = skuManage;
    this.subpackage = subpackage;
    this.subpackageItem = subpackageItem;
  }

  /**
   * Uses the process-wide default binding component; root supplies layout params for the inflated
   * view even when attachToRoot is false.
   */
  @NonNull
  public static InspectionScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InspectionScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.inspection_scan_item and returns the binding tied to its root; the
    // Object-typed component is handed through unchanged.
    return ViewDataBinding.<InspectionScanItemBinding>inflateInternal(inflater, R.layout.inspection_scan_item, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InspectionScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionScanItemBinding>inflateInternal(inflater, R.layout.inspection_scan_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static InspectionScanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InspectionScanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding chosen by layout
    // id.
    return (InspectionScanItemBinding)bind(component, view, R.layout.inspection_scan_item);
  }
}
