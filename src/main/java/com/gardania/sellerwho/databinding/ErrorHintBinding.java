/*
 * Binds the error_hint layout: a LinearLayout root with two required TextViews. The inflate
 * overloads produce the root and hand it to bind. bind checks both ids in order and either builds
 * the object through the private constructor or throws, naming the first id it could not find.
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

public final class ErrorHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eroorHintOne;

  @NonNull
  public final TextView eroorHintTwo;

  private ErrorHintBinding(@NonNull LinearLayout rootView, @NonNull TextView eroorHintOne,
      @NonNull TextView eroorHintTwo) {
    this.rootView = rootView;
    this.eroorHintOne = eroorHintOne;
    this.eroorHintTwo = eroorHintTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, the root is added to parent by
    // hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.error_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorHintBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.eroor_hint_one;
      TextView eroorHintOne = ViewBindings.findChildViewById(rootView, id);
      if (eroorHintOne == null) {
        break missingId;
      }

      id = R.id.eroor_hint_two;
      TextView eroorHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (eroorHintTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ErrorHintBinding((LinearLayout) rootView, eroorHintOne, eroorHintTwo);
    }
    // If eroor_hint_one is missing, id still holds R.id.eroor_hint_one and eroor_hint_two is never
    // searched. The message names only that first id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
