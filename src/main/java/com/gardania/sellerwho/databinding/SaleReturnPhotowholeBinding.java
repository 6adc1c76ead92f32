/*
 * Gives typed access to the views of the sale_return_photowhole layout, whose root is a
 * RelativeLayout holding two buttons, two LinearLayouts and a ViewPager. Both inflate overloads
 * end in bind, which looks up each child by id and builds the binding only once all of them are
 * found. A missing child stops the lookups with a NullPointerException that names the resource, so
 * callers get either a complete binding or none.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gardania.sellerwho.R;

public final class SaleReturnPhotowholeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSelectImage;

  @NonNull
  public final Button btTakephoto;

  @NonNull
  public final LinearLayout llBtnlayout;

  @NonNull
  public final LinearLayout llViewPage;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlPhotowhole;

  @NonNull
  public final ViewPager vPager;

  private SaleReturnPhotowholeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSelectImage, @NonNull Button btTakephoto,
      @NonNull LinearLayout llBtnlayout, @NonNull LinearLayout llViewPage,
      @NonNull RelativeLayout rlPhotowhole, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.btSelectImage = btSelectImage;
    this.btTakephoto = btTakephoto;
    this.llBtnlayout = llBtnlayout;
    this.llViewPage = llViewPage;
    this.rlPhotowhole = rlPhotowhole;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleReturnPhotowholeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the inflated view comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleReturnPhotowholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned root is the
    // layout's own root rather than the parent. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.sale_return_photowhole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleReturnPhotowholeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.bt_selectImage;
      Button btSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btSelectImage == null) {
        break missingId;
      }

      id = R.id.bt_takephoto;
      Button btTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (btTakephoto == null) {
        break missingId;
      }

      id = R.id.ll_btnlayout;
      LinearLayout llBtnlayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnlayout == null) {
        break missingId;
      }

      id = R.id.ll_viewPage;
      LinearLayout llViewPage = ViewBindings.findChildViewById(rootView, id);
      if (llViewPage == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException.
      RelativeLayout rlPhotowhole = (RelativeLayout) rootView;

      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      return new SaleReturnPhotowholeBinding((RelativeLayout) rootView, btSelectImage, btTakephoto,
          llBtnlayout, llViewPage, rlPhotowhole, vPager);
    }
    // Reached only through a break, with id holding the first missing view. For example, if
    // bt_selectImage exists but bt_takephoto does not, id is bt_takephoto, and getResourceName
    // turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
