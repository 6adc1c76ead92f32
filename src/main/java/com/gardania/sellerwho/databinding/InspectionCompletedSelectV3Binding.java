/*
 * Holds the typed view fields for R.layout.inspection_completed_select_v3 and static factories
 * that produce its binding. inflate overloads create the view hierarchy through
 * ViewDataBinding.inflateInternal, and bind overloads attach to a hierarchy that already exists;
 * in both cases a subclass constructor sets each final field once. It carries the same fields as
 * InspectionCompletedSelectBinding plus thirdPackage, and the overloads lacking a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for inspection_completed_select_v3: the package already inspected, with add, remove
 * and re-inspect buttons and the third-party case number.
 */
public abstract class InspectionCompletedSelectV3Binding extends ViewDataBinding {
    @NonNull
    public final TextView completeHint;

    /**
     * Binding of the included header layout rather than a view; the header's views are reached
     * through it.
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
     * The one field this layout has beyond InspectionCompletedSelectBinding; it is passed as the
     * constructor's last argument.
     */
    @NonNull
    public final TextView thirdPackage;

    /**
     * Used only by subclasses once views are located; every view argument is stored unchanged, and
     * _localFieldCount gives the base class the number of observable fields to watch.
     */
    protected InspectionCompletedSelectV3Binding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView completeHint, HeaderBinding include, Button inspectionAdd,
        Button inspectionAgain, Button inspectionRemove, TextView itmeData, LinearLayout llItmeData,
        LinearLayout llOrderNum, LinearLayout llPackageBar, LinearLayout llSkuData,
        TextView orderNum, TextView packageBarData, TextView skuData, TextView thirdPackage) {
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
        this.thirdPackage = thirdPackage;
    }

    @NonNull
    public static InspectionCompletedSelectV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root with the default component; attachToRoot true adds the new hierarchy
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionCompletedSelectV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.inspection_completed_select_v3 and returns the binding
        // created for it, typed through the explicit type argument.
        return ViewDataBinding.<InspectionCompletedSelectV3Binding>inflateInternal(inflater, R.layout.inspection_completed_select_v3, root, attachToRoot, component);
    }

    @NonNull
    public static InspectionCompletedSelectV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the layout is inflated detached: the overload below passes null as root
        // and false for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionCompletedSelectV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<InspectionCompletedSelectV3Binding>inflateInternal(inflater, R.layout.inspection_completed_select_v3, null, false, component);
    }

    /**
     * For views already inflated from this layout; relies on the default component, as the inflate
     * overloads do.
     */
    public static InspectionCompletedSelectV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectionCompletedSelectV3Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under R.layout.inspection_completed_select_v3
        // and casts it to this type.
        return (InspectionCompletedSelectV3Binding)bind(component, view, R.layout.inspection_completed_select_v3);
    }
}
