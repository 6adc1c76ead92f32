/*
 * Declares the data-binding holder for the subpackage_remove_out_item layout: fourteen final view
 * references set once by the protected constructor, with no limitQty field, and headerMsg holding
 * the binding of an included header layout. The static factories perform no view lookups; they
 * pass the layout id and a binding component to ViewDataBinding, which builds the binding tied to
 * that layout, and the result is cast to this type. The non-deprecated overloads forward with
 * DataBindingUtil's default component.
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

public abstract class SubpackageRemoveOutItemBinding extends ViewDataBinding {
  @NonNull
  public final Button closeSubpackage;

  @NonNull
  public final EditText etCode;

  /**
   * The included header is reached through this nested binding rather than as a plain view.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView itemNumber;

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
   * The parameter order must match the order in which the concrete subclass passes its mapped
   * views; _localFieldCount goes to ViewDataBinding to size its observed-field slots.
   */
  protected SubpackageRemoveOutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeSubpackage, EditText etCode, HeaderBinding headerMsg,
      TextView hintText, TextView itemNumber, LinearLayout llItemNumber, LinearLayout llSkuBar,
      LinearLayout llSubpackage, LinearLayout llThirdBar, RelativeLayout relative,
      RelativeLayout rlHint, TextView skuBar, TextView subpackageBar, TextView thirdBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSubpackage = closeSubpackage;
    this.etCode = etCode;
    this.headerMsg = headerMsg;
    this.hintText = hintText;
    this.itemNumber = itemNumber;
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
  public static SubpackageRemoveOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded as is; the returned binding belongs to the inflated layout, not to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SubpackageRemoveOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubpackageRemoveOutItemBinding>inflateInternal(inflater, R.layout.subpackage_remove_out_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubpackageRemoveOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SubpackageRemoveOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller adds the returned root to a view
    // tree.
    return ViewDataBinding.<SubpackageRemoveOutItemBinding>inflateInternal(inflater, R.layout.subpackage_remove_out_item, null, false, component);
  }

  @NonNull
  public static SubpackageRemoveOutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static SubpackageRemoveOutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding for the view; the cast narrows the
    // ViewDataBinding it returns to this type.
    return (SubpackageRemoveOutItemBinding)bind(component, view, R.layout.subpackage_remove_out_item);
  }
}
