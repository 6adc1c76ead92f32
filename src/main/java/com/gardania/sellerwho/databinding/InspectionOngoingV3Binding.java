/*
 * Holds the views of the inspection_ongoing_v3 layout and exposes its one ListView, packageList,
 * as a typed final field. The inflate overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those call ViewDataBinding.inflateInternal with
 * R.layout.inspection_ongoing_v3. The bind overloads reach an existing view's binding the same
 * way, keyed by that layout id.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class InspectionOngoingV3Binding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced, so adapters set on it stay attached to
     * the same list.
     */
    @NonNull
    public final ListView packageList;

    protected InspectionOngoingV3Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ListView packageList) {
        // _localFieldCount tells the base class how many observed slots to allocate.
        super(_bindingComponent, _root, _localFieldCount);
        this.packageList = packageList;
    }

    @NonNull
    public static InspectionOngoingV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionOngoingV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated views are added to root.
        return ViewDataBinding.<InspectionOngoingV3Binding>inflateInternal(inflater, R.layout.inspection_ongoing_v3, root, attachToRoot, component);
    }

    @NonNull
    public static InspectionOngoingV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionOngoingV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false return the view unattached, with no parent layout params applied.
        return ViewDataBinding.<InspectionOngoingV3Binding>inflateInternal(inflater, R.layout.inspection_ongoing_v3, null, false, component);
    }

    public static InspectionOngoingV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectionOngoingV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from inspection_ongoing_v3, since that id is
        // passed for the lookup.
        return (InspectionOngoingV3Binding)bind(component, view, R.layout.inspection_ongoing_v3);
    }
}
