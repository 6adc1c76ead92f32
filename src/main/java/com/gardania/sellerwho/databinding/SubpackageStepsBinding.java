/*
 * Holds typed references to the views of the R.layout.subpackage_steps layout, including the
 * nested HeaderBinding of its included header, and offers the static entry points that create or
 * attach such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The fields are final and set
 * once by the protected constructor, which a concrete subclass calls after locating each view, so
 * callers read them directly and never reassign them.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class SubpackageStepsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton bind;

  @NonNull
  public final Button cwmSubpackageNext;

  @NonNull
  public final EditText etCode;

  /**
   * This is the binding of the included header layout rather than a plain view; its own views are
   * reached through this object, and the subclass observes it for changes.
   */
  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final TextView llAlback;

  @NonNull
  public final TextView llAlbum;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final RadioButton notBind;

  @NonNull
  public final TextView packageType;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final ListView skuList;

  @NonNull
  public final TextView skuNumber;

  @NonNull
  public final RadioGroup subpackageRg;

  /**
   * Receives the views already located in the inflated tree, in the order listed here. It passes
   * the component, the root and the number of observed local fields to ViewDataBinding before
   * storing the views.
   */
  protected SubpackageStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton bind, Button cwmSubpackageNext, EditText etCode, HeaderBinding headerMsg,
      TextView llAlback, TextView llAlbum, LinearLayout llButton, LinearLayout llHint,
      LinearLayout llList, LinearLayout llPackage, RadioButton notBind, TextView packageType,
      RelativeLayout relative, RelativeLayout rlHint, ListView skuList, TextView skuNumber,
      RadioGroup subpackageRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bind = bind;
    this.cwmSubpackageNext = cwmSubpackageNext;
    this.etCode = etCode;
    this.headerMsg = headerMsg;
    this.llAlback = llAlback;
    this.llAlbum = llAlbum;
    this.llButton = llButton;
    this.llHint = llHint;
    this.llList = llList;
    this.llPackage = llPackage;
    this.notBind = notBind;
    this.packageType = packageType;
    this.relative = relative;
    this.rlHint = rlHint;
    this.skuList = skuList;
    this.skuNumber = skuNumber;
    this.subpackageRg = subpackageRg;
  }

  @NonNull
  public static SubpackageStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that set none behave like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpackageStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.subpackage_steps under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<SubpackageStepsBinding>inflateInternal(inflater, R.layout.subpackage_steps, root, attachToRoot, component);
  }

  @NonNull
  public static SubpackageStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubpackageStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and the caller must
    // add it somewhere to show it.
    return ViewDataBinding.<SubpackageStepsBinding>inflateInternal(inflater, R.layout.subpackage_steps, null, false, component);
  }

  public static SubpackageStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubpackageStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind works from the layout id, so this cast relies on that id producing this
    // binding type.
    return (SubpackageStepsBinding)bind(component, view, R.layout.subpackage_steps);
  }
}
