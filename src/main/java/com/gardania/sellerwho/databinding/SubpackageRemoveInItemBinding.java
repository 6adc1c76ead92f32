/*
 * Declares the data-binding holder for the subpackage_remove_in_item layout: fifteen final view
 * references, set once by the protected constructor, including headerMsg, the binding of an
 * included header layout. The static inflate and bind methods do no lookups of their own; they
 * pass this layout's id and a binding component to ViewDataBinding, which builds the concrete
 * binding for that layout, and the result is cast to this type. The current overloads pass
 * DataBindingUtil's default component to the deprecated ones, which make the library calls.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class SubpackageRemoveInItemBinding extends ViewDataBinding {
  @NonNull
  public final Button closeSubpackage;

  @NonNull
  public final EditText etCode;

  /**
   * The include is exposed as a nested binding, so the header's own views are reached through this
   * field.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView limitQty;

  @NonNull
  public final LinearLayout llItemNumber;

  @NonNull
  public final LinearLayout llSkuBar;

  @NonNull
  public final LinearLayout llSubpackage;

  @NonNull
  public final LinearLayout llThirdBar;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView skuBar;

  @NonNull
  public final TextView subpackageBar;

  @NonNull
  public final TextView thirdBar;

  /**
   * _localFieldCount goes to ViewDataBinding, which keeps one slot per observed field; the
   * concrete subclass chooses the value.
   */
  protected SubpackageRemoveInItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeSubpackage, EditText etCode, HeaderBinding headerMsg,
      TextView hintText, TextView itemNumber, TextView limitQty, LinearLayout llItemNumber,
      LinearLayout llSkuBar, LinearLayout llSubpackage, LinearLayout llThirdBar,
      RelativeLayout relative, RelativeLayout rlHint, TextView skuBar, TextView subpackageBar,
      TextView thirdBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSubpackage = closeSubpackage;
    this.etCode = etCode;
    this.headerMsg = headerMsg;
    this.hintText = hintText;
    this.itemNumber = itemNumber;
    this.limitQty = limitQty;
    this.llItemNumber = llItemNumber;
    this.llSkuBar = llSkuBar;
    this.llSubpackage = llSubpackage;
    this.llThirdBar = llThirdBar;
    this.relative = relative;
    this.rlHint = rlHint;
    this.skuBar = skuBar;
    this.subpackageBar = subpackageBar;
    this.thirdBar = thirdBar;
  }

  @NonNull
  public static SubpackageRemoveInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the library, which still returns the binding of the
    // inflated layout rather than of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SubpackageRemoveInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubpackageRemoveInItemBinding>inflateInternal(inflater, R.layout.subpackage_remove_in_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubpackageRemoveInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SubpackageRemoveInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root in a view
    // tree.
    return ViewDataBinding.<SubpackageRemoveInItemBinding>inflateInternal(inflater, R.layout.subpackage_remove_in_item, null, false, component);
  }

  @NonNull
  public static SubpackageRemoveInItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static SubpackageRemoveInItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast narrows the
    // returned ViewDataBinding to this type.
    return (SubpackageRemoveInItemBinding)bind(component, view, R.layout.subpackage_remove_in_item);
  }
}
