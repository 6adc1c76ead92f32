/*
 * Gives typed access to the views of the confirm dialog layout. inflate builds the tree from
 * R.layout.dialog_confirm and passes its root to bind, which looks up eight required child views
 * by ID. bind either returns a binding whose public fields are all non-null or throws a
 * NullPointerException naming the first missing ID.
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

public final class DialogConfirmBinding implements ViewBinding {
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
  public final View titleLine;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Only bind calls this constructor, once all eight lookups have returned views.
   */
  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogOk, @NonNull TextView okTextView, @NonNull LinearLayout optionBar,
      @NonNull View titleLine, @NonNull TextView titleTextView, @NonNull TextView tvTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.okTextView = okTextView;
    this.optionBar = optionBar;
    this.titleLine = titleLine;
    this.titleTextView = titleTextView;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the layout is inflated without a parent's layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root rather than the parent. With
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of the block with id set to that view's ID. For example, if
    // title_line is absent, the four lookups before it have succeeded and the message names
    // title_line.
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

      id = R.id.option_bar;
      LinearLayout optionBar = ViewBindings.findChildViewById(rootView, id);
      if (optionBar == null) {
        break missingId;
      }

      id = R.id.title_line;
      // titleLine and viewSeparator are typed as plain View, so a view of any type with these IDs
      // is accepted.
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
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

      // rootView is cast to LinearLayout here; a root of another type throws ClassCastException.
      return new DialogConfirmBinding((LinearLayout) rootView, dialogCancel, dialogOk, okTextView,
          optionBar, titleLine, titleTextView, tvTitle, viewSeparator);
    }
    // The full resource name of the failed ID is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
