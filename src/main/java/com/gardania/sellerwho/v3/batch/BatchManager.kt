/*
 * Builds the read-only batch information rows shown on batch pages and dialogs, and registers the
 * two batch activities under their route keys. Each public init method checks its inputs, then
 * calls initBlackRedTextView once per field in a fixed order. That helper fills one shared
 * SpannableStringBuilder with label, colon and value, sets it on a new dark TextView from
 * generateBlackTextView and appends the view to the parent. The two code lookups turn server codes
 * into localized text for the dialog rows.
 */
package com.gardania.sellerwho.v3.batch

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gardania.sellerwho.R
import com.gardania.sellerwho.util.StringUtil
import com.gardania.sellerwho.v3.model.ResultMap

internal object BatchManager {

    /**
     * 注册批次相关页面
     */
    fun registerActivity(activityMap: MutableMap<String, String>) {
        // 采集批次 /归集批次
        activityMap["inspection.scanCollectBatchInfoPage.v3"] =
            BatchGatherActivityV3::class.java.name

        // batch info
        activityMap["inspection.collectBatchExceptionPage.v3"] =
            BatchInfoActivityV3::class.java.name

    }

    /**
     * Creates one full-width, wrap-height row view in the common dark color and text size, with
     * nothing else set.
     */
    private fun generateBlackTextView(context: Context): TextView {
        val textView = TextView(context)
        textView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // 颜色直接指定黑色
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        val sizePx = context.resources.getDimensionPixelSize(R.dimen.common_measure_30sp)
        // getDimensionPixelSize has already applied the sp scaling, so the size is set in raw
        // pixels; passing it as sp would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx.toFloat())
        return textView
    }

    /**
     * Adds one row to parent, or nothing when the value fails the StringUtil check, so a missing
     * field leaves no gap. Rows go after any existing children and none are removed, so calling a
     * public init method twice on the same parent shows every row twice.
     */
    private fun initBlackRedTextView(
        parent: ViewGroup, builder: SpannableStringBuilder, labelResId: Int,
        value: String?, isAppendRed: Boolean
    ) {
        if (StringUtil.isNullOrEmpty(value)) return
        val context = parent.context
        val textView = generateBlackTextView(context)
        // The same builder is passed for every row of a call, so clearing it first keeps the
        // previous row's text and spans out of this one.
        builder.clear()
        val label = context.getString(labelResId)
        builder.append(label)
        val colon = context.getString(R.string.symbol_colon)
        // 标签自身未带冒号时补上
        if (!label.contains(colon)) builder.append(colon)
        builder.append(" ")
        // startIndex marks where the value begins, after label, colon and space. For a 5-character
        // label without a colon it is 7, so a 4-character value is styled from 7 to 11 and the
        // label keeps the plain color.
        val startIndex = builder.length
        builder.append(value)
        if (isAppendRed) {
            // Only the value range gets the text_style appearance; the label part is never styled.
            builder.setSpan(
                CharacterStyle.wrap(
                    TextAppearanceSpan(
                        context,
                        R.style.text_style
                    )
                ),
                startIndex, builder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        textView.text = builder
        parent.addView(textView)
    }

    /**
     * 初始化 归集批次信息
     */
    fun initGatherBatchText(
        resultMap: ResultMap?, parent: ViewGroup?,
        sb: SpannableStringBuilder?
    ) {
        // Missing data or a missing parent adds nothing. The five rows appear in this call order,
        // each with its value styled.
        if (resultMap == null || parent == null) return
        // A caller-supplied builder is reused and cleared row by row; otherwise one local builder
        // serves all rows of this call.
        val buffer = sb ?: SpannableStringBuilder()
        // 载器号
        initBlackRedTextView(
            parent, buffer, R.string.text_container_locator,
            resultMap.collectContainerNo, true
        )
        // sku 条码
        initBlackRedTextView(
            parent, buffer,
            R.string.inspection_sku_barcode, resultMap.merchandiseSerno, true
        )
        // 客户批次号
        initBlackRedTextView(
            parent, buffer,
            R.string.text_batch_no, resultMap.customerBatchNo, true
        )
        // 生产日期
        initBlackRedTextView(
            parent, buffer,
            R.string.text_date_create, resultMap.productionDate, true
        )
        // 过期日期
        initBlackRedTextView(
            parent, buffer,
            R.string.text_date_expire, resultMap.expirationDate, true
        )
    }

    /**
     * 初始化 批次异常 页面上方批次信息
     */
    fun initBatchInfoText(
        resultMap: ResultMap?, parent: ViewGroup?,
        sb: SpannableStringBuilder?
    ) {
        // Same pattern as the gather text but with eight rows and no value styling, so every value
        // stays in the plain dark color.
        if (resultMap == null || parent == null) return
        val buffer = sb ?: SpannableStringBuilder()
        // 客户批次号
        initBlackRedTextView(
            parent, buffer,
            R.string.text_batch_no, resultMap.customerBatchNo, false
        )
        // 归集生产批次号
        initBlackRedTextView(
            parent, buffer,
            R.string.text_batch_gather_no, resultMap.collectProductionBatch, false
        )
        // 生产日期
        initBlackRedTextView(
            parent, buffer,
            R.string.text_date_create, resultMap.productionDate, false
        )
        // 归集生产日期
        initBlackRedTextView(
            parent, buffer,
            R.string.text_batch_product_date, resultMap.collectProductionDate, false
        )
        // 过期日期
        initBlackRedTextView(
            parent, buffer,
            R.string.text_date_expire, resultMap.expirationDate, false
        )
        // 归集过期日期
        initBlackRedTextView(
            parent, buffer,
            R.string.text_batch_expire_date, resultMap.collectExpirationDate, false
        )
        // 载器号
        initBlackRedTextView(
            parent, buffer,
            R.string.text_container_locator, resultMap.collectContainerNo, false
        )
        // sku 条码
        initBlackRedTextView(
            parent, buffer,
            R.string.inspection_sku_barcode, resultMap.merchandiseSerno, false
        )
    }

    /**
     * 初始化 批次异常 的弹窗中批次信息
     */
    fun initAbnormalInfoText(
        resultMap: ResultMap?, parent: ViewGroup?,
        sb: SpannableStringBuilder?
    ) {
        if (resultMap == null || parent == null) return
        val context = parent.context
        val buffer = sb ?: SpannableStringBuilder()
        // The two dialog row values come from the code lookups below; an absent or unrecognized
        // code yields null for that row.
        initBlackRedTextView(
            parent, buffer, R.string.text_abnormal_type,
            getBatchAbnormalType(context, resultMap), true
        )
        initBlackRedTextView(
            parent, buffer, R.string.text_handling_type,
            getBatchHandlingType(context, resultMap), true
        )
    }

    /**
     * 获取批次异常 异常类型
     */
    private fun getBatchAbnormalType(context: Context, resultMap: ResultMap): String? {
        // The elvis returns null at once when no type is set; otherwise the when maps the three
        // known codes to string resources and any other code to null.
        var type: String? = resultMap.collectExceptionType ?: return null
        type = when (type) {
            "GOODS_NO_BATCH_OR_BATCH_INCOMPLETE_EXCEPTION" -> context.getString(R.string.text_batch_abnormal_type_1)
            "SKU_EXPIRE_DATE_EXCEPTION" -> context.getString(R.string.text_batch_abnormal_type_2)
            "SKU_BATCH_DIF_FROM_PRO_BATCH_EXCEPTION" -> context.getString(R.string.text_batch_abnormal_type_3)
            else -> null
        }
        return type
    }

    /**
     * 获取批次异常 处理方式
     */
    private fun getBatchHandlingType(context: Context, resultMap: ResultMap): String? {
        // Same scheme as the abnormal type: no method gives null, the two known codes map to
        // strings, and anything else gives null.
        var handlingMethod: String? = resultMap.handleMethod ?: return null
        handlingMethod = when (handlingMethod) {
            "SKU_DEDUCTION" -> context.getString(R.string.text_batch_handling_type_1)
            "SUBJECT_TO_INSPECTION" -> context.getString(R.string.text_batch_handling_type_2)
            else -> null
        }
        return handlingMethod
    }
}
