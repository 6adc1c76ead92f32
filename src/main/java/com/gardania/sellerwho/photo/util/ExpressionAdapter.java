/*
 * Backs a grid that shows one thumbnail per ImageItem in a list. Each cell inflates
 * item_published_grida, keeps its ImageView in a ViewHolder stored as the view tag, and sets the
 * item's decoded bitmap. The count and items come straight from the list handed to the
 * constructor.
 */
package com.gardania.sellerwho.photo.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gardania.sellerwho.R;

import java.util.List;

/**
 * Thumbnails of one page of a PhotoView, at most four photos.
 */
public class ExpressionAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	/**
	 * The caller's list, held by reference, so its edits show on the next refresh.
	 */
	private final List<ImageItem> list;

	public ExpressionAdapter(Activity activity, List<ImageItem> list, int selectIndex) {
		this.inflater = LayoutInflater.from(activity);
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return list == null ? 0 : list.size();
	}

	@Override
	public ImageItem getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new cell is inflated only when no recycled view is offered, and its holder is kept in
		// the tag for reuse.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The first call per item decodes the file on the calling thread, and later calls reuse
		// the cached bitmap.
		holder.image.setImageBitmap(getItem(position).getBitmap());
		return convertView;
	}

	static class ViewHolder {
		ImageView image;
	}
}
