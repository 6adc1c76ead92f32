/*
 * Runs one FileAsynTask per image on a fixed-size thread pool, and each task reports to either a
 * PhotoView or a SaleReturnPhotoView, chosen by the constructor used. The pool is held through a
 * SoftReference and is shut down after each exec, so obtainPool builds a new one whenever the old
 * one has been cleared or shut down. Each path is entered in the caller's statuMap with an empty
 * value before its task starts.
 */
package com.gardania.sellerwho.photo.util;

import android.app.Activity;
import android.util.Log;

import com.gardania.sellerwho.util.FileAsynTask;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class PicUpLoadExecutor {
	private static final String TAG = "PicUpLoadHelper";
	public final static int UpLoadFinish = 801;
	private Map<String, String> statuMap;
	private String no;
	private PhotoView photoView;
	private Activity mActivity;
	private SaleReturnPhotoView saleReturnPhotoView;
	private SoftReference<ExecutorService> fixedThreadPool = null;
	private String type;
	private int nThreads;
	private ThreadFactory threadFactory;
	/**
	 * Sets no target view, type or statuMap; obtainPool reuses the factory for every pool it
	 * builds later.
	 */
	public PicUpLoadExecutor(int nThreads, ThreadFactory threadFactory) {
		this.nThreads = nThreads;
		this.threadFactory = threadFactory;
		this.fixedThreadPool = new SoftReference<ExecutorService>(
				Executors.newFixedThreadPool(nThreads, threadFactory));
	}

	public PicUpLoadExecutor(PhotoView photoView, Activity activity,
			int nThreads, String no, Map<String, String> statuMap) {
		this.fixedThreadPool = new SoftReference<ExecutorService>(
				Executors.newFixedThreadPool(nThreads));
		this.no = no;
		this.statuMap = statuMap;
		this.mActivity = activity;
		this.photoView = photoView;
		this.nThreads = nThreads;
		this.type = "PhotoView";
	}

	public PicUpLoadExecutor(SaleReturnPhotoView photoView, Activity activity,
			int nThreads, String no, Map<String, String> statuMap) {
		this.fixedThreadPool = new SoftReference<ExecutorService>(
				Executors.newFixedThreadPool(nThreads));
		this.no = no;
		this.statuMap = statuMap;
		this.mActivity = activity;
		this.saleReturnPhotoView = photoView;
		this.nThreads = nThreads;
		this.type = "SaleReturnPhotoView";
	}

	/**
	 * A null list does nothing, and an empty one only obtains the pool and shuts it down.
	 */
	public void exec(final List<ImageItem> listImage) {
		if (listImage == null) {
			return;
		}
		final int picNums = listImage.size();
		final ExecutorService pool = obtainPool();
		Log.e(TAG, "picNums== " + picNums);
		for (int i = 0; i < listImage.size(); i++) {
			final int picIndex = i;
			pool.execute(new Runnable() {
				@Override
				public void run() {
					statuMap.put(listImage.get(picIndex).getImagePath(), "");

					FileAsynTask managePhotos =null;
					// type is SaleReturnPhotoView only after the matching constructor; any other
					// value, including null, sends results to photoView.
					if ("SaleReturnPhotoView".equals(type)) {
						managePhotos = new FileAsynTask(
								mActivity,
								listImage.get(picIndex).getImagePath(),
								3, no,
								saleReturnPhotoView);
					}else {
						managePhotos = new FileAsynTask(
								mActivity,
								listImage.get(picIndex).getImagePath(),
								3, no,
								photoView);
					}
					managePhotos.execute();

					Log.e(TAG, "pic " + picIndex);
				}
			});
		}
		// Queued tasks still run after shutdown, but the pool accepts no more, so the next exec
		// gets a fresh pool from obtainPool.
		pool.shutdown();
	}

	private ExecutorService obtainPool() {
		ExecutorService pool = this.fixedThreadPool.get();
		if (pool == null || pool.isShutdown()) {
			pool = threadFactory == null ? Executors.newFixedThreadPool(nThreads)
					: Executors.newFixedThreadPool(nThreads, threadFactory);
			this.fixedThreadPool = new SoftReference<ExecutorService>(pool);
		}
		return pool;
	}
}
