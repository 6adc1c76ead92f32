/*
 * Binds custom_spinner_dropdown_item, whose root is a CheckedTextView and the only view. The same
 * object goes into both rootView and checkedTextViewCustom. The two inflate overloads create the
 * view and both end in bind, which only rejects null and casts.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardania.sellerwho.R;

public final class CustomSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedTextViewCustom;

  private CustomSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkedTextViewCustom) {
    this.rootView = rootView;
    this.checkedTextViewCustom = checkedTextViewCustom;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params. The explicit addView
    // afterwards attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView" instead of as a bare cast failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id. The root itself is the checked item, and a root of any other type
    // throws ClassCastException.
    CheckedTextView checkedTextViewCustom = (CheckedTextView) rootView;

    return new CustomSpinnerDropdownItemBinding((CheckedTextView) rootView, checkedTextViewCustom);
  }
}
