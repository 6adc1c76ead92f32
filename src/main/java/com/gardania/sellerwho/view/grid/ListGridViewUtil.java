/*
 * Builds the cells of a grid row. Factory methods fill a GridItemModel with pixel sizes, colors,
 * padding, a view ID and a style type. The generate methods turn such a model into a TextView, an
 * underlined TextView, a centered ImageView or a colored divider view. Dimension and color
 * resources are resolved to pixels and color ints when the model is created, so the generate
 * methods only copy ready values. createUnderlineItem sets the ACTION style and createImageItem
 * sets the IMAGE style.
 */
package com.gardania.sellerwho.view.grid;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.gardania.sellerwho.R;

/**
 * Static helpers only; nothing is kept between calls.
 */
public class ListGridViewUtil {

    /**
     * 使用文本类型
     */
    public static final int STYLE_ITEM_TEXT = 0;
    /**
     * 使用Action类型
     */
    public static final int STYLE_ITEM_ACTION = 1;
    /**
     * 使用Image类型
     */
    public static final int STYLE_ITEM_IMAGE = 2;

    /**
     * Defaults the text color to textBlack and the size to common_measure_26sp; no style type is
     * set here.
     */
    public static GridItemModel createDefaultItem(Context context, float weight, @StringRes int resId, int viewId) {
        return createDefaultItem(context, weight, resId, viewId, R.color.textBlack, R.dimen.common_measure_26sp);
    }

    /**
     * 创建下划线样式的可点击文本
     *
     * @param context  Context
     * @param weight   权重
     * @param resId    资源ID
     * @param viewId   ID
     * @return ret
     */
    public static GridItemModel createUnderlineItem(Context context, float weight, @StringRes int resId, int viewId) {
        // Uses textBlack for both the text and the header color, with the 26sp size.
        return createUnderlineItem(context, weight, resId, viewId, R.color.textBlack, R.dimen.common_measure_26sp, R.color.textBlack);
    }

    /**
     * 创建下划线样式的可点击文本
     *
     * @param context  Context
     * @param weight   权重
     * @param resId    资源ID
     * @param viewId   ID
     * @param textColorResId 文本字体颜色
     * @param textSize 文字大小， @dimen
     * @return ret
     */
    public static GridItemModel createUnderlineItem(Context context, float weight, @StringRes int resId, int viewId, int textColorResId, int textSize, int headerColorResId) {
        // Same steps as createDefaultItem, plus the ACTION style, the underline flag and a header
        // color.
        GridItemModel obj = new GridItemModel(weight, resId);
        // Resolves the size resource to whole pixels, so drawing later uses COMPLEX_UNIT_PX and
        // does not scale the size again.
        int textPXSize = context.getResources().getDimensionPixelSize(textSize);
        obj.setTextPXSize(textPXSize);
        int textColorValue = ContextCompat.getColor(context, textColorResId);
        obj.setTextColorValue(textColorValue);
        //设置展示类型为下划线带点击的文本
        obj.setStyleType(ListGridViewUtil.STYLE_ITEM_ACTION);
        obj.setViewId(viewId);
        // 12dp of padding above and below the text, resolved to pixels for the current screen
        // density.
        int defaultPadding = context.getResources().getDimensionPixelSize(R.dimen.common_measure_12dp);
        obj.setTopBottomPadding(defaultPadding);
        obj.setShowUnderLine(true);
        // Resolved to a color int here; generateTextViewItem uses it for header cells.
        obj.setHeaderColorValue(ContextCompat.getColor(context, headerColorResId));
        return obj;
    }

    /**
     * Custom size with the textBlack color.
     */
    public static GridItemModel createDefaultItem(Context context, float weight, @StringRes int resId, int viewId, int textSize) {
        return createDefaultItem(context, weight, resId, viewId, R.color.textBlack, textSize);
    }

    /**
     * 创建默认说明
     *
     * @param weight  权重
     * @param resId   文本ID
     * @param viewId  控件ID
     * @param textSize 文字大小， @dimen
     * @return ret
     */
    public static GridItemModel createDefaultItem(Context context, float weight, @StringRes int resId, int viewId, int textColorResId, int textSize) {
        // The other default overloads end here. It sets no style type or header color, so those
        // stay at whatever a new GridItemModel holds.
        GridItemModel obj = new GridItemModel(weight, resId);
        int textPXSize = context.getResources().getDimensionPixelSize(textSize);
        obj.setTextPXSize(textPXSize);
        int textColorValue = ContextCompat.getColor(context, textColorResId);
        obj.setTextColorValue(textColorValue);
        obj.setViewId(viewId);
        int defaultPadding = context.getResources().getDimensionPixelSize(R.dimen.common_measure_12dp);
        obj.setTopBottomPadding(defaultPadding);
        return obj;
    }

    /**
     * 创建图片Item
     *
     * @param weight     权重
     * @param resId      文本ID
     * @param viewId     控件ID
     * @param widthRes   宽度， @dimen
     * @param heightRes  高度， @dimen
     * @param imageResId 图片资源ID
     * @return ret
     */
    public static GridItemModel createImageItem(Context context, int weight, @StringRes int resId, int viewId, int widthRes, int heightRes, int imageResId) {
        // Starts from the plain default item so text size, color, ID and padding are filled, then
        // switches the style to IMAGE. The int weight widens to float.
        GridItemModel obj = createDefaultItem(context, weight, resId, viewId);
        obj.setStyleType(ListGridViewUtil.STYLE_ITEM_IMAGE);
        // getDimension returns a float pixel value. Adding 0.5 before the int cast rounds it, e.g.
        // 23.6 becomes 24 and 23.4 stays 23.
        double width = context.getResources().getDimension(widthRes);
        double height = context.getResources().getDimension(heightRes);
        // 四舍五入为像素值
        obj.setWidthHeight((int) (width + 0.5), (int) (height + 0.5));
        obj.setImageResId(imageResId);
        return obj;
    }

    /**
     * 生成横向Item分割线
     *
     * @param context ctx
     * @param color   颜色
     * @param params  Layout
     * @return ret
     */
    public static View generateHDividerItem(Context context, int color, LinearLayout.LayoutParams params) {
        // Horizontal and vertical dividers are built the same way; only the layout params passed
        // in decide their orientation and thickness.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(params);
        imageView.setBackgroundColor(color);
        return imageView;
    }

    /**
     * 生成纵向分割线,填满整个表格
     *
     * @param context ctx
     * @param color   颜色
     * @param params  LP
     * @return View
     */
    public static View generateVDividerItem(Context context, int color, LinearLayout.LayoutParams params) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(params);
        imageView.setBackgroundColor(color);
        return imageView;
    }

    /**
     * 生成文本描述Item
     *
     * @param item     参数
     * @param isHeader 是否是表头
     * @return ret
     */
    public static View generateTextViewItem(Context context, GridItemModel item, boolean isHeader) {
        // Width 0 with a weight makes the cell take its share of a horizontal row's spare width,
        // e.g. weights 1 and 2 split it one third to two thirds.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.weight = item.weight;

        TextView size = new TextView(context);
        size.setLayoutParams(textParams);
        size.setGravity(Gravity.CENTER);
        size.setPadding(0, item.getTopBottomPadding(), 0, item.getTopBottomPadding());
        // The size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
        // time.
        size.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.textPXSize);
        if (isHeader) {
            int headerColorValue = item.getHeaderColorValue();
            // A header color of 0 counts as unset and falls back to textBlack, so a fully
            // transparent header color cannot be chosen this way.
            if (headerColorValue == 0) {
                headerColorValue = ContextCompat.getColor(context, R.color.textBlack);
            }
            size.setTextColor(headerColorValue);
        } else {
            size.setTextColor(item.getTextColorValue());
        }
        // A non-empty text string wins over textResId; only when text is null or empty is the
        // resource ID used.
        if (TextUtils.isEmpty(item.text)) {
            size.setText(item.textResId);
        } else {
            size.setText(item.text);
        }
        // Callers can find this cell later with findViewById using the model's view ID.
        size.setId(item.getViewId());
        return size;
    }

    /**
     * 生成带下划线的文本描述Item，并且可点击
     *
     * @param item     参数
     * @return ret
     */
    public static View generateUnderLineClickTextViewItem(Context context, GridItemModel item) {
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.weight = item.weight;

        TextView size = new TextView(context);
        size.setLayoutParams(textParams);
        size.setGravity(Gravity.CENTER);
        size.setPadding(0, item.getTopBottomPadding(), 0, item.getTopBottomPadding());
        size.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.textPXSize);
        // ORs the underline bit into the current paint flags, so flags already set are kept.
        size.getPaint().setFlags(size.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Only the text color is used here; the header color is not applied to underlined cells.
        size.setTextColor(item.getTextColorValue());
        if (TextUtils.isEmpty(item.text)) {
            size.setText(item.textResId);
        } else {
            size.setText(item.text);
        }
        size.setId(item.getViewId());
        return size;
    }

    /**
     * 生成ImageViewItem
     *
     * @param item 参数
     * @return ImageView
     */
    public static View generateImageViewItem(Context context, GridItemModel item) {
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.weight = item.weight;

        // The wrapper takes the weighted width and centers the image, so the image keeps its own
        // fixed pixel size inside the cell.
        LinearLayout imageParent = new LinearLayout(context);
        imageParent.setLayoutParams(textParams);
        imageParent.setGravity(Gravity.CENTER);

        ImageView clickIv = new ImageView(context);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(item.getWidth(), item.getHeight());
        clickIv.setLayoutParams(imageParams);
        // The ID goes on the image, not the wrapper, so findViewById returns the ImageView itself.
        clickIv.setId(item.getViewId());
        // Zero means no image: the view gets no background but still takes up its width and
        // height.
        if (item.getImageResId() != 0) {
            clickIv.setBackgroundResource(item.getImageResId());
        }
        imageParent.addView(clickIv);
        return imageParent;
    }
}
