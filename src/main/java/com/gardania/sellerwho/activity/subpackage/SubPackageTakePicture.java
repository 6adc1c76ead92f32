/*
 * Collects inspection photos for a sub-package, uploads them, then submits the inspection step.
 * Photos live in the shared static Bimp.select lists, indexed by the PhotoView's current index,
 * which PhotoView reports through callbacks. Camera or picker results are saved as thumbnails into
 * that list. submitData either starts an upload keyed on the order number or, with no photos,
 * submits the step directly. uploadResult reports the remote URLs in a photo command. When that
 * command succeeds, the step is submitted only if no photos remain. Both requests share
 * TYPE_SCANOPERATE, so stepSubmitting tells their responses apart.
 */
package com.gardania.sellerwho.activity.subpackage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gardania.sellerwho.Constant;
import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.SmqActivity;
import com.gardania.sellerwho.command.Command;
import com.gardania.sellerwho.command.PhotoCommand;
import com.gardania.sellerwho.command.inspection.InspectionCommand;
import com.gardania.sellerwho.model.PackagePrePickingModel;
import com.gardania.sellerwho.model.task.BaseResponseModel;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.photo.util.Bimp;
import com.gardania.sellerwho.photo.util.ImageItem;
import com.gardania.sellerwho.photo.util.PhotoView;
import com.gardania.sellerwho.photo.util.PhotoView.UploadListening;
import com.gardania.sellerwho.photo.util.PublicWay;
import com.gardania.sellerwho.util.CommandUtils;
import com.gardania.sellerwho.util.CommonUtils;
import com.gardania.sellerwho.util.request.HttpBackListener;
import com.gardania.sellerwho.util.update.FileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SubPackageTakePicture extends SmqActivity implements UploadListening,HttpBackListener {
	
	private TextView subpackage_take_photo_hint;
	private Button bottom_center;
	private TaskInfo taskInfo;
	/**
	 * Converted in onCreate from the task's type data.
	 */
	private PackagePrePickingModel taskData;
	/**
	 * Supplied by PhotoView through curPhotoViewUri; used as the image source when the camera
	 * result carries no data URI.
	 */
	private Uri photoUri;
	PhotoView normolPhotoView;
	
	//默认图片传上去了  
	boolean normolPicUploaded =true;
	
	/**
	 * Selects which list in Bimp.select belongs to the active PhotoView; it stays 0 until
	 * PhotoView reports an index.
	 */
	int curPhotoViewIndex;

	/**
	 * True after the final step request is sent and false once the photo command is sent, so
	 * onSuccess can tell which of the two TYPE_SCANOPERATE responses arrived.
	 */
	boolean stepSubmitting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subpackage_take_picture);
		this.taskInfo = (TaskInfo) this.getIntent().getSerializableExtra("result");
		// The type data must be a fastjson JSONObject and taskInfo must be non-null, or onCreate
		// throws.
		JSONObject pickData = (JSONObject) taskInfo.getTaskTypeData();
		this.taskData = JSONObject.toJavaObject(pickData, PackagePrePickingModel.class);
		initView();
		initData();
	}
	
	@Override
	protected void initView() {
		subpackage_take_photo_hint=(TextView) findViewById(R.id.subpackage_take_photo_hint);
		bottom_center= (Button) findViewById(R.id.bottom_center);
		normolPhotoView = (PhotoView) findViewById(R.id.normolPhotoview);
	}
	
	@Override
	protected void initData() {
		// The hint appears only when both the order number and the quantity are present; the
		// format takes the order number first, then the quantity.
		if(this.taskInfo != null && !TextUtils.isEmpty(this.taskInfo.getWinitOrderNo()) && !TextUtils.isEmpty(this.taskInfo.getQty())){
			String resultStr = getResources().getString(R.string.cwm_subpackage_photo_hint);
			resultStr = String.format(resultStr, this.taskInfo.getWinitOrderNo(),this.taskInfo.getQty());
			CharSequence sequence = Html.fromHtml(resultStr);
			subpackage_take_photo_hint.setText(sequence);
		}
		super.initData();
		setTaskTitle(R.string.inspection_title);
		// The shared static selection is cleared, so photos left from an earlier screen are not
		// carried into this task before PhotoView initialises.
		if(Bimp.select!=null){
			Bimp.select.clear();
		}
		normolPhotoView.init(this,this);
		if(Bimp.select.get(curPhotoViewIndex).size()>0){
			bottom_center.setVisibility(View.VISIBLE);
		}else{
			bottom_center.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onRestart() {
		// On returning to this activity, the submit button and the photo grid are refreshed to
		// match the current list.
		if(Bimp.select.get(curPhotoViewIndex).size()>0){
			bottom_center.setVisibility(View.VISIBLE);
		}else{
			bottom_center.setVisibility(View.GONE);
		}
		normolPhotoView.setData();
		super.onRestart();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1:
			// Results are ignored once the current list already holds PublicWay.num photos.
			if (Bimp.select.get(curPhotoViewIndex).size() >= PublicWay.num)
				return;
			if (resultCode == Activity.RESULT_OK) {
				try {
					Uri uri = null;
					Bitmap bm;
					// A URI in the result intent is preferred; otherwise the URI PhotoView
					// reported for the camera is used.
					if (data != null && data.getData() != null) {
						uri = data.getData();
					}
					if (uri == null) {
						if (photoUri != null) {
							uri = photoUri;
						}
					}
					// A thumbnail scaled to the screen width is saved under a millisecond-time
					// file name, added to the current list and registered through scanFileAsync.
					// Any exception is printed and the photo is not added.
					bm = CommonUtils.getThumbnail(SubPackageTakePicture.this,uri, Constant.screenWidth);
					String fileName = String.valueOf(System.currentTimeMillis());
					String path = FileUtil.saveBitmap(getActContext(),bm, fileName);
					ImageItem takePhoto = new ImageItem();
					takePhoto.setBitmap(bm);
					takePhoto.setImagePath(path);
					Bimp.select.get(curPhotoViewIndex).add(takePhoto);
					CommonUtils.scanFileAsync(this, path);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		}
	}
	
	
	@Override
	public void submitData(View v){
		super.submitData(v);
		try {
			// The flag means nothing is left to upload. For example, with 2 photos it becomes
			// false, the wait is shown and the upload starts; with 0 photos it becomes true and
			// the step is submitted directly.
			normolPicUploaded  = (normolPhotoView.getPicCount()>0?false:true);
			
			if(!normolPicUploaded){
				showWait();
				if(normolPicUploaded == false){
					// Without an order number no upload starts; the wait is dismissed and nothing
					// is sent.
					if(taskInfo == null || TextUtils.isEmpty(taskInfo.getWinitOrderNo())){
						dismissWait();
						return;
					}
					normolPhotoView.uploadPhoto(this.taskInfo.getWinitOrderNo());
				}
			}else{
				submit();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onSuccess(int postType, BaseResponseModel baseResponseMsg) {
		super.onSuccess(postType, baseResponseMsg);
		// Code Constant.TYPE_SCANOPERATE is used for both the photo command and the step submit; if photos are still
		// counted, the user is asked to resubmit them instead of continuing.
		if(postType==Constant.TYPE_SCANOPERATE && !stepSubmitting){
			// A count above zero means some photos remain in Bimp, for example ones whose upload
			// failed, so the user is asked to resubmit instead of moving on.
			if(normolPicUploaded){
				if(Bimp.getCount()>0){
					dismissWait();
					setHintMsg(R.string.resubmit_photo);
				}else{
					submit();
				}
			}else{
				showWait();
			}
		}
	}
	private void submit(){
		// Set before sending, so the response to this request skips the photo branch in onSuccess.
		stepSubmitting = true;
		InspectionCommand	scanCommand = new InspectionCommand();
		Command command = CommandUtils.buildTaskInfoCommand(this.taskInfo, this, scanCommand);
		requestTask(Constant.TYPE_SCANOPERATE,command, TaskInfoMsg.class);
	}
	
	/**
	 * 用上传图片工具上传图片，这个回调是上传结束之后，map里面带着成功之后操作地址路径，就获得了远端图片路径
	 *@param statuMap
	 */
	@Override
	public void uploadResult(Map<String, String> statuMap) {
		// Set first, so the success of the photo command below leads to the remaining-photo check
		// in onSuccess.
		normolPicUploaded = true;
		int failCount =0;
		List<String> remoteUrlList = new ArrayList<String>();
		for (Map.Entry<String, String> entry : statuMap.entrySet()) {
			String localPath = entry.getKey();
			String remoteData = entry.getValue();
			// A non-empty remote value counts as a success and its local photo is removed from the
			// view. Photos with an empty value stay in place, so a later count still sees them.
			if (!TextUtils.isEmpty(remoteData)) {
				remoteUrlList.add(remoteData);
				normolPhotoView.removeSuccessPic(localPath);
			} else {
				failCount++;
			}
		}
		normolPhotoView.setData();
		// For example, if 2 of 3 photos upload, a photo command with 2 URLs is sent; on its
		// success one photo is still counted, so the resubmit hint appears. If none succeed, no
		// request is sent and the wait is dismissed.
		if(remoteUrlList.size()>0){
			String orderCode="";
			if(!TextUtils.isEmpty(taskInfo.getWinitOrderNo())){
				orderCode=taskInfo.getWinitOrderNo();
			}
			String taskType="0";
			PhotoCommand command = CommandUtils.buildPhotoCommand(this, this.taskInfo, "self_inspection_sub_package_upload_pics", orderCode, taskType, null, remoteUrlList);
			// Reset before sending, so this response goes through the photo branch of onSuccess.
			stepSubmitting = false;
			this.httpUtils.requestTask(Constant.TYPE_SCANOPERATE, command, TaskInfoMsg.class);
		}else{
			if(normolPicUploaded){
				dismissWait();
			}
		}
	}

	@Override
	public void curPhotoViewIndex(int index) {
		curPhotoViewIndex=index;
	}

	@Override
	public void curPhotoViewUri(Uri uri) {
		photoUri=uri;
	}

}
