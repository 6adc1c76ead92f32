/*
 * Exposes the verify_package_measure_size layout's measuring widget, order count widget and three
 * package text views as typed fields. It adds inflate and bind factories for that layout.
 * Overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated variant, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. Unlike the scan bar and info list bindings, it declares no field for the root
 * layout; the subclass keeps that root privately.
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
import com.gardania.sellerwho.activity.verifypackage.widgets.MeasureSizeWidget;
import com.gardania.sellerwho.activity.verifypackage.widgets.OrderCountInfoWidget;

/**
 * Abstract; the implementation class finds the five views and handles rebinding.
 */
public abstract class VerifyPackageMeasureSizeBinding extends ViewDataBinding {
    @NonNull
    public final MeasureSizeWidget containerMeasureSize;

    @NonNull
    public final OrderCountInfoWidget containerOrderInfo;

    @NonNull
    public final TextView tvPackageCode;

    @NonNull
    public final TextView tvPackageThird;

    @NonNull
    public final TextView tvPackageVerify;

    /**
     * Five views arrive in field order, which differs from the slot order the subclass finds them
     * in.
     */
    protected VerifyPackageMeasureSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              MeasureSizeWidget containerMeasureSize,
                                              OrderCountInfoWidget containerOrderInfo,
                                              TextView tvPackageCode,
                                              TextView tvPackageThird,
                                              TextView tvPackageVerify) {
        // The base keeps the component, root and observable field count for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerMeasureSize = containerMeasureSize;
        this.containerOrderInfo = containerOrderInfo;
        this.tvPackageCode = tvPackageCode;
        this.tvPackageThird = tvPackageThird;
        this.tvPackageVerify = tvPackageVerify;
    }

    @NonNull
    public static VerifyPackageMeasureSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means the parent only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyPackageMeasureSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id pins the inflated tree to these widget types.
        return ViewDataBinding.inflateInternal(inflater, R.layout.verify_package_measure_size, root, attachToRoot, component);
    }

    @NonNull
    public static VerifyPackageMeasureSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyPackageMeasureSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree with no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.verify_package_measure_size, null, false, component);
    }

    public static VerifyPackageMeasureSizeBinding bind(@NonNull View view) {
        // The view should come from the measure size layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyPackageMeasureSizeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by this layout id and casts it to this class.
        return (VerifyPackageMeasureSizeBinding) ViewDataBinding.bind(component, view, R.layout.verify_package_measure_size);
    }
}
