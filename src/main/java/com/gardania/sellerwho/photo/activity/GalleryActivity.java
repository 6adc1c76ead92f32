/*
 * Full-screen preview of one list in Bimp.select, using a ViewPager built in code. It starts at
 * the page given by the "ID" extra. Delete removes the current photo straight from that shared
 * list, so the caller sees the change at once. The screen closes when the list becomes empty. Back
 * and send only close the screen. The count label is refreshed on each page change and after each
 * delete.
 */
package com.gardania.sellerwho.photo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.databinding.PluginCameraGalleryBinding;
import com.gardania.sellerwho.photo.util.Bimp;
import com.gardania.sellerwho.photo.util.ImageItem;
import com.gardania.sellerwho.photo.util.PhotoView;

import java.util.List;

/**
 * 预览 Bimp.select 中一个列表的照片，可逐张删除
 */
public class GalleryActivity extends Activity {
	private PluginCameraGalleryBinding mBinding;
	private ViewPager mPager;
	private GalleryPagerAdapter mAdapter;
	/**
	 * The very list held in Bimp.select, not a copy, so removals here edit it.
	 */
	private List<ImageItem> mImages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = PluginCameraGalleryBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		// The index must name an existing entry of Bimp.select, or get throws.
		mImages = Bimp.select.get(getIntent().getIntExtra(PhotoView.SelectKeyIndex, 0));
		initView();
		int position = getIntent().getIntExtra("ID", 0);
		// An out-of-range start position is ignored and the pager stays on page 0.
		if (position >= 0 && position < mImages.size()) {
			mPager.setCurrentItem(position);
		}
		updateCount();
	}

	protected void initView() {
		// 预览区在标题栏与底栏之间
		mPager = new ViewPager(this);
		// A view built in code has no id, so one is generated.
		mPager.setId(View.generateViewId());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Together with the next rule, this fits the pager between the header and the bottom bar.
		params.addRule(RelativeLayout.BELOW, R.id.headview);
		params.addRule(RelativeLayout.ABOVE, R.id.bottom_layout);
		mBinding.getRoot().addView(mPager, params);
		mAdapter = new GalleryPagerAdapter();
		mPager.setAdapter(mAdapter);
		mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				updateCount();
			}
		});
		View.OnClickListener finishListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		};
		mBinding.galleryBack.setOnClickListener(finishListener);
		// Send only closes the screen, since deletions are already applied to the shared list.
		mBinding.sendButton.setOnClickListener(finishListener);
		mBinding.galleryDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Guards remove() from being called on an empty list.
				if (mImages.isEmpty()) {
					finish();
					return;
				}
				// Removes by index, the page shown now.
				mImages.remove(mPager.getCurrentItem());
				if (mImages.isEmpty()) {
					finish();
					return;
				}
				// Because getItemPosition returns POSITION_NONE, every page is rebuilt against the
				// shortened list.
				mAdapter.notifyDataSetChanged();
				updateCount();
			}
		});
	}

	private void updateCount() {
		int total = mImages.size();
		// Example: page index 2 of 5 shows 3 and 5. An empty list shows 0.
		int current = total == 0 ? 0 : mPager.getCurrentItem() + 1;
		mBinding.count.setText(getString(R.string.photo_gallery_count, current, total));
	}

	private class GalleryPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mImages.size();
		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			return view == object;
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position) {
			ImageView imageView = new ImageView(GalleryActivity.this);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// getBitmap decodes the file on first use and caches it on the item.
			imageView.setImageBitmap(mImages.get(position).getBitmap());
			container.addView(imageView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			return imageView;
		}

		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(@NonNull Object object) {
			// 删除后重建所有页
			return POSITION_NONE;
		}
	}
}
