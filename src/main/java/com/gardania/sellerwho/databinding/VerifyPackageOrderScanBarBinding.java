/*
 * Gives typed access to the order scan bar layout: a scan input view, a pending-package list
 * widget, a finish text view and the root LinearLayout. inflate creates the tree and defers to
 * bind. bind resolves the three children by id, in order, and throws with the name of the first
 * one missing.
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
import com.gardania.sellerwho.activity.verifypackage.widgets.PackagePendingListWidget;
import com.gardania.sellerwho.activity.verifypackage.widgets.ScanSernoView;

public final class VerifyPackageOrderScanBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScanSernoView etCode;

  @NonNull
  public final PackagePendingListWidget formWidget;

  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final TextView tvFinish;

  private VerifyPackageOrderScanBarBinding(@NonNull LinearLayout rootView,
      @NonNull ScanSernoView etCode, @NonNull PackagePendingListWidget formWidget,
      @NonNull LinearLayout relative, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.formWidget = formWidget;
    this.relative = relative;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPackageOrderScanBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards. Passing
   * attachToParent true with a null parent therefore fails.
   */
  @NonNull
  public static VerifyPackageOrderScanBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_package_order_scan_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPackageOrderScanBarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error below names exactly the view that
    // failed.
    int id;
    missingId: {
      id = R.id.et_code;
      ScanSernoView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.form_widget;
      PackagePendingListWidget formWidget = ViewBindings.findChildViewById(rootView, id);
      if (formWidget == null) {
        break missingId;
      }

      // relative is the root itself rather than a child lookup, so it cannot be missing. The
      // binding exposes the same view twice, as rootView and as relative.
      LinearLayout relative = (LinearLayout) rootView;

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new VerifyPackageOrderScanBarBinding((LinearLayout) rootView, etCode, formWidget,
          relative, tvFinish);
    }
    // Reached only through a break. For example, a layout that has et_code and form_widget but
    // lacks tv_finish leaves id at R.id.tv_finish, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
