/*
 * Each constant names a path that DataLoader appends to Configs.ServerUrl by plain string joining,
 * so ServerUrl must end in a slash. A ServerUrl ending in /app/ gives /app/notice/findList for the
 * notice list.
 */
package com.common.http;

/**
 * Description:服务器接口，每个任务对应服务器上的一个路径（相对 Configs.ServerUrl）
 */
public enum TaskType {
    TaskOrMethod_ScholarshipInfo("scholarship/info"),
    TaskOrMethod_ScholarshipDetail("scholarship/detail"),
    TaskOrMethod_ScholarshipSubmit("scholarship/submit"),
    TaskOrMethod_ScholarshipModify("scholarship/modify"),
    TaskOrMethod_ScholarshipApplyRecord("scholarship/applyRecord"),
    TaskOrMethod_NoticeInformationFindList("notice/findList"),
    TaskOrMethod_NoticeInformationGetDetails("notice/getDetails");

    private final String mPath;

    TaskType(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
