/*
 * Callback pair that the hint dialogs call from their OK and cancel buttons.
 */
package com.gardania.sellerwho.dialog;

public interface HintBackListener {
	void dialogConfirm();
	void dialogCancel();
}
