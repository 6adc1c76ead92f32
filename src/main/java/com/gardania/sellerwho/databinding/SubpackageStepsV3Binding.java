/*
 * Holds typed references to the views of R.layout.subpackage_steps_v3, among them a
 * DragFloatActionButton, a ListGridScrollerLayout and the nested HeaderBinding of the included
 * header. It also provides the static ways to inflate or attach that layout. All inflate overloads
 * finish in ViewDataBinding.inflateInternal with this layout id, and both bind overloads in
 * ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() used when no component is
 * passed. A concrete subclass locates each view and hands them to the protected constructor, which
 * stores them in final fields that callers read directly.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.view.grid.ListGridScrollerLayout;
import com.belteria.module.commons.widget.DragFloatActionButton;

public abstract class SubpackageStepsV3Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton bind;

  @NonNull
  public final TextView bindSubPackageTips;

  @NonNull
  public final Button cwmSubpackageNext;

  @NonNull
  public final EditText etCode;

  /**
   * This is a custom widget from the commons module; the subclass casts the located view to this
   * type, so the layout must use it at this ID.
   */
  @NonNull
  public final DragFloatActionButton floatingBtn;

  /**
   * This is the nested binding of the included header layout; its own views are reached through
   * it, and the subclass observes it for changes.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final RadioButton notBind;

  @NonNull
  public final TextView operateTips;

  @NonNull
  public final TextView packageType;

  @NonNull
  public final Button printPackageSerno;

  /**
   * Unlike SubpackageStepsBinding, where relative is the root RelativeLayout, here it is a
   * LinearLayout below the root; the root itself is kept privately by the subclass.
   */
  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final LinearLayout rlHint;

  /**
   * This is a custom grid widget rather than the plain ListView that SubpackageStepsBinding uses
   * for this field.
   */
  @NonNull
  public final ListGridScrollerLayout skuList;

  @NonNull
  public final TextView skuNumber;

  @NonNull
  public final RadioGroup subpackageRg;

  @NonNull
  public final TextView tips01;

  @NonNull
  public final TextView tips02;

  @NonNull
  public final TextView winitOrderNo;

  /**
   * Takes the located views in the order listed and passes the component, the root and the
   * observed local field count on to ViewDataBinding.
   */
  protected SubpackageStepsV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton bind, TextView bindSubPackageTips, Button cwmSubpackageNext, EditText etCode,
      DragFloatActionButton floatingBtn, HeaderBinding headerMsg, RadioButton notBind,
      TextView operateTips, TextView packageType, Button printPackageSerno,
      LinearLayout relative, LinearLayout rlHint, ListGridScrollerLayout skuList,
      TextView skuNumber, RadioGroup subpackageRg, TextView tips01, TextView tips02,
      TextView winitOrderNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bind = bind;
    this.bindSubPackageTips = bindSubPackageTips;
    this.cwmSubpackageNext = cwmSubpackageNext;
    this.etCode = etCode;
    this.floatingBtn = floatingBtn;
    this.headerMsg = headerMsg;
    this.notBind = notBind;
    this.operateTips = operateTips;
    this.packageType = packageType;
    this.printPackageSerno = printPackageSerno;
    this.relative = relative;
    this.rlHint = rlHint;
    this.skuList = skuList;
    this.skuNumber = skuNumber;
    this.subpackageRg = subpackageRg;
    this.tips01 = tips01;
    this.tips02 = tips02;
    this.winitOrderNo = winitOrderNo;
  }

  @NonNull
  public static SubpackageStepsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpackageStepsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.subpackage_steps_v3 under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<SubpackageStepsV3Binding>inflateInternal(inflater, R.layout.subpackage_steps_v3, root, attachToRoot, component);
  }

  @NonNull
  public static SubpackageStepsV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpackageStepsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached, so the caller must add it to a parent
    // to show it.
    return ViewDataBinding.<SubpackageStepsV3Binding>inflateInternal(inflater, R.layout.subpackage_steps_v3, null, false, component);
  }

  public static SubpackageStepsV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubpackageStepsV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind producing a SubpackageStepsV3Binding for this layout id.
    return (SubpackageStepsV3Binding)bind(component, view, R.layout.subpackage_steps_v3);
  }
}
