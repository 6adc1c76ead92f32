/*
 * Gives typed access to the right-hand menu layout: three LinearLayout rows and a user name text
 * view, all under a LinearLayout root. The inflate overloads build the layout and forward its root
 * to bind. bind resolves the four ids in order and constructs the binding only when all are found;
 * otherwise it throws, naming the first one missing.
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

public final class MenuRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNavigationMenuPopLogout;

  @NonNull
  public final LinearLayout llNavigationMenuPopName;

  @NonNull
  public final LinearLayout llNavigationMenuPopRefresh;

  @NonNull
  public final TextView userName;

  /**
   * The three LinearLayout parameters share a type, so their order must match the call in bind; a
   * swap would compile but wire the wrong rows.
   */
  private MenuRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNavigationMenuPopLogout,
      @NonNull LinearLayout llNavigationMenuPopName,
      @NonNull LinearLayout llNavigationMenuPopRefresh, @NonNull TextView userName) {
    this.rootView = rootView;
    this.llNavigationMenuPopLogout = llNavigationMenuPopLogout;
    this.llNavigationMenuPopName = llNavigationMenuPopName;
    this.llNavigationMenuPopRefresh = llNavigationMenuPopRefresh;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.menu_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's id. A missing user_name,
    // for example, is reported by that name even though the three rows were found.
    missingId: {
      id = R.id.ll_navigation_menu_pop_logout;
      LinearLayout llNavigationMenuPopLogout = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationMenuPopLogout == null) {
        break missingId;
      }

      id = R.id.ll_navigation_menu_pop_name;
      LinearLayout llNavigationMenuPopName = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationMenuPopName == null) {
        break missingId;
      }

      id = R.id.ll_navigation_menu_pop_refresh;
      LinearLayout llNavigationMenuPopRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationMenuPopRefresh == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view message.
      return new MenuRightBinding((LinearLayout) rootView, llNavigationMenuPopLogout,
          llNavigationMenuPopName, llNavigationMenuPopRefresh, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
