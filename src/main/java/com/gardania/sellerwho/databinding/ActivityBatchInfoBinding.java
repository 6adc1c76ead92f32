/*
 * Holds the views of the activity_batch_info layout as final fields, with static factories that
 * inflate that layout or bind an existing tree built from it. The non-deprecated inflate and bind
 * overloads supply DataBindingUtil's default component. They forward to deprecated overloads that
 * take the component explicitly and call the base class with R.layout.activity_batch_info. Only
 * the subclass calls the protected constructor, and it stores the views only after the base class
 * has recorded the root and the observed-field count.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

/**
 * Abstract binding for the data-binding layout activity_batch_info. ActivityBatchInfoBindingImpl supplies
 * the views from the inflated tree.
 */
public abstract class ActivityBatchInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerAbnormalType;

  @NonNull
  public final LinearLayout containerBatchInfo;

  /**
   * A child binding for the included header, reached through its own fields rather than as a
   * single view.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSure;

  /**
   * The parameters follow field order, not mapping-slot order; the subclass casts each slot to the
   * matching type.
   */
  protected ActivityBatchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerAbnormalType, LinearLayout containerBatchInfo, HeaderBinding headerMsg,
      TextView tvBack, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAbnormalType = containerAbnormalType;
    this.containerBatchInfo = containerBatchInfo;
    this.headerMsg = headerMsg;
    this.tvBack = tvBack;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityBatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, yet the return value is still the
    // binding of the inflated layout.
    return ViewDataBinding.<ActivityBatchInfoBinding>inflateInternal(inflater, R.layout.activity_batch_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchInfoBinding>inflateInternal(inflater, R.layout.activity_batch_info, null, false, component);
  }

  public static ActivityBatchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_batch_info; the cast assumes the
    // base helper built a binding of this type.
    return (ActivityBatchInfoBinding)bind(component, view, R.layout.activity_batch_info);
  }
}
