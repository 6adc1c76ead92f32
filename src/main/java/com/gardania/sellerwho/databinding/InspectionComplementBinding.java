/*
 * Declares the typed views of the inspection_complement layout as non-null public fields and
 * offers static factories that either inflate that layout or attach to a view already built from
 * it. The protected constructor is the only place the fields are set, so a subclass must map the
 * layout and pass each view in. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.inspection_complement, the shorter forms first supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;

public abstract class InspectionComplementBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnComplement;

    @NonNull
    public final EditText etPassword;

    /**
     * The header arrives as a child binding, not a view, so its views are reached through it.
     */
    @NonNull
    public final HeaderBinding headerMsg;

    @NonNull
    public final TextView hintMsg;

    @NonNull
    public final TextView itemData;

    @NonNull
    public final TextView itemDataPlan;

    @NonNull
    public final TextView packageData;

    @NonNull
    public final TextView packageDataPlan;

    @NonNull
    public final TextView skuData;

    @NonNull
    public final TextView skuDataPlan;

    protected InspectionComplementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnCancel, Button btnComplement, EditText etPassword,
        HeaderBinding headerMsg, TextView hintMsg, TextView itemData, TextView itemDataPlan,
        TextView packageData, TextView packageDataPlan, TextView skuData, TextView skuDataPlan) {
        // _localFieldCount tells the base class how many observable slots to reserve;
        // InspectionComplementBindingImpl passes 1, used for headerMsg.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnComplement = btnComplement;
        this.etPassword = etPassword;
        this.headerMsg = headerMsg;
        this.hintMsg = hintMsg;
        this.itemData = itemData;
        this.itemDataPlan = itemDataPlan;
        this.packageData = packageData;
        this.packageDataPlan = packageDataPlan;
        this.skuData = skuData;
        this.skuDataPlan = skuDataPlan;
    }

    @NonNull
    public static InspectionComplementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionComplementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with a null root nothing
        // is attached.
        return ViewDataBinding.<InspectionComplementBinding>inflateInternal(inflater, R.layout.inspection_complement, root, attachToRoot, component);
    }

    @NonNull
    public static InspectionComplementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionComplementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must place getRoot() itself.
        return ViewDataBinding.<InspectionComplementBinding>inflateInternal(inflater, R.layout.inspection_complement, null, false, component);
    }

    public static InspectionComplementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectionComplementBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class; the cast holds only for a view inflated from
        // inspection_complement.
        return (InspectionComplementBinding)bind(component, view, R.layout.inspection_complement);
    }
}
