/*
 * Declares the views of the search data-binding layout, including an included header exposed as
 * its own HeaderBinding, and the static ways to get a binding for it. The inflate and bind
 * overloads pass R.layout.search to ViewDataBinding, using DataBindingUtil's default component
 * when none is given. SearchBindingImpl fills the fields from its mapped view array.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton dosearch;

  @NonNull
  public final EditText etCode;

  /**
   * A nested binding for the included header layout rather than a view. Its views are reached
   * through it, and SearchBindingImpl forwards lifecycle and rebinding to it.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final TextView hintOld;

  @NonNull
  public final ListView orderList;

  /**
   * The layout root; SearchBindingImpl passes slot 0 of its bindings array here.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final LinearLayout searchs;

  /**
   * Fields are assigned once here and are final, so a binding always points at the views it was
   * built with.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton dosearch, EditText etCode, HeaderBinding headerMsg, TextView hintOld,
      ListView orderList, RelativeLayout relative, RelativeLayout rlHint, LinearLayout searchs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dosearch = dosearch;
    this.etCode = etCode;
    this.headerMsg = headerMsg;
    this.hintOld = hintOld;
    this.orderList = orderList;
    this.relative = relative;
    this.rlHint = rlHint;
    this.searchs = searchs;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching: the inflated view is not added to any parent.
    return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.search, null, false, component);
  }

  public static SearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.search.
    return (SearchBinding)bind(component, view, R.layout.search);
  }
}
