package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.photo.util.PhotoView;

/**
 * A view data binding class for the related layout resource file R.layout.subpackage_take_picture.
 */
@SuppressWarnings("unused")
public final class SubpackageTakePictureBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * {@link BottomBinding} corresponding to the field with ID "bottom" from the
   * R.layout.subpackage_take_picture layout.
   */
  @NonNull
  public final BottomBinding bottom;

  /**
   * {@link HeaderBinding} corresponding to the field with ID "include1" from the
   * R.layout.subpackage_take_picture layout.
   */
  @NonNull
  public final HeaderBinding include1;

  /**
   * {@link RelativeLayout} containing the views found in the related layout
   * R.layout.subpackage_take_picture.
   */
  @NonNull
  public final RelativeLayout llWhole;

  /**
   * {@link PhotoView} corresponding to the field with ID "normolPhotoview" from the
   * R.layout.subpackage_take_picture layout.
   */
  @NonNull
  public final PhotoView normolPhotoview;

  /**
   * {@link LinearLayout} corresponding to the field with ID "photo_hint" from the
   * R.layout.subpackage_take_picture layout.
   */
  @NonNull
  public final LinearLayout photoHint;

  /**
   * {@link TextView} corresponding to the field with ID "subpackage_take_photo_hint" from the
   * R.layout.subpackage_take_picture layout.
   */
  @NonNull
  public final TextView subpackageTakePhotoHint;

  private SubpackageTakePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBinding bottom, @NonNull HeaderBinding include1,
      @NonNull RelativeLayout llWhole, @NonNull PhotoView normolPhotoview,
      @NonNull LinearLayout photoHint, @NonNull TextView subpackageTakePhotoHint) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.include1 = include1;
    this.llWhole = llWhole;
    this.normolPhotoview = normolPhotoview;
    this.photoHint = photoHint;
    this.subpackageTakePhotoHint = subpackageTakePhotoHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubpackageTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubpackageTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.subpackage_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubpackageTakePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before looking, so after a break, id names the first missing view.
    // Lookups run in field order, and the first missing view ends the search.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The included layout is found by its include id, then bound by its own bind. A view missing
      // inside it throws from that call before any later lookup here.
      BottomBinding binding_bottom = BottomBinding.bind(bottom);

      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      // The included header is bound the same way, so a view missing inside it throws from
      // HeaderBinding.bind.
      HeaderBinding binding_include1 = HeaderBinding.bind(include1);

      // The root serves both as getRoot and as llWhole. A root that is not a RelativeLayout fails
      // with ClassCastException.
      RelativeLayout llWhole = (RelativeLayout) rootView;

      id = R.id.normolPhotoview;
      PhotoView normolPhotoview = ViewBindings.findChildViewById(rootView, id);
      if (normolPhotoview == null) {
        break missingId;
      }

      id = R.id.photo_hint;
      LinearLayout photoHint = ViewBindings.findChildViewById(rootView, id);
      if (photoHint == null) {
        break missingId;
      }

      id = R.id.subpackage_take_photo_hint;
      TextView subpackageTakePhotoHint = ViewBindings.findChildViewById(rootView, id);
      if (subpackageTakePhotoHint == null) {
        break missingId;
      }

      return new SubpackageTakePictureBinding((RelativeLayout) rootView, binding_bottom,
          binding_include1, llWhole, normolPhotoview, photoHint, subpackageTakePhotoHint);
    }
    // getResourceName turns the id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
