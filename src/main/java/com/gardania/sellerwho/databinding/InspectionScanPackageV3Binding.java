/*
 * Declares typed references for the inspection_scan_package_v3 layout: a code entry field, hint
 * and tip texts, a bottom button, and four nested bindings for included parts, which are the
 * header, the normal details, the bottom message and the error panel. The class is abstract; its
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass and returns it as this type. The overloads without a component supply DataBindingUtil's
 * default component.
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
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class InspectionScanPackageV3Binding extends ViewDataBinding {
  @NonNull
  public final Button bottomCenter;

  /**
   * A nested binding for an included layout; its views are reached through it rather than through
   * fields of this class.
   */
  @NonNull
  public final BottomLeftMsgBinding bottomMsg;

  /**
   * Unlike the other fields this one may be null: the subclass passes null when the layout has no
   * error view, so callers must check it before use.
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
   * The binding of the included inspection_scan_package_normal layout, which gives access to its
   * status and warehouse rows.
   */
  @NonNull
  public final InspectionScanPackageNormalBinding normal;

  @NonNull
  public final TextView operateHint;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView priorityShelfTips;

  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final LinearLayout size;

  @NonNull
  public final ScrollView slTmp;

  @NonNull
  public final TextView tips01;

  @NonNull
  public final TextView tips02;

  @NonNull
  public final TextView tips03;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Only subclasses call this; _localFieldCount is the number of observed nested bindings the base
   * class should track.
   */
  protected InspectionScanPackageV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bottomCenter, BottomLeftMsgBinding bottomMsg,
      InspectionScanPackageErrorBinding error, EditText etCode, HeaderBinding headerMsg, View line,
      InspectionScanPackageNormalBinding normal, TextView operateHint, TextView orderNum,
      TextView priorityShelfTips, LinearLayout relative, RelativeLayout rlHint,
      LinearLayout size, ScrollView slTmp, TextView tips01, TextView tips02, TextView tips03,
      TextView tvOrderNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCenter = bottomCenter;
    this.bottomMsg = bottomMsg;
    this.error = error;
    this.etCode = etCode;
    this.headerMsg = headerMsg;
    this.line = line;
    this.normal = normal;
    this.operateHint = operateHint;
    this.orderNum = orderNum;
    this.priorityShelfTips = priorityShelfTips;
    this.relative = relative;
    this.rlHint = rlHint;
    this.size = size;
    this.slTmp = slTmp;
    this.tips01 = tips01;
    this.tips02 = tips02;
    this.tips03 = tips03;
    this.tvOrderNum = tvOrderNum;
  }

  @NonNull
  public static InspectionScanPackageV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectionScanPackageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionScanPackageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result to the concrete subclass registered
    // for its id.
    return ViewDataBinding.<InspectionScanPackageV3Binding>inflateInternal(inflater, R.layout.inspection_scan_package_v3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InspectionScanPackageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspectionScanPackageV3Binding>inflateInternal(inflater, R.layout.inspection_scan_package_v3, null, false, component);
  }

  @NonNull
  public static InspectionScanPackageV3Binding bind(@NonNull View view) {
    // For a view already inflated from inspection_scan_package_v3; no new views are created.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionScanPackageV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view's layout id maps to this binding type.
    return (InspectionScanPackageV3Binding)bind(component, view, R.layout.inspection_scan_package_v3);
  }
}
