/*
 * Gives typed access to the views of the subpackage_scan_new_subpackage layout: one code entry
 * field, six text views, the root RelativeLayout and the binding of the included header layout.
 * Every static inflate and bind method ends in ViewDataBinding, which inflates or locates the
 * layout and returns the concrete subclass whose constructor fills the final fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the overloads that
 * take a component are marked deprecated.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

/**
 * Abstract binding for the data-binding layout subpackage_scan_new_subpackage.
 * SubpackageScanNewSubpackageBindingImpl supplies the views from the inflated tree.
 */
public abstract class SubpackageScanNewSubpackageBinding extends ViewDataBinding {
  /**
   * Typed as EditText; the subclass casts the mapped view to this type, so changing the widget
   * class in the layout needs a matching change here.
   */
  @NonNull
  public final EditText etCode;

  /**
   * The included header's own binding rather than a view; the subclass forwards invalidation,
   * lifecycle owner and rebinds to it.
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
  public final TextView packageData;

  /**
   * In this layout this view is also the root of the inflated tree.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView skuAct;

  @NonNull
  public final TextView skuEst;

  /**
   * _localFieldCount sizes the observer slots that ViewDataBinding keeps; the subclass passes 1,
   * for the header.
   */
  protected SubpackageScanNewSubpackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, HeaderBinding headerMsg, TextView itemAct, TextView itemEst,
      TextView orderData, TextView packageData, RelativeLayout relative, TextView skuAct,
      TextView skuEst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.headerMsg = headerMsg;
    this.itemAct = itemAct;
    this.itemEst = itemEst;
    this.orderData = orderData;
    this.packageData = packageData;
    this.relative = relative;
    this.skuAct = skuAct;
    this.skuEst = skuEst;
  }

  @NonNull
  public static SubpackageScanNewSubpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpackageScanNewSubpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubpackageScanNewSubpackageBinding>inflateInternal(inflater, R.layout.subpackage_scan_new_subpackage, root, attachToRoot, component);
  }

  @NonNull
  public static SubpackageScanNewSubpackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpackageScanNewSubpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<SubpackageScanNewSubpackageBinding>inflateInternal(inflater, R.layout.subpackage_scan_new_subpackage, null, false, component);
  }

  public static SubpackageScanNewSubpackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubpackageScanNewSubpackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of this layout, because the binding that comes
    // back is chosen by that layout id.
    return (SubpackageScanNewSubpackageBinding)bind(component, view, R.layout.subpackage_scan_new_subpackage);
  }
}
