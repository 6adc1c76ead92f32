/*
 * Holds the views of the inspection_ongoing layout, which exposes a single ListView as a typed
 * field so callers can reach it without looking it up by id. The inflate overloads that take no
 * component pass DataBindingUtil's default component to the overloads that do. Those overloads
 * hand R.layout.inspection_ongoing to ViewDataBinding.inflateInternal. The bind methods follow the
 * same path for a view that has already been inflated.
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

public abstract class InspectionOngoingBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it points to the same ListView for the whole
     * life of the binding.
     */
    @NonNull
    public final ListView packageList;

    protected InspectionOngoingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView packageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packageList = packageList;
    }

    @NonNull
    public static InspectionOngoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil has registered globally, so this
        // overload behaves like the four-argument one called with that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionOngoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When it is null, nothing is attached and attachToRoot has no effect.
        return ViewDataBinding.<InspectionOngoingBinding>inflateInternal(inflater, R.layout.inspection_ongoing, root, attachToRoot, component);
    }

    @NonNull
    public static InspectionOngoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionOngoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null root and false, so the view comes back detached and no parent layout params
        // are applied to it.
        return ViewDataBinding.<InspectionOngoingBinding>inflateInternal(inflater, R.layout.inspection_ongoing, null, false, component);
    }

    public static InspectionOngoingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectionOngoingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from inspection_ongoing, because the layout id is
        // passed along for the lookup.
        return (InspectionOngoingBinding)bind(component, view, R.layout.inspection_ongoing);
    }
}
