/*
 * Text watcher that normalizes decimal input as it is typed. A lone period becomes "0.", a leading
 * zero not followed by a period collapses to "0", digits past decimalDigits are cut, and text
 * longer than maxLength is truncated. Edits go through the Editable while the watcher is detached,
 * and then the cursor moves to the end.
 */
package com.gardania.sellerwho.v3.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class DecimalInputTextWatcher(
    val editText: EditText,
    private val decimalDigits: Int,
    val maxLength: Int = Int.MAX_VALUE
) : TextWatcher {


    companion object {
        const val TEXT_TYPE_PERIOD = "."
        const val TEXT_TYPE_ZERO = "0"
        const val TEXT_TYPE_EMPTY = ""
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }


    override fun afterTextChanged(editable: Editable?) {
        editable ?: return
        try {
            var temp = editable.toString().trim()
            // Detached before any replace so the edits below do not re-enter afterTextChanged; it
            // is added back at the end.
            editText.removeTextChangedListener(this)
            when {
                temp == TEXT_TYPE_PERIOD -> {
                    temp = TEXT_TYPE_ZERO + temp
                    editable.replace(0, editable.length, temp)
                }

                // Checks that the second character is not a period, so "0.5" passes to the next
                // branch while "05" or "00" is reduced to "0".
                temp.startsWith(TEXT_TYPE_ZERO) && temp.length > 1 && !temp.startsWith(
                    TEXT_TYPE_PERIOD, 1
                ) -> {
                    editable.replace(0, editable.length, TEXT_TYPE_ZERO)
                }

                temp.contains(TEXT_TYPE_PERIOD) -> {
                    val period = temp.indexOf(TEXT_TYPE_PERIOD)
                    // Example with decimalDigits 2: "3.145" has its period at 1 and 3 digits after
                    // it, so it is cut to substring(0, 4), which is "3.14".
                    val isOverflow = temp.length - 1 - period > decimalDigits
                    if (isOverflow) {
                        temp = temp.substring(0, period + decimalDigits + 1)
                        temp = temp.trim()
                        editable.replace(0, editable.length, temp)
                    }
                }

            }

            // Applied to temp after the branches; because maxLength defaults to Int.MAX_VALUE,
            // this truncates nothing unless a limit is passed.
            if (temp.length > maxLength) {
                temp = temp.substring(0, maxLength)
                editable.replace(0, editable.length, temp)
            }

            editText.setSelection(editText.length())
            editText.addTextChangedListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
