/*
 * Holds a list of scholarship application records, each with an id, status code, serial number,
 * year, project and submit time. Every field is private and read through getters only, with no
 * setters.
 */
package com.module.scholarship_module.entity;

import java.util.List;

/**
 * Description:奖学金申请记录
 */
public class ApplyRecordEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        //0待审核 1审核中 2已通过 3已拒绝
        private String status;
        private String serialNumber;
        private String year;
        private String project;
        private String submitTime;

        public String getId() {
            return id;
        }

        /**
         * Returns the status code as text, for example "3", not as a number.
         */
        public String getStatus() {
            return status;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getYear() {
            return year;
        }

        public String getProject() {
            return project;
        }

        public String getSubmitTime() {
            return submitTime;
        }
    }
}
