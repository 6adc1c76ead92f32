/*
 * Null-safe access to a TaskInfo's operation step: a set on null is ignored and a read from null
 * returns null.
 */
package com.gardania.sellerwho.util;

import com.gardania.sellerwho.model.task.TaskInfo;

public class TaskInfoUtil {

    public static final String INTENT_RESULT = "result";

    public static void setTaskStepNo(TaskInfo taskInfo, String taskStepNo) {
        if (taskInfo != null) {
            taskInfo.setOperationStep(taskStepNo);
        }
    }

    public static String getTaskStepNo(TaskInfo taskInfo) {
        if (taskInfo != null) {
            return taskInfo.getOperationStep();
        }
        return null;
    }
}
