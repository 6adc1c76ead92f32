package com.belteria.module.commons.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a quantity field to a whole number: non-digits and leading zeros are removed.
 */
class NumberInputTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        editable ?: return
        val text = editable.toString()
        var digits = text.filter { it.isDigit() }
        if (digits.length > 1) {
            digits = digits.trimStart('0').ifEmpty { "0" }
        }
        if (digits != text) {
            editText.removeTextChangedListener(this)
            editable.replace(0, editable.length, digits)
            editText.addTextChangedListener(this)
        }
    }
}
