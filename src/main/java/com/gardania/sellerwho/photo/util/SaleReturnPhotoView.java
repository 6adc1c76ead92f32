package com.gardania.sellerwho.photo.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Photo list of the sales-return screens; takes, shows and uploads photos as PhotoView does.
 */
public class SaleReturnPhotoView extends PhotoView {

	public SaleReturnPhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SaleReturnPhotoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
