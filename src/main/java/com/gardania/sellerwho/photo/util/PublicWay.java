/*
 * Static settings for photo selection, plus a check that an image file exists and is within the
 * size limit.
 */
package com.gardania.sellerwho.photo.util;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublicWay {
	public static List<Activity> activityList = new ArrayList<Activity>();
	public static int num = 10;
	/**
	 * 5 * 1024 * 1024 = 5,242,880 bytes; checkPhoto still accepts a file of exactly this size.
	 */
	public static int maxLimit = 1024 * 1024 * 5;// 上传照片大小限制
	public static boolean checkPhoto(ImageItem pic) {
		if (pic != null) {
			File file = new File(pic.imagePath);
			if (!file.exists()) {
				return false;
			} else if (file.length() > maxLimit) { // 图片不应超过5M
				return false;
			}else {
				return true;
			}

		} else
			return false;
	}
}
