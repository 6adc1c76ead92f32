/*
 * Exposes typed references to the views of the inspection_scan_item_v3 layout, plus the bindings
 * of its two included layouts, the header and the bottom message, so callers reach those views
 * without looking them up by id. Each static inflate and bind method ends in ViewDataBinding,
 * passing R.layout.inspection_scan_item_v3 and, when no component is given, the default binding
 * component. The object that comes back is the implementation subclass. That subclass maps the
 * inflated views into slots and hands them to the protected constructor in a fixed argument order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;
import com.belteria.module.commons.widget.DragFloatActionButton;

public abstract class InspectionScanItemV3Binding extends ViewDataBinding {
  /**
   * This is the binding of the included bottom-left message layout, not a view. Its own fields
   * reach the inner views, and the implementation runs its pending bindings together with this
   * binding's.
   */
  @NonNull
  public final BottomLeftMsgBinding bottomMsg;

  @NonNull
  public final Button closeSubpackage;

  @NonNull
  public final Button confirms;

  @NonNull
  public final TextView errorHint;

  @NonNull
  public final TextView estimateRealQty;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView expectedNumber;

  @NonNull
  public final DragFloatActionButton floatingBtn;

  /**
   * This is the binding of the included header layout. The implementation invalidates it, hands it
   * the lifecycle owner and runs it along with this binding.
   */
  @NonNull
  public final HeaderBinding headerMsg;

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

  @NonNull
  public final Button printPackageSerno;

  /**
   * Root view of the layout. The implementation fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout relative;

  @NonNull
  public final LinearLayout rlHint;

  @NonNull
  public final ScrollView scroll;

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

  @NonNull
  public final TextView thirdPackage;

  /**
   * Only stores the views it is given. _localFieldCount is the number of observed fields the base
   * class tracks; the implementation passes 2, one for each included binding. The argument order
   * must match the implementation's casts exactly, because swapping two views of the same type
   * still compiles but binds the wrong widget.
   */
  protected InspectionScanItemV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLeftMsgBinding bottomMsg, Button closeSubpackage, Button confirms, TextView errorHint,
      TextView estimateRealQty, EditText etCode, TextView expectedNumber,
      DragFloatActionButton floatingBtn, HeaderBinding headerMsg, EditText inspectionNumber,
      TextView limitQty, LinearLayout llOrder, LinearLayout llPackage, LinearLayout llSubpackage,
      LinearLayout llSubpackageNumber, TextView orderNoData, TextView overHint,
      LinearLayout pacakgeSize, TextView pacakgeSizeData, LinearLayout pacakgeWeight,
      TextView pacakgeWeightData, TextView packageBarcode, TextView packageBarcodeData,
      TextView packageHint, Button printPackageSerno, ConstraintLayout relative,
      LinearLayout rlHint, ScrollView scroll, LinearLayout size, TextView skuChangeNumber,
      TextView skuItemNumberAct, TextView skuItemNumberEst, RelativeLayout skuManage,
      TextView subpackage, TextView subpackageItem, TextView thirdPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMsg = bottomMsg;
    this.closeSubpackage = closeSubpackage;
    this.confirms = confirms;
    this.errorHint = errorHint;
    this.estimateRealQty = estimateRealQty;
    this.etCode = etCode;
    this.expectedNumber = expectedNumber;
    this.floatingBtn = floatingBtn;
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
    this.printPackageSerno = printPackageSerno;
    this.relative = relative;
    this.rlHint = rlHint;
    this.scroll = scroll;
    this.size = size;
    this.skuChangeNumber = skuChangeNumber;
    this.skuItemNumberAct = skuItemNumberAct;
    this.skuItemNumberEst = skuItemNumberEst;
    this.skuManage = skuManage;
    this.subpackage = subpackage;
    this.subpackageItem = subpackageItem;
    this.thirdPackage = thirdPackage;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static InspectionScanItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by its id and builds the binding through the base class. The component is
   * passed through unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static InspectionScanItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectionScanItemV3Binding>inflateInternal(inflater, R.layout.inspection_scan_item_v3, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root comes back unattached and without parent layout parameters.
   */
  @NonNull
  public static InspectionScanItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionScanItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionScanItemV3Binding>inflateInternal(inflater, R.layout.inspection_scan_item_v3, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default component.
   */
  public static InspectionScanItemV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionScanItemV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it. The layout id lets
    // the base class pick the matching implementation.
    return (InspectionScanItemV3Binding)bind(component, view, R.layout.inspection_scan_item_v3);
  }
}
