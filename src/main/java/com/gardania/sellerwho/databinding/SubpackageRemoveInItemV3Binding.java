/*
 * Declares the data-binding holder for the subpackage_remove_in_item_v3 layout: fifteen final view
 * references set once by the protected constructor, among them headerMsg, the binding of an
 * included header layout. Each static factory forwards the v3 layout id and a binding component to
 * ViewDataBinding, which creates the concrete binding for that layout, and the result is narrowed
 * to this type. The non-deprecated overloads only supply DataBindingUtil's default component and
 * delegate to the deprecated ones.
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

public abstract class SubpackageRemoveInItemV3Binding extends ViewDataBinding {
  @NonNull
  public final Button closeSubpackage;

  @NonNull
  public final EditText etCode;

  /**
   * A nested binding for the included header, so the header's inner views are reached through this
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
   * Only stores references; _localFieldCount is handed to ViewDataBinding, which sizes its
   * observed-field slots from it, and the concrete subclass picks the value.
   */
  protected SubpackageRemoveInItemV3Binding(Object _bindingComponent, View _root,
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
  public static SubpackageRemoveInItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot reaches the library unchanged; the returned binding is still that of the
    // inflated v3 layout, not of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SubpackageRemoveInItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubpackageRemoveInItemV3Binding>inflateInternal(inflater, R.layout.subpackage_remove_in_item_v3, root, attachToRoot, component);
  }

  @NonNull
  public static SubpackageRemoveInItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SubpackageRemoveInItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root in a view tree.
    return ViewDataBinding.<SubpackageRemoveInItemV3Binding>inflateInternal(inflater, R.layout.subpackage_remove_in_item_v3, null, false, component);
  }

  @NonNull
  public static SubpackageRemoveInItemV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static SubpackageRemoveInItemV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The v3 layout id lets the library choose the concrete binding for the view; the cast then
    // narrows the ViewDataBinding it returns.
    return (SubpackageRemoveInItemV3Binding)bind(component, view, R.layout.subpackage_remove_in_item_v3);
  }
}
