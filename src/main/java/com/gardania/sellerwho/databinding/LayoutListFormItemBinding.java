/*
 * Binds layout_list_form_item, a LinearLayout row with a CheckBox and four TextViews, text_item_1
 * to text_item_4, the same shape as layout_list_form_header. Both inflate overloads funnel into
 * bind, which performs five lookups in order and returns a holder only if all succeed. Each call
 * to bind makes a new holder that just keeps references into the root it is given.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class LayoutListFormItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView textItem1;

    @NonNull
    public final TextView textItem2;

    @NonNull
    public final TextView textItem3;

    @NonNull
    public final TextView textItem4;

    private LayoutListFormItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull TextView textItem1, @NonNull TextView textItem2, @NonNull TextView textItem3,
            @NonNull TextView textItem4) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.textItem1 = textItem1;
        this.textItem2 = textItem2;
        this.textItem3 = textItem3;
        this.textItem4 = textItem4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListFormItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params written on the row's root in the XML are not applied
        // until it is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListFormItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater create matching layout params for the root, while false
        // makes inflate return the row itself for bind. Attaching is done afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_list_form_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListFormItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // check_box is checked before the four TextViews, so a missing checkbox is the one
            // reported even when text items are also absent.
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.text_item_1;
            TextView textItem1 = ViewBindings.findChildViewById(rootView, id);
            if (textItem1 == null) {
                break missingId;
            }

            id = R.id.text_item_2;
            TextView textItem2 = ViewBindings.findChildViewById(rootView, id);
            if (textItem2 == null) {
                break missingId;
            }

            id = R.id.text_item_3;
            TextView textItem3 = ViewBindings.findChildViewById(rootView, id);
            if (textItem3 == null) {
                break missingId;
            }

            id = R.id.text_item_4;
            TextView textItem4 = ViewBindings.findChildViewById(rootView, id);
            if (textItem4 == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded; the cast requires the row's root to
            // be a LinearLayout.
            return new LayoutListFormItemBinding((LinearLayout) rootView, checkBox, textItem1,
                    textItem2, textItem3, textItem4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
