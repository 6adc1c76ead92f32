/*
 * Activity screen where the user photographs a sub-package, uploads the photos and then sends the
 * inspection step. Photos taken with the camera are added to the `Bimp.select` group at
 * `curPhotoViewIndex`, which `PhotoView` displays. On submit, pending photos are uploaded through
 * `PhotoView`, and `uploadResult` sends the returned URLs as a photo command. When that command's
 * response arrives, `onSuccess` calls `submit()`. Both requests use one post type, so the flags
 * `normolPicUploaded` and `photoUrlsSent` tell `onSuccess` which stage has answered.
 */
package com.gardania.sellerwho.v3.subpackage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.model.PackagePrePickingModel
import com.gardania.sellerwho.model.task.BaseResponseModel
import com.gardania.sellerwho.photo.util.Bimp
import com.gardania.sellerwho.photo.util.ImageItem
import com.gardania.sellerwho.photo.util.PhotoView
import com.gardania.sellerwho.photo.util.PublicWay
import com.gardania.sellerwho.util.CommonUtils
import com.gardania.sellerwho.util.update.FileUtil
import com.gardania.sellerwho.v3.SmqActivityV2
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildPhotoCommand
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.ResultMap
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse

class SubPackageTakePictureV3 : SmqActivityV2(), PhotoView.UploadListening {

    /**
     * Read from the "result" intent extra in `onCreate`; `resultMap` comes from it, and `taskData`
     * is converted from the map's `taskTypeData` when that is a `JSONObject`.
     */
    private var taskInfo: TaskInfoV3? = null
    private var taskData: PackagePrePickingModel? = null
    private var subpackage_take_photo_hint: TextView? = null //提示文字
    private var bottom_center: Button? = null
    var normolPhotoView: PhotoView? = null //普通拍照view
    /**
     * Set by `PhotoView` through the `curPhotoViewIndex` callback; chooses which `Bimp.select`
     * group camera results go into.
     */
    var curPhotoViewIndex: Int = 0
    /**
     * Set by `PhotoView` through `curPhotoViewUri`; used when the camera result carries no data
     * uri.
     */
    private var photoUri: Uri? = null
    private var resultMap: ResultMap? = null
    /**
     * True while no photo upload is pending: `submitData` sets it false when the view holds
     * photos, and `uploadResult` sets it back to true.
     */
    var normolPicUploaded = true
    /**
     * True only from sending the photo URL command until its response, so `onSuccess` knows to
     * follow up with `submit()`.
     */
    private var photoUrlsSent = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subpackage_take_picture)
        taskInfo = this.intent.getSerializableExtra("result") as? TaskInfoV3
        resultMap = taskInfo?.resultMap
        val taskDataJson = resultMap?.taskTypeData as? JSONObject
        taskData = JSONObject.toJavaObject(taskDataJson, PackagePrePickingModel::class.java)
        initView()
        initData()
    }

    override fun initView() {
        subpackage_take_photo_hint = findViewById<View>(R.id.subpackage_take_photo_hint) as TextView
        bottom_center = findViewById<View>(R.id.bottom_center) as Button
        normolPhotoView = findViewById<View>(R.id.normolPhotoview) as PhotoView
    }

    override fun initData() {
        // The hint is filled in only when both the order number and the quantity are non-empty;
        // they are formatted into the string resource, which is then parsed as HTML.
        if (taskInfo != null && !TextUtils.isEmpty(resultMap?.winitOrderNo)
                && !TextUtils.isEmpty(resultMap?.qty)) {
            val strHint = resources.getString(R.string.cwm_subpackage_photo_hint)
            val strNoticeByHtml = String.format(strHint, resultMap?.winitOrderNo, resultMap?.qty)
            val noticeText = Html.fromHtml(strNoticeByHtml)
            subpackage_take_photo_hint!!.text = noticeText
        }
        super.initData()
        setTaskTitle(R.string.inspection_title)
        // Cleared before `init` so the screen starts without photos from a previous use of `Bimp`.
        Bimp.select?.clear()
        normolPhotoView?.init(this, this)

        if (Bimp.select?.get(curPhotoViewIndex)!!.size > 0) {
            bottom_center?.visibility = View.VISIBLE
        } else {
            bottom_center?.visibility = View.GONE
        }
    }

    override fun onRestart() {
        // Coming back from the camera, `onActivityResult` may have added a photo, so button
        // visibility and the photo view are refreshed.
        if (Bimp.select?.get(curPhotoViewIndex)!!.size > 0) {
            bottom_center?.visibility = View.VISIBLE
        } else {
            bottom_center?.visibility = View.GONE
        }
        normolPhotoView?.setData()
        super.onRestart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1 is the camera; -1 is `RESULT_OK`, and a photo is added only while the
            // group holds fewer than `PublicWay.num` items.
            1 -> if (Bimp.select?.get(curPhotoViewIndex)!!.size < PublicWay.num
                    && resultCode == -1) {
                try {
                    var uri: Uri? = data?.data
                    // fall back to the uri handed over by the photo view
                    if (uri == null && photoUri != null) {
                        uri = photoUri
                    }

                    // The thumbnail is scaled to the screen width, saved under a
                    // millisecond-timestamp name, wrapped in an `ImageItem` and then
                    // media-scanned; any exception leaves the group unchanged.
                    val bm = CommonUtils.getThumbnail(this@SubPackageTakePictureV3,
                            uri, Constant.screenWidth)
                    val fileName = System.currentTimeMillis().toString()
                    val filePath = FileUtil.saveBitmap(this@SubPackageTakePictureV3, bm, fileName)
                    val takePhoto = ImageItem()
                    takePhoto.setBitmap(bm)

                    takePhoto.setImagePath(filePath)
                    Bimp.select?.get(curPhotoViewIndex)!!.add(takePhoto)

                    CommonUtils.scanFileAsync(this@SubPackageTakePictureV3,
                            filePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun submitData(v: View?) {
        super.submitData(v)

        try {
            // With a `picCount` of 3 this becomes false, so a wait is shown and the upload starts;
            // with 0 it stays true and the inspection step is sent at once.
            normolPicUploaded = !(normolPhotoView!!.picCount > 0)
            if (!normolPicUploaded) {
                showWait()
            } else {
                submit()
            }

            if (!normolPicUploaded) {
                // Without a task or order number, nothing is uploaded and the wait is closed.
                if (taskInfo == null || TextUtils.isEmpty(resultMap?.winitOrderNo)) {
                    dismissWait()
                } else {
                    normolPhotoView?.uploadPhoto(resultMap?.winitOrderNo)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 上传成功回调
     */
    override fun onSuccess(postType: Int, baseResponseModel: BaseResponseModel?) {
        super.onSuccess(postType, baseResponseModel)

        when (postType) {
            // Photos still counted in `Bimp` mean some uploads failed, so the user is asked to
            // resubmit. Otherwise, a response to the photo URL command leads on to the inspection
            // submit.
            Constant.V3_SERVICE_SCAN_TASK_OPERATION -> if (normolPicUploaded) {
                val afterPhotos = photoUrlsSent
                photoUrlsSent = false
                if (Bimp.getCount() > 0) {
                    dismissWait()
                    setHintMsg(R.string.resubmit_photo)
                } else if (afterPhotos) {
                    // Sent as soon as the answer is in, not by a second tap, so the request
                    // guard's half second must not drop it.
                    baseViewModel.preTime = 0
                    submit()
                }
            } else {
                showWait()
            }
        }

    }

    private fun submit() {
        // Cleared so the response to this inspection request does not trigger yet another
        // `submit()`.
        photoUrlsSent = false
        val operationData = InspectionCommandV3()
        operationData.operationType = "SELF_INSPECTION"
        taskInfo?.taskStepNo = "inspection.uploadPic.v3"
        val cmd = taskInfo.buildTaskInfoCommand(this, operationData)
        requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, cmd, TaskResponse::class.java)
    }

    /**
     * Each key maps to its uploaded URL, and an empty value marks a failed upload. With 3 entries
     * of which 2 have URLs, those 2 leave the view, `errCount` becomes 1, and a command with 2
     * URLs is sent.
     */
    override fun uploadResult(statuMap: Map<String, String>) {
        normolPicUploaded = true

        var errCount = 0
        val urlList = ArrayList<String>()
        for ((key, value) in statuMap) {
            if (!TextUtils.isEmpty(value)) {
                urlList.add(value)
                normolPhotoView?.removeSuccessPic(key)
            } else {
                ++errCount
            }
        }
        normolPhotoView?.setData()

        if (urlList.size > 0) {
            val wayBillNo = resultMap?.winitOrderNo
            val task = taskInfo.buildPhotoCommand(this,
                    "self_inspection_sub_package_upload_pics", wayBillNo, null,
                    urlList)
            // Set before the request so that `onSuccess` treats its response as the photo stage.
            photoUrlsSent = true
            requestTask(Constant.V3_SERVICE_SCAN_TASK_OPERATION, task, TaskResponse::class.java)
        } else if (normolPicUploaded) {
            dismissWait()
        }

    }

    override fun curPhotoViewIndex(index: Int) {
        curPhotoViewIndex = index
    }

    override fun curPhotoViewUri(uri: Uri) {
        photoUri = uri
    }
}
