/*
 * Sends the app to the screen for a task's current step. A shared map from step codes to activity
 * class names is filled on first use. skipData looks up minfo.taskStepNo in that map, and
 * jumpActivity starts the matching activity by class name with the task attached as a bundle
 * extra. A task with no step goes to HomePageV3 instead, and a step code not in the map starts
 * nothing. Exceptions during a jump are reported through the callback's error hint rather than
 * thrown. Once filled, the map is passed to BatchManager.registerActivity.
 */
package com.gardania.sellerwho.v3.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.gardania.sellerwho.R
import com.gardania.sellerwho.util.SmqActivityCallback
import com.gardania.sellerwho.v3.HomePageV3
import com.gardania.sellerwho.v3.batch.BatchManager
import com.gardania.sellerwho.v3.deduction.DeductionOrderListV3
import com.gardania.sellerwho.v3.deduction.DeductionPackageListV3
import com.gardania.sellerwho.v3.deduction.DeductionScanPackageV3
import com.gardania.sellerwho.v3.inspection.InspectiOngoingSelectV3
import com.gardania.sellerwho.v3.inspection.InspectionAddPackageV3
import com.gardania.sellerwho.v3.inspection.InspectionCompeletSelectV3
import com.gardania.sellerwho.v3.inspection.InspectionComplementV3
import com.gardania.sellerwho.v3.inspection.InspectionOngoingPackageListV3
import com.gardania.sellerwho.v3.inspection.InspectionPackageEditSizeV3
import com.gardania.sellerwho.v3.inspection.InspectionRemoveItemV3
import com.gardania.sellerwho.v3.inspection.InspectionScanItemV3
import com.gardania.sellerwho.v3.inspection.InspectionScanPackageV3
import com.gardania.sellerwho.v3.inspection.InspectionSkuEditSizeV3
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.subpackage.SubPackageRemoveInItemV3
import com.gardania.sellerwho.v3.subpackage.SubPackageRemoveOutItemV3
import com.gardania.sellerwho.v3.subpackage.SubPackageScanNewSubV3
import com.gardania.sellerwho.v3.subpackage.SubPackageSelectV3
import com.gardania.sellerwho.v3.subpackage.SubPackageStepsV3
import com.gardania.sellerwho.v3.subpackage.SubPackageTakePictureV3
import com.gardania.sellerwho.v3.verifypackage.VerifyPackageHomeScanBarV3
import com.gardania.sellerwho.v3.verifypackage.VerifyPackageInfoListV3
import com.gardania.sellerwho.v3.verifypackage.VerifyPackageMeasureSizeV3
import java.io.Serializable
import java.util.HashMap

/**
 * Singleton object, so wActivityMap is one instance shared by every caller of both skipData
 * overloads.
 */
object ActivityJumpUtils {
    const val TAG: String = "ActivityJumpUtils"
    /**
     * Maps a step code to a fully qualified activity class name. It is public and mutable and is
     * filled only when empty, so any entry put in before the first skipData call stops all the
     * built-in entries from loading.
     */
    var wActivityMap: MutableMap<String, String> = HashMap()

    /**
     * 页面跳转
     */
    @JvmStatic
    fun skipData(
        minfo: TaskInfoV3, activity: Activity,
        callback: SmqActivityCallback
    ) {
        // This overload always finishes the current activity after the jump.
        skipData(minfo, activity, true, callback)
    }

    /**
     * 页面跳转
     */
    @JvmStatic
    fun skipData(
        minfo: TaskInfoV3, activity: Activity,
        finish: Boolean,
        callback: SmqActivityCallback
    ) {
        // The map is filled on the first jump. initActivityMap does not clear it first, so a
        // second call only rewrites the same keys and registers the map again.
        if (wActivityMap.isEmpty()) {
            initActivityMap()
        }
        try {
            // A null or empty taskStepNo counts as no task, but the task object is still attached
            // when jumping to the home page.
            if (!checkHasTask(minfo)) {
                // 无任务时回到首页
                val mClassName = HomePageV3::class.java.name
                jumpActivity(minfo, mClassName, activity, finish)
                return
            }
            val step = minfo.taskStepNo
            Log.i(TAG, "step=$step")
            // A step code missing from the map falls through silently. No activity starts, the
            // current one is not finished, and the callback is not told.
            if (!step.isNullOrEmpty() && wActivityMap.containsKey(step)) {
                val to_activity_name = wActivityMap[step]
                jumpActivity(minfo, to_activity_name, activity, finish)
            }
        } catch (e: Exception) {
            // Any exception from the lookup or from jumpActivity, such as a failing startActivity,
            // is reported through setErrorHintMsg with this code and is not rethrown.
            callback.setErrorHintMsg("02024200007")
            e.printStackTrace()
        }
    }

    /**
     * 页面跳转
     *
     * @param minfo    TaskInfoV3
     * @param to       跳转页面的类名
     * @param finish   是否关闭当前页面
     */
    @Throws(Exception::class)
    fun jumpActivity(minfo: TaskInfoV3?, to: String?, activity: Activity, finish: Boolean) {
        val intent = Intent()
        // A null class name throws here. Other callers of jumpActivity get that exception, while
        // skipData catches it and turns it into the error hint.
        intent.setClassName(activity, to!!)
        //需要用newTask
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (minfo != null) {
            val mBundle = Bundle()
            // Receivers read the task under the key "result". If the object is not Serializable,
            // the safe cast yields null and a null extra is stored instead of failing.
            mBundle.putSerializable("result", minfo as? Serializable)
            intent.putExtras(mBundle)
        }
        activity.startActivity(intent)
        // This must come after startActivity so the custom enter and exit animations apply to this
        // transition.
        activity.overridePendingTransition(R.anim.from_left, R.anim.from_right)
        if (finish) {
            // Finishing after the new activity has started removes the current screen from the
            // back stack.
            activity.finish()
        }
    }

    /**
     * 判断是否有任务
     */
    @Throws(Exception::class)
    private fun checkHasTask(minfo: TaskInfoV3): Boolean {
        // Only the step code decides whether a task exists; no other field of the task is checked.
        val taskStepNo = minfo.taskStepNo
        return !taskStepNo.isNullOrEmpty()

    }

    /**
     * 初始化页面跳转
     */
    fun initActivityMap() {
        // Each key is matched exactly against taskStepNo. Putting the same key twice keeps the
        // last class name.
        wActivityMap.put(
            "inspection.scanNormalPackageSerNo.v3",
            InspectionScanPackageV3::class.java.name
        )
        wActivityMap.put(
            "inspection.scanItemSerNo.v3",
            InspectionScanItemV3::class.java.name
        )
        wActivityMap.put(
            "inspection.scanInputPackageWeight.v3",
            InspectionPackageEditSizeV3::class.java.name
        )
        wActivityMap.put(
            "inspection.scanAddPackageSerNo.v3",
            InspectionAddPackageV3::class.java.name
        )
        wActivityMap.put(
            "inspection.scanInspectingPackageSerNo.v3",
            InspectiOngoingSelectV3::class.java.name
        )
        wActivityMap.put(
            "inspection.scanCompletedPackageSerNo.v3",
            InspectionCompeletSelectV3::class.java.name
        )
        wActivityMap.put(
            "inspection.scanItemSernoInspectingPackage.v3",
            InspectionOngoingPackageListV3::class.java.name
        )
        wActivityMap.put(
            "inspection.scanInputMerchandiseWeight.v3",
            InspectionSkuEditSizeV3::class.java.name
        )
        wActivityMap.put(
            "inspection.scanRemoveSingleItem.v3",
            InspectionRemoveItemV3::class.java.name
        )
        // 订单扣库
        wActivityMap.put(
            "deduction.scanPageList.v3",
            DeductionOrderListV3::class.java.name
        )
        // 包裹扣库
        wActivityMap.put(
            "deduction.scanPackageList.v3",
            DeductionPackageListV3::class.java.name
        )
        // 扫包裹扣库
        wActivityMap.put(
            "deduction.orderDetail.v3",
            DeductionScanPackageV3::class.java.name
        )

        // 分包包裹绑定
        wActivityMap.put(
            "inspection.selectBindSubPackage.v3",
            SubPackageStepsV3::class.java.name
        )
        // Sub-package steps use the same inspection. prefix as the inspection screens, so only the
        // full code, not its prefix, picks the activity.
        wActivityMap.put(
            "inspection.scanNewSubPackage.v3",
            SubPackageScanNewSubV3::class.java.name
        )
        wActivityMap.put(
            "inspection.selectRemoveOrAddStep.v3",
            SubPackageSelectV3::class.java.name
        )
        wActivityMap.put(
            "inspection.scanRemoveSkuStep.v3",
            SubPackageRemoveOutItemV3::class.java.name
        )
        wActivityMap.put(
            "inspection.scanAddSkuStep.v3",
            SubPackageRemoveInItemV3::class.java.name
        )
        wActivityMap.put(
            "inspection.uploadPic.v3",
            SubPackageTakePictureV3::class.java.name
        )
        wActivityMap.put(
            "inspection.confirmPwd.v3",
            InspectionComplementV3::class.java.name
        )
        // 核对包裹尺寸
        wActivityMap.put(
            "checkPackageSize.scanPackageInHomePage.v3",
            VerifyPackageHomeScanBarV3::class.java.name
        )
        wActivityMap.put(
            "checkPackageSize.showPackageDetail.v3",
            VerifyPackageInfoListV3::class.java.name
        )
        wActivityMap.put(
            "checkPackageSize.inputPackageSize.v3",
            VerifyPackageMeasureSizeV3::class.java.name
        )
        // The map object itself is passed here, after every built-in entry is in place.
        BatchManager.registerActivity(wActivityMap)

    }
}
