/*
 * Binds layout_list_form_item_process, a LinearLayout row with three TextViews, text_item_1 to
 * text_item_3, and no CheckBox; it has the same shape as layout_list_form_header_process. inflate
 * creates the row, and bind resolves the three ids in order, throwing for the first one absent.
 * Otherwise bind wraps the views in a holder whose fields never change.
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

public final class LayoutListFormItemProcessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textItem1;

    @NonNull
    public final TextView textItem2;

    @NonNull
    public final TextView textItem3;

    private LayoutListFormItemProcessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textItem1, @NonNull TextView textItem2, @NonNull TextView textItem3) {
        this.rootView = rootView;
        this.textItem1 = textItem1;
        this.textItem2 = textItem2;
        this.textItem3 = textItem3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListFormItemProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListFormItemProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; false keeps the returned view the
        // row root that bind needs. Attaching is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_list_form_item_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListFormItemProcessBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.text_item_1;
            // The result is cast to TextView, so a view of another class with this id fails with a
            // ClassCastException rather than being reported as missing.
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

            return new LayoutListFormItemProcessBinding((LinearLayout) rootView, textItem1,
                    textItem2, textItem3);
        }
        // The numeric id is turned into its package:type/name form, so the message names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
