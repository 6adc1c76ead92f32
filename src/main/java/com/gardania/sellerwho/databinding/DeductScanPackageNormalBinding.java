/*
 * Holds typed references to the views of the deduct_scan_package_normal layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * fields come in pairs: a LinearLayout row and the TextView inside it that shows the row's value.
 * The rows are deduct order, product type, storage way, transportation way, winitProduct,
 * destination wearhouse and order status. The concrete subclass fills every field once through the
 * protected constructor, so callers set text on the ...Data views directly.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class DeductScanPackageNormalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deductOrder;

  @NonNull
  public final TextView deductOrderData;

  @NonNull
  public final LinearLayout destinationWearhouse;

  @NonNull
  public final TextView destinationWearhouseData;

  @NonNull
  public final LinearLayout orderStatus;

  @NonNull
  public final TextView orderStatusData;

  @NonNull
  public final LinearLayout productType;

  @NonNull
  public final TextView productTypeData;

  @NonNull
  public final LinearLayout storageWay;

  @NonNull
  public final TextView storageWayData;

  @NonNull
  public final LinearLayout transportationWay;

  @NonNull
  public final TextView transportationWayData;

  @NonNull
  public final LinearLayout winitProduct;

  @NonNull
  public final TextView winitProductData;

  /**
   * View parameters run in alphabetical order of field name, not layout order. A subclass must
   * pass each view in its matching slot, because the types alone cannot tell the seven
   * LinearLayouts or the seven TextViews apart.
   */
  protected DeductScanPackageNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deductOrder, TextView deductOrderData, LinearLayout destinationWearhouse,
      TextView destinationWearhouseData, LinearLayout orderStatus, TextView orderStatusData,
      LinearLayout productType, TextView productTypeData, LinearLayout storageWay,
      TextView storageWayData, LinearLayout transportationWay, TextView transportationWayData,
      LinearLayout winitProduct, TextView winitProductData) {
    // _localFieldCount is the number of observed fields the subclass tracks;
    // DeductScanPackageNormalBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deductOrder = deductOrder;
    this.deductOrderData = deductOrderData;
    this.destinationWearhouse = destinationWearhouse;
    this.destinationWearhouseData = destinationWearhouseData;
    this.orderStatus = orderStatus;
    this.orderStatusData = orderStatusData;
    this.productType = productType;
    this.productTypeData = productTypeData;
    this.storageWay = storageWay;
    this.storageWayData = storageWayData;
    this.transportationWay = transportationWay;
    this.transportationWayData = transportationWayData;
    this.winitProduct = winitProduct;
    this.winitProductData = winitProductData;
  }

  @NonNull
  public static DeductScanPackageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeductScanPackageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DeductScanPackageNormalBinding>inflateInternal(inflater, R.layout.deduct_scan_package_normal, root, attachToRoot, component);
  }

  @NonNull
  public static DeductScanPackageNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeductScanPackageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<DeductScanPackageNormalBinding>inflateInternal(inflater, R.layout.deduct_scan_package_normal, null, false, component);
  }

  public static DeductScanPackageNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DeductScanPackageNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found for view, so the view must have been inflated from
    // deduct_scan_package_normal.
    return (DeductScanPackageNormalBinding)bind(component, view, R.layout.deduct_scan_package_normal);
  }
}
