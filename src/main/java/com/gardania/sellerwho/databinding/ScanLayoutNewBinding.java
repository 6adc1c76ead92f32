/*
 * Declares the four views of the scan_layout_new data-binding layout and the static ways to obtain
 * a binding for it. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal
 * or bind with that layout id, using DataBindingUtil's default component when the caller passes
 * none. The object returned is created by the data-binding library and cast to this type.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class ScanLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imageScan;

  @NonNull
  public final LinearLayout scanZone;

  @NonNull
  public final TextView tvHint;

  /**
   * Protected, so only a subclass builds it; the first three arguments go straight to
   * ViewDataBinding.
   */
  protected ScanLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, ImageView imageScan, LinearLayout scanZone, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.imageScan = imageScan;
    this.scanZone = scanZone;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ScanLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanLayoutNewBinding>inflateInternal(inflater, R.layout.scan_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ScanLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the view is returned standalone.
    return ViewDataBinding.<ScanLayoutNewBinding>inflateInternal(inflater, R.layout.scan_layout_new, null, false, component);
  }

  public static ScanLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from scan_layout_new.
    return (ScanLayoutNewBinding)bind(component, view, R.layout.scan_layout_new);
  }
}
