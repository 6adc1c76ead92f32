/*
 * Adds load-more to SwipeRefreshLayout's pull-down refresh. On layout, it finds its first ListView
 * child and installs itself as that list's scroll listener. Each scroll event checks whether the
 * last row is visible. If so, it calls the OnLoadListener once and sets a loading latch. The latch
 * stays set until the caller calls setLoading(false).
 */
package com.gardania.sellerwho.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-down refresh of SwipeRefreshLayout plus load-more: when its ListView is scrolled to the
 * last row, the load listener is called once until setLoading(false).
 */
public class RefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {
	/**
	 * Found lazily in onLayout. Only the first ListView child is used.
	 */
	private ListView mListView;
	private OnLoadListener mOnLoadListener;
	private boolean isLoading = false;

	public RefreshLayout(Context context) {
		this(context, null);
	}

	public RefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Once a list has been found, later layouts skip the search.
		if (mListView == null) {
			for (int i = 0; i < getChildCount(); i++) {
				if (getChildAt(i) instanceof ListView) {
					mListView = (ListView) getChildAt(i);
					// Replaces any scroll listener the list already had.
					mListView.setOnScrollListener(this);
					break;
				}
			}
		}
	}

	public void setOnLoadListener(OnLoadListener loadListener) {
		mOnLoadListener = loadListener;
	}

	/**
	 * Callers must pass false when a load ends, or onLoad will never fire again.
	 */
	public void setLoading(boolean loading) {
		isLoading = loading;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: first 10, visible 5, total 15 gives 15 >= 15, so the list is at the bottom. An
		// empty list never counts.
		boolean atBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
		// firstVisibleItem > 0 stops a list that fits on one screen from loading. Loading is also
		// skipped while a pull refresh runs.
		if (atBottom && firstVisibleItem > 0 && !isLoading && !isRefreshing() && mOnLoadListener != null) {
			// The latch is set before calling out, so scroll events raised during onLoad do not
			// trigger it again.
			setLoading(true);
			mOnLoadListener.onLoad();
		}
	}

	public interface OnLoadListener {
		void onLoad();
	}
}
