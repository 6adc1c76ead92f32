/*
 * Hooks a host gives helpers: show or dismiss a wait state, show error text, supply a Context.
 */
package com.gardania.sellerwho.util;

import android.content.Context;

public interface SmqActivityCallback {

    void showWait();

    void dismissWait();

    void setErrorHintMsg(String errorInfo);

    Context getContext();
}
