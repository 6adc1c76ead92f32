/*
 * Gives typed access to twenty views of the bottom_left_msg layout, held in final fields. The
 * class is abstract, so the static inflate and bind methods cannot build it themselves: they pass
 * R.layout.bottom_left_msg to the data binding library and cast what it returns. Overloads without
 * a component argument fill it in with DataBindingUtil.getDefaultComponent() and then call the
 * overload that takes one.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

/**
 * Callers get instances only from inflate or bind. The concrete subclass locates the views and
 * passes them to the protected constructor.
 */
public abstract class BottomLeftMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton iconOne;

  @NonNull
  public final ImageButton iconThree;

  @NonNull
  public final ImageButton iconTwo;

  @NonNull
  public final LinearLayout llConut;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView msgOne;

  @NonNull
  public final TextView msgThree;

  @NonNull
  public final TextView msgTwo;

  @NonNull
  public final LinearLayout rlMsg;

  @NonNull
  public final TextView scannedCountHint;

  @NonNull
  public final ImageButton scannedCountListData;

  @NonNull
  public final TextView tvMsgOne;

  @NonNull
  public final TextView tvMsgOneActual;

  @NonNull
  public final TextView tvMsgThree;

  @NonNull
  public final TextView tvMsgThreeActual;

  @NonNull
  public final TextView tvMsgTwo;

  @NonNull
  public final TextView tvMsgTwoActual;

  @NonNull
  public final TextView tvScannedCount;

  /**
   * The views arrive in the parameter order shown, not in layout order. _localFieldCount tells
   * ViewDataBinding how many observable local fields the subclass tracks; the subclass passes 0
   * for this layout.
   */
  protected BottomLeftMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton iconOne, ImageButton iconThree, ImageButton iconTwo, LinearLayout llConut,
      LinearLayout llOne, LinearLayout llThree, LinearLayout llTwo, TextView msgOne,
      TextView msgThree, TextView msgTwo, LinearLayout rlMsg, TextView scannedCountHint,
      ImageButton scannedCountListData, TextView tvMsgOne, TextView tvMsgOneActual,
      TextView tvMsgThree, TextView tvMsgThreeActual, TextView tvMsgTwo, TextView tvMsgTwoActual,
      TextView tvScannedCount) {
    // The super call must come first, and it ties this binding to _root before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.llConut = llConut;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.msgOne = msgOne;
    this.msgThree = msgThree;
    this.msgTwo = msgTwo;
    this.rlMsg = rlMsg;
    this.scannedCountHint = scannedCountHint;
    this.scannedCountListData = scannedCountListData;
    this.tvMsgOne = tvMsgOne;
    this.tvMsgOneActual = tvMsgOneActual;
    this.tvMsgThree = tvMsgThree;
    this.tvMsgThreeActual = tvMsgThreeActual;
    this.tvMsgTwo = tvMsgTwo;
    this.tvMsgTwoActual = tvMsgTwoActual;
    this.tvScannedCount = tvScannedCount;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When root is null,
   * LayoutInflater cannot attach it and does not resolve layout params against a parent.
   */
  @NonNull
  public static BottomLeftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static BottomLeftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding for R.layout.bottom_left_msg through component, and the
    // cast expects that lookup to give a BottomLeftMsgBinding.
    return (BottomLeftMsgBinding)ViewDataBinding.<BottomLeftMsgBinding>inflateInternal(inflater, R.layout.bottom_left_msg, root, attachToRoot, component);
  }

  @NonNull
  public static BottomLeftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the tree comes back detached and its root layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static BottomLeftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is passed as null and attach as false, so this inflates on its own and cannot join
    // a container.
    return (BottomLeftMsgBinding)ViewDataBinding.<BottomLeftMsgBinding>inflateInternal(inflater, R.layout.bottom_left_msg, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottom_left_msg layout, because the library matches
   * it against that layout id.
   */
  public static BottomLeftMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static BottomLeftMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // This is ViewDataBinding's static bind helper, which passes component, view and layout id on
    // to DataBindingUtil.
    return (BottomLeftMsgBinding)bind(component, view, R.layout.bottom_left_msg);
  }
}
