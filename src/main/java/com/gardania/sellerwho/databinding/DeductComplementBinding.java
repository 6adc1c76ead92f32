/*
 * Gives typed access to the deduct_complement layout: two buttons, a password EditText, two hint
 * TextViews, their containers, and headerMsg. headerMsg is a nested HeaderBinding for an included
 * header layout, not a plain view. The static inflate and bind methods go through ViewDataBinding
 * with R.layout.deduct_complement. The concrete subclass fills the fields, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class DeductComplementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnComplement;

  @NonNull
  public final EditText etPassword;

  /**
   * This is a binding object, not a View, so the header's views are reached through its own
   * fields. The subclass passes invalidation, lifecycle owner and pending checks on to it.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hintMsg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlHint;

  /**
   * _localFieldCount is 1 in the subclass, because headerMsg is tracked as an observed local
   * field.
   */
  protected DeductComplementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnComplement, EditText etPassword, HeaderBinding headerMsg,
      TextView hint, TextView hintMsg, LinearLayout llBtn, RelativeLayout rlHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnComplement = btnComplement;
    this.etPassword = etPassword;
    this.headerMsg = headerMsg;
    this.hint = hint;
    this.hintMsg = hintMsg;
    this.llBtn = llBtn;
    this.rlHint = rlHint;
  }

  @NonNull
  public static DeductComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true for attachToRoot with a non-null root adds the inflated layout to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DeductComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast expects the library to return a DeductComplementBinding for
    // R.layout.deduct_complement.
    return (DeductComplementBinding)ViewDataBinding.<DeductComplementBinding>inflateInternal(inflater, R.layout.deduct_complement, root, attachToRoot, component);
  }

  @NonNull
  public static DeductComplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the result is a detached tree whose root layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DeductComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so this never joins a container.
    return (DeductComplementBinding)ViewDataBinding.<DeductComplementBinding>inflateInternal(inflater, R.layout.deduct_complement, null, false, component);
  }

  public static DeductComplementBinding bind(@NonNull View view) {
    // The view must be the root of a deduct_complement layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static DeductComplementBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes component, view and layout id to ViewDataBinding's static helper, which passes them
    // on to DataBindingUtil.
    return (DeductComplementBinding)bind(component, view, R.layout.deduct_complement);
  }
}
