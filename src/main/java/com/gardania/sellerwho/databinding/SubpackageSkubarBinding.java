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

/**
 * A view data binding class for the related layout resource file R.layout.subpackage_skubar.
 */
@SuppressWarnings("unused")
public final class SubpackageSkubarBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * {@link LinearLayout} containing the views found in the related layout
   * R.layout.subpackage_skubar.
   */
  @NonNull
  public final LinearLayout menuItemLl;

  /**
   * {@link TextView} corresponding to the field with ID "number" from the R.layout.subpackage_skubar
   * layout.
   */
  @NonNull
  public final TextView number;

  /**
   * {@link TextView} corresponding to the field with ID "sku" from the R.layout.subpackage_skubar
   * layout.
   */
  @NonNull
  public final TextView sku;

  private SubpackageSkubarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuItemLl, @NonNull TextView number, @NonNull TextView sku) {
    this.rootView = rootView;
    this.menuItemLl = menuItemLl;
    this.number = number;
    this.sku = sku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubpackageSkubarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubpackageSkubarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the view is
    // added below only when asked. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.subpackage_skubar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view itself is returned as menuItemLl, so only the two children are looked up. A root
   * that is not a LinearLayout fails with ClassCastException.
   */
  @NonNull
  public static SubpackageSkubarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout menuItemLl = (LinearLayout) rootView;

    int id;
    // Each step stores its id before searching, so after a break, id names the first view that was
    // not found.
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.sku;
      TextView sku = ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      return new SubpackageSkubarBinding((LinearLayout) rootView, menuItemLl, number, sku);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
