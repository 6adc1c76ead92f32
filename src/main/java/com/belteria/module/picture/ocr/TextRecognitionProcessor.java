package com.belteria.module.picture.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

/** Recognises Latin text on the device with ML Kit; the work runs on ML Kit's own threads. */
public class TextRecognitionProcessor implements VisionImageProcessor {

  /** Called on the main thread with the recognised text, or null when recognition failed. */
  public interface OnTextResultListener {
    void onTextResult(@Nullable String text);
  }

  /** Native library of the bundled recogniser. */
  private static final String NATIVE_LIBRARY = "mlkit_google_ocr_pipeline";

  private final TextRecognizer textRecognizer;
  private final OnTextResultListener listener;

  public TextRecognitionProcessor(Context context, OnTextResultListener listener) {
    // Loaded here first, so that where the library is missing the constructor throws at once
    // instead of ML Kit failing on its own threads, where no listener hears of it.
    System.loadLibrary(NATIVE_LIBRARY);
    MlKitContext.initializeIfNeeded(context.getApplicationContext());
    this.textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    this.listener = listener;
  }

  @Override
  public void processBitmap(Bitmap bitmap, Context context) {
    textRecognizer.process(InputImage.fromBitmap(bitmap, 0))
        .addOnSuccessListener(text -> listener.onTextResult(text.getText()))
        .addOnFailureListener(e -> {
          e.printStackTrace();
          listener.onTextResult(null);
        });
  }

  @Override
  public void stop() {
    textRecognizer.close();
  }
}
