/*
 * Binds layout_list_form_header_process, a LinearLayout root with three hint TextViews and, unlike
 * layout_list_form_header, no CheckBox. It uses the same ids text_hint_1 to text_hint_3, but
 * lookups are confined to this root, so they do not clash. Control runs from inflate to bind,
 * which throws for the first of the three ids it cannot find.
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

public final class LayoutListFormHeaderProcessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textHint1;

    @NonNull
    public final TextView textHint2;

    @NonNull
    public final TextView textHint3;

    private LayoutListFormHeaderProcessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textHint1, @NonNull TextView textHint2, @NonNull TextView textHint3) {
        this.rootView = rootView;
        this.textHint1 = textHint1;
        this.textHint2 = textHint2;
        this.textHint3 = textHint3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListFormHeaderProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListFormHeaderProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, but false keeps inflate returning the
        // layout's root rather than the parent, since that is what bind expects. attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_list_form_header_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListFormHeaderProcessBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The lookups run from hint 1 to hint 3. If only text_hint_3 is missing, the first two
            // succeed and id holds text_hint_3 when the break happens.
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

            return new LayoutListFormHeaderProcessBinding((LinearLayout) rootView, textHint1,
                    textHint2, textHint3);
        }
        // getResourceName converts the numeric id into its package:type/name form for the message;
        // the message then names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
