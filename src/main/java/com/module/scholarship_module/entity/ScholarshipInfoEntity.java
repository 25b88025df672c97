/*
 * Holds one scholarship application, or the student details shown before applying. It covers the
 * student's details, rankings and contact information, the awards as raw JSON text, and the list
 * of review steps. Nearly every value is a string that stays null when missing; only
 * unqualifiedNum is an int and reads 0 instead.
 */
package com.module.scholarship_module.entity;

import java.util.List;

/**
 * Description:奖学金申请信息，申请前的学生信息和已提交申请的详情共用
 */
public class ScholarshipInfoEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String status;
        private String msg;
        private String year;
        private String project;
        private String amount;
        private String profession;
        private String clazz;
        private String realName;
        private String grade;
        private String account;
        private String professionRanking;
        private String evaluationRanking;
        /**
         * The only primitive field, so an omitted value reads as 0.
         */
        private int unqualifiedNum;
        private String serialNumber;
        private String phone;
        private String applyReason;
        //奖励，json 数组的文本
        private String awards;
        /**
         * The review steps; ApplyScholarshipTest expects three rows, with process 1 first and
         * process 3 last.
         */
        private List<Reviews> reviews;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public String getYear() {
            return year;
        }

        public String getProject() {
            return project;
        }

        public String getAmount() {
            return amount;
        }

        public String getProfession() {
            return profession;
        }

        public String getClazz() {
            return clazz;
        }

        public String getRealName() {
            return realName;
        }

        public String getGrade() {
            return grade;
        }

        public String getAccount() {
            return account;
        }

        public String getProfessionRanking() {
            return professionRanking;
        }

        public String getEvaluationRanking() {
            return evaluationRanking;
        }

        public int getUnqualifiedNum() {
            return unqualifiedNum;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getPhone() {
            return phone;
        }

        public String getApplyReason() {
            return applyReason;
        }

        /**
         * Returns the unparsed JSON array text, which callers must parse themselves.
         */
        public String getAwards() {
            return awards;
        }

        public List<Reviews> getReviews() {
            return reviews;
        }

        /**
         * One review step: which step it is, its result and the reviewer's remark.
         */
        public static class Reviews {
            //1辅导员 2院系书记 3学生处
            private String reviewProcess;
            private String status;
            private String remark;

            public String getReviewProcess() {
                return reviewProcess;
            }

            public String getStatus() {
                return status;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
