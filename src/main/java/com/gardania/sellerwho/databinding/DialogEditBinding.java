/*
 * Gives typed access to the views of the edit dialog layout: one text input, operatePds, plus
 * message text views, a title and the OK and cancel controls. inflate builds the tree from
 * R.layout.dialog_edit and passes its root to bind. bind looks up fifteen required child views by
 * ID and either returns a binding whose public fields are all non-null or throws a
 * NullPointerException naming the first missing ID.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView msgOne;

  @NonNull
  public final TextView msgThree;

  @NonNull
  public final TextView msgTwo;

  @NonNull
  public final TextView okTextView;

  /**
   * operatePds is the only input field in this binding; the other views are text views, layouts
   * and a separator.
   */
  @NonNull
  public final EditText operatePds;

  @NonNull
  public final LinearLayout optionBar;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvMsgOne;

  @NonNull
  public final TextView tvMsgThree;

  @NonNull
  public final TextView tvMsgTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Called only from bind, once all fifteen lookups have returned views. Parameters follow
   * alphabetical field order, the same order in which bind looks them up.
   */
  private DialogEditBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogOk, @NonNull TextView msgOne, @NonNull TextView msgThree,
      @NonNull TextView msgTwo, @NonNull TextView okTextView, @NonNull EditText operatePds,
      @NonNull LinearLayout optionBar, @NonNull RelativeLayout rlMsg,
      @NonNull TextView titleTextView, @NonNull TextView tvMsgOne, @NonNull TextView tvMsgThree,
      @NonNull TextView tvMsgTwo, @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.msgOne = msgOne;
    this.msgThree = msgThree;
    this.msgTwo = msgTwo;
    this.okTextView = okTextView;
    this.operatePds = operatePds;
    this.optionBar = optionBar;
    this.rlMsg = rlMsg;
    this.titleTextView = titleTextView;
    this.tvMsgOne = tvMsgOne;
    this.tvMsgThree = tvMsgThree;
    this.tvMsgTwo = tvMsgTwo;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the layout is inflated without a parent's layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout's own root rather than the parent.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's ID, which skips
    // the constructor and leads to the exception below.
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

      // The msg IDs are checked in alphabetical order (one, three, two), not numeric order. So
      // with both msg_two and msg_three missing, the error names msg_three.
      id = R.id.msg_one;
      TextView msgOne = ViewBindings.findChildViewById(rootView, id);
      if (msgOne == null) {
        break missingId;
      }

      id = R.id.msg_three;
      TextView msgThree = ViewBindings.findChildViewById(rootView, id);
      if (msgThree == null) {
        break missingId;
      }

      id = R.id.msg_two;
      TextView msgTwo = ViewBindings.findChildViewById(rootView, id);
      if (msgTwo == null) {
        break missingId;
      }

      id = R.id.ok_text_view;
      TextView okTextView = ViewBindings.findChildViewById(rootView, id);
      if (okTextView == null) {
        break missingId;
      }

      id = R.id.operate_pds;
      // findChildViewById is generic, so its result is assigned to EditText without a visible
      // cast. A view of another type under this ID fails with ClassCastException at this
      // assignment.
      EditText operatePds = ViewBindings.findChildViewById(rootView, id);
      if (operatePds == null) {
        break missingId;
      }

      id = R.id.option_bar;
      LinearLayout optionBar = ViewBindings.findChildViewById(rootView, id);
      if (optionBar == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_msg_one;
      TextView tvMsgOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgOne == null) {
        break missingId;
      }

      id = R.id.tv_msg_three;
      TextView tvMsgThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgThree == null) {
        break missingId;
      }

      id = R.id.tv_msg_two;
      TextView tvMsgTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // viewSeparator is typed as plain View, so a view of any type with this ID is accepted.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to LinearLayout here, and a
      // root of another type throws ClassCastException.
      return new DialogEditBinding((LinearLayout) rootView, dialogCancel, dialogOk, msgOne,
          msgThree, msgTwo, okTextView, operatePds, optionBar, rlMsg, titleTextView, tvMsgOne,
          tvMsgThree, tvMsgTwo, tvTitle, viewSeparator);
    }
    // getResourceName gives the failed ID in package:id/entry form. In the msg example above, the
    // message ends with id/msg_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
