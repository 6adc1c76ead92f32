/*
 * Holds direct references to the order-count info layout's root LinearLayout and its three text
 * views. inflate builds the view tree and hands it to bind. bind looks each child up by id and,
 * when one is absent, throws with the missing resource's name instead of returning a partly filled
 * object.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class VerifyPackageOrderCountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textList;

  @NonNull
  public final TextView textOrder;

  private VerifyPackageOrderCountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCount, @NonNull TextView textList, @NonNull TextView textOrder) {
    this.rootView = rootView;
    this.textCount = textCount;
    this.textList = textList;
    this.textOrder = textOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPackageOrderCountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and added to parent afterwards. A non-null parent is
   * therefore required when attachToParent is true; when it is false, parent only supplies layout
   * parameters.
   */
  @NonNull
  public static VerifyPackageOrderCountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_package_order_count_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPackageOrderCountInfoBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break out of the labelled block it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_list;
      TextView textList = ViewBindings.findChildViewById(rootView, id);
      if (textList == null) {
        break missingId;
      }

      id = R.id.text_order;
      TextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new VerifyPackageOrderCountInfoBinding((LinearLayout) rootView, textCount, textList,
          textOrder);
    }
    // For example, if text_count and text_list are both absent, the break happens at the first
    // lookup. id then still holds R.id.text_count, and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
