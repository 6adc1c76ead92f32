/*
 * Holds references to the views of the deduction_scan_package layout, which nests four other
 * bindings. These are a header, a bottom message, an inspection error block and the deduct normal
 * block with its order-detail rows. Around them sit an EditText for a code, order-number texts, a
 * cancel and a complement button, a ScrollView and several containers. Static factories inflate
 * the layout or bind an existing view, and fields are set once through the protected constructor.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class DeductionScanPackageBinding extends ViewDataBinding {
  @NonNull
  public final BottomLeftMsgBinding bottomMsg;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnComplement;

  @NonNull
  public final InspectionScanPackageErrorBinding error;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final HeaderBinding headerMsg;

  /**
   * line is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * normal is a full DeductScanPackageNormalBinding, so its row values are reached as
   * normal.deductOrderData and the like.
   */
  @NonNull
  public final DeductScanPackageNormalBinding normal;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final LinearLayout size;

  @NonNull
  public final ScrollView slTmp;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Parameters follow alphabetical order again. bottomMsg, error, headerMsg and normal are child
   * bindings the subclass must build before this call, and line is the only untyped View.
   */
  protected DeductionScanPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLeftMsgBinding bottomMsg, Button btnCancel, Button btnComplement,
      InspectionScanPackageErrorBinding error, EditText etCode, HeaderBinding headerMsg, View line,
      LinearLayout llBtn, DeductScanPackageNormalBinding normal, TextView orderNum,
      RelativeLayout relative, RelativeLayout rlHint, LinearLayout size, ScrollView slTmp,
      TextView tvOrderNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMsg = bottomMsg;
    this.btnCancel = btnCancel;
    this.btnComplement = btnComplement;
    this.error = error;
    this.etCode = etCode;
    this.headerMsg = headerMsg;
    this.line = line;
    this.llBtn = llBtn;
    this.normal = normal;
    this.orderNum = orderNum;
    this.relative = relative;
    this.rlHint = rlHint;
    this.size = size;
    this.slTmp = slTmp;
    this.tvOrderNum = tvOrderNum;
  }

  @NonNull
  public static DeductionScanPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeductionScanPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with deduction_scan_package as the layout id.
    return ViewDataBinding.<DeductionScanPackageBinding>inflateInternal(inflater, R.layout.deduction_scan_package, root, attachToRoot, component);
  }

  @NonNull
  public static DeductionScanPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeductionScanPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root is detached.
    return ViewDataBinding.<DeductionScanPackageBinding>inflateInternal(inflater, R.layout.deduction_scan_package, null, false, component);
  }

  public static DeductionScanPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DeductionScanPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, which must have been inflated from deduction_scan_package.
    return (DeductionScanPackageBinding)bind(component, view, R.layout.deduction_scan_package);
  }
}
