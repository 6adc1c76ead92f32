/*
 * Holds the views of the inspection_order_list screen as typed final fields. These are a header
 * include, a search row (an EditText for the order number, a Button, a Spinner and four TextViews
 * with search-style names), a RefreshLayout, a ListView of orders, and a plain View. The protected
 * constructor takes every view already resolved, and no field is reassigned afterwards. The
 * inflate overloads without a component supply DataBindingUtil's default component and call
 * inflateInternal with R.layout.inspection_order_list. bind resolves the binding of a view already
 * inflated from that layout.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.layout.RefreshLayout;

public abstract class InspectionOrderListBinding extends ViewDataBinding {
    @NonNull
    public final Button btSearch;

    /**
     * Although the name reads like a button, the field is typed as a TextView. So are
     * btSearchComplement, btSearchIng and btSearchReady, so only TextView methods are available on
     * them without a cast.
     */
    @NonNull
    public final TextView btSearchAll;

    @NonNull
    public final TextView btSearchComplement;

    @NonNull
    public final TextView btSearchIng;

    @NonNull
    public final TextView btSearchReady;

    /**
     * btnSearch is a LinearLayout, unlike btSearch, which is a Button. The two are different views
     * with similar names.
     */
    @NonNull
    public final LinearLayout btnSearch;

    @NonNull
    public final EditText etOrderNo;

    /**
     * A nested HeaderBinding, so the header's own views are reached through head rather than
     * through this class.
     */
    @NonNull
    public final HeaderBinding head;

    /**
     * Typed as a plain View, so any subclass-specific method needs a cast.
     */
    @NonNull
    public final View layoutView;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final ListView orderList;

    @NonNull
    public final Spinner spinner;

    /**
     * A RefreshLayout from this app's own layout package. Its refresh behaviour is set up
     * elsewhere.
     */
    @NonNull
    public final RefreshLayout swipeLayout;

    protected InspectionOrderListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btSearch, TextView btSearchAll, TextView btSearchComplement,
        TextView btSearchIng, TextView btSearchReady, LinearLayout btnSearch, EditText etOrderNo,
        HeaderBinding head, View layoutView, LinearLayout llSearch, ListView orderList,
        Spinner spinner, RefreshLayout swipeLayout) {
        // _localFieldCount sizes the base class's observed slots for whatever subclass builds this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSearch = btSearch;
        this.btSearchAll = btSearchAll;
        this.btSearchComplement = btSearchComplement;
        this.btSearchIng = btSearchIng;
        this.btSearchReady = btSearchReady;
        this.btnSearch = btnSearch;
        this.etOrderNo = etOrderNo;
        this.head = head;
        this.layoutView = layoutView;
        this.llSearch = llSearch;
        this.orderList = orderList;
        this.spinner = spinner;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static InspectionOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root means nothing is attached, whatever attachToRoot says.
        return ViewDataBinding.<InspectionOrderListBinding>inflateInternal(inflater, R.layout.inspection_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static InspectionOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InspectionOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns the inflated tree detached, so the caller must add it to a parent.
        return ViewDataBinding.<InspectionOrderListBinding>inflateInternal(inflater, R.layout.inspection_order_list, null, false, component);
    }

    public static InspectionOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectionOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from inspection_order_list, whose
        // layout id is passed for the lookup.
        return (InspectionOrderListBinding)bind(component, view, R.layout.inspection_order_list);
    }
}
