package com.belteria.module.picture.ocr;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.belteria.module.commons.R;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Takes a photo with the camera and writes the text recognised in it into the EditText set last.
 * The host activity forwards onActivityResult, onPause and onDestroy.
 */
public class OcrManager {
    public static final int REQUEST_CODE_TAKE_PHOTO = 0x0C31;
    public static final int REQUEST_CODE_CAMERA_PERMISSION = 0x0C32;
    private static final int MAX_IMAGE_SIZE = 1600;

    private final Activity mActivity;
    private final OcrManagerCallBack mCallBack;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private EditText mEditText;
    private File mPhotoFile;
    private VisionImageProcessor mImageProcessor;

    public OcrManager(Activity activity, OcrManagerCallBack callBack) {
        mActivity = activity;
        mCallBack = callBack;
    }

    /**
     * 识别结果写入的输入框
     */
    public void setEditText(EditText editText) {
        mEditText = editText;
    }

    /**
     * 打开相机拍照，照片写入缓存目录下的文件
     */
    public void takePhoto() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_CAMERA_PERMISSION);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File dir = new File(mActivity.getCacheDir(), "ocr");
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            mPhotoFile = new File(dir, "ocr_" + System.currentTimeMillis() + ".jpg");
            Uri photoUri = FileProvider.getUriForFile(mActivity,
                    mActivity.getPackageName() + ".fileprovider", mPhotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mActivity.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, R.string.ocr_camera_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 拍照返回后在后台线程读取图片并识别，结果回到主线程写入输入框
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_TAKE_PHOTO || resultCode != Activity.RESULT_OK || mEditText == null) {
            return;
        }
        final EditText target = mEditText;
        final File photoFile = mPhotoFile;
        mCallBack.onPageLoading(true);
        mExecutor.execute(() -> {
            Bitmap bitmap = loadBitmap(photoFile, data);
            if (bitmap == null) {
                mActivity.runOnUiThread(() -> onTextResult(target, null));
                return;
            }
            try {
                getImageProcessor(target).processBitmap(bitmap, mActivity);
            } catch (Exception | LinkageError e) {
                // LinkageError: the recogniser's native library cannot be loaded on this device
                e.printStackTrace();
                mActivity.runOnUiThread(() -> onTextResult(target, null));
            }
        });
    }

    private synchronized VisionImageProcessor getImageProcessor(final EditText target) {
        if (mImageProcessor != null) {
            mImageProcessor.stop();
        }
        mImageProcessor = new TextRecognitionProcessor(mActivity, text -> onTextResult(target, text));
        return mImageProcessor;
    }

    private void onTextResult(EditText target, String text) {
        mCallBack.onPageLoading(false);
        if (text == null) {
            Toast.makeText(mActivity, R.string.ocr_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        String result = text.replace('\n', ' ').trim();
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(mActivity, R.string.ocr_no_text, Toast.LENGTH_SHORT).show();
            return;
        }
        target.setText(result);
        target.setSelection(result.length());
    }

    /**
     * The full-size photo from the output file, else the picture the camera returned in the
     * result: a content uri, or the small "data" bitmap.
     */
    private Bitmap loadBitmap(File photoFile, Intent data) {
        if (photoFile != null && photoFile.length() > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(photoFile.getPath(), options);
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getPath(), options);
            if (bitmap != null) {
                return bitmap;
            }
        }
        if (data == null) {
            return null;
        }
        if (data.getData() != null) {
            try (InputStream in = mActivity.getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    return bitmap;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Bundle extras = data.getExtras();
        Object thumbnail = extras == null ? null : extras.get("data");
        return thumbnail instanceof Bitmap ? (Bitmap) thumbnail : null;
    }

    private static int sampleSize(int width, int height) {
        int sample = 1;
        while (width / (sample * 2) >= MAX_IMAGE_SIZE || height / (sample * 2) >= MAX_IMAGE_SIZE) {
            sample *= 2;
        }
        return sample;
    }

    public synchronized void onPause() {
        if (mImageProcessor != null) {
            mImageProcessor.stop();
            mImageProcessor = null;
        }
    }

    public void onDestroy() {
        onPause();
        mExecutor.shutdownNow();
        mEditText = null;
    }
}
