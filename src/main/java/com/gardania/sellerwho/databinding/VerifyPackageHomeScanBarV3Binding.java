/*
 * Binds the verify_package_home_scan_bar_v3 layout. It keeps its six views in typed fields and
 * offers inflate and bind factories that resolve to that layout id. Its formWidget comes from the
 * v3 verifypackage package rather than the widgets package, and the other widget types are shared
 * with the non-v3 scan bar. Each overload without a component supplies DataBindingUtil's default
 * one and forwards to the deprecated overload, which calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Views arrive through the protected constructor from the concrete subclass.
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
import com.gardania.sellerwho.activity.verifypackage.widgets.CustomVerifyPackageTab;
import com.gardania.sellerwho.activity.verifypackage.widgets.ScanSernoView;
import com.gardania.sellerwho.v3.verifypackage.PackagePendingListWidget;

/**
 * Abstract, so the view lookup and rebind logic are left to the implementation class.
 */
public abstract class VerifyPackageHomeScanBarV3Binding extends ViewDataBinding {
    @NonNull
    public final ScanSernoView etCode;

    @NonNull
    public final PackagePendingListWidget formWidget;

    @NonNull
    public final LinearLayout relative;

    @NonNull
    public final CustomVerifyPackageTab tabPackage;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvHintEmpty;

    /**
     * Parameters are listed in field order; a subclass that finds views by slot index must reorder
     * them to match.
     */
    protected VerifyPackageHomeScanBarV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ScanSernoView etCode,
                                                PackagePendingListWidget formWidget,
                                                LinearLayout relative,
                                                CustomVerifyPackageTab tabPackage,
                                                TextView tvFinish,
                                                TextView tvHintEmpty) {
        // The base class records the component, the root and the number of observable fields it
        // will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.formWidget = formWidget;
        this.relative = relative;
        this.tabPackage = tabPackage;
        this.tvFinish = tvFinish;
        this.tvHintEmpty = tvHintEmpty;
    }

    @NonNull
    public static VerifyPackageHomeScanBarV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves the root detached, and the parent is used only for its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyPackageHomeScanBarV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.verify_package_home_scan_bar_v3, root, attachToRoot, component);
    }

    @NonNull
    public static VerifyPackageHomeScanBarV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyPackageHomeScanBarV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller positions the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.verify_package_home_scan_bar_v3, null, false, component);
    }

    public static VerifyPackageHomeScanBarV3Binding bind(@NonNull View view) {
        // The view must belong to a tree inflated from the v3 scan bar layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyPackageHomeScanBarV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup is keyed by this layout id, and the cast narrows the result.
        return (VerifyPackageHomeScanBarV3Binding) ViewDataBinding.bind(component, view, R.layout.verify_package_home_scan_bar_v3);
    }
}
