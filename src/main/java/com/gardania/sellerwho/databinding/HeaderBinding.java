/*
 * Declares the data binding type for the header layout, which exposes eleven views through final
 * public fields. Every factory method resolves to one of two library calls with R.layout.header:
 * ViewDataBinding.inflateInternal for inflating, or ViewDataBinding.bind for an existing view. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so instances come only through these factories.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton headerBack;

  @NonNull
  public final TextView headerCenter;

  @NonNull
  public final TextView headerCenterBelow;

  @NonNull
  public final TextView headerLeft;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final ImageButton headerSearch;

  @NonNull
  public final ImageButton headerStatical;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final RelativeLayout tmp;

  @NonNull
  public final TextView tvMsghint;

  /**
   * The three leading arguments go unchanged to ViewDataBinding. The view arguments are
   * positional, and several share a type (four TextViews, five ImageButtons), so an out-of-order
   * call still compiles but wires the wrong field.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton headerBack, TextView headerCenter, TextView headerCenterBelow,
      TextView headerLeft, TextView headerRight, ImageButton headerSearch,
      ImageButton headerStatical, ImageButton imageBack, ImageButton refresh, RelativeLayout tmp,
      TextView tvMsghint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBack = headerBack;
    this.headerCenter = headerCenter;
    this.headerCenterBelow = headerCenterBelow;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.headerSearch = headerSearch;
    this.headerStatical = headerStatical;
    this.imageBack = imageBack;
    this.refresh = refresh;
    this.tmp = tmp;
    this.tvMsghint = tvMsghint;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the library's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attachToRoot goes straight to the library, so attaching is
    // decided inside inflateInternal rather than by a separate addView call.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the header is inflated detached, with no container layout params.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, null, false, component);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a HeaderBinding for R.layout.header. A view
    // inflated from a different layout does not yield this type.
    return (HeaderBinding)bind(component, view, R.layout.header);
  }
}
