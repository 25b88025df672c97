/*
 * Holds the result of the scholarship requirement check. It has an overall message and a list of
 * criteria, each with its own message and pass flag.
 */
package com.module.scholarship_module.entity;

import java.util.List;

/**
 * Description:奖学金申请条件，每项是否达标
 */
public class NormEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String msg;
        private List<DetailBean> detail;

        public String getMsg() {
            return msg;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean {
            private String msg;
            private boolean isPass;

            public String getMsg() {
                return msg;
            }

            /**
             * Pass flag of one criterion; it is false when the field was never set.
             */
            public boolean isIsPass() {
                return isPass;
            }
        }
    }
}
