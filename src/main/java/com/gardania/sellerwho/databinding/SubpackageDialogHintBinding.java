/*
 * Gives typed access to the views of the subpackage_dialog_hint layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up the seven required children by
 * id under the root and builds the instance only when every one is found; otherwise it throws. The
 * references are final and set once, so an instance always reflects the tree it was bound to.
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

public final class SubpackageDialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeHint;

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

  private SubpackageDialogHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeHint, @NonNull TextView dialogCancel, @NonNull TextView dialogOk,
      @NonNull TextView okTextView, @NonNull LinearLayout optionBar, @NonNull TextView tvTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.closeHint = closeHint;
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
  public static SubpackageDialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the returned root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubpackageDialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because an attached inflate
    // returns the parent rather than the layout root and bind would then search the wrong view;
    // the root is added by hand instead, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.subpackage_dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubpackageDialogHintBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that after a break the message names the first missing
    // child; for example, with close_hint present and dialog_cancel absent, the exception ends
    // with dialog_cancel's resource name.
    int id;
    missingId: {
      id = R.id.close_hint;
      TextView closeHint = ViewBindings.findChildViewById(rootView, id);
      if (closeHint == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SubpackageDialogHintBinding((LinearLayout) rootView, closeHint, dialogCancel,
          dialogOk, okTextView, optionBar, tvTitle, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
