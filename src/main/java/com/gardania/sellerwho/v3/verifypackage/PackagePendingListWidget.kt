/*
 * Shows a pageable list of package rows under a header holding a select-all checkbox and four
 * column titles, inside a swipe-refresh container with a load-more footer. The host pushes pages
 * through setListForm, drives refresh, loading and footer state through the setters, and reads the
 * selection back through hasActVerifyCount, getCheckListSerno and getCheckListCount. Selection is
 * stored on the VerifyPackageModel objects themselves: the row checkboxes and the header checkbox
 * write their selected field, and the read methods scan the adapter's data. The callback is handed
 * to the adapter only when the adapter is first created, so setListFormCallBack must come before
 * the first setListForm for row clicks to reach it.
 */
package com.gardania.sellerwho.v3.verifypackage

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.verifypackage.VerifyStatus
import com.gardania.sellerwho.layout.RefreshLayout
import com.gardania.sellerwho.util.ViewUtil
import com.gardania.sellerwho.v3.batch.VerifyPackageModel

class PackagePendingListWidget @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private var mRefreshLayout: RefreshLayout? = null
    private var mListViewFooter: View? = null
    private var mListView: ListView? = null
    private var mFormAdapter: FormAdapter? = null
    private var mProgressBar: ProgressBar? = null
    private var mLoadMorText: TextView? = null
    private var mCallBack: OnListFormCallBack? = null
    /**
     * Shared result buffer, cleared and refilled by both getCheckListSerno and getCheckListCount,
     * so a list returned earlier changes on the next call.
     */
    private val mSelectSerno : MutableList<String> = mutableListOf()

    init {
        orientation = VERTICAL
        initHeaderView(mContext)
        initListView(mContext)
    }

    fun setListFormCallBack(callBack: OnListFormCallBack?) {
        mCallBack = callBack
    }

    private fun initHeaderView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_list_form_header, this, false)
        addView(view)

        val mCheckBox = view.findViewById<CheckBox>(R.id.check_box)
        // Before the first setListForm there is no adapter, so toggling the header does nothing.
        mCheckBox.setOnCheckedChangeListener { _, isChecked ->
            mFormAdapter?.changeCheckItems(isChecked)
        }
        val mTvTitle1 = view.findViewById<TextView>(R.id.text_hint_1)
        val mTvTitle2 = view.findViewById<TextView>(R.id.text_hint_2)
        val mTvTitle3 = view.findViewById<TextView>(R.id.text_hint_3)
        val mTvTitle4 = view.findViewById<TextView>(R.id.text_hint_4)
        mTvTitle1.text = mContext.getString(R.string.text_form_order)
        mTvTitle2.text = mContext.getString(R.string.text_form_emt_package_count)
        mTvTitle3.text = mContext.getString(R.string.text_form_act_package_count)
        mTvTitle4.text = mContext.getString(R.string.text_form_handling)
    }

    private fun initListView(context: Context) {
        mRefreshLayout = RefreshLayout(context)
        mRefreshLayout!!.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        mRefreshLayout!!.setColorSchemeResources(R.color.red, R.color.yellow, R.color.green, R.color.gray, R.color.white)
        addView(mRefreshLayout)

        mListView = ListView(context)
        mListView?.let {
            it.dividerHeight = 0
            it.isVerticalScrollBarEnabled = false
            it.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            mRefreshLayout!!.addView(it)
        }
        // list view footer
        mListViewFooter =
            LayoutInflater.from(context).inflate(R.layout.list_footer, mListView, false)
        // The footer is inflated against the ListView for its layout params but attached only
        // through addFooterView.
        mProgressBar = mListViewFooter?.findViewById<View>(R.id.pull_to_refresh_load_progress) as? ProgressBar
        mLoadMorText = mListViewFooter?.findViewById<View>(R.id.pull_to_refresh_loadmore_text) as? TextView
        mListView?.addFooterView(mListViewFooter)
        // Kept hidden until the host calls setListViewFooterVisible(true).
        ViewUtil.setVisible(mListViewFooter, false)
    }

    fun setEnd(flag: Boolean) {
        // true shows the empty text and hides the spinner; false shows the loading text with the
        // spinner visible.
        mLoadMorText!!.setText(if (flag) R.string.text_load_empty else R.string.loading)
        ViewUtil.setVisible(mProgressBar, !flag)
    }

    fun setListViewFooterVisible(visible: Boolean) {
        ViewUtil.setVisible(mListViewFooter, visible)
    }

    fun setOnLoadListener(loadListener: RefreshLayout.OnLoadListener) {
        mRefreshLayout!!.setOnLoadListener(loadListener)
    }

    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        mRefreshLayout!!.setOnRefreshListener(listener)
    }

    fun setRefreshing(refreshing: Boolean) {
        mRefreshLayout!!.isRefreshing = refreshing
    }

    fun setLoading(loading: Boolean) {
        mRefreshLayout!!.setLoading(loading)
    }

    /**
     * The first call wraps datas in a new adapter and ignores reset; later calls append to the
     * rows, or replace them when reset is true.
     */
    fun setListForm(datas: ArrayList<VerifyPackageModel>?, reset: Boolean) {
        if (mFormAdapter == null) {
            mFormAdapter = FormAdapter(datas, mCallBack)
            mListView!!.adapter = mFormAdapter
        }else {
            mFormAdapter!!.addItemsAndNotify(datas, reset)
        }
    }

    fun hasActVerifyCount() : Boolean {
        // A null packageQty counts as 0, so only rows with an actual count above zero return true.
        if (mFormAdapter?.data.isNullOrEmpty()) {
            return false
        }
        for (item in mFormAdapter!!.data) {
            if ((item.packageQty ?: 0) > 0) {
                return true
            }
        }
        return false
    }

    fun getCheckListSerno() : List<String> {
        mSelectSerno.clear()
        // Selected rows with a null order number add an empty string, so the result keeps one
        // entry per selected row.
        if (mFormAdapter?.data.isNullOrEmpty()) {
            return mSelectSerno
        }
        for (item in mFormAdapter!!.data) {
            if (item.selected == true) {
                mSelectSerno.add(item.winitOrderNo ?: "")
            }
        }
        return mSelectSerno
    }

    /**
     * Returns null when there are no rows; otherwise it sums over selected rows only. Example: two
     * selected rows with estimates 3 and 5 and packageQty 2 and null give (8, 2). It also refills
     * mSelectSerno as a side effect.
     */
    fun getCheckListCount() : Pair<Int, Int>? {
        mSelectSerno.clear()
        if (!mFormAdapter?.data.isNullOrEmpty()) {
            var emtCount = 0
            var actCount = 0
            for (item in mFormAdapter!!.data) {
                if (item.selected == true) {
                    emtCount += item.estimatePackageQty ?: 0
                    actCount += item.packageQty?: 0
                    mSelectSerno.add(item.winitOrderNo ?: "")
                }
            }
            return Pair.create(emtCount, actCount)
        }
        return null
    }

    private class FormAdapter @JvmOverloads constructor(
        data: ArrayList<VerifyPackageModel>?, private val callBack: OnListFormCallBack?
    ) : BaseAdapter() {

        /**
         * A non-null list passed in is used directly as the backing store, so later additions also
         * change the caller's ArrayList.
         */
        private val mData : MutableList<VerifyPackageModel> = data ?: mutableListOf()

        val data: List<VerifyPackageModel>
            get() = mData

        /**
         * With reset true and null data, the list ends up empty.
         */
        fun addItemsAndNotify(data: List<VerifyPackageModel>?, reset: Boolean) {
            if (reset) {
                mData.clear()
            }
            data?.let { mData.addAll(it) }
            notifyDataSetChanged()
        }

        /**
         * Marks every row that shows a checkbox.
         */
        fun changeCheckItems(checked: Boolean) {
            if (count == 0) return
            for (item in mData) {
                // Unchecking clears every row, and checking also forces rows without a checkbox to
                // false.
                item.selected = checked && item.showsCheckBox()
            }
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return mData.size
        }

        override fun getItem(position: Int): Any {
            return mData[position]
        }

        override fun getItemId(position: Int): Long {
            // Ids are positions, so they do not follow an item across a reset or an insertion.
            return position.toLong()
        }

        override fun getView(position: Int, contentView: View?, viewGroup: ViewGroup): View {
            // A holder is created only for a newly inflated view and kept in its tag; a recycled
            // view keeps its holder and is only rebound.
            val itemView = contentView ?: LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.layout_list_form_item, viewGroup, false).apply { tag = FormViewHolder(this, callBack) }
            (itemView.tag as FormViewHolder).setItem(mData[position])
            return itemView
        }
    }

    private class FormViewHolder @JvmOverloads constructor(
        contentView: View, private val callBack : OnListFormCallBack?
    ) : View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private var mItem: VerifyPackageModel? = null
        private val checkBox : CheckBox;
        private val tvItem1 : TextView
        private val tvItem2 : TextView
        private val tvItem3 : TextView
        private val tvItem4 : TextView

        init {
            checkBox = contentView.findViewById(R.id.check_box)
            tvItem1 = contentView.findViewById(R.id.text_item_1)
            tvItem2 = contentView.findViewById(R.id.text_item_2)
            tvItem3 = contentView.findViewById(R.id.text_item_3)
            tvItem4 = contentView.findViewById(R.id.text_item_4)

            // Registered once per holder, so it also fires when setItem sets isChecked in code.
            checkBox.setOnCheckedChangeListener(this)
            tvItem4.setOnClickListener(this)
        }

        fun setItem(item : VerifyPackageModel) {
            // Must be assigned before isChecked is set below, so the listener this triggers writes
            // to the new item and not to the previously bound one.
            mItem = item
            // Its state is restored only when the checkbox is shown.
            val visible = item.showsCheckBox()
            if (visible) {
                checkBox.isChecked = item.selected ?: false
            }
            ViewUtil.setINVisible(checkBox, visible)

            tvItem1.text = item.winitOrderNo
            tvItem2.text = item.estimatePackageQty.toString()
            tvItem3.text = item.packageQty.toString()
            tvItem4.tag = item.winitOrderNo
        }

        /**
         * Clicks come only from the fourth column and pass the bound model, not the tag, to the
         * callback; without a callback they are ignored.
         */
        override fun onClick(v: View) {
            callBack?.let {
                mItem?.let { item ->
                    it.onPackageListClick(item)
                }
            }
        }

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Writing the state straight into the model keeps the selection across row recycling,
            // and it is what the getCheckList methods read.
            mItem?.let {
                it.selected = isChecked
            }
        }
    }

    /**
     * Implemented by the host to react when the handling column of a row is clicked.
     */
    interface OnListFormCallBack {
        fun onPackageListClick(model:VerifyPackageModel)
    }
}

/** The checkbox is shown only for rows not yet CHECKED that have a package quantity above zero. */
private fun VerifyPackageModel.showsCheckBox() =
    VerifyStatus.CHECKED.status != inspectionStatus && (packageQty ?: 0) > 0
