/*
 * Compound view that inflates a batch-collection layout with three rows: batch number, production
 * date and expiry date. Each row is an input field beside an icon. initBatchEditEnable shows or
 * hides each row from a ResultMap's flags and pre-fills the fields, and the three getters read the
 * current field text back. Icon clicks go through a shared click wrapper into onClick, which hands
 * the matching EditText to the listener set by setActionListener, so the caller decides how to
 * fill it.
 */
package com.gardania.sellerwho.v3.batch

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.gardania.sellerwho.R
import com.gardania.sellerwho.util.ViewUtil
import com.gardania.sellerwho.v3.model.ResultMap
import com.belteria.module.commons.utils.OnMultiClickListener

class BatchGatherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
	/**
	 * Lazy, but first read in init when the icons are wired, so it exists from construction on;
	 * all three icons share this one instance.
	 */
	private val clickListener by lazy { OnMultiClickListener(this, 1000) }

	/**
	 * Null until setActionListener is called; while it is null, onClick drops icon clicks.
	 */
	private var mListener: OnBatchGatherActionListener? = null

	private val mTvBatchTitle: TextView
	private val mEtBatchNo: EditText
	private val mIvBatchNo: ImageView
	private val mContainerBatchNo: FrameLayout

	private val mTvProDate: TextView
	private val mEtCreateDate: EditText
	private val mIvCreateDate: ImageView
	private val mContainerProDate: FrameLayout

	private val mTvExpireDate: TextView
	private val mEtExpireDate: EditText
	private val mIvExpireDate: ImageView
	private val mContainerExpireDate: FrameLayout


	init {
		// Inflated with attachToRoot false and then added, so the layout's root becomes a child of
		// this LinearLayout and the lookups below search that subtree.
		val inflate = LayoutInflater.from(context).inflate(R.layout.layout_batch_gather, this, false)
		addView(inflate)
		mTvBatchTitle = inflate.findViewById(R.id.tv_title)
		mEtBatchNo = inflate.findViewById(R.id.et_batch_no)
		mIvBatchNo = inflate.findViewById(R.id.iv_batch_no)
		mIvBatchNo.setOnClickListener(clickListener)
		mContainerBatchNo = inflate.findViewById(R.id.container_batch_no)
		mTvProDate = inflate.findViewById(R.id.tv_pro_date)
		mEtCreateDate = inflate.findViewById(R.id.et_date_create)
		mIvCreateDate = inflate.findViewById(R.id.iv_date_create)
		mIvCreateDate.setOnClickListener(clickListener)
		mContainerProDate = inflate.findViewById(R.id.container_pro_date)
		mTvExpireDate = inflate.findViewById(R.id.tv_expire_date)
		mEtExpireDate = inflate.findViewById(R.id.et_date_expire)
		mIvExpireDate = inflate.findViewById(R.id.iv_date_expire)
		mIvExpireDate.setOnClickListener(clickListener)
		mContainerExpireDate = inflate.findViewById(R.id.container_expire_date)
	}

	fun initBatchEditEnable(model: ResultMap?) {
		// Each flag is true only for the exact string "Y"; a null model, a null field or a value
		// such as "y" all give false and hide the row.
		val isShowBatchNo = model?.showCollectBatchInputBox == "Y"
		val isShowProDate = model?.showCollectProductionDateInputBox == "Y"
		val isShowExpireDate = model?.showCollectExpireDateInputBox == "Y"
		// Each row's label and its container share one flag, so they are shown or hidden together.
		ViewUtil.setVisible(mTvBatchTitle, isShowBatchNo)
		ViewUtil.setVisible(mContainerBatchNo, isShowBatchNo)
		ViewUtil.setVisible(mTvProDate, isShowProDate)
		ViewUtil.setVisible(mContainerProDate, isShowProDate)
		ViewUtil.setVisible(mTvExpireDate, isShowExpireDate)
		ViewUtil.setVisible(mContainerExpireDate, isShowExpireDate)
		// A null or empty value leaves the field's current text unchanged rather than clearing it;
		// for example, a repeat call with an empty collectProductionDate keeps whatever the user
		// typed.
		if (!TextUtils.isEmpty(model?.collectWinitBatchNo)) {
			mEtBatchNo.setText(model?.collectWinitBatchNo)
		}
		if (!TextUtils.isEmpty(model?.collectProductionDate)) {
			mEtCreateDate.setText(model?.collectProductionDate)
		}
		if (!TextUtils.isEmpty(model?.collectExpirationDate)) {
			mEtExpireDate.setText(model?.collectExpirationDate)
		}
	}


	/**
	 * Compares the clicked view against the three icons; any other view, or a missing listener,
	 * does nothing.
	 */
	override fun onClick(v: View) {
		val listener = mListener ?: return
		if (v == mIvBatchNo) {
			listener.onBatchGatherAction(mEtBatchNo)
		} else if (v == mIvCreateDate) {
			listener.onBatchGatherAction(mEtCreateDate)
		} else if (v == mIvExpireDate) {
			listener.onBatchGatherAction(mEtExpireDate)
		}
	}

	/**
	 * Read on demand from the fields, so they reflect edits the user made after
	 * initBatchEditEnable.
	 */
	val batchNoText: String
		get() = ViewUtil.getEditText(mEtBatchNo)
	val createDateText: String
		get() = ViewUtil.getEditText(mEtCreateDate)
	val expireDateText: String
		get() = ViewUtil.getEditText(mEtExpireDate)

	fun setActionListener(listener: OnBatchGatherActionListener?) {
		mListener = listener
	}

	/**
	 * Receives the field beside the clicked icon, for example mEtExpireDate when the expiry icon
	 * is tapped.
	 */
	interface OnBatchGatherActionListener {
		fun onBatchGatherAction(editText: EditText)
	}

}
