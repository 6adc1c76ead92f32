/*
 * Exposes the views of the activity_bluetooth_select layout: the included header's binding, a
 * RecyclerView and a Button. Its static inflate and bind factories build or attach a binding for
 * that layout. The overloads without a component argument substitute DataBindingUtil's default
 * component and delegate to deprecated overloads that take one, which call into the base class
 * with R.layout.activity_bluetooth_select. The protected constructor only stores the three
 * references after the base class records the root and the observed-field count.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

/**
 * Abstract binding for the data-binding layout activity_bluetooth_select. ActivityBluetoothSelectBindingImpl
 * supplies the views from the inflated tree.
 */
public abstract class ActivityBluetoothSelectBinding extends ViewDataBinding {
  /**
   * A binding of the included header layout rather than a view.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button save;

  /**
   * The argument order matches the fields: header binding, then the list, then the button.
   */
  protected ActivityBluetoothSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding headerMsg, RecyclerView recycler, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerMsg = headerMsg;
    this.recycler = recycler;
    this.save = save;
  }

  @NonNull
  public static ActivityBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the no-parent overload, and both name
    // R.layout.activity_bluetooth_select.
    return ViewDataBinding.<ActivityBluetoothSelectBinding>inflateInternal(inflater, R.layout.activity_bluetooth_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBluetoothSelectBinding>inflateInternal(inflater, R.layout.activity_bluetooth_select, null, false, component);
  }

  public static ActivityBluetoothSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBluetoothSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBluetoothSelectBinding)bind(component, view, R.layout.activity_bluetooth_select);
  }
}
