/*
 * Exposes the deduction_begin_task layout as a root LinearLayout plus the binding of its included
 * scan_layout_new, with static factories that inflate the layout or bind an existing view. Callers
 * reach the scan views through scanLayoutNew instead of looking them up.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class DeductionBeginTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWhole;

  @NonNull
  public final ScanLayoutNewBinding scanLayoutNew;

  /**
   * scanLayoutNew is itself a binding, so the subclass must build it before calling this
   * constructor. DeductionBeginTaskBindingImpl passes 1 as the field count because it observes
   * that child.
   */
  protected DeductionBeginTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWhole, ScanLayoutNewBinding scanLayoutNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWhole = llWhole;
    this.scanLayoutNew = scanLayoutNew;
  }

  @NonNull
  public static DeductionBeginTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeductionBeginTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant, with the layout id fixed to
    // deduction_begin_task.
    return ViewDataBinding.<DeductionBeginTaskBinding>inflateInternal(inflater, R.layout.deduction_begin_task, root, attachToRoot, component);
  }

  @NonNull
  public static DeductionBeginTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeductionBeginTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeductionBeginTaskBinding>inflateInternal(inflater, R.layout.deduction_begin_task, null, false, component);
  }

  public static DeductionBeginTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DeductionBeginTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from deduction_begin_task.
    return (DeductionBeginTaskBinding)bind(component, view, R.layout.deduction_begin_task);
  }
}
