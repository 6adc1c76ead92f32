/*
 * Binds the photo layout: two buttons, two LinearLayouts and a ViewPager under a RelativeLayout
 * root, which is also exposed as rlPhotowhole. The inflate overloads build the layout and pass its
 * root to bind. bind resolves the five child ids in order and builds the binding only if all are
 * present, otherwise it throws naming the first missing id. The lookup is typed by the receiving
 * variable, so a view whose class differs from its field type fails the cast there.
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

public final class PhotowholeBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout rlPhotowhole;

  @NonNull
  public final ViewPager vPager;

  /**
   * The two Buttons and the two LinearLayouts each share a type, so argument order must match the
   * call in bind or fields swap silently.
   */
  private PhotowholeBinding(@NonNull RelativeLayout rootView, @NonNull Button btSelectImage,
      @NonNull Button btTakephoto, @NonNull LinearLayout llBtnlayout,
      @NonNull LinearLayout llViewPage, @NonNull RelativeLayout rlPhotowhole,
      @NonNull ViewPager vPager) {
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
  public static PhotowholeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotowholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, which bind needs.
    View root = inflater.inflate(R.layout.photowhole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotowholeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to that view. For example, if ll_viewPage is missing,
    // the two buttons and ll_btnlayout are found, and the message then names ll_viewPage.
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

      // The root is cast rather than searched, since the child lookup does not cover it. id is
      // untouched, so a later miss, such as vPager, is still reported correctly.
      RelativeLayout rlPhotowhole = (RelativeLayout) rootView;

      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // rlPhotowhole and the root field end up holding the same RelativeLayout.
      return new PhotowholeBinding((RelativeLayout) rootView, btSelectImage, btTakephoto,
          llBtnlayout, llViewPage, rlPhotowhole, vPager);
    }
    // The id is turned into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
