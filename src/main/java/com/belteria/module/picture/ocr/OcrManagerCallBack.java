package com.belteria.module.picture.ocr;

/**
 * Told when text recognition starts and ends, so the page can show and hide its wait dialog.
 */
public interface OcrManagerCallBack {

  void onPageLoading(boolean showLoading);
}
