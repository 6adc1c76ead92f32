/*
 * Binds the plugin_camera_select_imageview layout, a RelativeLayout root, to four required
 * children: a Button, an ImageView, a RelativeLayout and a ToggleButton. inflate creates the tree
 * and bind wraps it. bind returns a full binding or throws with the name of the first missing id.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class PluginCameraSelectImageviewBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button choosedbt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout toggle;

  @NonNull
  public final ToggleButton toggleButton;

  private PluginCameraSelectImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button choosedbt, @NonNull ImageView imageView, @NonNull RelativeLayout toggle,
      @NonNull ToggleButton toggleButton) {
    this.rootView = rootView;
    this.choosedbt = choosedbt;
    this.imageView = imageView;
    this.toggle = toggle;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginCameraSelectImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginCameraSelectImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root, not the parent, is returned; attaching is done by
    // addView below and fails if parent is null.
    View root = inflater.inflate(R.layout.plugin_camera_select_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginCameraSelectImageviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checked in the order choosedbt, image_view, toggle, toggle_button; the search ends at the
      // first null.
      id = R.id.choosedbt;
      Button choosedbt = ViewBindings.findChildViewById(rootView, id);
      if (choosedbt == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toggle;
      RelativeLayout toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; the cast runs only after all four
      // children were found.
      return new PluginCameraSelectImageviewBinding((RelativeLayout) rootView, choosedbt, imageView,
          toggle, toggleButton);
    }
    // For instance, when only toggle_button is absent, id still holds R.id.toggle_button, so the
    // message ends in id/toggle_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
