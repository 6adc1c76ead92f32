/*
 * Binds the expression_gridview layout: a LinearLayout root with a single required MyGridView
 * child. Each inflate overload passes its root to bind, which either finds the child and builds
 * the object or throws with the id's resource name.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.util.MyGridView;

public final class ExpressionGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView noScrollgridview;

  private ExpressionGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView noScrollgridview) {
    this.rootView = rootView;
    this.noScrollgridview = noScrollgridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root stays unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expression_gridview, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressionGridviewBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.noScrollgridview;
      // The lookup is typed to MyGridView, so the view found under this id must be that class or a
      // subclass.
      MyGridView noScrollgridview = ViewBindings.findChildViewById(rootView, id);
      if (noScrollgridview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ExpressionGridviewBinding((LinearLayout) rootView, noScrollgridview);
    }
    // With only one lookup, the id reported here is always R.id.noScrollgridview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
