/*
 * Gives typed access to the fifteen child views of the sku_edit_dialog_add_data layout under a
 * LinearLayout root: text views, row layouts and a separator. Both inflate overloads reach bind,
 * which looks up each child by id in a fixed order and constructs the binding only after all
 * fifteen are found. The first one missing stops the lookups and raises a NullPointerException
 * naming its resource. Fields are final and set once, so a binding keeps pointing at the views it
 * was built with.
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

public final class SkuEditDialogAddDataBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind takes it from the argument instead of looking it
   * up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView inspectionEnterException;

  @NonNull
  public final TextView okTextView;

  @NonNull
  public final LinearLayout optionBar;

  @NonNull
  public final LinearLayout registeredSkuSize;

  @NonNull
  public final TextView registeredSkuSizeData;

  @NonNull
  public final LinearLayout registeredSkuWeight;

  @NonNull
  public final TextView registeredSkuWeightData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout verifySkuSize;

  @NonNull
  public final TextView verifySkuSizeData;

  @NonNull
  public final LinearLayout verifySkuWeight;

  @NonNull
  public final TextView verifySkuWeightData;

  /**
   * Typed as plain View, so any view class carrying view_separator satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private: only bind calls it, after checking every view non-null, so the NonNull marks hold for
   * every instance.
   */
  private SkuEditDialogAddDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk,
      @NonNull TextView inspectionEnterException, @NonNull TextView okTextView,
      @NonNull LinearLayout optionBar, @NonNull LinearLayout registeredSkuSize,
      @NonNull TextView registeredSkuSizeData, @NonNull LinearLayout registeredSkuWeight,
      @NonNull TextView registeredSkuWeightData, @NonNull TextView tvTitle,
      @NonNull LinearLayout verifySkuSize, @NonNull TextView verifySkuSizeData,
      @NonNull LinearLayout verifySkuWeight, @NonNull TextView verifySkuWeightData,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.inspectionEnterException = inspectionEnterException;
    this.okTextView = okTextView;
    this.optionBar = optionBar;
    this.registeredSkuSize = registeredSkuSize;
    this.registeredSkuSizeData = registeredSkuSizeData;
    this.registeredSkuWeight = registeredSkuWeight;
    this.registeredSkuWeightData = registeredSkuWeightData;
    this.tvTitle = tvTitle;
    this.verifySkuSize = verifySkuSize;
    this.verifySkuSizeData = verifySkuSizeData;
    this.verifySkuWeight = verifySkuWeight;
    this.verifySkuWeightData = verifySkuWeightData;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuEditDialogAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller adds the returned root wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuEditDialogAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so LayoutInflater can build layout params for the root, but attaching is
    // done separately below. The return is therefore the layout root rather than the parent.
    View root = inflater.inflate(R.layout.sku_edit_dialog_add_data, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view inflated from sku_edit_dialog_add_data, or one with the same ids and root type.
   * rootView itself is never searched, only its descendants.
   */
  @NonNull
  public static SkuEditDialogAddDataBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so if both dialog_cancel and tv_title are absent, the message
      // names dialog_cancel because the break happens at the first miss.
      id = R.id.dialog_cancel;
      // Each result is cast to the declared type on assignment, so a dialog_cancel view that is
      // not a TextView throws ClassCastException rather than reaching the null check.
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.inspection_enter_exception;
      TextView inspectionEnterException = ViewBindings.findChildViewById(rootView, id);
      if (inspectionEnterException == null) {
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

      id = R.id.registered_sku_size;
      LinearLayout registeredSkuSize = ViewBindings.findChildViewById(rootView, id);
      if (registeredSkuSize == null) {
        break missingId;
      }

      id = R.id.registered_sku_size_data;
      TextView registeredSkuSizeData = ViewBindings.findChildViewById(rootView, id);
      if (registeredSkuSizeData == null) {
        break missingId;
      }

      id = R.id.registered_sku_weight;
      LinearLayout registeredSkuWeight = ViewBindings.findChildViewById(rootView, id);
      if (registeredSkuWeight == null) {
        break missingId;
      }

      id = R.id.registered_sku_weight_data;
      TextView registeredSkuWeightData = ViewBindings.findChildViewById(rootView, id);
      if (registeredSkuWeightData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verify_sku_size;
      LinearLayout verifySkuSize = ViewBindings.findChildViewById(rootView, id);
      if (verifySkuSize == null) {
        break missingId;
      }

      id = R.id.verify_sku_size_data;
      TextView verifySkuSizeData = ViewBindings.findChildViewById(rootView, id);
      if (verifySkuSizeData == null) {
        break missingId;
      }

      id = R.id.verify_sku_weight;
      LinearLayout verifySkuWeight = ViewBindings.findChildViewById(rootView, id);
      if (verifySkuWeight == null) {
        break missingId;
      }

      id = R.id.verify_sku_weight_data;
      TextView verifySkuWeightData = ViewBindings.findChildViewById(rootView, id);
      if (verifySkuWeightData == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // Last lookup; reaching it means every earlier one succeeded, since each miss leaves the
      // block.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the only remaining failure point; another root type
      // throws ClassCastException.
      return new SkuEditDialogAddDataBinding((LinearLayout) rootView, dialogCancel, dialogOk,
          inspectionEnterException, okTextView, optionBar, registeredSkuSize, registeredSkuSizeData,
          registeredSkuWeight, registeredSkuWeightData, tvTitle, verifySkuSize, verifySkuSizeData,
          verifySkuWeight, verifySkuWeightData, viewSeparator);
    }
    // getResourceName turns the numeric id back into package:type/name form for the message; id
    // still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
