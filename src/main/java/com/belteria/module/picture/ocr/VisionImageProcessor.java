package com.belteria.module.picture.ocr;

import android.content.Context;
import android.graphics.Bitmap;

/** An interface to process the images with different vision detectors and custom image models. */
public interface VisionImageProcessor {

  /** Processes bitmaps with the underlying machine learning models. */
  void processBitmap(Bitmap bitmap, Context context);

  /** Stops the underlying machine learning model and release resources. */
  void stop();
}
