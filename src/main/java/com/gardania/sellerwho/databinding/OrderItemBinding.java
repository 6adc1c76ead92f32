/*
 * Binds the order item layout: text views for order number, order status and inspect status, plus
 * label, data and actual-data text views for item and package counts, an ImageView and the
 * LinearLayout root. inflate builds the layout and hands its root to bind. bind looks up each
 * child id and constructs the binding only if every one exists, otherwise it throws with the
 * missing id's name. menuItemLl is the root itself, so it and getRoot return the same object.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inspectStatusData;

  @NonNull
  public final TextView itemNumText;

  @NonNull
  public final TextView itemNumTextData;

  @NonNull
  public final TextView itemNumTextDataActual;

  @NonNull
  public final ImageView line1;

  /**
   * Same object as rootView; bind casts the root into it instead of searching, because the child
   * lookup does not cover the root.
   */
  @NonNull
  public final LinearLayout menuItemLl;

  @NonNull
  public final TextView orderNoData;

  @NonNull
  public final TextView orderStatusData;

  @NonNull
  public final TextView packageNumText;

  @NonNull
  public final TextView packageNumTextData;

  @NonNull
  public final TextView packageNumTextDataActual;

  /**
   * Nine of the eleven view parameters are TextViews, so position alone decides which field each
   * lands in; keep this order in step with the call in bind.
   */
  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView inspectStatusData,
      @NonNull TextView itemNumText, @NonNull TextView itemNumTextData,
      @NonNull TextView itemNumTextDataActual, @NonNull ImageView line1,
      @NonNull LinearLayout menuItemLl, @NonNull TextView orderNoData,
      @NonNull TextView orderStatusData, @NonNull TextView packageNumText,
      @NonNull TextView packageNumTextData, @NonNull TextView packageNumTextDataActual) {
    this.rootView = rootView;
    this.inspectStatusData = inspectStatusData;
    this.itemNumText = itemNumText;
    this.itemNumTextData = itemNumTextData;
    this.itemNumTextDataActual = itemNumTextDataActual;
    this.line1 = line1;
    this.menuItemLl = menuItemLl;
    this.orderNoData = orderNoData;
    this.orderStatusData = orderStatusData;
    this.packageNumText = packageNumText;
    this.packageNumTextData = packageNumTextData;
    this.packageNumTextDataActual = packageNumTextDataActual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, and bind relies on that.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks here with id naming the failed view. If order_status_data is absent, five
    // lookups succeed and the root is cast. id then becomes R.id.order_status_data, the lookup
    // returns null, and the error path reports that name.
    missingId: {
      id = R.id.inspect_status_data;
      TextView inspectStatusData = ViewBindings.findChildViewById(rootView, id);
      if (inspectStatusData == null) {
        break missingId;
      }

      id = R.id.item_num_text;
      TextView itemNumText = ViewBindings.findChildViewById(rootView, id);
      if (itemNumText == null) {
        break missingId;
      }

      id = R.id.item_num_text_data;
      TextView itemNumTextData = ViewBindings.findChildViewById(rootView, id);
      if (itemNumTextData == null) {
        break missingId;
      }

      id = R.id.item_num_text_data_actual;
      TextView itemNumTextDataActual = ViewBindings.findChildViewById(rootView, id);
      if (itemNumTextDataActual == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // No id is assigned for this step, so the cast cannot be the source of a missing-view
      // message; a non-LinearLayout root throws ClassCastException instead.
      LinearLayout menuItemLl = (LinearLayout) rootView;

      id = R.id.order_no_data;
      TextView orderNoData = ViewBindings.findChildViewById(rootView, id);
      if (orderNoData == null) {
        break missingId;
      }

      id = R.id.order_status_data;
      TextView orderStatusData = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusData == null) {
        break missingId;
      }

      id = R.id.package_num_text;
      TextView packageNumText = ViewBindings.findChildViewById(rootView, id);
      if (packageNumText == null) {
        break missingId;
      }

      id = R.id.package_num_text_data;
      TextView packageNumTextData = ViewBindings.findChildViewById(rootView, id);
      if (packageNumTextData == null) {
        break missingId;
      }

      id = R.id.package_num_text_data_actual;
      TextView packageNumTextDataActual = ViewBindings.findChildViewById(rootView, id);
      if (packageNumTextDataActual == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so menuItemLl and getRoot refer to one view.
      return new OrderItemBinding((LinearLayout) rootView, inspectStatusData, itemNumText,
          itemNumTextData, itemNumTextDataActual, line1, menuItemLl, orderNoData, orderStatusData,
          packageNumText, packageNumTextData, packageNumTextDataActual);
    }
    // Converting the id to its resource name lets the message say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
