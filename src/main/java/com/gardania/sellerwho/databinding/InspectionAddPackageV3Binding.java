/*
 * Holds typed references to the views of the inspection_add_package_v3 layout and offers static
 * inflate and bind entry points that return them. Each entry point either forwards to a sibling
 * overload with DataBindingUtil's default component or hands the layout id to ViewDataBinding,
 * which builds the concrete binding. The class is abstract, so callers receive a subclass that the
 * data binding library picks for that layout id. They then reach the form's buttons, radio groups
 * and text fields through the public final fields.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class InspectionAddPackageV3Binding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once by the constructor, so a binding points at the
   * same views for its whole life; the NonNull marks promise callers a view for each field.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RadioButton edit;

  @NonNull
  public final RadioGroup editBoxNoRg;

  @NonNull
  public final EditText etBoxNo;

  @NonNull
  public final EditText etSkuCode;

  @NonNull
  public final EditText etSkuItem;

  @NonNull
  public final EditText etSkuStandard;

  @NonNull
  public final RadioGroup levelARg;

  @NonNull
  public final TextView orderNumData;

  @NonNull
  public final RadioGroup packageLevelRg;

  @NonNull
  public final RadioButton scan;

  @NonNull
  public final RadioButton selectLevelA;

  @NonNull
  public final RadioButton selectLevelB;

  @NonNull
  public final LinearLayout size;

  @NonNull
  public final RadioButton skuCodeEdit;

  @NonNull
  public final ScrollView slTmp;

  @NonNull
  public final RadioButton sysCreatSupplement;

  protected InspectionAddPackageV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, RadioButton edit, RadioGroup editBoxNoRg, EditText etBoxNo,
      EditText etSkuCode, EditText etSkuItem, EditText etSkuStandard, RadioGroup levelARg,
      TextView orderNumData, RadioGroup packageLevelRg, RadioButton scan, RadioButton selectLevelA,
      RadioButton selectLevelB, LinearLayout size, RadioButton skuCodeEdit, ScrollView slTmp,
      RadioButton sysCreatSupplement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.edit = edit;
    this.editBoxNoRg = editBoxNoRg;
    this.etBoxNo = etBoxNo;
    this.etSkuCode = etSkuCode;
    this.etSkuItem = etSkuItem;
    this.etSkuStandard = etSkuStandard;
    this.levelARg = levelARg;
    this.orderNumData = orderNumData;
    this.packageLevelRg = packageLevelRg;
    this.scan = scan;
    this.selectLevelA = selectLevelA;
    this.selectLevelB = selectLevelB;
    this.size = size;
    this.skuCodeEdit = skuCodeEdit;
    this.slTmp = slTmp;
    this.sysCreatSupplement = sysCreatSupplement;
  }

  @NonNull
  public static InspectionAddPackageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionAddPackageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.inspection_add_package_v3 and attaches it only if attachToRoot is
    // true and root is given.
    return ViewDataBinding.<InspectionAddPackageV3Binding>inflateInternal(inflater, R.layout.inspection_add_package_v3, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionAddPackageV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout parameters from a
    // container; the caller adds it to a window or group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionAddPackageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root null and attachToRoot false.
    return ViewDataBinding.<InspectionAddPackageV3Binding>inflateInternal(inflater, R.layout.inspection_add_package_v3, null, false, component);
  }

  @NonNull
  public static InspectionAddPackageV3Binding bind(@NonNull View view) {
    // Binds to an existing root view of this layout instead of inflating a new one, again with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionAddPackageV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding. A view that is not this layout's root does not produce an
    // InspectionAddPackageV3Binding.
    return (InspectionAddPackageV3Binding)bind(component, view, R.layout.inspection_add_package_v3);
  }
}
