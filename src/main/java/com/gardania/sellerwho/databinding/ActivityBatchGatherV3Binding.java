/*
 * Exposes the views of the activity_batch_gather_v3 layout as final public fields, with static
 * factories that either inflate that layout or attach to a view tree already inflated from it. The
 * one- and three-argument inflate overloads, like the one-argument bind, pass DataBindingUtil's
 * default component on to deprecated twins that take the component explicitly. Those twins reach
 * the base class with R.layout.activity_batch_gather_v3 and return its result typed as this class.
 * Only the subclass calls the protected constructor, which stores the views after the base class
 * records the root and the observed-field count.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.v3.batch.BatchGatherView;

/**
 * Abstract binding for the data-binding layout activity_batch_gather_v3. ActivityBatchGatherV3BindingImpl
 * supplies the views from the inflated tree.
 */
public abstract class ActivityBatchGatherV3Binding extends ViewDataBinding {
  @NonNull
  public final BatchGatherView containerBatchGather;

  @NonNull
  public final LinearLayout containerBatchInfo;

  /**
   * A child binding for the included header, not a bare view; the subclass treats it as its single
   * observed field.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final ImageView ivBatchSample;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNoBatch;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
   * the header.
   */
  protected ActivityBatchGatherV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BatchGatherView containerBatchGather, LinearLayout containerBatchInfo,
      HeaderBinding headerMsg, ImageView ivBatchSample, TextView tvFinish, TextView tvNoBatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBatchGather = containerBatchGather;
    this.containerBatchInfo = containerBatchInfo;
    this.headerMsg = headerMsg;
    this.ivBatchSample = ivBatchSample;
    this.tvFinish = tvFinish;
    this.tvNoBatch = tvNoBatch;
  }

  @NonNull
  public static ActivityBatchGatherV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchGatherV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchGatherV3Binding>inflateInternal(inflater, R.layout.activity_batch_gather_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchGatherV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchGatherV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, and a parent's layout
    // parameters are not applied until the caller adds it somewhere.
    return ViewDataBinding.<ActivityBatchGatherV3Binding>inflateInternal(inflater, R.layout.activity_batch_gather_v3, null, false, component);
  }

  public static ActivityBatchGatherV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchGatherV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBatchGatherV3Binding)bind(component, view, R.layout.activity_batch_gather_v3);
  }
}
