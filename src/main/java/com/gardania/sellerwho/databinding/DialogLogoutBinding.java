/*
 * Holds typed references to the seven required child views of the dialog_logout layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind. bind searches for each child id in a
 * fixed order and either builds the object from all seven views or throws, naming the first id it
 * could not find. The references are set once in the private constructor and are then read-only.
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

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView logoutTips01;

  @NonNull
  public final TextView logoutTips02;

  @NonNull
  public final LinearLayout optionBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * The order of the parameters must match the order of the arguments in bind. The two tip views
   * and the three other TextViews are all the same type, so a mismatch would not be caught at
   * compile time.
   */
  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogOk, @NonNull TextView logoutTips01,
      @NonNull TextView logoutTips02, @NonNull LinearLayout optionBar, @NonNull TextView tvTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.logoutTips01 = logoutTips01;
    this.logoutTips02 = logoutTips02;
    this.optionBar = optionBar;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is not attached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens by hand
    // afterwards, and a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.logout_tips01;
      TextView logoutTips01 = ViewBindings.findChildViewById(rootView, id);
      if (logoutTips01 == null) {
        break missingId;
      }

      id = R.id.logout_tips02;
      TextView logoutTips02 = ViewBindings.findChildViewById(rootView, id);
      if (logoutTips02 == null) {
        break missingId;
      }

      id = R.id.option_bar;
      LinearLayout optionBar = ViewBindings.findChildViewById(rootView, id);
      if (optionBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new DialogLogoutBinding((LinearLayout) rootView, dialogCancel, dialogOk, logoutTips01,
          logoutTips02, optionBar, tvTitle, viewSeparator);
    }
    // For example, if logout_tips01 is absent, id still holds R.id.logout_tips01, and the message
    // ends with the full resource name, "com.gardania.sellerwho:id/logout_tips01". The views from
    // logout_tips02 through view_separator are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
