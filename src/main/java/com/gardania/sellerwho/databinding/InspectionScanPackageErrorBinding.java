/*
 * Holds typed references to the views of the inspection_scan_package_error layout: a LinearLayout
 * root, eight LinearLayout rows each paired with a TextView for its value, and an order-number
 * TextView. Callers either use inflate, which creates the view and hands it to bind, or call bind
 * directly on a view that already contains this layout. bind resolves every child by id once and
 * stops at the first id it cannot find, so a constructed instance never holds a null view. All
 * references are final, so only the contents of the views change after binding.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * the concrete type.
 */
public final class InspectionScanPackageErrorBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts it to LinearLayout and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBarcode;

  @NonNull
  public final TextView itemBarcodeData;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final LinearLayout pacakgeSize;

  @NonNull
  public final TextView pacakgeSizeData;

  @NonNull
  public final LinearLayout pacakgeWeight;

  @NonNull
  public final TextView pacakgeWeightData;

  @NonNull
  public final LinearLayout skuBarcode;

  @NonNull
  public final TextView skuBarcodeData;

  @NonNull
  public final LinearLayout skuCode;

  @NonNull
  public final TextView skuCodeData;

  @NonNull
  public final LinearLayout skuName;

  @NonNull
  public final TextView skuNameData;

  @NonNull
  public final LinearLayout skuSize;

  @NonNull
  public final TextView skuSizeData;

  @NonNull
  public final LinearLayout skuWeight;

  @NonNull
  public final TextView skuWeightData;

  /**
   * Private so that instances come only from bind, which passes only views it has already found
   * and checked for null.
   */
  private InspectionScanPackageErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBarcode, @NonNull TextView itemBarcodeData,
      @NonNull TextView orderNum, @NonNull LinearLayout pacakgeSize,
      @NonNull TextView pacakgeSizeData, @NonNull LinearLayout pacakgeWeight,
      @NonNull TextView pacakgeWeightData, @NonNull LinearLayout skuBarcode,
      @NonNull TextView skuBarcodeData, @NonNull LinearLayout skuCode,
      @NonNull TextView skuCodeData, @NonNull LinearLayout skuName,
      @NonNull TextView skuNameData, @NonNull LinearLayout skuSize,
      @NonNull TextView skuSizeData, @NonNull LinearLayout skuWeight,
      @NonNull TextView skuWeightData) {
    this.rootView = rootView;
    this.itemBarcode = itemBarcode;
    this.itemBarcodeData = itemBarcodeData;
    this.orderNum = orderNum;
    this.pacakgeSize = pacakgeSize;
    this.pacakgeSizeData = pacakgeSizeData;
    this.pacakgeWeight = pacakgeWeight;
    this.pacakgeWeightData = pacakgeWeightData;
    this.skuBarcode = skuBarcode;
    this.skuBarcodeData = skuBarcodeData;
    this.skuCode = skuCode;
    this.skuCodeData = skuCodeData;
    this.skuName = skuName;
    this.skuNameData = skuNameData;
    this.skuSize = skuSize;
    this.skuSizeData = skuSizeData;
    this.skuWeight = skuWeight;
    this.skuWeightData = skuWeightData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionScanPackageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionScanPackageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent still lets the inflater build layout
    // params for the root from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.inspection_scan_package_error, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing child id throws even though root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static InspectionScanPackageErrorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it; the block
    // reaches its return only when all seventeen lookups succeed.
    missingId: {
      id = R.id.item_barcode;
      // findChildViewById searches the hierarchy under rootView; the lookups run in a fixed order,
      // so if both item_barcode and sku_weight are missing, the exception names item_barcode.
      LinearLayout itemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (itemBarcode == null) {
        break missingId;
      }

      id = R.id.item_barcode_data;
      TextView itemBarcodeData = ViewBindings.findChildViewById(rootView, id);
      if (itemBarcodeData == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.pacakge_size;
      LinearLayout pacakgeSize = ViewBindings.findChildViewById(rootView, id);
      if (pacakgeSize == null) {
        break missingId;
      }

      id = R.id.pacakge_size_data;
      TextView pacakgeSizeData = ViewBindings.findChildViewById(rootView, id);
      if (pacakgeSizeData == null) {
        break missingId;
      }

      id = R.id.pacakge_weight;
      LinearLayout pacakgeWeight = ViewBindings.findChildViewById(rootView, id);
      if (pacakgeWeight == null) {
        break missingId;
      }

      id = R.id.pacakge_weight_data;
      TextView pacakgeWeightData = ViewBindings.findChildViewById(rootView, id);
      if (pacakgeWeightData == null) {
        break missingId;
      }

      id = R.id.sku_barcode;
      LinearLayout skuBarcode = ViewBindings.findChildViewById(rootView, id);
      if (skuBarcode == null) {
        break missingId;
      }

      id = R.id.sku_barcode_data;
      TextView skuBarcodeData = ViewBindings.findChildViewById(rootView, id);
      if (skuBarcodeData == null) {
        break missingId;
      }

      id = R.id.sku_code;
      LinearLayout skuCode = ViewBindings.findChildViewById(rootView, id);
      if (skuCode == null) {
        break missingId;
      }

      id = R.id.sku_code_data;
      TextView skuCodeData = ViewBindings.findChildViewById(rootView, id);
      if (skuCodeData == null) {
        break missingId;
      }

      id = R.id.sku_name;
      LinearLayout skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.sku_name_data;
      TextView skuNameData = ViewBindings.findChildViewById(rootView, id);
      if (skuNameData == null) {
        break missingId;
      }

      id = R.id.sku_size;
      LinearLayout skuSize = ViewBindings.findChildViewById(rootView, id);
      if (skuSize == null) {
        break missingId;
      }

      id = R.id.sku_size_data;
      TextView skuSizeData = ViewBindings.findChildViewById(rootView, id);
      if (skuSizeData == null) {
        break missingId;
      }

      id = R.id.sku_weight;
      LinearLayout skuWeight = ViewBindings.findChildViewById(rootView, id);
      if (skuWeight == null) {
        break missingId;
      }

      id = R.id.sku_weight_data;
      TextView skuWeightData = ViewBindings.findChildViewById(rootView, id);
      if (skuWeightData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a root of any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new InspectionScanPackageErrorBinding((LinearLayout) rootView, itemBarcode,
          itemBarcodeData, orderNum, pacakgeSize, pacakgeSizeData, pacakgeWeight,
          pacakgeWeightData, skuBarcode, skuBarcodeData, skuCode, skuCodeData, skuName, skuNameData,
          skuSize, skuSizeData, skuWeight, skuWeightData);
    }
    // id still holds the id of the lookup that failed, because it is assigned just before each
    // search; getResourceName turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing order_num, for example, gives a message that ends in id/order_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
