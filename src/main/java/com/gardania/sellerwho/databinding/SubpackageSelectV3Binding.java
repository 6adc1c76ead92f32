/*
 * Gives typed access to the views of the subpackage_select_v3 layout: three buttons, three text
 * views, the root RelativeLayout and the included header binding. The constructor only stores
 * views that the subclass has located, and the fields are final after that. The static inflate and
 * bind methods route through ViewDataBinding with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

/**
 * Abstract binding for the data-binding layout subpackage_select_v3. SubpackageSelectV3BindingImpl
 * supplies the views from the inflated tree.
 */
public abstract class SubpackageSelectV3Binding extends ViewDataBinding {
  /**
   * Binding of the included header rather than a view; invalidation and lifecycle owner reach it
   * through the subclass.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final Button pkgRemoveOut;

  /**
   * Filled from slot 0 by the subclass, so it is the root of the inflated tree.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final Button removeIn;

  @NonNull
  public final Button removeOut;

  @NonNull
  public final TextView scanedNumber;

  @NonNull
  public final TextView skuBar;

  @NonNull
  public final TextView subpackageBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 1, for the header.
   */
  protected SubpackageSelectV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding headerMsg, Button pkgRemoveOut, RelativeLayout relative, Button removeIn,
      Button removeOut, TextView scanedNumber, TextView skuBar, TextView subpackageBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerMsg = headerMsg;
    this.pkgRemoveOut = pkgRemoveOut;
    this.relative = relative;
    this.removeIn = removeIn;
    this.removeOut = removeOut;
    this.scanedNumber = scanedNumber;
    this.skuBar = skuBar;
    this.subpackageBar = subpackageBar;
  }

  @NonNull
  public static SubpackageSelectV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpackageSelectV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.subpackage_select_v3 and returns the binding created for
    // that layout.
    return ViewDataBinding.<SubpackageSelectV3Binding>inflateInternal(inflater, R.layout.subpackage_select_v3, root, attachToRoot, component);
  }

  @NonNull
  public static SubpackageSelectV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpackageSelectV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached.
    return ViewDataBinding.<SubpackageSelectV3Binding>inflateInternal(inflater, R.layout.subpackage_select_v3, null, false, component);
  }

  public static SubpackageSelectV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubpackageSelectV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of subpackage_select_v3, because the binding is
    // chosen by this layout id.
    return (SubpackageSelectV3Binding)bind(component, view, R.layout.subpackage_select_v3);
  }
}
