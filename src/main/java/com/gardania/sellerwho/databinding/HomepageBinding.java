/*
 * Declares the data binding type for the homepage layout, which exposes eight views: a search
 * input with its button, two ListViews, a hint area, and three containers. Instances come only
 * from the static factories. Each factory hands R.layout.homepage to ViewDataBinding, either to
 * inflate a new tree or to bind an existing view, using DataBindingUtil.getDefaultComponent()
 * unless a component is passed.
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

public abstract class HomepageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton dosearch1;

  @NonNull
  public final TextView hintNon;

  @NonNull
  public final EditText homeEtCode;

  /**
   * homepageList and orderLists are both ListViews, so the constructor's argument order alone
   * decides which list each field refers to.
   */
  @NonNull
  public final ListView homepageList;

  @NonNull
  public final ListView orderLists;

  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final LinearLayout searchs;

  /**
   * The first three arguments are passed to ViewDataBinding as given. The rest are stored in
   * parameter order, and same-typed pairs such as the two ListViews or two LinearLayouts would
   * swap silently if the order changed.
   */
  protected HomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton dosearch1, TextView hintNon, EditText homeEtCode, ListView homepageList,
      ListView orderLists, LinearLayout relative, RelativeLayout rlHint, LinearLayout searchs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dosearch1 = dosearch1;
    this.hintNon = hintNon;
    this.homeEtCode = homeEtCode;
    this.homepageList = homepageList;
    this.orderLists = orderLists;
    this.relative = relative;
    this.rlHint = rlHint;
    this.searchs = searchs;
  }

  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and leaves root and attach handling to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library both inflates and, when attachToRoot is true, attaches the tree to root.
    return ViewDataBinding.<HomepageBinding>inflateInternal(inflater, R.layout.homepage, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the homepage tree detached from any parent.
    return ViewDataBinding.<HomepageBinding>inflateInternal(inflater, R.layout.homepage, null, false, component);
  }

  @NonNull
  public static HomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is sound only for views inflated from R.layout.homepage.
    return (HomepageBinding)bind(component, view, R.layout.homepage);
  }
}
