/*
 * Binds layout_input_item to a holder with an InputEditTextView plus the text_name and text_unit
 * TextViews, under a LinearLayout root. inflate creates the root and passes it to bind. bind looks
 * up the three ids in that order and throws on the first absent one; the finished holder keeps
 * those references unchanged.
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
import com.gardania.sellerwho.activity.verifypackage.widgets.InputEditTextView;

public final class LayoutInputItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final InputEditTextView textInput;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textUnit;

    private LayoutInputItemBinding(@NonNull LinearLayout rootView,
            @NonNull InputEditTextView textInput, @NonNull TextView textName,
            @NonNull TextView textUnit) {
        this.rootView = rootView;
        this.textInput = textInput;
        this.textName = textName;
        this.textUnit = textUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInputItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInputItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, but false makes inflate return the
        // layout's own root, which bind needs. Any attaching is done separately below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_input_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInputItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.text_input;
            // The lookup is cast to the app's own InputEditTextView, so a view of any other class
            // with this id fails with a ClassCastException instead of returning null.
            InputEditTextView textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_unit;
            TextView textUnit = ViewBindings.findChildViewById(rootView, id);
            if (textUnit == null) {
                break missingId;
            }

            // Reached only when all three views were found; the cast requires the layout root to
            // be a LinearLayout.
            return new LayoutInputItemBinding((LinearLayout) rootView, textInput, textName,
                    textUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
