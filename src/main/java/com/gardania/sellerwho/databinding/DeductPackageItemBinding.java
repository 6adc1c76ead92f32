/*
 * Wraps the deduct_package_item layout. Its root LinearLayout is exposed twice, as rootView and as
 * menuItemLl, and packageBar is the one child found by id. inflate builds the tree and hands it to
 * bind. bind throws a NullPointerException naming package_bar when that child is missing.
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

public final class DeductPackageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuItemLl;

  @NonNull
  public final TextView packageBar;

  private DeductPackageItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuItemLl,
      @NonNull TextView packageBar) {
    this.rootView = rootView;
    this.menuItemLl = menuItemLl;
    this.packageBar = packageBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeductPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeductPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the attach happens through addView. That path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.deduct_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeductPackageItemBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing; id then names it.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
      // before the id check.
      LinearLayout menuItemLl = (LinearLayout) rootView;

      id = R.id.package_bar;
      TextView packageBar = ViewBindings.findChildViewById(rootView, id);
      if (packageBar == null) {
        break missingId;
      }

      return new DeductPackageItemBinding((LinearLayout) rootView, menuItemLl, packageBar);
    }
    // Only the break reaches this point, so id is always R.id.package_bar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
