/*
 * Binds layout_batch_gather, a LinearLayout root holding three FrameLayout containers, three
 * EditTexts, three ImageViews and three TextViews, to a holder with one final field per view. The
 * two inflate methods create the root and hand it to bind. bind resolves twelve ids in a fixed
 * order and builds the holder only when all are found; otherwise it throws, naming the first
 * missing id. Once built, the holder does not change, and getRoot returns the same LinearLayout
 * every time.
 */
package com.gardania.sellerwho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardania.sellerwho.R;

public final class LayoutBatchGatherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout containerBatchNo;

    @NonNull
    public final FrameLayout containerExpireDate;

    @NonNull
    public final FrameLayout containerProDate;

    @NonNull
    public final EditText etBatchNo;

    @NonNull
    public final EditText etDateCreate;

    @NonNull
    public final EditText etDateExpire;

    @NonNull
    public final ImageView ivBatchNo;

    @NonNull
    public final ImageView ivDateCreate;

    @NonNull
    public final ImageView ivDateExpire;

    @NonNull
    public final TextView tvExpireDate;

    @NonNull
    public final TextView tvProDate;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * parameters follow the same order as the lookups in bind.
     */
    private LayoutBatchGatherBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout containerBatchNo, @NonNull FrameLayout containerExpireDate,
            @NonNull FrameLayout containerProDate, @NonNull EditText etBatchNo,
            @NonNull EditText etDateCreate, @NonNull EditText etDateExpire,
            @NonNull ImageView ivBatchNo, @NonNull ImageView ivDateCreate,
            @NonNull ImageView ivDateExpire, @NonNull TextView tvExpireDate,
            @NonNull TextView tvProDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.containerBatchNo = containerBatchNo;
        this.containerExpireDate = containerExpireDate;
        this.containerProDate = containerProDate;
        this.etBatchNo = etBatchNo;
        this.etDateCreate = etDateCreate;
        this.etDateExpire = etDateExpire;
        this.ivBatchNo = ivBatchNo;
        this.ivDateCreate = ivDateCreate;
        this.ivDateExpire = ivDateExpire;
        this.tvExpireDate = tvExpireDate;
        this.tvProDate = tvProDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBatchGatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params written on the root in the XML are not
        // applied until the view is added to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBatchGatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build the root's layout params from it, while false
        // keeps inflate returning the layout's own root instead of the parent. That root is what
        // bind must receive.
        View root = inflater.inflate(R.layout.layout_batch_gather, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true; a null parent at this point throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBatchGatherBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // The order of the lookups decides which id gets reported. For example, if both
        // et_batch_no and tv_title are absent, the break happens at the fourth check, so id is
        // left at et_batch_no and tv_title is never looked up.
        missingId: {
            id = R.id.container_batch_no;
            // findChildViewById searches the root's descendants for the id. Its result is cast to
            // the variable's type, so a view of another class under this id causes a
            // ClassCastException rather than a null.
            FrameLayout containerBatchNo = ViewBindings.findChildViewById(rootView, id);
            if (containerBatchNo == null) {
                break missingId;
            }

            id = R.id.container_expire_date;
            FrameLayout containerExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (containerExpireDate == null) {
                break missingId;
            }

            id = R.id.container_pro_date;
            FrameLayout containerProDate = ViewBindings.findChildViewById(rootView, id);
            if (containerProDate == null) {
                break missingId;
            }

            id = R.id.et_batch_no;
            EditText etBatchNo = ViewBindings.findChildViewById(rootView, id);
            if (etBatchNo == null) {
                break missingId;
            }

            id = R.id.et_date_create;
            EditText etDateCreate = ViewBindings.findChildViewById(rootView, id);
            if (etDateCreate == null) {
                break missingId;
            }

            id = R.id.et_date_expire;
            EditText etDateExpire = ViewBindings.findChildViewById(rootView, id);
            if (etDateExpire == null) {
                break missingId;
            }

            id = R.id.iv_batch_no;
            ImageView ivBatchNo = ViewBindings.findChildViewById(rootView, id);
            if (ivBatchNo == null) {
                break missingId;
            }

            id = R.id.iv_date_create;
            ImageView ivDateCreate = ViewBindings.findChildViewById(rootView, id);
            if (ivDateCreate == null) {
                break missingId;
            }

            id = R.id.iv_date_expire;
            ImageView ivDateExpire = ViewBindings.findChildViewById(rootView, id);
            if (ivDateExpire == null) {
                break missingId;
            }

            id = R.id.tv_expire_date;
            TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireDate == null) {
                break missingId;
            }

            id = R.id.tv_pro_date;
            TextView tvProDate = ViewBindings.findChildViewById(rootView, id);
            if (tvProDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeeded; the cast requires the layout root
            // to be a LinearLayout.
            return new LayoutBatchGatherBinding((LinearLayout) rootView, containerBatchNo,
                    containerExpireDate, containerProDate, etBatchNo, etDateCreate, etDateExpire,
                    ivBatchNo, ivDateCreate, ivDateExpire, tvExpireDate, tvProDate, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
