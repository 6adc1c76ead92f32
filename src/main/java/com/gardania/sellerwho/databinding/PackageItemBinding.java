/*
 * Binds the package item layout: text views with ids item_data, package_bar_data, sku_data and
 * third_package under a LinearLayout root, which is also exposed as menuItemLl. inflate forwards
 * the new root to bind. bind finds each text view and either builds the binding or throws, naming
 * the first missing id.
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

public final class PackageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemData;

  @NonNull
  public final LinearLayout menuItemLl;

  @NonNull
  public final TextView packageBarData;

  @NonNull
  public final TextView skuData;

  @NonNull
  public final TextView thirdPackage;

  /**
   * The four TextView parameters share a type, so their order must match the call in bind, or
   * fields get the wrong views without any error.
   */
  private PackageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemData,
      @NonNull LinearLayout menuItemLl, @NonNull TextView packageBarData, @NonNull TextView skuData,
      @NonNull TextView thirdPackage) {
    this.rootView = rootView;
    this.itemData = itemData;
    this.menuItemLl = menuItemLl;
    this.packageBarData = packageBarData;
    this.skuData = skuData;
    this.thirdPackage = thirdPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: item_data is found, then the root is cast without touching id. If package_bar_data
    // is then missing, id holds R.id.package_bar_data when the break reaches the message below.
    missingId: {
      id = R.id.item_data;
      TextView itemData = ViewBindings.findChildViewById(rootView, id);
      if (itemData == null) {
        break missingId;
      }

      // The root is cast, not searched for, since the child lookup does not cover it.
      LinearLayout menuItemLl = (LinearLayout) rootView;

      id = R.id.package_bar_data;
      TextView packageBarData = ViewBindings.findChildViewById(rootView, id);
      if (packageBarData == null) {
        break missingId;
      }

      id = R.id.sku_data;
      TextView skuData = ViewBindings.findChildViewById(rootView, id);
      if (skuData == null) {
        break missingId;
      }

      id = R.id.third_package;
      TextView thirdPackage = ViewBindings.findChildViewById(rootView, id);
      if (thirdPackage == null) {
        break missingId;
      }

      return new PackageItemBinding((LinearLayout) rootView, itemData, menuItemLl, packageBarData,
          skuData, thirdPackage);
    }
    // Only a complete binding ever leaves this method; a missing view ends in this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
