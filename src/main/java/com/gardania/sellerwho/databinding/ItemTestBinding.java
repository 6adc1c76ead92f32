/*
 * Wraps the item_test layout, whose root is itself the only TextView, so the root and the tv field
 * hold the same object. Both inflate methods pass through bind, which rejects a null root and
 * casts it rather than searching children by id.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardania.sellerwho.R;

public final class ItemTestBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tv;

    private ItemTestBinding(@NonNull TextView rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTestBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop a null at run time, so this explicit check is what
        // rejects it, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no lookup by id: a root that is not a TextView fails here with a
        // ClassCastException.
        TextView tv = (TextView) rootView;

        return new ItemTestBinding((TextView) rootView, tv

        );
    }
}
