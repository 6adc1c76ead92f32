/*
 * Binds the plugin_camera_gallery layout, a RelativeLayout root with six required children, to
 * typed final fields. The inflate overloads create the view tree and hand it to bind. bind finds
 * each child by id and builds the binding only when every one is present; otherwise it throws with
 * the missing id's name.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class PluginCameraGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot; the six public views all sit beneath it in the same tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final Button galleryBack;

  @NonNull
  public final Button galleryDel;

  @NonNull
  public final RelativeLayout headview;

  @NonNull
  public final Button sendButton;

  private PluginCameraGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView count, @NonNull Button galleryBack,
      @NonNull Button galleryDel, @NonNull RelativeLayout headview, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.count = count;
    this.galleryBack = galleryBack;
    this.galleryDel = galleryDel;
    this.headview = headview;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller places
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root; with a
    // parent, the root still gets that parent's layout params. The manual addView that follows
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plugin_camera_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginCameraGalleryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The check order is bottom_layout, count, gallery_back, gallery_del, headview, send_button,
      // and nothing after the first null is looked up.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.gallery_back;
      Button galleryBack = ViewBindings.findChildViewById(rootView, id);
      if (galleryBack == null) {
        break missingId;
      }

      id = R.id.gallery_del;
      Button galleryDel = ViewBindings.findChildViewById(rootView, id);
      if (galleryDel == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new PluginCameraGalleryBinding((RelativeLayout) rootView, bottomLayout, count,
          galleryBack, galleryDel, headview, sendButton);
    }
    // Example: with gallery_del alone absent, id still holds R.id.gallery_del, so the message ends
    // in id/gallery_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
