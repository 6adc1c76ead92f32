/*
 * Binds the verify_package_info_list_v3 layout. It holds a PackageProcessListWidgetV2, the root
 * LinearLayout and the package detail text as typed fields. Its factories mirror the non-v3 info
 * list but resolve the v3 layout id. Overloads without a component substitute DataBindingUtil's
 * default component before delegating to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.gardania.sellerwho.activity.verifypackage.widgets.PackageProcessListWidgetV2;

/**
 * Abstract; view lookup belongs to a concrete subclass that calls the protected constructor.
 */
public abstract class VerifyPackageInfoListV3Binding extends ViewDataBinding {
    @NonNull
    public final PackageProcessListWidgetV2 formWidget;

    @NonNull
    public final LinearLayout relative;

    @NonNull
    public final TextView tvPackageDetail;

    /**
     * Stores the three supplied views in parameter order, which matches field order.
     */
    protected VerifyPackageInfoListV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                             PackageProcessListWidgetV2 formWidget,
                                             LinearLayout relative,
                                             TextView tvPackageDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formWidget = formWidget;
        this.relative = relative;
        this.tvPackageDetail = tvPackageDetail;
    }

    @NonNull
    public static VerifyPackageInfoListV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false returns a root that the caller must add to the parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyPackageInfoListV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the v3 layout id, so formWidget here is the V2 widget type rather than the older
        // list widget.
        return ViewDataBinding.inflateInternal(inflater, R.layout.verify_package_info_list_v3, root, attachToRoot, component);
    }

    @NonNull
    public static VerifyPackageInfoListV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyPackageInfoListV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout parameters are left for the caller to set.
        return ViewDataBinding.inflateInternal(inflater, R.layout.verify_package_info_list_v3, null, false, component);
    }

    public static VerifyPackageInfoListV3Binding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyPackageInfoListV3Binding bind(@NonNull View view, @Nullable Object component) {
        // Keyed by the v3 layout id, with the result narrowed to this binding type.
        return (VerifyPackageInfoListV3Binding) ViewDataBinding.bind(component, view, R.layout.verify_package_info_list_v3);
    }
}
