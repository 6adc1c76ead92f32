/*
 * Callback pair for a dialog: confirm delivers a result string, while cancel delivers nothing.
 */
package com.gardania.sellerwho.dialog;

public interface EditBackListener {
    void dialogConfirm(String result);
    void dialogCancel();
}
