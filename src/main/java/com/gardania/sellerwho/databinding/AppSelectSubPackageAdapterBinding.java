/*
 * Declares the row binding for app_select_sub_package_adapter, which exposes a barcode TextView
 * and a CheckBox. Its static inflate and bind overloads route to the data binding framework,
 * filling in DataBindingUtil's default component when the caller gives none. Either a new row is
 * inflated, optionally attached to a parent, or an inflated view is wrapped.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class AppSelectSubPackageAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBarcode;

  @NonNull
  public final CheckBox profitCheck;

  /**
   * Views arrive already located by the subclass. _localFieldCount is passed unchanged to the base
   * class.
   */
  protected AppSelectSubPackageAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemBarcode, CheckBox profitCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBarcode = itemBarcode;
    this.profitCheck = profitCheck;
  }

  @NonNull
  public static AppSelectSubPackageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Whether the row is attached is left to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSelectSubPackageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and binds it, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<AppSelectSubPackageAdapterBinding>inflateInternal(inflater, R.layout.app_select_sub_package_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static AppSelectSubPackageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSelectSubPackageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is standalone, with no parent layout params.
    return ViewDataBinding.<AppSelectSubPackageAdapterBinding>inflateInternal(inflater, R.layout.app_select_sub_package_adapter, null, false, component);
  }

  public static AppSelectSubPackageAdapterBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSelectSubPackageAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from app_select_sub_package_adapter, since bind
    // chooses the class by layout id.
    return (AppSelectSubPackageAdapterBinding)bind(component, view, R.layout.app_select_sub_package_adapter);
  }
}
