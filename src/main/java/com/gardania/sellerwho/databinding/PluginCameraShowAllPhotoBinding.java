/*
 * Binds the plugin_camera_show_all_photo layout, a RelativeLayout root, to ten required children:
 * two TextViews, four Buttons, two RelativeLayouts, a GridView and a ProgressBar. Each inflate
 * overload creates the tree and hands it to bind. bind looks up the children one by one in a fixed
 * order. It either constructs the binding with all ten references or throws, naming the first id
 * it failed to find, so a caller never receives a binding with a null field.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class PluginCameraShowAllPhotoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; all ten public views are found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields here, this id has no showallphoto_ prefix, so it is looked up as
   * R.id.count.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final Button showallphotoBack;

  @NonNull
  public final RelativeLayout showallphotoBottomLayout;

  @NonNull
  public final Button showallphotoCancel;

  @NonNull
  public final TextView showallphotoHeadtitle;

  @NonNull
  public final RelativeLayout showallphotoHeadview;

  @NonNull
  public final GridView showallphotoMyGrid;

  @NonNull
  public final Button showallphotoOkButton;

  @NonNull
  public final Button showallphotoPreview;

  @NonNull
  public final ProgressBar showallphotoProgressbar;

  private PluginCameraShowAllPhotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull Button showallphotoBack, @NonNull RelativeLayout showallphotoBottomLayout,
      @NonNull Button showallphotoCancel, @NonNull TextView showallphotoHeadtitle,
      @NonNull RelativeLayout showallphotoHeadview, @NonNull GridView showallphotoMyGrid,
      @NonNull Button showallphotoOkButton, @NonNull Button showallphotoPreview,
      @NonNull ProgressBar showallphotoProgressbar) {
    this.rootView = rootView;
    this.count = count;
    this.showallphotoBack = showallphotoBack;
    this.showallphotoBottomLayout = showallphotoBottomLayout;
    this.showallphotoCancel = showallphotoCancel;
    this.showallphotoHeadtitle = showallphotoHeadtitle;
    this.showallphotoHeadview = showallphotoHeadview;
    this.showallphotoMyGrid = showallphotoMyGrid;
    this.showallphotoOkButton = showallphotoOkButton;
    this.showallphotoPreview = showallphotoPreview;
    this.showallphotoProgressbar = showallphotoProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginCameraShowAllPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the caller must place getRoot into a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginCameraShowAllPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root rather than the parent,
    // while a given parent still provides layout params. Attaching is done by hand below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plugin_camera_show_all_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginCameraShowAllPhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order is count, then the nine showallphoto_ ids from back to progressbar. Each
      // step overwrites id before searching, so when a view is missing, id still names it at the
      // break.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.showallphoto_back;
      Button showallphotoBack = ViewBindings.findChildViewById(rootView, id);
      if (showallphotoBack == null) {
        break missingId;
      }

      id = R.id.showallphoto_bottom_layout;
      RelativeLayout showallphotoBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (showallphotoBottomLayout == null) {
        break missingId;
      }

      id = R.id.showallphoto_cancel;
      Button showallphotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (showallphotoCancel == null) {
        break missingId;
      }

      id = R.id.showallphoto_headtitle;
      TextView showallphotoHeadtitle = ViewBindings.findChildViewById(rootView, id);
      if (showallphotoHeadtitle == null) {
        break missingId;
      }

      id = R.id.showallphoto_headview;
      RelativeLayout showallphotoHeadview = ViewBindings.findChildViewById(rootView, id);
      if (showallphotoHeadview == null) {
        break missingId;
      }

      id = R.id.showallphoto_myGrid;
      GridView showallphotoMyGrid = ViewBindings.findChildViewById(rootView, id);
      if (showallphotoMyGrid == null) {
        break missingId;
      }

      id = R.id.showallphoto_ok_button;
      Button showallphotoOkButton = ViewBindings.findChildViewById(rootView, id);
      if (showallphotoOkButton == null) {
        break missingId;
      }

      id = R.id.showallphoto_preview;
      Button showallphotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (showallphotoPreview == null) {
        break missingId;
      }

      // Last check; only if this ProgressBar is also found does control reach the constructor
      // below.
      id = R.id.showallphoto_progressbar;
      ProgressBar showallphotoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (showallphotoProgressbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout, even with all
      // ten children present.
      return new PluginCameraShowAllPhotoBinding((RelativeLayout) rootView, count, showallphotoBack,
          showallphotoBottomLayout, showallphotoCancel, showallphotoHeadtitle, showallphotoHeadview,
          showallphotoMyGrid, showallphotoOkButton, showallphotoPreview, showallphotoProgressbar);
    }
    // Example: if showallphoto_cancel and showallphoto_preview are both absent, cancel is checked
    // first, so the message ends in id/showallphoto_cancel and preview is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
