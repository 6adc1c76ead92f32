/*
 * Holds references to the views of the deduction_order_list layout. These are a search row with an
 * order-number EditText, a spinner and search controls, four TextViews named as search choices, an
 * add row, a header include, an ImageButton, and a ListView with a RefreshLayout. Static factories
 * inflate the layout or bind an existing view, and the concrete subclass fills every field once
 * through the protected constructor.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

public abstract class DeductionOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addDeductOrder;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final TextView btSearchAll;

  @NonNull
  public final TextView btSearchComplement;

  @NonNull
  public final TextView btSearchIng;

  @NonNull
  public final TextView btSearchReady;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final EditText etOrderNo;

  /**
   * head is the header include's own binding, not a View; the header's views are reached through
   * it.
   */
  @NonNull
  public final HeaderBinding head;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView orderList;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final ImageButton scannedCountListData;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RefreshLayout swipeLayout;

  /**
   * Parameters run in alphabetical order of field name, so a subclass must match each slot by
   * position. For example, btSearch is a Button while btnSearch is a LinearLayout, and four
   * TextViews sit side by side.
   */
  protected DeductionOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addDeductOrder, Button btSearch, TextView btSearchAll,
      TextView btSearchComplement, TextView btSearchIng, TextView btSearchReady,
      LinearLayout btnSearch, EditText etOrderNo, HeaderBinding head, LinearLayout llSearch,
      ListView orderList, TextView orderNo, ImageButton scannedCountListData, Spinner spinner,
      RefreshLayout swipeLayout) {
    // DeductionOrderListBindingImpl passes 1 here, the header include being its one observed
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeductOrder = addDeductOrder;
    this.btSearch = btSearch;
    this.btSearchAll = btSearchAll;
    this.btSearchComplement = btSearchComplement;
    this.btSearchIng = btSearchIng;
    this.btSearchReady = btSearchReady;
    this.btnSearch = btnSearch;
    this.etOrderNo = etOrderNo;
    this.head = head;
    this.llSearch = llSearch;
    this.orderList = orderList;
    this.orderNo = orderNo;
    this.scannedCountListData = scannedCountListData;
    this.spinner = spinner;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static DeductionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeductionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeductionOrderListBinding>inflateInternal(inflater, R.layout.deduction_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeductionOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeductionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned detached and without parent layout parameters.
    return ViewDataBinding.<DeductionOrderListBinding>inflateInternal(inflater, R.layout.deduction_order_list, null, false, component);
  }

  public static DeductionOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DeductionOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so the view must have been inflated from
    // deduction_order_list.
    return (DeductionOrderListBinding)bind(component, view, R.layout.deduction_order_list);
  }
}
