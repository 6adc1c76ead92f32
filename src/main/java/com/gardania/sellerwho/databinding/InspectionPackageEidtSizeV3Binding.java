/*
 * Holds typed references to the views of the inspection_package_eidt_size_v3 layout and offers
 * static ways to inflate or bind that layout through the data binding library. Callers get an
 * instance from an inflate method, or from bind on a view already inflated from this layout. The
 * concrete subclass then fills every field once through the protected constructor. The fields are
 * final, so the references stay fixed for the life of the binding, and the nested header is held
 * in include as a binding object of its own. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its Object-typed counterpart.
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
 * The class is abstract because InspectionPackageEidtSizeV3BindingImpl supplies the view
 * references. Code elsewhere works against this type and reads views straight from its public
 * fields instead of looking them up by id.
 */
public abstract class InspectionPackageEidtSizeV3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exceptionLlItemVolume;

  @NonNull
  public final LinearLayout exceptionLlItmeWeight;

  @NonNull
  public final LinearLayout exceptionLlPackageVolume;

  @NonNull
  public final LinearLayout exceptionLlPackageWeight;

  /**
   * This is one of four EditText inputs, along with longs, widths and weights. The binding only
   * exposes them, and nothing here reads, parses or checks their text.
   */
  @NonNull
  public final EditText heights;

  /**
   * This is a binding for the included header_new layout, not a plain view, so the header's views
   * are reached through this object's own fields. The subclass keeps it in step with this
   * binding's invalidation, pending checks and lifecycle owner.
   */
  @NonNull
  public final HeaderNewBinding include;

  @NonNull
  public final TextView inspectionEnter;

  @NonNull
  public final TextView inspectionEnterException;

  @NonNull
  public final TextView instructionsHint;

  @NonNull
  public final TextView instructionsHintOne;

  @NonNull
  public final TextView instructionsHintTwo;

  @NonNull
  public final TextView itemBarData;

  @NonNull
  public final TextView itemTotalVolumeData;

  @NonNull
  public final TextView itemTotalWeightData;

  @NonNull
  public final LinearLayout llItemBar;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final LinearLayout llPackageBarcode;

  @NonNull
  public final LinearLayout llPakcageLevel;

  @NonNull
  public final LinearLayout llSkuCode;

  @NonNull
  public final LinearLayout llSkuName;

  @NonNull
  public final LinearLayout llThirdPartyCaseNo;

  /**
   * This is the layout's root view: the subclass fills it from slot 0 of its mapped array, which
   * holds the root that was passed in.
   */
  @NonNull
  public final RelativeLayout llWhole;

  @NonNull
  public final EditText longs;

  @NonNull
  public final LinearLayout operateHint;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderNumData;

  @NonNull
  public final TextView packageBarcodeData;

  @NonNull
  public final TextView packageVolumeData;

  @NonNull
  public final TextView packageWeightData;

  @NonNull
  public final TextView pakcageLevelData;

  @NonNull
  public final TextView priorityShelfOperate;

  @NonNull
  public final TextView priorityShelfTips;

  @NonNull
  public final LinearLayout size;

  @NonNull
  public final TextView skuCodeData;

  @NonNull
  public final TextView skuNameData;

  @NonNull
  public final ScrollView slTmp;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView thirdPartyCaseNo;

  @NonNull
  public final EditText weights;

  @NonNull
  public final EditText widths;

  /**
   * Each reference is stored exactly as passed. The subclass casts them out of its mapped array in
   * this parameter order, so reordering the parameters means reordering its casts too.
   * _localFieldCount goes to ViewDataBinding to size its per-field tracking. The subclass passes 1
   * because it tracks one field, the header include.
   */
  protected InspectionPackageEidtSizeV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout exceptionLlItemVolume, LinearLayout exceptionLlItmeWeight,
      LinearLayout exceptionLlPackageVolume, LinearLayout exceptionLlPackageWeight,
      EditText heights, HeaderNewBinding include, TextView inspectionEnter,
      TextView inspectionEnterException, TextView instructionsHint, TextView instructionsHintOne,
      TextView instructionsHintTwo, TextView itemBarData, TextView itemTotalVolumeData,
      TextView itemTotalWeightData, LinearLayout llItemBar, LinearLayout llOrderNum,
      LinearLayout llPackageBarcode, LinearLayout llPakcageLevel, LinearLayout llSkuCode,
      LinearLayout llSkuName, LinearLayout llThirdPartyCaseNo, RelativeLayout llWhole,
      EditText longs, LinearLayout operateHint, TextView orderNum, TextView orderNumData,
      TextView packageBarcodeData, TextView packageVolumeData, TextView packageWeightData,
      TextView pakcageLevelData, TextView priorityShelfOperate, TextView priorityShelfTips,
      LinearLayout size, TextView skuCodeData, TextView skuNameData, ScrollView slTmp,
      Button submit, TextView thirdPartyCaseNo, EditText weights, EditText widths) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exceptionLlItemVolume = exceptionLlItemVolume;
    this.exceptionLlItmeWeight = exceptionLlItmeWeight;
    this.exceptionLlPackageVolume = exceptionLlPackageVolume;
    this.exceptionLlPackageWeight = exceptionLlPackageWeight;
    this.heights = heights;
    this.include = include;
    this.inspectionEnter = inspectionEnter;
    this.inspectionEnterException = inspectionEnterException;
    this.instructionsHint = instructionsHint;
    this.instructionsHintOne = instructionsHintOne;
    this.instructionsHintTwo = instructionsHintTwo;
    this.itemBarData = itemBarData;
    this.itemTotalVolumeData = itemTotalVolumeData;
    this.itemTotalWeightData = itemTotalWeightData;
    this.llItemBar = llItemBar;
    this.llOrderNum = llOrderNum;
    this.llPackageBarcode = llPackageBarcode;
    this.llPakcageLevel = llPakcageLevel;
    this.llSkuCode = llSkuCode;
    this.llSkuName = llSkuName;
    this.llThirdPartyCaseNo = llThirdPartyCaseNo;
    this.llWhole = llWhole;
    this.longs = longs;
    this.operateHint = operateHint;
    this.orderNum = orderNum;
    this.orderNumData = orderNumData;
    this.packageBarcodeData = packageBarcodeData;
    this.packageVolumeData = packageVolumeData;
    this.packageWeightData = packageWeightData;
    this.pakcageLevelData = pakcageLevelData;
    this.priorityShelfOperate = priorityShelfOperate;
    this.priorityShelfTips = priorityShelfTips;
    this.size = size;
    this.skuCodeData = skuCodeData;
    this.skuNameData = skuNameData;
    this.slTmp = slTmp;
    this.submit = submit;
    this.thirdPartyCaseNo = thirdPartyCaseNo;
    this.weights = weights;
    this.widths = widths;
  }

  /**
   * This inflates a new view tree and returns its binding. If attachToRoot is true the tree is
   * added to root; otherwise root only supplies layout parameters, following LayoutInflater's
   * rules.
   */
  @NonNull
  public static InspectionPackageEidtSizeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static InspectionPackageEidtSizeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id goes to the library, which inflates it and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<InspectionPackageEidtSizeV3Binding>inflateInternal(inflater, R.layout.inspection_package_eidt_size_v3, root, attachToRoot, component);
  }

  /**
   * This inflates with a null root and attachToRoot false. The returned root view has no parent
   * and no parent layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static InspectionPackageEidtSizeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static InspectionPackageEidtSizeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same library call as the four-argument overload, but with no parent and no attaching.
    return ViewDataBinding.<InspectionPackageEidtSizeV3Binding>inflateInternal(inflater, R.layout.inspection_package_eidt_size_v3, null, false, component);
  }

  /**
   * This wraps a view tree that was already inflated from this layout instead of inflating a new
   * one. It uses the default component, as the inflate overloads do.
   */
  public static InspectionPackageEidtSizeV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InspectionPackageEidtSizeV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the general
    // ViewDataBinding result is then cast down to this type.
    return (InspectionPackageEidtSizeV3Binding)bind(component, view, R.layout.inspection_package_eidt_size_v3);
  }
}
