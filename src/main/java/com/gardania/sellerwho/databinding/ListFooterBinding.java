/*
 * Binds list_footer, a LinearLayout holding a ProgressBar and a TextView with the ids
 * pull_to_refresh_load_progress and pull_to_refresh_loadmore_text. Callers either inflate a new
 * footer or bind an existing root. bind checks the progress bar first, then the text, and throws
 * with the resource name of whichever is absent first.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class ListFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pullToRefreshLoadProgress;

    @NonNull
    public final TextView pullToRefreshLoadmoreText;

    private ListFooterBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar pullToRefreshLoadProgress,
            @NonNull TextView pullToRefreshLoadmoreText) {
        this.rootView = rootView;
        this.pullToRefreshLoadProgress = pullToRefreshLoadProgress;
        this.pullToRefreshLoadmoreText = pullToRefreshLoadmoreText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params written on the footer's root in the XML are not
        // applied until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, but false keeps inflate returning the
        // footer root itself rather than the parent. Attaching is done below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFooterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.pull_to_refresh_load_progress;
            ProgressBar pullToRefreshLoadProgress = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshLoadProgress == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_loadmore_text;
            TextView pullToRefreshLoadmoreText = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshLoadmoreText == null) {
                break missingId;
            }

            // Reached only when both views were found; the cast requires the footer's root to be a
            // LinearLayout.
            return new ListFooterBinding((LinearLayout) rootView, pullToRefreshLoadProgress,
                    pullToRefreshLoadmoreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
