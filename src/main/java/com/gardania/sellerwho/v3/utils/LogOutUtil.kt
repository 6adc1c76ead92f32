/*
 * Asks the user to confirm logging out, then sends a logout-check request and leaves the screen.
 * On the right button it builds a task command that carries the device's unique id and shows the
 * wait indicator through the callback. It then has the view model send the request as
 * Constant.TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT with TaskResponse as the expected type. A
 * one-second main-thread timer then opens Login and finishes the activity, whether or not the
 * request has answered. The activity, view model and callback all come from the caller.
 */
package com.gardania.sellerwho.v3.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.gardania.sellerwho.Constant
import com.gardania.sellerwho.R
import com.gardania.sellerwho.activity.Login
import com.gardania.sellerwho.dialog.ConfirmDialog
import com.gardania.sellerwho.util.SmqActivityCallback
import com.gardania.sellerwho.v3.batch.Command
import com.gardania.sellerwho.v3.batch.InspectionCommandV3
import com.gardania.sellerwho.v3.batch.buildTaskInfoCommand
import com.gardania.sellerwho.v3.model.TaskInfoV3
import com.gardania.sellerwho.v3.model.TaskResponse
import com.gardania.sellerwho.v3.vm.BaseViewModel
import com.belteria.module.commons.core.DataService

class LogOutUtil(val context: Activity, val baseViewModel: BaseViewModel, val mCallback: SmqActivityCallback) {

    /**
     * The dialog uses the login_notice title, the confirm label on the right button and the
     * check_version_neeed_update hint. Nothing happens unless the right button is pressed.
     */
    fun logout() {
        ConfirmDialog(context, object : ConfirmDialog.OnSimpleConfirmDialogCallBack() {
            override fun onRightClick(dialog: Dialog?) {
                super.onRightClick(dialog)
                val taskInfo = TaskInfoV3()
                val inspectionCommand = InspectionCommandV3()
                inspectionCommand.deviceUniqueId = DataService.deviceService.uniqueId
                // The extension builds the request payload from an empty TaskInfoV3 and the
                // inspection command that holds the device id.
                val command: Command = taskInfo.buildTaskInfoCommand(context, inspectionCommand)
                // Nothing in this method hides the wait indicator again.
                mCallback.showWait()
                // 退出登录请求
                baseViewModel.requestTask(Constant.TYPE_CSI_USERLOGINLGOUT_CHECKLOGOUT, command, TaskResponse::class.java)

                // Waits one second after sending the request, then opens Login and finishes this
                // activity so Back cannot return to it. Neither step runs before the delay has
                // passed.
                Handler(Looper.getMainLooper()).postDelayed({
                    context.startActivity(Intent(context, Login::class.java))
                    context.finish()
                }, 1000)
            }
        }).setTitleText(context.getString(R.string.login_notice))
                .setRightText(context.getString(R.string.confirm))
                .setHintString(context.getString(R.string.check_version_neeed_update)).showDialog()
    }


}
