/*
 * Holds the views of the bind_next_dialog_hint layout: a title TextView, a separator View, a
 * LinearLayout option bar, OK and cancel TextViews and another OK text view, all under a
 * LinearLayout root. Inflation always goes through bind. bind resolves the six children in a fixed
 * order and either returns a binding with all of them set or throws for the first id it cannot
 * find.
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

public final class BindNextDialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView okTextView;

  @NonNull
  public final LinearLayout optionBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private BindNextDialogHintBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogOk, @NonNull TextView okTextView, @NonNull LinearLayout optionBar,
      @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.okTextView = okTextView;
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
  public static BindNextDialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindNextDialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only provides layout params. It is attached
    // explicitly below and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.bind_next_dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindNextDialogHintBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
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

      id = R.id.ok_text_view;
      TextView okTextView = ViewBindings.findChildViewById(rootView, id);
      if (okTextView == null) {
        break missingId;
      }

      // The option bar is looked up as a LinearLayout. A view of another type under that id would
      // fail the assignment's cast.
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
      // The separator is kept as a plain View, so any view type satisfies the lookup.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BindNextDialogHintBinding((LinearLayout) rootView, dialogCancel, dialogOk,
          okTextView, optionBar, tvTitle, viewSeparator);
    }
    // Reports the resource name of the first missing id. For example, a layout without tv_title
    // but with the first four views gives tv_title's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
