/*
 * Binds the plugin_camera_image_file layout, a RelativeLayout holding four required children, to
 * typed final fields. inflate builds the tree and passes it to bind. bind checks the children by
 * id and returns a complete binding, or throws naming the first id not found.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class PluginCameraImageFileBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final GridView fileGridView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RelativeLayout headview;

  private PluginCameraImageFileBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull GridView fileGridView, @NonNull TextView headerTitle,
      @NonNull RelativeLayout headview) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fileGridView = fileGridView;
    this.headerTitle = headerTitle;
    this.headview = headview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginCameraImageFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginCameraImageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root and not the parent; attaching
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.plugin_camera_image_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginCameraImageFileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Looked up in the order cancel, fileGridView, headerTitle, headview; the first null ends
      // the search.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fileGridView;
      GridView fileGridView = ViewBindings.findChildViewById(rootView, id);
      if (fileGridView == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PluginCameraImageFileBinding((RelativeLayout) rootView, cancel, fileGridView,
          headerTitle, headview);
    }
    // The message carries the full resource name, for example package:id/headerTitle when only
    // headerTitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
