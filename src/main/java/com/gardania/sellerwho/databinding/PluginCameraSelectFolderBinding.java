/*
 * Binds the plugin_camera_select_folder layout, whose root is a LinearLayout, to six typed child
 * views: three ImageViews, a FrameLayout and two TextViews. The inflate overloads create the tree
 * and pass it to bind. bind requires every child and throws, naming the first one absent in its
 * lookup order.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class PluginCameraSelectFolderBinding implements ViewBinding {
  /**
   * Unlike most bindings in this package, the root type is LinearLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseBack;

  @NonNull
  public final FrameLayout file;

  @NonNull
  public final ImageView fileBack;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final TextView filenum;

  @NonNull
  public final TextView name;

  private PluginCameraSelectFolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chooseBack, @NonNull FrameLayout file, @NonNull ImageView fileBack,
      @NonNull ImageView fileImage, @NonNull TextView filenum, @NonNull TextView name) {
    this.rootView = rootView;
    this.chooseBack = chooseBack;
    this.file = file;
    this.fileBack = fileBack;
    this.fileImage = fileImage;
    this.filenum = filenum;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginCameraSelectFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginCameraSelectFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is this layout's root; when
    // attachToParent is true the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.plugin_camera_select_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginCameraSelectFolderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Order of checks: choose_back, file, file_back, file_image, filenum, name; a null stops the
      // walk there.
      id = R.id.choose_back;
      ImageView chooseBack = ViewBindings.findChildViewById(rootView, id);
      if (chooseBack == null) {
        break missingId;
      }

      id = R.id.file;
      FrameLayout file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.file_back;
      ImageView fileBack = ViewBindings.findChildViewById(rootView, id);
      if (fileBack == null) {
        break missingId;
      }

      id = R.id.file_image;
      ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.filenum;
      TextView filenum = ViewBindings.findChildViewById(rootView, id);
      if (filenum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type would fail here even after all six children
      // were found.
      return new PluginCameraSelectFolderBinding((LinearLayout) rootView, chooseBack, file,
          fileBack, fileImage, filenum, name);
    }
    // If file and name are both absent, file is checked first, so the message ends in id/file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
