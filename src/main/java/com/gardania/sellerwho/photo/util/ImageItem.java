/*
 * A picked or taken photo: its file path, a selection flag used by the album grid, and a bitmap
 * that is decoded lazily. getBitmap decodes the file on first call at a power-of-two reduction
 * sized against 400 pixels, then keeps the result.
 */
package com.gardania.sellerwho.photo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * One photo: its local file path and, once decoded, a reduced bitmap for the thumbnails.
 */
public class ImageItem {
	public String imagePath;
	public boolean isSelected = false;
	private Bitmap bitmap;

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	/**
	 * 没有位图时按路径解码一张缩小的图
	 */
	public Bitmap getBitmap() {
		// Decodes at most once while it succeeds. A null result from a failed decode is retried on
		// the next call.
		if (bitmap == null && imagePath != null) {
			bitmap = decodeThumbnail(imagePath, 400);
		}
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	private static Bitmap decodeThumbnail(String path, int maxSize) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// First pass reads only the dimensions, with no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Example: 4000x3000 with max 400. Halving gives 2000x1500, then 1000x750. The next step,
		// 500x375, would put a side under 400, so sample stays 4 and the result is 1000x750.
		// Unreadable bounds give -1, leaving sample at 1.
		while (options.outWidth / (sample * 2) >= maxSize && options.outHeight / (sample * 2) >= maxSize) {
			sample *= 2;
		}
		// New options clear inJustDecodeBounds so the second pass decodes pixels.
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
