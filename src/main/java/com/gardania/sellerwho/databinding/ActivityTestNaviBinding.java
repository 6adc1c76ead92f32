/*
 * Wraps the activity_test_navi layout, a ScrollView root holding four required Buttons. Inflation
 * goes through bind, which resolves the buttons one by one and either builds the binding or throws
 * naming the first id that is absent.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class ActivityTestNaviBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final Button jumpTest;

  @NonNull
  public final Button jumpTestV3;

  @NonNull
  public final Button screenShot;

  private ActivityTestNaviBinding(@NonNull ScrollView rootView, @NonNull Button back,
      @NonNull Button jumpTest, @NonNull Button jumpTestV3, @NonNull Button screenShot) {
    this.rootView = rootView;
    this.back = back;
    this.jumpTest = jumpTest;
    this.jumpTestV3 = jumpTestV3;
    this.screenShot = screenShot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done by hand below. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_test_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestNaviBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, back, jumpTest, jumpTestV3 and then screenShot, so only the
    // first missing id is ever reported.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.jumpTest;
      Button jumpTest = ViewBindings.findChildViewById(rootView, id);
      if (jumpTest == null) {
        break missingId;
      }

      id = R.id.jumpTestV3;
      Button jumpTestV3 = ViewBindings.findChildViewById(rootView, id);
      if (jumpTestV3 == null) {
        break missingId;
      }

      id = R.id.screenShot;
      Button screenShot = ViewBindings.findChildViewById(rootView, id);
      if (screenShot == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView and throws ClassCastException otherwise.
      return new ActivityTestNaviBinding((ScrollView) rootView, back, jumpTest, jumpTestV3,
          screenShot);
    }
    // The resource name of the failing id goes into the message. For example, if only jumpTestV3
    // is absent, its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
