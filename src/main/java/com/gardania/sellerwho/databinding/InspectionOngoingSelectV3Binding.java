/*
 * Holds the views of the inspection_ongoing_select_v3 screen as typed final fields. It has the
 * same header include, three buttons, two LinearLayout rows and text views as the non-v3 select
 * screen, plus one more TextView, thirdPackage. InspectionOngoingSelectV3BindingImpl is the
 * subclass shown that resolves each view and passes it to the protected constructor. The static
 * inflate overloads without a component fill in DataBindingUtil's default component. They then
 * pass R.layout.inspection_ongoing_select_v3 to inflateInternal, and bind does the same for an
 * existing view.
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

public abstract class InspectionOngoingSelectV3Binding extends ViewDataBinding {
    /**
     * A nested HeaderBinding rather than a View. Its own views are reached through it.
     */
    @NonNull
    public final HeaderBinding include;

    @NonNull
    public final Button inspectionComplete;

    @NonNull
    public final Button inspectionContinue;

    @NonNull
    public final Button inspectionRemove;

    @NonNull
    public final TextView inspectionType;

    @NonNull
    public final LinearLayout llOrderNum;

    @NonNull
    public final LinearLayout llPackageBar;

    @NonNull
    public final TextView ongoingHint;

    @NonNull
    public final TextView orderNumData;

    @NonNull
    public final TextView packageBarData;

    /**
     * The only field missing from InspectionOngoingSelectBinding. Code written against either
     * screen cannot share one type, because the two classes have no common parent below
     * ViewDataBinding.
     */
    @NonNull
    public final TextView thirdPackage;

    protected InspectionOngoingSelectV3Binding(Object _bindingComponent, View _root,
        int _localFieldCount, HeaderBinding include, Button inspectionComplete,
        Button inspectionContinue, Button inspectionRemove, TextView inspectionType,
        LinearLayout llOrderNum, LinearLayout llPackageBar, TextView ongoingHint,
        TextView orderNumData, TextView packageBarData, TextView thirdPackage) {
        // _localFieldCount sizes the base class's observed slots. The subclass passes 1, for the
        // header.
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.inspectionComplete = inspectionComplete;
        this.inspectionContinue = inspectionContinue;
        this.inspectionRemove = inspectionRemove;
        this.inspectionType = inspectionType;
        this.llOrderNum = llOrderNum;
        this.llPackageBar = llPackageBar;
        this.ongoingHint = ongoingHint;
        this.orderNumData = orderNumData;
        this.packageBarData = packageBarData;
        // Every field is set exactly once, and the constructor argument order fixes which view
        // ends up in which field.
        this.thirdPackage = thirdPackage;
    }

    @NonNull
    public static InspectionOngoingSelectV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionOngoingSelectV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root means no parent, and attachToRoot is then ignored.
        return ViewDataBinding.<InspectionOngoingSelectV3Binding>inflateInternal(inflater, R.layout.inspection_ongoing_select_v3, root, attachToRoot, component);
    }

    @NonNull
    public static InspectionOngoingSelectV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionOngoingSelectV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns the tree detached, leaving the caller to add the root view to a parent.
        return ViewDataBinding.<InspectionOngoingSelectV3Binding>inflateInternal(inflater, R.layout.inspection_ongoing_select_v3, null, false, component);
    }

    public static InspectionOngoingSelectV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectionOngoingSelectV3Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having come from inspection_ongoing_select_v3, whose layout
        // id is passed for the lookup.
        return (InspectionOngoingSelectV3Binding)bind(component, view, R.layout.inspection_ongoing_select_v3);
    }
}
