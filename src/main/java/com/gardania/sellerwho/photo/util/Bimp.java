package com.gardania.sellerwho.photo.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the photos picked or taken on the current screen. Each PhotoView claims one list in
 * select, whose index it passes to the album and gallery screens.
 */
public class Bimp {
	public static List<List<ImageItem>> select = new ArrayList<List<ImageItem>>();

	/**
	 * 所有列表中的照片总数
	 */
	public static int getCount() {
		int count = 0;
		for (List<ImageItem> list : select) {
			if (list != null) {
				count += list.size();
			}
		}
		return count;
	}
}
