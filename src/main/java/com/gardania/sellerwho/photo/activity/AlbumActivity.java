/*
 * Image picker. onCreate reads the target index into Bimp.select from the intent, sets up the
 * grid, then queries MediaStore for image paths, newest first. Checking a tile adds its ImageItem
 * to mChecked. The combined count of photos already in the target list and checked photos is
 * capped at PublicWay.num. OK copies the checked items that pass PublicWay.checkPhoto into the
 * target list and closes. Back and cancel close without touching it. The adapter reads mAllImages,
 * and both the listener and updateCount read the shared static target list.
 */
package com.gardania.sellerwho.photo.activity;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.databinding.PluginCameraAlbumBinding;
import com.gardania.sellerwho.databinding.PluginCameraSelectImageviewBinding;
import com.gardania.sellerwho.photo.util.Bimp;
import com.gardania.sellerwho.photo.util.ImageItem;
import com.gardania.sellerwho.photo.util.PhotoView;
import com.gardania.sellerwho.photo.util.PublicWay;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册：列出设备上的图片，勾选后加入 Bimp.select 中 PhotoView 传来的那个列表
 */
public class AlbumActivity extends Activity {
	private PluginCameraAlbumBinding mBinding;
	/**
	 * Index into Bimp.select. That list must already exist there, or get throws.
	 */
	private int selectIndex;
	/**
	 * Every image found on the device, in query order. This is the adapter's data.
	 */
	private final List<ImageItem> mAllImages = new ArrayList<ImageItem>();
	/**
	 * Items checked on this screen, in check order. Nothing reaches the target list until OK.
	 */
	private final List<ImageItem> mChecked = new ArrayList<ImageItem>();
	private AlbumGridAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = PluginCameraAlbumBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		selectIndex = getIntent().getIntExtra(PhotoView.SelectKeyIndex, 0);
		initView();
		initData();
	}

	protected void initView() {
		mAdapter = new AlbumGridAdapter();
		mBinding.myGrid.setAdapter(mAdapter);
		// This screen has no preview, so the preview control is hidden.
		mBinding.preview.setVisibility(View.GONE);
		mBinding.back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mBinding.cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mBinding.okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The same list object the caller reads back, so additions here are visible to it
				// directly.
				List<ImageItem> target = Bimp.select.get(selectIndex);
				for (ImageItem item : mChecked) {
					// 超过大小或已不存在的文件不加入
					if (PublicWay.checkPhoto(item)) {
						target.add(item);
					} else {
						// Shown once for each rejected item.
						Toast.makeText(AlbumActivity.this, R.string.photo_too_large, Toast.LENGTH_SHORT).show();
					}
				}
				finish();
			}
		});
	}

	protected void initData() {
		mAllImages.clear();
		Cursor cursor = null;
		try {
			// Only the DATA column is requested, so getString(0) below is the file path. Rows are
			// sorted by DATE_ADDED descending.
			cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[]{MediaStore.Images.Media.DATA}, null, null,
					MediaStore.Images.Media.DATE_ADDED + " DESC");
			while (cursor != null && cursor.moveToNext()) {
				String path = cursor.getString(0);
				// Rows with no path, or whose file is gone, are skipped.
				if (path != null && new File(path).exists()) {
					ImageItem item = new ImageItem();
					item.setImagePath(path);
					mAllImages.add(item);
				}
			}
		} catch (Exception e) {
			// A failed query leaves whatever rows were read before the failure.
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// The empty-state text shows only when nothing was found.
		mBinding.myText.setVisibility(mAllImages.isEmpty() ? View.VISIBLE : View.GONE);
		mAdapter.notifyDataSetChanged();
		updateCount();
	}

	private void updateCount() {
		// Example: 3 photos already in the list plus 2 checked here gives 5, shown alongside
		// PublicWay.num.
		int total = Bimp.select.get(selectIndex).size() + mChecked.size();
		mBinding.count.setText(getString(R.string.photo_select_count, total, PublicWay.num));
		// OK stays disabled until at least one tile is checked.
		mBinding.okButton.setEnabled(!mChecked.isEmpty());
	}

	private class AlbumGridAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mAllImages.size();
		}

		@Override
		public ImageItem getItem(int position) {
			return mAllImages.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			PluginCameraSelectImageviewBinding itemBinding;
			// Recycled tiles carry their binding as the view tag.
			if (convertView == null) {
				itemBinding = PluginCameraSelectImageviewBinding.inflate(getLayoutInflater(), parent, false);
				convertView = itemBinding.getRoot();
				convertView.setTag(itemBinding);
			} else {
				itemBinding = (PluginCameraSelectImageviewBinding) convertView.getTag();
			}
			final ImageItem item = getItem(position);
			// Glide loads and center-crops the file into the tile asynchronously.
			Glide.with(AlbumActivity.this).load(new File(item.getImagePath())).centerCrop().into(itemBinding.imageView);
			final PluginCameraSelectImageviewBinding holder = itemBinding;
			// The old listener is cleared first, so setting the checked state for a recycled tile
			// does not fire a listener and change mChecked for another item.
			holder.toggleButton.setOnCheckedChangeListener(null);
			holder.toggleButton.setChecked(item.isSelected());
			holder.choosedbt.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
			holder.toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Example with num 9: 6 in the list and 3 checked gives 9 >= 9, so a tenth is
					// refused. setChecked(false) re-enters this listener with false, and that pass
					// only removes an item that was never added. Unchecking is never blocked.
					if (isChecked && Bimp.select.get(selectIndex).size() + mChecked.size() >= PublicWay.num) {
						buttonView.setChecked(false);
						Toast.makeText(AlbumActivity.this, R.string.sales_return_take_photo_over_hint, Toast.LENGTH_SHORT).show();
						return;
					}
					// The state lives on the item, so it survives scrolling and tile reuse.
					item.setSelected(isChecked);
					if (isChecked) {
						mChecked.add(item);
					} else {
						mChecked.remove(item);
					}
					holder.choosedbt.setVisibility(isChecked ? View.VISIBLE : View.GONE);
					updateCount();
				}
			});
			return convertView;
		}
	}
}
