/*
 * Gives typed access to the twelve child views of the setconfig layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and pass the root to bind. bind fetches each child by id in a fixed order and builds the
 * binding only if all twelve exist. The first absent view ends the lookups with a
 * NullPointerException carrying its resource name.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class SetconfigBinding implements ViewBinding {
  /**
   * The root, kept private and exposed only through getRoot; it is not among the twelve looked-up
   * views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveUrl;

  @NonNull
  public final RadioGroup containerLanguage;

  @NonNull
  public final LinearLayout containerLcs;

  @NonNull
  public final RadioGroup containerScheme;

  @NonNull
  public final LinearLayout containerUrl;

  @NonNull
  public final EditText etLcs;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final RadioButton rbHttp;

  @NonNull
  public final RadioButton rbHttps;

  @NonNull
  public final RadioButton rbLanguageCn;

  @NonNull
  public final RadioButton rbLanguageEn;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Private: instances come only from bind, which passes every argument non-null.
   */
  private SetconfigBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaveUrl,
      @NonNull RadioGroup containerLanguage, @NonNull LinearLayout containerLcs,
      @NonNull RadioGroup containerScheme, @NonNull LinearLayout containerUrl,
      @NonNull EditText etLcs, @NonNull EditText etUrl, @NonNull RadioButton rbHttp,
      @NonNull RadioButton rbHttps, @NonNull RadioButton rbLanguageCn,
      @NonNull RadioButton rbLanguageEn, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.btnSaveUrl = btnSaveUrl;
    this.containerLanguage = containerLanguage;
    this.containerLcs = containerLcs;
    this.containerScheme = containerScheme;
    this.containerUrl = containerUrl;
    this.etLcs = etLcs;
    this.etUrl = etUrl;
    this.rbHttp = rbHttp;
    this.rbHttps = rbHttps;
    this.rbLanguageCn = rbLanguageCn;
    this.rbLanguageEn = rbLanguageEn;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetconfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned view has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand, so the result is the layout
    // root. With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.setconfig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetconfigBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself. Lookups run in
      // this order, so if both btn_save_url and et_url are absent, the message names btn_save_url.
      id = R.id.btn_save_url;
      Button btnSaveUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUrl == null) {
        break missingId;
      }

      id = R.id.container_language;
      // The found view is cast to the declared type at this assignment, so a view with this id of
      // another class throws ClassCastException here.
      RadioGroup containerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (containerLanguage == null) {
        break missingId;
      }

      id = R.id.container_lcs;
      LinearLayout containerLcs = ViewBindings.findChildViewById(rootView, id);
      if (containerLcs == null) {
        break missingId;
      }

      id = R.id.container_scheme;
      RadioGroup containerScheme = ViewBindings.findChildViewById(rootView, id);
      if (containerScheme == null) {
        break missingId;
      }

      id = R.id.container_url;
      LinearLayout containerUrl = ViewBindings.findChildViewById(rootView, id);
      if (containerUrl == null) {
        break missingId;
      }

      id = R.id.et_lcs;
      EditText etLcs = ViewBindings.findChildViewById(rootView, id);
      if (etLcs == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.rb_http;
      RadioButton rbHttp = ViewBindings.findChildViewById(rootView, id);
      if (rbHttp == null) {
        break missingId;
      }

      id = R.id.rb_https;
      RadioButton rbHttps = ViewBindings.findChildViewById(rootView, id);
      if (rbHttps == null) {
        break missingId;
      }

      id = R.id.rb_language_cn;
      RadioButton rbLanguageCn = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageCn == null) {
        break missingId;
      }

      id = R.id.rb_language_en;
      RadioButton rbLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageEn == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // All twelve lookups have passed; the root cast to LinearLayout still throws
      // ClassCastException for any other root type.
      return new SetconfigBinding((LinearLayout) rootView, btnSaveUrl, containerLanguage,
          containerLcs, containerScheme, containerUrl, etLcs, etUrl, rbHttp, rbHttps, rbLanguageCn,
          rbLanguageEn, tvLanguage);
    }
    // Only reached by a break, with id left at the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
