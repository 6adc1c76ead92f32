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

/**
 * A view data binding class for the related layout resource file R.layout.tab_verify_package_item.
 */
@SuppressWarnings("unused")
public final class TabVerifyPackageItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * {@link ImageView} corresponding to the field with ID "image_line" from the
   * R.layout.tab_verify_package_item layout.
   */
  @NonNull
  public final ImageView imageLine;

  /**
   * {@link TextView} corresponding to the field with ID "tab_title" from the
   * R.layout.tab_verify_package_item layout.
   */
  @NonNull
  public final TextView tabTitle;

  private TabVerifyPackageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLine,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.imageLine = imageLine;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabVerifyPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabVerifyPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.tab_verify_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and it must contain both image_line and tab_title, or bind
   * throws.
   */
  @NonNull
  public static TabVerifyPackageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is set before each search, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.image_line;
      ImageView imageLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new TabVerifyPackageItemBinding((LinearLayout) rootView, imageLine, tabTitle);
    }
    // getResourceName converts the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
