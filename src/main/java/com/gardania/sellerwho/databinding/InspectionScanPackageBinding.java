/*
 * Holds typed references to the views of the inspection_scan_package layout and to its included
 * header, normal section and bottom message bindings. The static inflate and bind methods pass
 * R.layout.inspection_scan_package to ViewDataBinding, adding the default component when none is
 * given. The implementation subclass supplies the views to the protected constructor in argument
 * order.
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

public abstract class InspectionScanPackageBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomCenter;

  @NonNull
  public final BottomLeftMsgBinding bottomMsg;

  /**
   * Nullable, unlike the other fields: the implementation sets it to null when no view fills its
   * slot, so check it before use.
   */
  @Nullable
  public final InspectionScanPackageErrorBinding error;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final HeaderBinding headerMsg;

  @NonNull
  public final View line;

  /**
   * An included binding whose inner views are reached through its own fields. The implementation
   * observes it together with the header and the bottom message.
   */
  @NonNull
  public final InspectionScanPackageNormalBinding normal;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final LinearLayout size;

  @NonNull
  public final ScrollView slTmp;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Stores the views in argument order. The implementation passes 3 as the local field count, one
   * for each observed included binding.
   */
  protected InspectionScanPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomCenter, BottomLeftMsgBinding bottomMsg, InspectionScanPackageErrorBinding error,
      EditText etCode, HeaderBinding headerMsg, View line, InspectionScanPackageNormalBinding normal,
      TextView orderNum, LinearLayout relative, RelativeLayout rlHint, LinearLayout size,
      ScrollView slTmp, TextView tvOrderNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCenter = bottomCenter;
    this.bottomMsg = bottomMsg;
    this.error = error;
    this.etCode = etCode;
    this.headerMsg = headerMsg;
    this.line = line;
    this.normal = normal;
    this.orderNum = orderNum;
    this.relative = relative;
    this.rlHint = rlHint;
    this.size = size;
    this.slTmp = slTmp;
    this.tvOrderNum = tvOrderNum;
  }

  /**
   * With attachToRoot true the result is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static InspectionScanPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionScanPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectionScanPackageBinding>inflateInternal(inflater, R.layout.inspection_scan_package, root, attachToRoot, component);
  }

  /**
   * Gives no parent, so the returned root view is detached.
   */
  @NonNull
  public static InspectionScanPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionScanPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionScanPackageBinding>inflateInternal(inflater, R.layout.inspection_scan_package, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static InspectionScanPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionScanPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result. The layout id selects which implementation gets built.
    return (InspectionScanPackageBinding)bind(component, view, R.layout.inspection_scan_package);
  }
}
