/*
 * Declares typed view fields for R.layout.inspection_completed_select, plus the static entry
 * points that produce a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated;
 * either way a subclass constructor fills every final field exactly once. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class InspectionCompletedSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView completeHint;

    /**
     * The included header's own binding object, not a plain view, so its views are reached through
     * it.
     */
    @NonNull
    public final HeaderBinding include;

    @NonNull
    public final Button inspectionAdd;

    @NonNull
    public final Button inspectionAgain;

    @NonNull
    public final Button inspectionRemove;

    @NonNull
    public final TextView itmeData;

    @NonNull
    public final LinearLayout llItmeData;

    @NonNull
    public final LinearLayout llOrderNum;

    @NonNull
    public final LinearLayout llPackageBar;

    @NonNull
    public final LinearLayout llSkuData;

    @NonNull
    public final TextView orderNum;

    @NonNull
    public final TextView packageBarData;

    @NonNull
    public final TextView skuData;

    /**
     * Called only from subclasses once the views have been found; each view is stored as given,
     * and _localFieldCount tells the base class how many observable fields it must track.
     */
    protected InspectionCompletedSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView completeHint, HeaderBinding include, Button inspectionAdd,
        Button inspectionAgain, Button inspectionRemove, TextView itmeData,
        LinearLayout llItmeData, LinearLayout llOrderNum, LinearLayout llPackageBar,
        LinearLayout llSkuData, TextView orderNum, TextView packageBarData, TextView skuData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeHint = completeHint;
        this.include = include;
        this.inspectionAdd = inspectionAdd;
        this.inspectionAgain = inspectionAgain;
        this.inspectionRemove = inspectionRemove;
        this.itmeData = itmeData;
        this.llItmeData = llItmeData;
        this.llOrderNum = llOrderNum;
        this.llPackageBar = llPackageBar;
        this.llSkuData = llSkuData;
        this.orderNum = orderNum;
        this.packageBarData = packageBarData;
        this.skuData = skuData;
    }

    @NonNull
    public static InspectionCompletedSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root using the default component; with attachToRoot true the new
        // hierarchy is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionCompletedSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.inspection_completed_select and returns the binding
        // created for it, typed by the explicit type argument.
        return ViewDataBinding.<InspectionCompletedSelectBinding>inflateInternal(inflater, R.layout.inspection_completed_select, root, attachToRoot, component);
    }

    @NonNull
    public static InspectionCompletedSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated detached: the overload below passes null as root
        // and false for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionCompletedSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<InspectionCompletedSelectBinding>inflateInternal(inflater, R.layout.inspection_completed_select, null, false, component);
    }

    /**
     * For a view already inflated from this layout; uses the default component like the inflate
     * overloads.
     */
    public static InspectionCompletedSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectionCompletedSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under R.layout.inspection_completed_select and
        // casts it to this type.
        return (InspectionCompletedSelectBinding)bind(component, view, R.layout.inspection_completed_select);
    }
}
