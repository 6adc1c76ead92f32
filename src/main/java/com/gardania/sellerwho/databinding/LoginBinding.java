/*
 * Holds typed references to the views of the login layout: the user and password fields, their
 * clear and show buttons, the remember checkbox, the header texts and several labels. A binding
 * comes either from one of the inflate overloads, which build the layout and pass its root on, or
 * from calling bind directly on a root that is already inflated. Both paths end in bind, which
 * resolves every required id and either returns a fully populated instance or throws. Apart from
 * these final references the class keeps no state.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

/**
 * Each public field is set once in the constructor and is never null afterwards, because bind
 * throws rather than construct the object when any lookup fails.
 */
public final class LoginBinding implements ViewBinding {
  /**
   * The top-level view of the layout; relative holds the same object, since bind casts the root
   * into both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butLogin;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final TextView company;

  @NonNull
  public final Button delPassword;

  @NonNull
  public final Button delUser;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final AutoCompleteTextView etUser;

  @NonNull
  public final TextView headerCenter;

  @NonNull
  public final TextView headerLeft;

  @NonNull
  public final TextView headerRights;

  @NonNull
  public final RelativeLayout include1;

  @NonNull
  public final RelativeLayout llPassword;

  @NonNull
  public final RelativeLayout llUser;

  /**
   * Not a child but the root itself, kept under its own name so the root's id has a named
   * reference.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final Button seePassword;

  @NonNull
  public final TextView textviewImage;

  /**
   * Typed only as View, so a caller needs a cast to use anything beyond View methods.
   */
  @NonNull
  public final View tmp;

  @NonNull
  public final TextView tvMsghint;

  @NonNull
  public final TextView unique;

  @NonNull
  public final TextView version;

  /**
   * Only bind calls this, and only after every lookup succeeded. The arguments must stay in the
   * same order as that call: swapping two of the same type, such as the four Buttons, would still
   * compile but wire the wrong views.
   */
  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull Button butLogin,
      @NonNull CheckBox cbPassword, @NonNull TextView company, @NonNull Button delPassword,
      @NonNull Button delUser, @NonNull EditText etPassword, @NonNull AutoCompleteTextView etUser,
      @NonNull TextView headerCenter, @NonNull TextView headerLeft, @NonNull TextView headerRights,
      @NonNull RelativeLayout include1, @NonNull RelativeLayout llPassword,
      @NonNull RelativeLayout llUser, @NonNull RelativeLayout relative, @NonNull Button seePassword,
      @NonNull TextView textviewImage, @NonNull View tmp, @NonNull TextView tvMsghint,
      @NonNull TextView unique, @NonNull TextView version) {
    this.rootView = rootView;
    this.butLogin = butLogin;
    this.cbPassword = cbPassword;
    this.company = company;
    this.delPassword = delPassword;
    this.delUser = delUser;
    this.etPassword = etPassword;
    this.etUser = etUser;
    this.headerCenter = headerCenter;
    this.headerLeft = headerLeft;
    this.headerRights = headerRights;
    this.include1 = include1;
    this.llPassword = llPassword;
    this.llUser = llUser;
    this.relative = relative;
    this.seePassword = seePassword;
    this.textviewImage = textviewImage;
    this.tmp = tmp;
    this.tvMsghint = tvMsghint;
    this.unique = unique;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are not resolved against any container and the
   * view is left unattached.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root even when a
    // parent is given, and bind needs that root; attaching is done by hand afterwards and only on
    // request.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the single error path below, with id still holding the id that
    // failed. For example, if et_user is absent, the first six lookups succeed, id is set to
    // R.id.et_user, the lookup returns null, and the message names et_user.
    missingId: {
      id = R.id.but_login;
      Button butLogin = ViewBindings.findChildViewById(rootView, id);
      if (butLogin == null) {
        break missingId;
      }

      id = R.id.cb_password;
      CheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.del_password;
      Button delPassword = ViewBindings.findChildViewById(rootView, id);
      if (delPassword == null) {
        break missingId;
      }

      id = R.id.del_user;
      Button delUser = ViewBindings.findChildViewById(rootView, id);
      if (delUser == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user;
      AutoCompleteTextView etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.header_center;
      TextView headerCenter = ViewBindings.findChildViewById(rootView, id);
      if (headerCenter == null) {
        break missingId;
      }

      id = R.id.header_left;
      TextView headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_rights;
      TextView headerRights = ViewBindings.findChildViewById(rootView, id);
      if (headerRights == null) {
        break missingId;
      }

      id = R.id.include1;
      RelativeLayout include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }

      id = R.id.ll_password;
      RelativeLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_user;
      RelativeLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup does not cover the
      // root itself; a root that is not a RelativeLayout throws ClassCastException. id is left
      // unchanged here, so a later miss still reports the right view.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.see_password;
      Button seePassword = ViewBindings.findChildViewById(rootView, id);
      if (seePassword == null) {
        break missingId;
      }

      id = R.id.textview_image;
      TextView textviewImage = ViewBindings.findChildViewById(rootView, id);
      if (textviewImage == null) {
        break missingId;
      }

      id = R.id.tmp;
      View tmp = ViewBindings.findChildViewById(rootView, id);
      if (tmp == null) {
        break missingId;
      }

      id = R.id.tv_msghint;
      TextView tvMsghint = ViewBindings.findChildViewById(rootView, id);
      if (tvMsghint == null) {
        break missingId;
      }

      id = R.id.unique;
      TextView unique = ViewBindings.findChildViewById(rootView, id);
      if (unique == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new LoginBinding((RelativeLayout) rootView, butLogin, cbPassword, company,
          delPassword, delUser, etPassword, etUser, headerCenter, headerLeft, headerRights, include1,
          llPassword, llUser, relative, seePassword, textviewImage, tmp, tvMsghint, unique, version);
    }
    // The numeric id is turned back into its resource name for the message, so callers never
    // receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
