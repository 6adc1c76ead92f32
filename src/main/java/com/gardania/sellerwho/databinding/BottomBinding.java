/*
 * Binds the bottom layout, a RelativeLayout root holding one required Button. bind looks the
 * button up, reuses the root itself as rlBottom, and throws if the button is absent.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class BottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bottomCenter;

  @NonNull
  public final RelativeLayout rlBottom;

  private BottomBinding(@NonNull RelativeLayout rootView, @NonNull Button bottomCenter,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.bottomCenter = bottomCenter;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done explicitly next. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_center is the only lookup, so it is the only id that can ever be reported missing.
      id = R.id.bottom_center;
      Button bottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (bottomCenter == null) {
        break missingId;
      }

      // rlBottom is the root view itself rather than a child. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rlBottom = (RelativeLayout) rootView;

      // rootView and rlBottom refer to the same object.
      return new BottomBinding((RelativeLayout) rootView, bottomCenter, rlBottom);
    }
    // Reached only when bottom_center is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
