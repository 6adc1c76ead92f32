/*
 * Declares the typed handle for the verify_package_measure_size_v3 layout. Five public final
 * fields expose the measuring widget, the order-count widget and three text views. Static inflate
 * and bind methods create an instance or attach one to an existing view. Each non-deprecated
 * overload passes DataBindingUtil's default component to its deprecated twin, and that twin does
 * the work through ViewDataBinding.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.verifypackage.widgets.OrderCountInfoWidget;
import com.gardania.sellerwho.v3.verifypackage.MeasureSizeWidget;

public abstract class VerifyPackageMeasureSizeV3Binding extends ViewDataBinding {
  public final MeasureSizeWidget containerMeasureSize;

  public final OrderCountInfoWidget containerOrderInfo;

  public final TextView tvPackageCode;

  public final TextView tvPackageThird;

  public final TextView tvPackageVerify;

  /**
   * Only subclasses build instances. The view arguments must already be found in the inflated
   * tree. The fields are final, so they are set only here.
   */
  protected VerifyPackageMeasureSizeV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MeasureSizeWidget containerMeasureSize,
      OrderCountInfoWidget containerOrderInfo, TextView tvPackageCode, TextView tvPackageThird,
      TextView tvPackageVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMeasureSize = containerMeasureSize;
    this.containerOrderInfo = containerOrderInfo;
    this.tvPackageCode = tvPackageCode;
    this.tvPackageThird = tvPackageThird;
    this.tvPackageVerify = tvPackageVerify;
  }

  /**
   * Inflates under root with the default binding component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static VerifyPackageMeasureSizeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyPackageMeasureSizeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyPackageMeasureSizeV3Binding>inflateInternal(inflater, R.layout.verify_package_measure_size_v3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static VerifyPackageMeasureSizeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyPackageMeasureSizeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerifyPackageMeasureSizeV3Binding>inflateInternal(inflater, R.layout.verify_package_measure_size_v3, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, and the view passed must be that layout's
   * root.
   */
  public static VerifyPackageMeasureSizeV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyPackageMeasureSizeV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (VerifyPackageMeasureSizeV3Binding)bind(component, view, R.layout.verify_package_measure_size_v3);
  }
}
