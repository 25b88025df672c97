package com.common.http;

/**
 * Description:DataLoader 的回调，都在主线程调用
 */
public interface TaskListener {

    void taskStarted(TaskType taskType);

    /**
     * result is the reply's JSONObject with isSuccess true, or the Exception with isSuccess false.
     */
    void taskFinished(TaskType taskType, Object result, boolean isSuccess);
}
