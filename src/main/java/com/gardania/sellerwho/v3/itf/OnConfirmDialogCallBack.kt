/*
 * Defines handlers for the left and right buttons of a dialog. The input variants also receive the
 * entered text, which may be null.
 */
package com.gardania.sellerwho.v3.itf

import android.app.Dialog

interface OnConfirmDialogCallBack {

    fun onLeftClick(dialog: Dialog?)

    fun onRightClick(dialog: Dialog?)

    fun onLeftInputClick(dialog: Dialog?, inputText: String?)

    fun onRightInputClick(dialog: Dialog?, inputText: String?)
}
