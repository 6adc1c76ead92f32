/*
 * Holds the views of the inspection_ongoing_select screen as typed final fields: the header
 * include, three action buttons, four text views and two LinearLayout rows. The protected
 * constructor receives every view already resolved. InspectionOngoingSelectBindingImpl is the
 * subclass shown that finds the views and calls it. The static inflate overloads without a
 * component fill in DataBindingUtil's default component. They then pass
 * R.layout.inspection_ongoing_select to inflateInternal. bind does the same for an existing view.
 * None of the fields is ever reassigned after construction.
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

public abstract class InspectionOngoingSelectBinding extends ViewDataBinding {
    /**
     * The header is exposed as its own HeaderBinding rather than as a View. Its views are reached
     * through that binding, and it is rebound together with this one.
     */
    @NonNull
    public final HeaderBinding include;

    @NonNull
    public final Button inspectionComplete;

    /**
     * inspectionContinue, inspectionRemove and inspectionComplete are the three buttons. Click
     * handling is attached by whoever holds the binding, not here.
     */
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

    /**
     * ongoingHint and inspectionType are plain TextViews, and this class writes no text into them.
     */
    @NonNull
    public final TextView ongoingHint;

    @NonNull
    public final TextView orderNumData;

    @NonNull
    public final TextView packageBarData;

    protected InspectionOngoingSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, HeaderBinding include, Button inspectionComplete,
        Button inspectionContinue, Button inspectionRemove, TextView inspectionType,
        LinearLayout llOrderNum, LinearLayout llPackageBar, TextView ongoingHint,
        TextView orderNumData, TextView packageBarData) {
        // _localFieldCount is the number of observed slots the base class sets aside. The subclass
        // passes 1, for the header.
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
    }

    @NonNull
    public static InspectionOngoingSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionOngoingSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the new views are added to root during
        // inflation.
        return ViewDataBinding.<InspectionOngoingSelectBinding>inflateInternal(inflater, R.layout.inspection_ongoing_select, root, attachToRoot, component);
    }

    @NonNull
    public static InspectionOngoingSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionOngoingSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with a null parent, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<InspectionOngoingSelectBinding>inflateInternal(inflater, R.layout.inspection_ongoing_select, null, false, component);
    }

    public static InspectionOngoingSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectionOngoingSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view inflated from inspection_ongoing_select. The cast relies
        // on that layout id matching.
        return (InspectionOngoingSelectBinding)bind(component, view, R.layout.inspection_ongoing_select);
    }
}
