/*
 * Exposes the views of the verify_package_home_scan_bar layout as typed final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * delegates to the matching deprecated overload. That overload hands the layout id to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for the bind pair. The concrete
 * subclass looks up the views and passes them in through the protected constructor.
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
import com.gardania.sellerwho.activity.verifypackage.widgets.PackagePendingListWidget;
import com.gardania.sellerwho.activity.verifypackage.widgets.ScanSernoView;

/**
 * Abstract so callers program against the typed view fields, while the concrete subclass decides
 * how the views are found and rebound.
 */
public abstract class VerifyPackageHomeScanBarBinding extends ViewDataBinding {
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
     * Arguments follow field order, not the slot order in which the subclass finds the views, so
     * each view must be matched to its parameter by type and name.
     */
    protected VerifyPackageHomeScanBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ScanSernoView etCode,
                                              PackagePendingListWidget formWidget,
                                              LinearLayout relative,
                                              CustomVerifyPackageTab tabPackage,
                                              TextView tvFinish,
                                              TextView tvHintEmpty) {
        // The local field count tells the base class how many observable fields it must track for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.formWidget = formWidget;
        this.relative = relative;
        this.tabPackage = tabPackage;
        this.tvFinish = tvFinish;
        this.tvHintEmpty = tvHintEmpty;
    }

    @NonNull
    public static VerifyPackageHomeScanBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller must
        // add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyPackageHomeScanBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.verify_package_home_scan_bar, root, attachToRoot, component);
    }

    @NonNull
    public static VerifyPackageHomeScanBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent at all, so the root view gets no parent layout parameters until
        // it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifyPackageHomeScanBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated tree is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.verify_package_home_scan_bar, null, false, component);
    }

    public static VerifyPackageHomeScanBarBinding bind(@NonNull View view) {
        // Needs a view whose tree came from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyPackageHomeScanBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup is keyed by this layout id, and the cast narrows the result to this
        // binding type.
        return (VerifyPackageHomeScanBarBinding) ViewDataBinding.bind(component, view, R.layout.verify_package_home_scan_bar);
    }
}
