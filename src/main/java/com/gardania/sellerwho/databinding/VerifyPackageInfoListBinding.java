/*
 * Binds the verify_package_info_list layout, exposing its process list widget, root LinearLayout
 * and package detail text as typed fields. The static factories inflate that layout or wrap a view
 * already built from it. Overloads without a component fill in DataBindingUtil's default
 * component, then reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.verifypackage.widgets.PackageProcessListWidget;

/**
 * Abstract base; a concrete subclass supplies the three views through the constructor.
 */
public abstract class VerifyPackageInfoListBinding extends ViewDataBinding {
    @NonNull
    public final PackageProcessListWidget formWidget;

    @NonNull
    public final LinearLayout relative;

    @NonNull
    public final TextView tvPackageDetail;

    /**
     * Views are passed in field order and stored as-is.
     */
    protected VerifyPackageInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           PackageProcessListWidget formWidget,
                                           LinearLayout relative,
                                           TextView tvPackageDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formWidget = formWidget;
        this.relative = relative;
        this.tvPackageDetail = tvPackageDetail;
    }

    @NonNull
    public static VerifyPackageInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent contributes layout parameters only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyPackageInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation goes through this layout id, so the resulting tree always matches these
        // field types.
        return ViewDataBinding.inflateInternal(inflater, R.layout.verify_package_info_list, root, attachToRoot, component);
    }

    @NonNull
    public static VerifyPackageInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyPackageInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.verify_package_info_list, null, false, component);
    }

    public static VerifyPackageInfoListBinding bind(@NonNull View view) {
        // Resolves the default component first.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyPackageInfoListBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for the view by this layout id and casts it to this type.
        return (VerifyPackageInfoListBinding) ViewDataBinding.bind(component, view, R.layout.verify_package_info_list);
    }
}
