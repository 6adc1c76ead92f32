/*
 * Wraps the dialog layout whose LinearLayout root holds one list view, giving typed access to
 * both. inflate builds the layout and passes its root to bind, which checks that the list exists
 * and throws otherwise.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class MacdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView1;

  private MacdialogBinding(@NonNull LinearLayout rootView, @NonNull ListView listView1) {
    this.rootView = rootView;
    this.listView1 = listView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MacdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MacdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, which bind needs.
    View root = inflater.inflate(R.layout.macdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MacdialogBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if is enough to reach the error path.
    int id = R.id.listView1;
    ListView listView1 = ViewBindings.findChildViewById(rootView, id);
    if (listView1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MacdialogBinding((LinearLayout) rootView, listView1);
  }
}
