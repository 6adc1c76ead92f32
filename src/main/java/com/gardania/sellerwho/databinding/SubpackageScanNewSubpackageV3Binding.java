/*
 * Gives typed access to the views of the subpackage_scan_new_subpackage_v3 layout: a code entry
 * field, thirteen text views, two buttons, a checkbox, a RecyclerView, three LinearLayouts, two
 * plain dividers, a DragFloatActionButton and the included header binding. The constructor only
 * stores the views its subclass has already located, and every field is final after that. The
 * static inflate and bind methods route through ViewDataBinding using this layout id; the
 * overloads without a component use DataBindingUtil.getDefaultComponent(), and the ones with a
 * component are deprecated.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;
import com.belteria.module.commons.widget.DragFloatActionButton;

/**
 * Abstract binding for the data-binding layout subpackage_scan_new_subpackage_v3.
 * SubpackageScanNewSubpackageV3BindingImpl supplies the views from the inflated tree.
 */
public abstract class SubpackageScanNewSubpackageV3Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkMerge;

  @NonNull
  public final LinearLayout countLl;

  /**
   * Declared as plain View, so only View methods can be used without a cast.
   */
  @NonNull
  public final View divider01;

  @NonNull
  public final View divider02;

  @NonNull
  public final EditText etCode;

  /**
   * The subclass casts slot 25 to DragFloatActionButton, so the layout must use that class there
   * or construction fails.
   */
  @NonNull
  public final DragFloatActionButton floatingBtn;

  @NonNull
  public final TextView hasSelectCount;

  /**
   * The included header's binding; invalidation, lifecycle owner and rebinds reach it through the
   * subclass.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final TextView itemAct;

  @NonNull
  public final TextView itemEst;

  @NonNull
  public final TextView orderData;

  @NonNull
  public final TextView packageBarcode;

  @NonNull
  public final TextView packageData;

  @NonNull
  public final Button printPackageSerno;

  @NonNull
  public final Button printSubPackageSerno;

  /**
   * Only the view is exposed; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite the name, this is an inner LinearLayout here and not the layout root; the root is held
   * only by the subclass.
   */
  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final TextView skuAct;

  @NonNull
  public final TextView skuEst;

  @NonNull
  public final TextView subPackageTotal;

  @NonNull
  public final LinearLayout tableTitle;

  @NonNull
  public final TextView teOne;

  @NonNull
  public final TextView teThree;

  @NonNull
  public final TextView teTwo;

  @NonNull
  public final TextView thirdPackage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 1, for the header.
   */
  protected SubpackageScanNewSubpackageV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkMerge, LinearLayout countLl, View divider01, View divider02, EditText etCode,
      DragFloatActionButton floatingBtn, TextView hasSelectCount, HeaderBinding headerMsg,
      TextView itemAct, TextView itemEst, TextView orderData, TextView packageBarcode,
      TextView packageData, Button printPackageSerno, Button printSubPackageSerno,
      RecyclerView recyclerView, LinearLayout relative, TextView skuAct, TextView skuEst,
      TextView subPackageTotal, LinearLayout tableTitle, TextView teOne, TextView teThree,
      TextView teTwo, TextView thirdPackage) {
    // The parent must be set up before any field assignment, as Java requires super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMerge = checkMerge;
    this.countLl = countLl;
    this.divider01 = divider01;
    this.divider02 = divider02;
    this.etCode = etCode;
    this.floatingBtn = floatingBtn;
    this.hasSelectCount = hasSelectCount;
    this.headerMsg = headerMsg;
    this.itemAct = itemAct;
    this.itemEst = itemEst;
    this.orderData = orderData;
    this.packageBarcode = packageBarcode;
    this.packageData = packageData;
    this.printPackageSerno = printPackageSerno;
    this.printSubPackageSerno = printSubPackageSerno;
    this.recyclerView = recyclerView;
    this.relative = relative;
    this.skuAct = skuAct;
    this.skuEst = skuEst;
    this.subPackageTotal = subPackageTotal;
    this.tableTitle = tableTitle;
    this.teOne = teOne;
    this.teThree = teThree;
    this.teTwo = teTwo;
    this.thirdPackage = thirdPackage;
  }

  @NonNull
  public static SubpackageScanNewSubpackageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpackageScanNewSubpackageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.subpackage_scan_new_subpackage_v3 and returns the binding
    // created for that layout.
    return ViewDataBinding.<SubpackageScanNewSubpackageV3Binding>inflateInternal(inflater, R.layout.subpackage_scan_new_subpackage_v3, root, attachToRoot, component);
  }

  @NonNull
  public static SubpackageScanNewSubpackageV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpackageScanNewSubpackageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is an unattached tree without parent layout
    // parameters.
    return ViewDataBinding.<SubpackageScanNewSubpackageV3Binding>inflateInternal(inflater, R.layout.subpackage_scan_new_subpackage_v3, null, false, component);
  }

  public static SubpackageScanNewSubpackageV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubpackageScanNewSubpackageV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout, since the returned binding is chosen
    // by this layout id.
    return (SubpackageScanNewSubpackageV3Binding)bind(component, view, R.layout.subpackage_scan_new_subpackage_v3);
  }
}
