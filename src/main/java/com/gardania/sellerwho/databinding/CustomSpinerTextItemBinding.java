/*
 * Binds custom_spiner_text_item, whose root is itself the only TextView, so rootView and
 * textViewCustom always hold the same object. inflate creates the view and hands it to bind, and
 * bind only checks for null and casts.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardania.sellerwho.R;

public final class CustomSpinerTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewCustom;

  private CustomSpinerTextItemBinding(@NonNull TextView rootView, @NonNull TextView textViewCustom) {
    this.rootView = rootView;
    this.textViewCustom = textViewCustom;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the XML layout params resolve against it without attaching.
    // When attachToParent is true, addView does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_spiner_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinerTextItemBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException named "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView textViewCustom = (TextView) rootView;

    return new CustomSpinerTextItemBinding((TextView) rootView, textViewCustom);
  }
}
