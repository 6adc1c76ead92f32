/*
 * Builds the label-and-value text rows that the batch screens show, and registers the two batch
 * screens' activities under their step keys. Each public init method takes a TaskInfo, a container
 * and an optional SpannableStringBuilder, then calls initBlackRedTextView once per field in a
 * fixed order. That helper skips empty values, so a container gets only the rows that have data.
 * When the required flag is true, the value part of a row gets the text_style appearance while the
 * label keeps the default dark color. Server codes for exception and handling types are turned
 * into display strings first, and unknown codes drop out as rows.
 */
package com.gardania.sellerwho.activity.batch;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.util.StringUtil;

import java.util.Map;

public class BatchManager {

    /**
     * 注册页面跳转
     *
     * @param sActivityMap map
     */
    public static void registerActivity(Map<String, String> sActivityMap) {
        // Map.put replaces any class already registered under the same key.
        sActivityMap.put("inspection.scanCollectBatchInfoPage", BatchGatherActivity.class.getName());
        sActivityMap.put("inspection.collectBatchExceptionPage", BatchInfoActivity.class.getName());
    }

    private static TextView generateBlackTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        // The dimension is already converted to pixels, so the unit is given as PX to avoid
        // scaling it a second time as SP.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.common_measure_30sp));
        return textView;
    }

    private static void initBlackRedTextView(ViewGroup container, SpannableStringBuilder builder,
                                             @StringRes int id, String text, boolean required) {
        // Null or empty values produce no row at all, so the number of rows varies with the task.
        if (StringUtil.isNullOrEmpty(text)) {
            return;
        }

        Context context = container.getContext();
        TextView textView = generateBlackTextView(context);
        // The builder may be shared across calls, so it is cleared first to drop the previous row.
        builder.clear();
        String key = context.getString(id);
        builder.append(key);

        String colon = context.getString(R.string.symbol_colon);
        // The colon is added only when the label does not already contain it, so a label that ends
        // in one is not doubled; a space then separates label and value.
        if (!key.contains(colon)) {
            builder.append(colon);
        }
        builder.append(" ");
        // Marks where the value starts, so the span covers only the value and not the label.
        int startIdx = builder.length();
        builder.append(text);
        if (required) {
            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(context, R.style.text_style);
            // EXCLUSIVE_INCLUSIVE lets text later appended at the end fall inside the span.
            builder.setSpan(CharacterStyle.wrap(textAppearanceSpan), startIdx, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        textView.setText(builder);
        container.addView(textView);
    }

    /**
     * 采集批次
     *
     * @param model   TaskInfo
     * @param container    layout
     * @param builderParam builder
     */
    public static void initGatherBatchText(TaskInfo model, ViewGroup container, SpannableStringBuilder builderParam) {
        if (model == null) {
            return;
        }

        SpannableStringBuilder builder;
        // A null builder gets a fresh one, so callers may pass null.
        if (builderParam == null) {
            builder = new SpannableStringBuilder();
        } else {
            builder = builderParam;
        }
        // 异常部分
        initBlackRedTextView(container, builder, R.string.text_container_locator, model.getCollectContainerNo(), true);
        initBlackRedTextView(container, builder, R.string.inspection_sku_barcode, model.getMerchandiseSerno(), true);
        initBlackRedTextView(container, builder, R.string.text_batch_no, model.getCustomerBatchNo(), true);
        initBlackRedTextView(container, builder, R.string.text_date_create, model.getProductionDate(), true);
        initBlackRedTextView(container, builder, R.string.text_date_expire, model.getExpirationDate(), true);
    }

    public static void initBatchInfoText(TaskInfo model, ViewGroup container, SpannableStringBuilder builderParam) {
        if (model == null) {
            return;
        }

        SpannableStringBuilder builder;
        if (builderParam == null) {
            builder = new SpannableStringBuilder();
        } else {
            builder = builderParam;
        }

        // 正常部分
        initBlackRedTextView(container, builder, R.string.text_batch_no, model.getCustomerBatchNo(), false);
        initBlackRedTextView(container, builder, R.string.text_batch_gather_no, model.getCollectProductionBatch(), false);
        initBlackRedTextView(container, builder, R.string.text_date_create, model.getProductionDate(), false);
        initBlackRedTextView(container, builder, R.string.text_batch_product_date, model.getCollectProductionDate(), false);
        initBlackRedTextView(container, builder, R.string.text_date_expire, model.getExpirationDate(), false);
        initBlackRedTextView(container, builder, R.string.text_batch_expire_date, model.getCollectExpirationDate(), false);
        initBlackRedTextView(container, builder, R.string.text_container_locator, model.getCollectContainerNo(), false);
        initBlackRedTextView(container, builder, R.string.inspection_sku_barcode, model.getMerchandiseSerno(), false);
    }

    /**
     * 初始化异常处理信息
     */
    public static void initAbnormalInfoText(TaskInfo model, ViewGroup container, SpannableStringBuilder builderParam) {
        if (model == null) {
            return;
        }

        // The context is needed to turn the codes into localized strings before they are passed as
        // row values.
        Context context = container.getContext();

        SpannableStringBuilder builder;
        if (builderParam == null) {
            builder = new SpannableStringBuilder();
        } else {
            builder = builderParam;
        }

        // 异常部分
        initBlackRedTextView(container, builder, R.string.text_abnormal_type,
                getBatchAbnormalType(context, model), true);

        initBlackRedTextView(container, builder, R.string.text_handling_type,
                getBatchHandlingType(context, model), true);
    }

    /**
     * 获取批次异常中文
     */
    private static String getBatchAbnormalType(Context context, TaskInfo model) {
        String abnormalType = model.getCollectExceptionType();
        // A null or unmatched code returns null, which initBlackRedTextView treats as empty, so no
        // abnormal-type row appears; e.g. "SKU_EXPIRE_DATE_EXCEPTION" yields
        // text_batch_abnormal_type_2.
        if (abnormalType == null) return null;
        switch (abnormalType) {
            case "GOODS_NO_BATCH_OR_BATCH_INCOMPLETE_EXCEPTION":
                return context.getString(R.string.text_batch_abnormal_type_1);
            case "SKU_EXPIRE_DATE_EXCEPTION":
                return context.getString(R.string.text_batch_abnormal_type_2);
            case "SKU_BATCH_DIF_FROM_PRO_BATCH_EXCEPTION":
                return context.getString(R.string.text_batch_abnormal_type_3);
            default:
                return null;
        }
    }

    /**
     * 获取批次处理中文
     */
    private static String getBatchHandlingType(Context context, TaskInfo model) {
        String handlingType = model.getHandleMethod();
        // Same scheme with two known codes; any other value yields null and the handling-type row
        // is skipped.
        if (handlingType == null) return null;
        switch (handlingType) {
            case "SKU_DEDUCTION":
                return context.getString(R.string.text_batch_handling_type_1);
            case "SUBJECT_TO_INSPECTION":
                return context.getString(R.string.text_batch_handling_type_2);
            default:
                return null;
        }
    }
}
