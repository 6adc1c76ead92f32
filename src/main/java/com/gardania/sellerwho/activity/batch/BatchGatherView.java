/*
 * Compound view holding three input rows, for batch number, production date and expiry date, each
 * with a title, a container, an edit field and a camera icon. initBatchEditEnable shows or hides
 * each row and prefills it from a TaskInfo. Icon taps are passed to the host listener together
 * with the matching EditText, and the host reads the final texts through the three getters.
 */
package com.gardania.sellerwho.activity.batch;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.util.ViewUtil;
import com.belteria.module.commons.utils.OnMultiClickListener;

/**
 * <pre>
 *     desc   : 批次号采集
 * </pre>
 */

public class BatchGatherView extends LinearLayout implements View.OnClickListener {
    /**
     * All three icons share this wrapper, built with this view and 1000 ms, rather than calling
     * onClick directly.
     */
    private final OnMultiClickListener clickListener = new OnMultiClickListener(this, 1000L);
    private final TextView mTvBatchTitle, mTvProDate, mTvExpireDate;
    private final FrameLayout mContainerBatchNo, mContainerProDate, mContainerExpireDate;
    private final EditText mEtBatchNo, mEtCreateDate, mEtExpireDate;
    private final ImageView mIvBatchNo, mIvCreateDate, mIvExpireDate;
    private OnBatchGatherActionListener mListener;

    public BatchGatherView(Context context) {
        this(context, null);
    }

    public BatchGatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatchGatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching and then added as the single child, so the layout's own root
        // sits inside this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_batch_gather, this, false);
        this.addView(view);
        mTvBatchTitle = view.findViewById(R.id.tv_title);
        mEtBatchNo = view.findViewById(R.id.et_batch_no);
        mIvBatchNo = view.findViewById(R.id.iv_batch_no);
        mIvBatchNo.setOnClickListener(clickListener);
        mContainerBatchNo = view.findViewById(R.id.container_batch_no);
        mTvProDate = view.findViewById(R.id.tv_pro_date);
        mEtCreateDate = view.findViewById(R.id.et_date_create);
        mIvCreateDate = view.findViewById(R.id.iv_date_create);
        mIvCreateDate.setOnClickListener(clickListener);
        mContainerProDate = view.findViewById(R.id.container_pro_date);
        mTvExpireDate = view.findViewById(R.id.tv_expire_date);
        mEtExpireDate = view.findViewById(R.id.et_date_expire);
        mIvExpireDate = view.findViewById(R.id.iv_date_expire);
        mIvExpireDate.setOnClickListener(clickListener);
        mContainerExpireDate = view.findViewById(R.id.container_expire_date);
    }

    /**
     * Each title and its container are shown or hidden together by the task's flag. A field is
     * prefilled only when the task already has a non-empty value for it; otherwise its current
     * text stays. The batch number field takes getCollectWinitBatchNo.
     */
    public void initBatchEditEnable(TaskInfo taskInfo) {
        boolean visibleBatchNo = taskInfo.isVisibleBatchNo();
        boolean visibleProDate = taskInfo.isVisibleProDate();
        boolean visibleExpireDate = taskInfo.isVisibleExpireDate();
        ViewUtil.setVisible(mTvBatchTitle, visibleBatchNo);
        ViewUtil.setVisible(mContainerBatchNo, visibleBatchNo);
        ViewUtil.setVisible(mTvProDate, visibleProDate);
        ViewUtil.setVisible(mContainerProDate, visibleProDate);
        ViewUtil.setVisible(mTvExpireDate, visibleExpireDate);
        ViewUtil.setVisible(mContainerExpireDate, visibleExpireDate);
        if (!TextUtils.isEmpty(taskInfo.getCollectWinitBatchNo())) {
            mEtBatchNo.setText(taskInfo.getCollectWinitBatchNo());
        }
        if (!TextUtils.isEmpty(taskInfo.getCollectProductionDate())) {
            mEtCreateDate.setText(taskInfo.getCollectProductionDate());
        }
        if (!TextUtils.isEmpty(taskInfo.getCollectExpirationDate())) {
            mEtExpireDate.setText(taskInfo.getCollectExpirationDate());
        }
    }

    @Override
    public void onClick(View view) {
        // Without a listener set, icon taps are ignored.
        if (mListener == null) {
            return;
        }
        // Each icon maps to its own field, so the host knows where a recognised value belongs.
        if (view == mIvBatchNo) {
            mListener.onBatchGatherAction(mEtBatchNo);
        } else if (view == mIvCreateDate) {
            // 生产日期
            mListener.onBatchGatherAction(mEtCreateDate);
        } else if (view == mIvExpireDate) {
            // 过期日期
            mListener.onBatchGatherAction(mEtExpireDate);
        }
    }

    /**
     * Texts are read through ViewUtil.getEditText on every call, so the host always sees the
     * current contents.
     */
    public String getBatchNoText() {
        return ViewUtil.getEditText(mEtBatchNo);
    }

    public String getCreateDateText() {
        return ViewUtil.getEditText(mEtCreateDate);
    }

    public String getExpireDateText() {
        return ViewUtil.getEditText(mEtExpireDate);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setActionListener(OnBatchGatherActionListener listener) {
        mListener = listener;
    }

    /**
     * Implemented by the host screen to fill the given field, for example from a photo.
     */
    public interface OnBatchGatherActionListener {
        void onBatchGatherAction(EditText editText);
    }
}
