/*
 * Inflates or wraps the plugin_camera_album layout, whose root is a RelativeLayout, and exposes
 * nine of its child views as typed final fields. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find.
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

public final class PluginCameraAlbumBinding implements ViewBinding {
  /**
   * Top view of the inflated hierarchy, reachable only through getRoot as the ViewBinding
   * interface requires; every public field below is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout headview;

  @NonNull
  public final GridView myGrid;

  @NonNull
  public final TextView myText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button preview;

  private PluginCameraAlbumBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull RelativeLayout bottomLayout, @NonNull Button cancel, @NonNull TextView count,
      @NonNull RelativeLayout headview, @NonNull GridView myGrid, @NonNull TextView myText,
      @NonNull Button okButton, @NonNull Button preview) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.count = count;
    this.headview = headview;
    this.myGrid = myGrid;
    this.myText = myText;
    this.okButton = okButton;
    this.preview = preview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a container and the
   * caller must put getRoot into a view tree itself.
   */
  @NonNull
  public static PluginCameraAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginCameraAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted, so inflate returns the
    // layout's own root rather than the parent; a given parent still supplies matching layout
    // params. Attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.plugin_camera_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginCameraAlbumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.myGrid;
      GridView myGrid = ViewBindings.findChildViewById(rootView, id);
      if (myGrid == null) {
        break missingId;
      }

      id = R.id.myText;
      TextView myText = ViewBindings.findChildViewById(rootView, id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.preview;
      Button preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout and is reached only after all
      // nine children were found.
      return new PluginCameraAlbumBinding((RelativeLayout) rootView, back, bottomLayout, cancel,
          count, headview, myGrid, myText, okButton, preview);
    }
    // Turns the id into its full resource name, of the form package:id/name. If both cancel and
    // count are absent, the walk stops at cancel, so the message ends in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
