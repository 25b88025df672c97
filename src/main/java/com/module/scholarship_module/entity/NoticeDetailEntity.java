package com.module.scholarship_module.entity;

/**
 * Description:通知详情
 */
public class NoticeDetailEntity {

    private ItemsBean items;

    public ItemsBean getItems() {
        return items;
    }

    public static class ItemsBean {
        private String name;
        private String title;
        private long createDate;
        private int reading;
        //html 内容
        private String content;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getReading() {
            return reading;
        }

        public String getContent() {
            return content;
        }
    }
}
