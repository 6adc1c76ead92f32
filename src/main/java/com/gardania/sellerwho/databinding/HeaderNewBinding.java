/*
 * Declares the data binding type for the header_new layout, which exposes the same eleven field
 * names as the header binding. The only difference is that tmp is a ConstraintLayout instead of a
 * RelativeLayout. The inflate and bind overloads all forward R.layout.header_new to
 * ViewDataBinding, either with a caller-given component or with
 * DataBindingUtil.getDefaultComponent().
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class HeaderNewBinding extends ViewDataBinding {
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

  /**
   * This is the one field whose type differs from the header binding. Code that uses tmp must pick
   * the binding class that matches the layout actually inflated.
   */
  @NonNull
  public final ConstraintLayout tmp;

  @NonNull
  public final TextView tvMsghint;

  /**
   * The arguments are positional. The TextViews and ImageButtons are interchangeable by type, so
   * the order must follow the field list for each view to land in the right field.
   */
  protected HeaderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton headerBack, TextView headerCenter, TextView headerCenterBelow,
      TextView headerLeft, TextView headerRight, ImageButton headerSearch,
      ImageButton headerStatical, ImageButton imageBack, ImageButton refresh,
      ConstraintLayout tmp, TextView tvMsghint) {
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
  public static HeaderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.header_new and attaches it to root itself when attachToRoot is
    // true.
    return ViewDataBinding.<HeaderNewBinding>inflateInternal(inflater, R.layout.header_new, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<HeaderNewBinding>inflateInternal(inflater, R.layout.header_new, null, false, component);
  }

  @NonNull
  public static HeaderNewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this type, which holds only when the view was built from
    // R.layout.header_new.
    return (HeaderNewBinding)bind(component, view, R.layout.header_new);
  }
}
