/*
 * Compound view that lets a user take or pick photos, shows them four per page in a ViewPager with
 * dot indicators, and uploads them. The constructor only inflates the layout; the host must then
 * call init, which appends a fresh list to the static Bimp.select, stores its position in
 * curPhotoViewIndex and wires the buttons. Every later method reads and changes only that list.
 * Camera and permission results arrive at the host Activity, which must forward permission results
 * to handlePermissionResult and call setData to redraw. uploadPhoto hands the list to
 * PicUpLoadExecutor, whose FileAsynTask callbacks are counted here and reported to UploadListening
 * once all have finished.
 */
package com.gardania.sellerwho.photo.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.photo.activity.AlbumActivity;
import com.gardania.sellerwho.photo.activity.GalleryActivity;
import com.gardania.sellerwho.util.FileAsynTask;
import com.gardania.sellerwho.util.MyGridView;
import com.belteria.module.commons.utils.PermissionUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PhotoUploadCallBack so each FileAsynTask started by PicUpLoadExecutor reports back to
 * uploadFail or uploadSuccess on this view.
 */
public class PhotoView extends LinearLayout implements FileAsynTask.PhotoUploadCallBack {
	private View photoView;
	ViewPager viewPager;
	LinearLayout ll_viewPage;
	public Button bt_select_photo, bt_take_photo;
	public Activity mActivity;
	private UploadListening mUploadListening;
	/**
	 * Position of this view's list in Bimp.select; it stays -1 until init, so indexing with it
	 * fails before then, and only getPicCount and removeSuccessPic catch that.
	 */
	public int curPhotoViewIndex = -1;
	/**
	 * Number of upload callbacks, success or failure, received since the last uploadPhoto;
	 * checkExcuteCount compares it with the list size to detect completion.
	 */
	int excuteCount = 0;

	/**
	 * Maps local path to remote path for the current upload run; it is recreated by each
	 * uploadPhoto, given empty values by the executor and filled in by uploadSuccess.
	 */
	Map<String, String> statuMap;

	/**
	 * Host callbacks: uploadResult fires once per upload run when every photo has reported, and
	 * curPhotoViewIndex then curPhotoViewUri fire just before the camera starts, so the host can
	 * match the camera result to this view.
	 */
	public interface UploadListening {
		void uploadResult(Map<String, String> statuMap);

		void curPhotoViewUri(Uri photoUri);

		void curPhotoViewIndex(int index);
	}

	/**
	 * Request code for the camera activity; the host sees it in its own onActivityResult because
	 * startActivityForResult is called on the Activity.
	 */
	public static final int TAKE_PICTURE = 1;
	/**
	 * Request codes handled by handlePermissionResult: 256 for the request made from the album
	 * button, 257 for the one made by requestMorePhotosAccess.
	 */
	public static final int REQUEST_MEDIA_PERMISSION = 256;
	public static final int REQUEST_PARTIAL_ACCESS_PERMISSION = 257;

	public static final String RECEPTION_KETABLE = "ReceptionCmdPackage";
	public static final String UPLOAD_PICTURE = "entryWhUploadAbnormalPicture",
			TACKINGID_PICTURE = "entryWhTackingidAbnormalPicture";
	public static final String NEW_PREPICKING_PICTURE = "NewPrepickingPicture";

	public static final String COMPLEXRECEPTION_KEYTABLE = "ComplexReceptionCmdPackage";

	public static final String INSPECTION_KETABLE = "InspectionCmdMerchandise";
	public static final String COMPLEMENT_CHECK_BASIC_KETABLE = "NewPicture";
	public static final String CHECK_BASIC_KETABLE = "CheckBasicPicture";
	public static final String CHECK_EXCEPTION_KETABLE = "CheckExceptionPicture";
	public static final String SELF_INSPECTION_SUB_PACKAGE_UPLOAD_PICS = "self_inspection_sub_package_upload_pics";
	public static final String NEWSHELVESPICTURE = "NewShelvesPicture";
	public static final String XSHELVESEXCEPTIONPICTURE = "XshelvesExceptionPicture";
	public static final String PAPER_POD_UPLOAD_ABNORMAL_PICTURE = "paperPodUploadAbnormalPicture";
	public static final String ENTRYWAREHOUSE_PICTURE = "entryWhHandoverslipPicture";
	public static final String ENTRY_NEW_MERCHANDISE_PICTURE = "entryNewMerchandisePicture";
	public static final String PREPICKING_NEW_MERCHANDISE_PICTURE = "prePickingNewMerchandisePicture";
	/**
	 * Same value as TACKINGID_PICTURE, so the two constants cannot be told apart by value.
	 */
	public static final String UNPAPER_POD_UPLOAD_ABNORMAL_PICTURE = "entryWhTackingidAbnormalPicture";
	public static final String PAPER_POD_UPLOAD_SEAL_PICTURE = "paperPodUploadSealPicture";
	/**
	 * 前置码货异常上传图片
	 */
	public static final String PRE_PICKING_EXCEPTION_PICTURE = "prePickingExceptionPicture";
	/**
	 * 交货单
	 */
	public static final String DELIVERY_PICTURE = "DeliveryOrder";
	public static final String MCHDELIVERY_PICTURE = "mchDeliveryOrderPicture";
	/**
	 * 上架异常图片
	 */
	public static final String PRESORTING_EXCEPTION_PICTURE = "preSortingExceptionPicture";
	/**
	 * 上架上传图片
	 */
	public static final String PRESORTING_POD_UPLOAD_ABNORMAL_PICTURE = "presortingPodUploadAbnormalPicture";
	/**
	 * 底层位拍照上传
	 */
	public static final String POD_UPLOAD_PARPERPOD_PICTURE = "podUploadParperpodPicture"; // 纸质运单
	public static final String POD_UPLOAD_WHOLECABINETGOODS_PICTURE = "podUploadWholeCabinetGoodsPicture"; // 整柜商品
	public static final String PODUPLOAD_RETURN_CONTAINER_PICTURE = "podUploadReturnContainerPicture"; // 回柜内容物（退货异常图片）
	public static final String POD_UPLOAD_DROP_PICTURE = "podUploadDropPicture"; // 跌落异常
	/**
	 * 出口
	 */
	public static final String VAS_POD_UPLOAD_ABNORMAL_PICTURE = "vasPodUploadAbnormalPicture";
	/**
	 * Same value as PAPER_POD_UPLOAD_ABNORMAL_PICTURE, so the two constants cannot be told apart
	 * by value.
	 */
	public static final String INVOICES_UPLOAD_ABNORMAL_PICTURE = "paperPodUploadAbnormalPicture";

	/**
	 * 小家电电池标签新增
	 */
	public static final String PACKING_ADD_BATTERY_LABEL_PIC = "PackingAddBatteryLabelPic";
	/**
	 * 小家电电池标签更新
	 */
	public static final String PACKING_UPDATE_BATTERY_LABEL_PIC = "PackingUpdateBatteryLabelPic";
	/**
	 * 交货时新增电池标签
	 */
	public static final String DELIVERY_ADD_BATTERY_LABEL_PIC = "DeliveryAddBatteryLabelPic";
	/**
	 * 交货时废弃电池标签
	 */
	public static final String DELIVERY_DELETE_BATTERY_LABEL_PIC = "DeliveryDeleteBatteryLabelPic";
	/**
	 * 交货时更新电池标签
	 */
	public static final String DELIVERY_UPDATE_BATTERY_LABEL_PIC = "DeliveryUpdateBatteryLabelPic";

	/**
	 * Intent extra key under which curPhotoViewIndex is sent to AlbumActivity and GalleryActivity.
	 */
	public static final String SelectKeyIndex = "selectKeyIndex";

	private Context mContext;
	private Uri photoUri;

	public PhotoView(Context context) {
		super(context, null);
		onCreate(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		onCreate(context, attrs);
	}

	public PhotoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		onCreate(context, attrs);
	}

	/**
	 * Shared by all constructors: inflates photowhole with no parent and adds it as a child; no
	 * views are looked up and no listeners are set until init.
	 */
	private void onCreate(Context context, AttributeSet attrs) {
		this.mContext = context;
		photoView = LayoutInflater.from(context).inflate(
				R.layout.photowhole, null);
		addView(photoView);
	}

	/**
	 * Must run before any button or setData is used. Each call appends another empty list and
	 * moves curPhotoViewIndex to it; for example, two PhotoViews initialised in turn on an empty
	 * Bimp.select get indexes 0 and 1.
	 */
	public void init(Activity activity, UploadListening uploadListening) {
		mActivity = activity;
		mUploadListening = uploadListening;
		Bimp.select.add(new ArrayList<ImageItem>());
		curPhotoViewIndex = Bimp.select.size() - 1;
		initView();
	}

	private void initView() {
		bt_take_photo = (Button) photoView.findViewById(R.id.bt_takephoto);
		bt_select_photo = (Button) photoView.findViewById(R.id.bt_selectImage);
		bt_take_photo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Caps each list at PublicWay.num photos (10 unless changed); at or above the cap
				// only a toast is shown and the camera is not started.
				if (Bimp.select.get(curPhotoViewIndex).size() >= PublicWay.num) {
					Toast.makeText(mActivity, R.string.sales_return_take_photo_over_hint,
							Toast.LENGTH_SHORT).show();
				} else {
					// The listener is used without a null check here and in photo, so init must
					// have been given a listener.
					mUploadListening.curPhotoViewIndex(curPhotoViewIndex);
					photo(mActivity);
				}
			}
		});
		bt_select_photo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 没有权限时请求权限，请求未立即获得时不继续
				if (!PermissionUtil.hasMediaPermission(mActivity)
						&& !PermissionUtil.requestMediaPermission(mActivity,
								REQUEST_MEDIA_PERMISSION)) {
					// Stops when permission is missing and the request call returned false; the
					// outcome then comes through handlePermissionResult with
					// REQUEST_MEDIA_PERMISSION, which opens the album itself.
					return;
				}
				// 检查是否为部分访问权限
				if (PermissionUtil.isPartialMediaAccess(mActivity)) {
					// 显示提示信息
					Toast.makeText(mActivity,
							R.string.photo_permission_partial_access,
							Toast.LENGTH_SHORT).show();
				}
				// 有权限，直接访问相册
				Intent intent = new Intent(mActivity, AlbumActivity.class);
				intent.putExtra(PhotoView.SelectKeyIndex, curPhotoViewIndex);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(
						R.anim.activity_translate_in,
						R.anim.activity_translate_out);
			}
		});

		viewPager = (ViewPager) photoView.findViewById(R.id.vPager);
		ll_viewPage = (LinearLayout) photoView.findViewById(R.id.ll_viewPage);
		// Keeps the dot indicators in ll_viewPage in step with the page the user swipes to.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				setSelected(arg0);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	/**
	 * 设置选中的效果
	 */
	private void setSelected(int selectIndex) {
		// Dot i is highlighted only when i equals the selected page; the cast relies on
		// ll_viewPage holding only the ImageViews that setData adds.
		for (int i = 0; i < ll_viewPage.getChildCount(); i++) {
			ImageView iv = (ImageView) ll_viewPage.getChildAt(i);
			if (selectIndex == i) {
				iv.setBackgroundResource(R.drawable.viewpage_selected);
			} else {
				iv.setBackgroundResource(R.drawable.viewpage_noselect);
			}
		}
	}

	@SuppressLint("SimpleDateFormat")
	public void photo(Activity activity) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
		String filename = mSimpleDateFormat.format(new Date());
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, filename);
		// Inserts an empty MediaStore image row titled with the yyyy_MM_dd_HH_mm_ss pattern and
		// passes its URI as EXTRA_OUTPUT, so the camera writes into that row; the URI also goes to
		// the listener because the host Activity receives the camera result.
		photoUri = activity.getContentResolver().insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		mUploadListening.curPhotoViewUri(photoUri);
		activity.startActivityForResult(intent, TAKE_PICTURE);
	}

	/**
	 * Rebuilds the pager from this view's list: one grid page and one dot per group of four
	 * photos, then a new adapter over those pages.
	 */
	public void setData() {
		if (Bimp.select.get(curPhotoViewIndex) == null) {
			return;
		}
		ll_viewPage.removeAllViews();
		int count = 0;
		// Pages equal the ceiling of size / 4: 10 photos give 2 + 1 = 3 pages, 8 photos give 2,
		// and an empty list gives 0 pages and no dots.
		if (Bimp.select.get(curPhotoViewIndex).size() % 4 == 0) {
			count = Bimp.select.get(curPhotoViewIndex).size() / 4;
		} else {
			count = (Bimp.select.get(curPhotoViewIndex).size() / 4) + 1;
		}
		List<View> views = new ArrayList<View>();
		List<ImageItem> subList = null;
		for (int i = 0; i < count; i++) {
			// Page i covers [i*4, min(i*4+4, size)); with 10 photos the pages are 0-4, 4-8 and
			// 8-10, the last end computed as 8 + (10 - 8).
			subList = Bimp.select.get(curPhotoViewIndex).subList(
					i * 4,
					Bimp.select.get(curPhotoViewIndex).size() - (i * 4) > 4 ? (i * 4) + 4 : (i * 4)
							+ (Bimp.select.get(curPhotoViewIndex).size() - (i * 4)));
			views.add(getGridChildView(subList));
			ll_viewPage.addView(getViewPageImageView(i));
		}
		viewPager.setAdapter(new PicPagerAdapter(views));
	}

	/**
	 * Builds one page as a grid whose ExpressionAdapter shows the given sublist. Tapping item arg2
	 * opens GalleryActivity with ID equal to current page * 4 + arg2, which is the photo's index
	 * in the full list; for example, page 1, item 2 gives 6.
	 */
	private View getGridChildView(List<ImageItem> list) {
		View view = View.inflate(mActivity, R.layout.expression_gridview, null);
		MyGridView gv = (MyGridView) view.findViewById(R.id.noScrollgridview);
		ExpressionAdapter expressionAdapter = new ExpressionAdapter(mActivity,
				list, curPhotoViewIndex);
		gv.setAdapter(expressionAdapter);
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(mActivity, GalleryActivity.class);
				intent.putExtra("position", "1");
				intent.putExtra("type", "");
				intent.putExtra("ID", viewPager.getCurrentItem() * 4 + arg2);
				intent.putExtra(SelectKeyIndex, curPhotoViewIndex);
				mActivity.startActivity(intent);
			}
		});

		return view;
	}

	/**
	 * Makes a 12dp square indicator dot. Dots after the first get a 20dp left gap and start
	 * unselected, while the first starts selected.
	 */
	private View getViewPageImageView(int i) {
		ImageView imageView = new ImageView(mActivity);
		LayoutParams vp = new LayoutParams((int) mActivity.getResources().getDimension(R.dimen.common_measure_12dp),
				(int)mActivity.getResources().getDimension(R.dimen.common_measure_12dp));
		if (i != 0) {
			vp.leftMargin = (int)mActivity.getResources().getDimension(R.dimen.common_measure_20dp);
			imageView.setBackgroundResource(R.drawable.viewpage_noselect);
		} else {
			imageView.setBackgroundResource(R.drawable.viewpage_selected);
		}
		imageView.setLayoutParams(vp);
		return imageView;
	}

	/**
	 * Starts a new upload run by resetting the counter and the map, then queues every photo of
	 * this view's list on a four-thread PicUpLoadExecutor. It returns false without uploading when
	 * the list is null or empty, and in that case no uploadResult follows.
	 */
	public boolean uploadPhoto(String no) {
		excuteCount = 0;
		statuMap = new HashMap<String, String>();
		if (null != Bimp.select.get(curPhotoViewIndex) && Bimp.select.get(curPhotoViewIndex).size() > 0) {
			PicUpLoadExecutor helper = new PicUpLoadExecutor(this, mActivity, 4,
					no, statuMap);
			helper.exec(Bimp.select.get(curPhotoViewIndex));
			return true;
		} else {
			return false;
		}

	}

	/**
	 * A failure is only counted, so that path keeps the empty value the executor stored in
	 * statuMap.
	 */
	@Override
	public void uploadFail(String path) {
		excuteCount++;
		checkExcuteCount();
	}

	@Override
	public void uploadSuccess(String path, String remote_path) {
		excuteCount++;
		statuMap.put(path, remote_path);
		checkExcuteCount();
	}

	/**
	 * Reports when the callback count equals the list size read at that moment; with 3 photos, the
	 * third callback of either kind triggers uploadResult, and the map then holds a remote path
	 * for each success and an empty string for each failure.
	 */
	private void checkExcuteCount() {
		if (excuteCount == Bimp.select.get(curPhotoViewIndex).size()) {
			if (mUploadListening != null) {
				mUploadListening.uploadResult(statuMap);
			}
		}
	}

	/**
	 * Searches from the end and removes only the last item whose image path equals path; errors
	 * such as an unset index are printed and ignored.
	 */
	public void removeSuccessPic(String path) {
		try {
			for (int i = Bimp.select.get(curPhotoViewIndex).size() - 1; i >= 0; i--) {
				ImageItem pic = Bimp.select.get(curPhotoViewIndex).get(i);
				if (pic.getImagePath().equals(path)) {
					Bimp.select.get(curPhotoViewIndex).remove(pic);
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 获取需要上传的照片数量
	 * @return 照片数量
	 */
	public int getPicCount() {
		// Any exception, such as indexing with -1 before init, yields 0.
		try {
			return Bimp.select.get(curPhotoViewIndex).size();
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}
	
	/**
	 * <p>处理照片权限申请结果</p>
	 * 供所有Activity调用以处理权限申请结果
	 *
	 * @param requestCode  请求码
	 * @param permissions  权限列表
	 * @param grantResults 权限授予结果
	 */
	public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the two request codes defined in this class are handled; any other code is ignored.
		if (requestCode == REQUEST_MEDIA_PERMISSION) {
			PermissionUtil.MediaPermissionResult result =
				PermissionUtil.handleMediaPermissionResult(mActivity, permissions, grantResults);
			
			// GRANTED and PARTIAL_ACCESS both open AlbumActivity with this view's index,
			// PARTIAL_ACCESS after a long toast; DENIED disables the album button until
			// enablePhotoSelection is called.
			switch (result) {
				case GRANTED:
					// 完全访问权限，直接打开相册
					Intent intent = new Intent(mActivity, AlbumActivity.class);
					intent.putExtra(PhotoView.SelectKeyIndex, curPhotoViewIndex);
					mActivity.startActivity(intent);
					mActivity.overridePendingTransition(
						R.anim.activity_translate_in,
						R.anim.activity_translate_out);
					break;
				case PARTIAL_ACCESS:
					// 部分访问权限，显示提示，然后打开相册
					Toast.makeText(mActivity,
						R.string.photo_permission_partial_access,
						Toast.LENGTH_LONG).show();
					// 继续打开相册，但只能选择已授权的照片
					Intent partialIntent = new Intent(mActivity, AlbumActivity.class);
					partialIntent.putExtra(PhotoView.SelectKeyIndex, curPhotoViewIndex);
					mActivity.startActivity(partialIntent);
					mActivity.overridePendingTransition(
						R.anim.activity_translate_in,
						R.anim.activity_translate_out);
					break;
				case DENIED:
					// 权限被拒绝，显示提示并禁用功能
					Toast.makeText(mActivity,
						R.string.photo_permission_denied,
						Toast.LENGTH_LONG).show();
					disablePhotoSelection();
					break;
			}
		} else if (requestCode == REQUEST_PARTIAL_ACCESS_PERMISSION) {
			// 处理部分访问权限申请结果
			if (PermissionUtil.hasMediaPermission(mActivity)) {
				// 权限申请成功，重新打开相册
				Intent intent = new Intent(mActivity, AlbumActivity.class);
				intent.putExtra(PhotoView.SelectKeyIndex, curPhotoViewIndex);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(
					R.anim.activity_translate_in,
					R.anim.activity_translate_out);
			}
		}
	}
	
	/**
	 * 禁用照片选择功能
	 */
	public void disablePhotoSelection() {
		// The null check covers calls made before init, when the buttons have not yet been looked
		// up; the button is dimmed to half alpha as well as disabled.
		if (bt_select_photo != null) {
			bt_select_photo.setEnabled(false);
			bt_select_photo.setAlpha(0.5f);
		}
	}
	
	/**
	 * 启用照片选择功能
	 */
	public void enablePhotoSelection() {
		if (bt_select_photo != null) {
			bt_select_photo.setEnabled(true);
			bt_select_photo.setAlpha(1.0f);
		}
	}
	
	/**
	 * 请求更多照片访问权限
	 * 当用户选择部分访问权限后，可以调用此方法请求更多权限
	 */
	public void requestMorePhotosAccess() {
		// Asks for wider access only while access is partial; the host must pass the answer to
		// handlePermissionResult with REQUEST_PARTIAL_ACCESS_PERMISSION.
		if (PermissionUtil.isPartialMediaAccess(mActivity)) {
			PermissionUtil.requestPartialMediaAccess(mActivity, 
				REQUEST_PARTIAL_ACCESS_PERMISSION);
		}
	}
}
