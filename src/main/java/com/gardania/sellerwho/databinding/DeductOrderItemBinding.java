/*
 * Holds the views of the deduct_order_item layout, and its root LinearLayout also serves as
 * menuItemLl. bind looks up six child views by id inside a labelled block. A failed lookup breaks
 * out of the block while id still holds that view's id, and the code after the block turns it into
 * a resource name for a NullPointerException. inflate only builds the tree and then calls bind, so
 * both paths run the same check.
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

public final class DeductOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deductStatus;

  @NonNull
  public final ImageView iconImage;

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

  private DeductOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deductStatus,
      @NonNull ImageView iconImage, @NonNull LinearLayout menuItemLl, @NonNull TextView orderNoData,
      @NonNull TextView orderStatusData, @NonNull TextView packageNumText,
      @NonNull TextView packageNumTextData) {
    this.rootView = rootView;
    this.deductStatus = deductStatus;
    this.iconImage = iconImage;
    this.menuItemLl = menuItemLl;
    this.orderNoData = orderNoData;
    this.orderStatusData = orderStatusData;
    this.packageNumText = packageNumText;
    this.packageNumTextData = packageNumTextData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeductOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeductOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. addView attaches afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.deduct_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeductOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.deduct_status;
      // Assigning id before each lookup is what lets the code after the block name whichever view
      // was missing.
      TextView deductStatus = ViewBindings.findChildViewById(rootView, id);
      if (deductStatus == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it needs no id. A root that is not a LinearLayout
      // throws ClassCastException at this point.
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

      // The arguments follow the private constructor's parameter order, and the root is passed
      // both as rootView and as menuItemLl.
      return new DeductOrderItemBinding((LinearLayout) rootView, deductStatus, iconImage,
          menuItemLl, orderNoData, orderStatusData, packageNumText, packageNumTextData);
    }
    // Reached only through a break. If order_status_data is missing, for example, id is
    // R.id.order_status_data and the message ends with the package-qualified name
    // "...:id/order_status_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
