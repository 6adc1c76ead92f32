/*
 * An open default implementation in which every handler only dismisses the dialog. Subclasses can
 * override just the clicks they need to handle.
 */
package com.gardania.sellerwho.v3.itf

import android.app.Dialog

open class OnSimpleConfirmDialogCallBack : OnConfirmDialogCallBack {

    override fun onLeftClick(dialog: Dialog?) {
        // The safe call makes a null dialog a no-op instead of a crash.
        dialog?.dismiss()
    }

    override fun onRightClick(dialog: Dialog?) {
        dialog?.dismiss()
    }

    override fun onLeftInputClick(dialog: Dialog?, inputText: String?) {
        dialog?.dismiss()
    }

    override fun onRightInputClick(dialog: Dialog?, inputText: String?) {
        dialog?.dismiss()
    }
}
