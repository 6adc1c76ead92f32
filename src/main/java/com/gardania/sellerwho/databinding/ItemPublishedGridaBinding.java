/*
 * Binds the item_published_grida layout, whose root is a RelativeLayout, to a holder that exposes
 * its single ImageView. Callers either use one of the two inflate methods, which both end in bind,
 * or call bind on a root they already have. bind looks the image up once, and the instance then
 * only hands out references fixed at construction.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class ItemPublishedGridaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemGridaImage;

    private ItemPublishedGridaBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView itemGridaImage) {
        this.rootView = rootView;
        this.itemGridaImage = itemGridaImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater use it for the root's layout params, while false
        // keeps inflate returning the layout's own root rather than the parent. Attaching is done
        // separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_published_grida, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPublishedGridaBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.item_grida_image;
            ImageView itemGridaImage = ViewBindings.findChildViewById(rootView, id);
            if (itemGridaImage == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type fails
            // here with a ClassCastException.
            return new ItemPublishedGridaBinding((RelativeLayout) rootView, itemGridaImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
