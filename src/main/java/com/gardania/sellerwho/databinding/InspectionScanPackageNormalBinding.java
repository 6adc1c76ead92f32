/*
 * Declares typed references to the views of the inspection_scan_package_normal layout, seven
 * LinearLayout rows each with a TextView for its value, on top of the data-binding base class
 * ViewDataBinding. The class is abstract: its static inflate and bind methods delegate to
 * ViewDataBinding, which creates the concrete subclass registered for the layout id and returns it
 * as this type. The overloads without a component argument fill in DataBindingUtil's default
 * component, and the overloads that take one explicitly are deprecated.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class InspectionScanPackageNormalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ProductLine;

  @NonNull
  public final TextView ProductLineData;

  @NonNull
  public final LinearLayout destinationWearhouse;

  @NonNull
  public final TextView destinationWearhouseData;

  @NonNull
  public final LinearLayout inspectionStatus;

  @NonNull
  public final TextView inspectionStatusData;

  @NonNull
  public final LinearLayout orderStatus;

  @NonNull
  public final TextView orderStatusData;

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
   * Only a subclass calls this, passing the views it found while mapping the layout;
   * _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected InspectionScanPackageNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ProductLine, TextView ProductLineData,
      LinearLayout destinationWearhouse, TextView destinationWearhouseData,
      LinearLayout inspectionStatus, TextView inspectionStatusData, LinearLayout orderStatus,
      TextView orderStatusData, LinearLayout storageWay, TextView storageWayData,
      LinearLayout transportationWay, TextView transportationWayData, LinearLayout winitProduct,
      TextView winitProductData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProductLine = ProductLine;
    this.ProductLineData = ProductLineData;
    this.destinationWearhouse = destinationWearhouse;
    this.destinationWearhouseData = destinationWearhouseData;
    this.inspectionStatus = inspectionStatus;
    this.inspectionStatusData = inspectionStatusData;
    this.orderStatus = orderStatus;
    this.orderStatusData = orderStatusData;
    this.storageWay = storageWay;
    this.storageWayData = storageWayData;
    this.transportationWay = transportationWay;
    this.transportationWayData = transportationWayData;
    this.winitProduct = winitProduct;
    this.winitProductData = winitProductData;
  }

  @NonNull
  public static InspectionScanPackageNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectionScanPackageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionScanPackageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result, so the returned object is the
    // concrete binding for inspection_scan_package_normal.
    return ViewDataBinding.<InspectionScanPackageNormalBinding>inflateInternal(inflater, R.layout.inspection_scan_package_normal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InspectionScanPackageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionScanPackageNormalBinding>inflateInternal(inflater, R.layout.inspection_scan_package_normal, null, false, component);
  }

  @NonNull
  public static InspectionScanPackageNormalBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionScanPackageNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from inspection_scan_package_normal, so that the
    // base bind produces this binding type.
    return (InspectionScanPackageNormalBinding)bind(component, view, R.layout.inspection_scan_package_normal);
  }
}
