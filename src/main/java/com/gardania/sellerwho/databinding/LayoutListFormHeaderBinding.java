/*
 * Binds layout_list_form_header: a LinearLayout root with a CheckBox, a text_check TextView and
 * four hint TextViews numbered 1 to 4. inflate always ends in bind, which resolves the six ids in
 * declaration order. bind either builds the holder with all of them or throws, naming the first
 * missing id. LayoutListFormItemBinding also looks up check_box, but each search is confined to
 * its own root, so header and row each get their own CheckBox.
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

public final class LayoutListFormHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView textCheck;

    @NonNull
    public final TextView textHint1;

    @NonNull
    public final TextView textHint2;

    @NonNull
    public final TextView textHint3;

    @NonNull
    public final TextView textHint4;

    /**
     * Private, so only bind creates instances, after checking every view; the arguments arrive in
     * the same order bind looks them up.
     */
    private LayoutListFormHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox, @NonNull TextView textCheck, @NonNull TextView textHint1,
            @NonNull TextView textHint2, @NonNull TextView textHint3, @NonNull TextView textHint4) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.textCheck = textCheck;
        this.textHint1 = textHint1;
        this.textHint2 = textHint2;
        this.textHint3 = textHint3;
        this.textHint4 = textHint4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params written on the root in the XML are not applied until
        // the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListFormHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params; false keeps the returned view
        // the layout root, which bind requires. Attaching happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_list_form_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListFormHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // check_box is checked first, so it is reported ahead of any missing TextView. If
            // text_hint_2 and text_hint_4 are both missing, the break comes at the fourth check,
            // and id names text_hint_2.
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.text_check;
            TextView textCheck = ViewBindings.findChildViewById(rootView, id);
            if (textCheck == null) {
                break missingId;
            }

            id = R.id.text_hint_1;
            TextView textHint1 = ViewBindings.findChildViewById(rootView, id);
            if (textHint1 == null) {
                break missingId;
            }

            id = R.id.text_hint_2;
            TextView textHint2 = ViewBindings.findChildViewById(rootView, id);
            if (textHint2 == null) {
                break missingId;
            }

            id = R.id.text_hint_3;
            TextView textHint3 = ViewBindings.findChildViewById(rootView, id);
            if (textHint3 == null) {
                break missingId;
            }

            id = R.id.text_hint_4;
            TextView textHint4 = ViewBindings.findChildViewById(rootView, id);
            if (textHint4 == null) {
                break missingId;
            }

            return new LayoutListFormHeaderBinding((LinearLayout) rootView, checkBox, textCheck,
                    textHint1, textHint2, textHint3, textHint4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
