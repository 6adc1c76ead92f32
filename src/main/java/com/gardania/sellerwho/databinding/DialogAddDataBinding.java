/*
 * Gives typed access to the views of the add-data dialog layout. inflate builds the view tree from
 * R.layout.dialog_add_data and passes its root to bind, which looks up fifteen required child
 * views by ID and stores them in final fields. bind either returns a complete binding or throws,
 * so every public field of a returned instance is non-null. getRoot returns the LinearLayout at
 * the top of the tree.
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

public final class DialogAddDataBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given view to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final LinearLayout exceptionLlItemVolume;

  @NonNull
  public final LinearLayout exceptionLlItmeWeight;

  @NonNull
  public final LinearLayout exceptionLlPackageVolume;

  @NonNull
  public final LinearLayout exceptionLlPackageWeight;

  @NonNull
  public final TextView inspectionEnterException;

  @NonNull
  public final TextView itemTotalVolumeData;

  @NonNull
  public final TextView itemTotalWeightData;

  @NonNull
  public final TextView okTextView;

  @NonNull
  public final LinearLayout optionBar;

  @NonNull
  public final TextView packageVolumeData;

  @NonNull
  public final TextView packageWeightData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Only bind calls this constructor, after confirming each looked-up view is non-null.
   */
  private DialogAddDataBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogOk, @NonNull LinearLayout exceptionLlItemVolume,
      @NonNull LinearLayout exceptionLlItmeWeight, @NonNull LinearLayout exceptionLlPackageVolume,
      @NonNull LinearLayout exceptionLlPackageWeight, @NonNull TextView inspectionEnterException,
      @NonNull TextView itemTotalVolumeData, @NonNull TextView itemTotalWeightData,
      @NonNull TextView okTextView, @NonNull LinearLayout optionBar,
      @NonNull TextView packageVolumeData, @NonNull TextView packageWeightData,
      @NonNull TextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.exceptionLlItemVolume = exceptionLlItemVolume;
    this.exceptionLlItmeWeight = exceptionLlItmeWeight;
    this.exceptionLlPackageVolume = exceptionLlPackageVolume;
    this.exceptionLlPackageWeight = exceptionLlPackageWeight;
    this.inspectionEnterException = inspectionEnterException;
    this.itemTotalVolumeData = itemTotalVolumeData;
    this.itemTotalWeightData = itemTotalWeightData;
    this.okTextView = okTextView;
    this.optionBar = optionBar;
    this.packageVolumeData = packageVolumeData;
    this.packageWeightData = packageWeightData;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always receives the layout's own root rather than
    // the parent. Attaching is done by addView below; with attachToParent true and a null parent,
    // that call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the ID that failed.
    missingId: {
      // Lookups run in the same order as the constructor parameters. If dialog_cancel is found but
      // dialog_ok is not, id is R.id.dialog_ok when the block exits.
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

      id = R.id.exception_ll_item_volume;
      LinearLayout exceptionLlItemVolume = ViewBindings.findChildViewById(rootView, id);
      if (exceptionLlItemVolume == null) {
        break missingId;
      }

      id = R.id.exception_ll_itme_weight;
      LinearLayout exceptionLlItmeWeight = ViewBindings.findChildViewById(rootView, id);
      if (exceptionLlItmeWeight == null) {
        break missingId;
      }

      id = R.id.exception_ll_package_volume;
      LinearLayout exceptionLlPackageVolume = ViewBindings.findChildViewById(rootView, id);
      if (exceptionLlPackageVolume == null) {
        break missingId;
      }

      id = R.id.exception_ll_package_weight;
      LinearLayout exceptionLlPackageWeight = ViewBindings.findChildViewById(rootView, id);
      if (exceptionLlPackageWeight == null) {
        break missingId;
      }

      id = R.id.inspection_enter_exception;
      TextView inspectionEnterException = ViewBindings.findChildViewById(rootView, id);
      if (inspectionEnterException == null) {
        break missingId;
      }

      id = R.id.item_total_volume_data;
      TextView itemTotalVolumeData = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalVolumeData == null) {
        break missingId;
      }

      id = R.id.item_total_weight_data;
      TextView itemTotalWeightData = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalWeightData == null) {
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

      id = R.id.package_volume_data;
      TextView packageVolumeData = ViewBindings.findChildViewById(rootView, id);
      if (packageVolumeData == null) {
        break missingId;
      }

      id = R.id.package_weight_data;
      TextView packageWeightData = ViewBindings.findChildViewById(rootView, id);
      if (packageWeightData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewSeparator is typed as plain View, so a view of any type with this ID is accepted.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new DialogAddDataBinding((LinearLayout) rootView, dialogCancel, dialogOk,
          exceptionLlItemVolume, exceptionLlItmeWeight, exceptionLlPackageVolume,
          exceptionLlPackageWeight, inspectionEnterException, itemTotalVolumeData,
          itemTotalWeightData, okTextView, optionBar, packageVolumeData, packageWeightData, tvTitle,
          viewSeparator);
    }
    // getResourceName turns the failed ID into its full resource name, in the form
    // package:id/entry. For the dialog_ok example above, the exception message ends with
    // id/dialog_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
