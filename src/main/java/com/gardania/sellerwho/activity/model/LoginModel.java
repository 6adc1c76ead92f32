/*
 * Static helpers that check server responses and show blocking dialogs over the given context.
 * checkLoginPopDialog reads the interceptFlag of a TaskInfoMsg and either shows the
 * logged-in-elsewhere dialog or runs the caller's callback. checkLoginStatusJumpLoginPage and its
 * V3 variant take popType and popTips from a TaskInfoMsg or from a TaskResponse's resultMap and
 * pass them to logoutDialog. A true result means a dialog leading to Login is up and the caller
 * should stop handling the response. showVersionCompatDialog shows a dialog whose confirm button
 * exits the process, and only on API levels above 34.
 */
package com.gardania.sellerwho.activity.model;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.gardania.sellerwho.R;
import com.gardania.sellerwho.activity.Login;
import com.gardania.sellerwho.model.task.BaseResponseModel;
import com.gardania.sellerwho.model.task.TaskInfo;
import com.gardania.sellerwho.model.task.TaskInfoMsg;
import com.gardania.sellerwho.v3.dialog.LogOutDialog;
import com.gardania.sellerwho.v3.itf.Callback;
import com.gardania.sellerwho.v3.itf.OnSimpleConfirmDialogCallBack;
import com.gardania.sellerwho.v3.model.ResultMap;
import com.gardania.sellerwho.v3.model.TaskInfoV3;
import com.gardania.sellerwho.v3.model.TaskResponse;

public class LoginModel {
    /**
     * 被异地登录弹窗
     */
    public static void showLogoutDialog(Context context, TaskInfo result, OnSimpleConfirmDialogCallBack simpleConfirmDialogCallBack) {
        // Label prefix defaults to the PDA one; only an isEmulator of exactly "Y" switches it to
        // the emulator label, so null or any other value keeps PDA.
        String type = "PDA：";
        if ("Y".equals(result.getIsEmulator())) {
            type = "模拟器：";
        }
        String deviceId = result.getDeviceId();
        // For example, device id "D01" gives "PDA：D01", which becomes the format argument of
        // logout_tips01; a null device id is concatenated as "null".
        String deviceIdTips = type + deviceId;

        String tips = context.getString(R.string.logout_tips01, deviceIdTips);

        new LogOutDialog(context, simpleConfirmDialogCallBack)
                .setMainTips(tips)
                .setSubTips(context.getString(R.string.logout_tips02))
                .show();
    }

    /**
     * 弹窗，写死无法继续操作
     */
    public static void showVersionCompatDialog(Context context) {
        String tips = null;
        // On API 34 or lower tips stays null, and the isEmpty check below returns without showing
        // anything.
        if (Build.VERSION.SDK_INT > 34) {
            tips = context.getString(R.string.version_higer_tips, Build.VERSION.RELEASE);
        }

        if (TextUtils.isEmpty(tips)) return;

        new LogOutDialog(context, new OnSimpleConfirmDialogCallBack() {
            @Override
            public void onRightClick(Dialog dialog) {
                super.onRightClick(dialog);
                // Confirming ends the whole process, and the cancel button is hidden, so there is
                // no way to carry on past this dialog.
                System.exit(0);
            }
        })
        .setMainTips(tips)
        .setShowCancel(false)
        .show();
    }

    /**
     * 校验是否需要弹窗
     */
    public static void checkLoginPopDialog(Context context, BaseResponseModel baseResponseModel, OnSimpleConfirmDialogCallBack dialogCallBack, Callback callback) {
        // The caller must pass a TaskInfoMsg: this method has no try block, so a failed cast is
        // not caught here as it is in the checkLoginStatus methods.
        TaskInfoMsg taskInfoMsg = (TaskInfoMsg) baseResponseModel;
        TaskInfo taskInfo = taskInfoMsg.getData();
        // When interception is flagged the callback is skipped; what happens next is left to
        // dialogCallBack.
        if (taskInfo != null && "Y".equals(taskInfo.getInterceptFlag())) {
            showLogoutDialog(context, taskInfo, dialogCallBack);
            return;
        }
        callback.onCallback();
    }

    /**
     * 校验当前异常是否判断跳转登录页面
     */
    public static boolean checkLoginStatusJumpLoginPage(Context context, BaseResponseModel baseResponseModel) {
        if (baseResponseModel == null) {
            return false;
        }
        // A response of another type fails the cast, and any exception raised while building the
        // dialog ends up here; both give false so the caller carries on normally.
        try {
            TaskInfoMsg taskInfoMsg = (TaskInfoMsg) baseResponseModel;
            TaskInfo taskInfo = taskInfoMsg.getData();
            if (taskInfo != null) {
                String popType = taskInfo.getPopType();
                String popTips = taskInfo.getPopTips();
               return logoutDialog(context, popType, popTips);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 校验当前异常是否判断跳转登录页面
     */
    public static boolean checkLoginStatusJumpLoginPageV3(Context context, BaseResponseModel baseResponseModel) {
        if (baseResponseModel == null) {
            return false;
        }
        try {
            TaskResponse taskInfoMsg = (TaskResponse) baseResponseModel;
            TaskInfoV3 taskInfo = taskInfoMsg.getData();
            // Each missing level, data or resultMap, gives false, meaning no dialog and nothing
            // for the caller to stop.
            if (taskInfo == null) return false;

            ResultMap resultMap = taskInfo.getResultMap();
            if (resultMap == null) return false;

            return logoutDialog(context, resultMap.getPopType(), resultMap.getPopTips());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Shows a non-cancellable dialog only for popType "accountOnlyLoginOneDevice" and returns
     * true; any other popType, null included, returns false with no UI.
     */
    private static boolean logoutDialog(Context context, String popType, String popTips) {
        if ("accountOnlyLoginOneDevice".equals(popType)) {
            new LogOutDialog(context, new OnSimpleConfirmDialogCallBack() {
                @Override
                public void onRightClick(Dialog dialog) {
                    super.onRightClick(dialog);
                    // Starts Login from the captured context; the current screen is not finished
                    // here.
                    context.startActivity(new Intent(context, Login.class));
                }
            })
                    .setMainTips(popTips)
                    .setShowCancel(false)
                    .setRightText(context.getString(R.string.sure))
                    .setRightTextColor(R.color.color_333333)
                    .show();
            return true;
        }
        return false;
    }
}
