/*
 * Sets text on TextViews and hides them (GONE) when the content is null or empty. It also checks
 * whether a scan input field is empty.
 */
package com.gardania.sellerwho.v3.utils

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.belteria.module.commons.utils.StringSBUtil

object ViewUtil {

    fun setTextWithVisible(textView: TextView, res: String?) {
        textView?.visibility= if (res.isNullOrEmpty()  ) View.GONE else View.VISIBLE
        textView?.text = res
    }

    fun setTextWithVisible(textView: TextView, res: CharSequence?) {
        textView?.visibility= if (res.isNullOrEmpty()  ) View.GONE else View.VISIBLE
        textView?.text = res
    }

    fun setTextWithParent(textView: TextView, viewGroup: ViewGroup, res: String?) {
        viewGroup?.visibility=  if (res.isNullOrEmpty()  )  View.VISIBLE else View.GONE
        textView?.let {
            it.text = res
        }
    }

    /**
     * The style span runs from the end of the title to the end of the joined string, so only the
     * content is styled. For "No.:" and "123" the range is 4 to 7. The visibility set from ssb
     * afterwards overrides the first one.
     */
    fun setTextWithDataRed(tv: TextView, title:String, content:String?) {
        tv?.visibility= if (content.isNullOrEmpty()  ) View.GONE else View.VISIBLE
        val context = tv.context
        val ssb: SpannableStringBuilder? = StringSBUtil.getTextStyle(
                context,
                title + content,
                title.length,
                (title+content ).length
        )
        tv?.visibility= if (ssb.isNullOrEmpty()  ) View.GONE else View.VISIBLE
        tv?.let {
            it.text = ssb
        }
    }


    /**
     * The text is still assigned when the view is hidden, and the title is placed directly before
     * the content.
     */
    fun setText(tv: TextView, title:String?, content:String?) {
        try {
            tv?.visibility= if (content.isNullOrEmpty()  ) View.GONE else View.VISIBLE
            tv?.let {
                it.text = title + content
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * title is a string resource id, resolved through the view's context before the content is
     * appended.
     */
    fun setText(tv:TextView?, title:Int, content: String?) {
        try {
            val context = tv?.context
            tv?.visibility= if (content.isNullOrEmpty()  ) View.GONE else View.VISIBLE
            tv?.let {
                it.text = (if (context == null) null else (context.getString(title)).toString()) + content
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns true when the field is null or holds no text.
     */
    fun checkScanEmpty(edit: EditText?): Boolean {
        val scanCode: CharSequence? = edit?.text
        return scanCode.isNullOrEmpty()
    }




}
