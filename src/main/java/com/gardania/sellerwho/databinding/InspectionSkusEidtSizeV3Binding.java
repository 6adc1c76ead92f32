/*
 * Holds typed references to the views of the inspection_skus_eidt_size_v3 layout, including a
 * nested header binding, and offers static factories that inflate that layout or attach to an
 * already inflated view of it. Every inflate and bind overload ends in one of two deprecated
 * variants that take the binding component as a plain Object and pass
 * R.layout.inspection_skus_eidt_size_v3 to ViewDataBinding. A concrete subclass finds the views
 * and fills these final fields through the protected constructor, so they are set once a factory
 * returns.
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

/**
 * Abstract because the binding pass and dirty tracking live in the concrete subclass; callers hold
 * the result through this type.
 */
public abstract class InspectionSkusEidtSizeV3Binding extends ViewDataBinding {
  @NonNull
  public final TextView goodsCodeData;

  @NonNull
  public final TextView goodsCodeHint;

  @NonNull
  public final EditText heights;

  /**
   * A binding object for the included header layout, not a plain view; the subclass invalidates
   * it, checks it for pending work and runs its pass along with this binding.
   */
  @NonNull
  public final HeaderBinding include;

  @NonNull
  public final TextView inspectionEnter;

  @NonNull
  public final TextView itemBarcodeData;

  @NonNull
  public final TextView itemHint;

  @NonNull
  public final LinearLayout llGoodsCode;

  @NonNull
  public final LinearLayout llItemBarcode;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final LinearLayout llProductName;

  @NonNull
  public final LinearLayout llSkuBarcode;

  @NonNull
  public final LinearLayout llSkuWeight;

  /**
   * The layout's root view, a RelativeLayout, which inflate returns through getRoot().
   */
  @NonNull
  public final RelativeLayout llWhole;

  /**
   * longs, widths, heights and weights are the editable fields; nothing in this class writes to
   * them, so their text comes from the user or from calling code.
   */
  @NonNull
  public final EditText longs;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderNumData;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNameData;

  @NonNull
  public final LinearLayout size;

  @NonNull
  public final TextView skuBarcode;

  @NonNull
  public final TextView skuData;

  @NonNull
  public final TextView skuSizeHint;

  @NonNull
  public final TextView skuWeightData;

  @NonNull
  public final TextView skuWeightHint;

  @NonNull
  public final ScrollView slTmp;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText weights;

  @NonNull
  public final EditText widths;

  /**
   * Parameters follow the field names alphabetically, not their order in the layout, so each view
   * must go in exactly its slot; _localFieldCount is the number of observed fields and is handed
   * to ViewDataBinding unchanged.
   */
  protected InspectionSkusEidtSizeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsCodeData, TextView goodsCodeHint, EditText heights, HeaderBinding include,
      TextView inspectionEnter, TextView itemBarcodeData, TextView itemHint,
      LinearLayout llGoodsCode, LinearLayout llItemBarcode, LinearLayout llOrderNum,
      LinearLayout llProductName, LinearLayout llSkuBarcode, LinearLayout llSkuWeight,
      RelativeLayout llWhole, EditText longs, TextView orderNum, TextView orderNumData,
      TextView productName, TextView productNameData, LinearLayout size, TextView skuBarcode,
      TextView skuData, TextView skuSizeHint, TextView skuWeightData, TextView skuWeightHint,
      ScrollView slTmp, Button submit, EditText weights, EditText widths) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCodeData = goodsCodeData;
    this.goodsCodeHint = goodsCodeHint;
    this.heights = heights;
    this.include = include;
    this.inspectionEnter = inspectionEnter;
    this.itemBarcodeData = itemBarcodeData;
    this.itemHint = itemHint;
    this.llGoodsCode = llGoodsCode;
    this.llItemBarcode = llItemBarcode;
    this.llOrderNum = llOrderNum;
    this.llProductName = llProductName;
    this.llSkuBarcode = llSkuBarcode;
    this.llSkuWeight = llSkuWeight;
    this.llWhole = llWhole;
    this.longs = longs;
    this.orderNum = orderNum;
    this.orderNumData = orderNumData;
    this.productName = productName;
    this.productNameData = productNameData;
    this.size = size;
    this.skuBarcode = skuBarcode;
    this.skuData = skuData;
    this.skuSizeHint = skuSizeHint;
    this.skuWeightData = skuWeightData;
    this.skuWeightHint = skuWeightHint;
    this.slTmp = slTmp;
    this.submit = submit;
    this.weights = weights;
    this.widths = widths;
  }

  /**
   * Uses the app-wide default component; attachToRoot true adds the new tree to root, false uses
   * root only for layout parameters.
   */
  @NonNull
  public static InspectionSkusEidtSizeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inspection_skus_eidt_size_v3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InspectionSkusEidtSizeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.inspection_skus_eidt_size_v3 through DataBindingUtil and
    // returns the binding class registered for that layout id; component may be null.
    return ViewDataBinding.<InspectionSkusEidtSizeV3Binding>inflateInternal(inflater, R.layout.inspection_skus_eidt_size_v3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static InspectionSkusEidtSizeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.inspection_skus_eidt_size_v3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InspectionSkusEidtSizeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionSkusEidtSizeV3Binding>inflateInternal(inflater, R.layout.inspection_skus_eidt_size_v3, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from this layout instead of inflating a new
   * tree.
   */
  public static InspectionSkusEidtSizeV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InspectionSkusEidtSizeV3Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind asks the binder mapper for the binding registered for this layout id
    // and builds it over view; the cast holds because the layout id is fixed.
    return (InspectionSkusEidtSizeV3Binding)bind(component, view, R.layout.inspection_skus_eidt_size_v3);
  }
}
