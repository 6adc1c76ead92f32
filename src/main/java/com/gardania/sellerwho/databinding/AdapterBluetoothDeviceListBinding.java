/*
 * Declares typed fields for a Bluetooth device list row (two state and name TextViews, a sub-name
 * TextView, the ConstraintLayout container and a placeholder View) plus static factories for
 * R.layout.adapter_bluetooth_device_list. The inflate overloads either attach to a given parent or
 * inflate standalone, substituting DataBindingUtil's default component when none is passed. The
 * bind overloads wrap an existing row view instead.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class AdapterBluetoothDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectState;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  /**
   * Subclasses supply views they have already located. _localFieldCount sizes the base class's
   * observer table.
   */
  protected AdapterBluetoothDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView connectState, ConstraintLayout itemContainer, View placeholder,
      TextView tvName, TextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectState = connectState;
    this.itemContainer = itemContainer;
    this.placeholder = placeholder;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  @NonNull
  public static AdapterBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the row its parent's layout params without adding
    // it, which suits list adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it only when attachToRoot is true, and returns
    // the matching binding.
    return ViewDataBinding.<AdapterBluetoothDeviceListBinding>inflateInternal(inflater, R.layout.adapter_bluetooth_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row gets no parent layout params and is not attached.
    return ViewDataBinding.<AdapterBluetoothDeviceListBinding>inflateInternal(inflater, R.layout.adapter_bluetooth_device_list, null, false, component);
  }

  /**
   * Uses the default component, so callers need not pass one.
   */
  public static AdapterBluetoothDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBluetoothDeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind picking the binding class from this layout id. A view from another
    // layout does not produce this type.
    return (AdapterBluetoothDeviceListBinding)bind(component, view, R.layout.adapter_bluetooth_device_list);
  }
}
