/*
 * Declares the typed view handle for the layout inspection_package_eidt_size. It holds final
 * public fields for the layout's views, including include, which is the nested HeaderBinding of
 * the header layout rather than a plain View. A concrete subclass,
 * InspectionPackageEidtSizeBindingImpl, locates the views once and passes them to the protected
 * constructor, so the fields are fixed for the binding's lifetime. The static inflate and bind
 * factories never build the class directly. They hand the layout id to ViewDataBinding, which
 * resolves the concrete binding registered for that layout.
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

public abstract class InspectionPackageEidtSizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exceptionLlItemVolume;

  @NonNull
  public final LinearLayout exceptionLlItmeWeight;

  @NonNull
  public final LinearLayout exceptionLlPackageVolume;

  @NonNull
  public final LinearLayout exceptionLlPackageWeight;

  @NonNull
  public final EditText heights;

  /**
   * A binding, not a View: its root view is include.getRoot(), and the subclass forwards
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final HeaderBinding include;

  @NonNull
  public final TextView inspectionEnter;

  @NonNull
  public final TextView inspectionEnterException;

  @NonNull
  public final TextView instructionsHint;

  @NonNull
  public final TextView instructionsHintOne;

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

  @NonNull
  public final RelativeLayout llWhole;

  /**
   * longs, widths, heights and weights are the four EditText inputs; the names match the layout
   * ids as they stand.
   */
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
   * Arguments arrive in alphabetical order of field name, not layout order. Many share a type, so
   * passing two LinearLayouts in swapped positions still compiles but wires the wrong views;
   * callers must keep this exact order. _localFieldCount is the number of observed fields the
   * subclass tracks, which is 1 in the shown subclass, for include.
   */
  protected InspectionPackageEidtSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout exceptionLlItemVolume, LinearLayout exceptionLlItmeWeight,
      LinearLayout exceptionLlPackageVolume, LinearLayout exceptionLlPackageWeight,
      EditText heights, HeaderBinding include, TextView inspectionEnter,
      TextView inspectionEnterException, TextView instructionsHint, TextView instructionsHintOne,
      TextView itemBarData, TextView itemTotalVolumeData, TextView itemTotalWeightData,
      LinearLayout llItemBar, LinearLayout llOrderNum, LinearLayout llPackageBarcode,
      LinearLayout llPakcageLevel, LinearLayout llSkuCode, LinearLayout llSkuName,
      LinearLayout llThirdPartyCaseNo, RelativeLayout llWhole, EditText longs,
      LinearLayout operateHint, TextView orderNum, TextView orderNumData,
      TextView packageBarcodeData, TextView packageVolumeData, TextView packageWeightData,
      TextView pakcageLevelData, LinearLayout size, TextView skuCodeData, TextView skuNameData,
      ScrollView slTmp, Button submit, TextView thirdPartyCaseNo, EditText weights,
      EditText widths) {
    // Java requires the super call first; the base class keeps the component and root and sizes
    // its field-observer storage from _localFieldCount.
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
   * Uses the process-wide default component held by DataBindingUtil, which is null when none was
   * installed.
   */
  @NonNull
  public static InspectionPackageEidtSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it; with true, the tree is added to root and root must not be null.
   */
  @Deprecated
  @NonNull
  public static InspectionPackageEidtSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectionPackageEidtSizeBinding>inflateInternal(inflater, R.layout.inspection_package_eidt_size, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionPackageEidtSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, the same as a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionPackageEidtSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<InspectionPackageEidtSizeBinding>inflateInternal(inflater, R.layout.inspection_package_eidt_size, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout; the view is looked up against
   * inspection_package_eidt_size, so it should be that layout's root.
   */
  public static InspectionPackageEidtSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionPackageEidtSizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected base bind returns a plain ViewDataBinding, so the cast narrows it to this
    // type.
    return (InspectionPackageEidtSizeBinding)bind(component, view, R.layout.inspection_package_eidt_size);
  }
}
