/*
 * Holds a notice list. Each item carries an id, a type name, a title, a creation time and a
 * reading count, and NoticeDetailEntity.ItemsBean extends the item to add HTML content.
 */
package com.module.scholarship_module.entity;

import java.util.List;

/**
 * Description:通知列表
 */
public class NoticeEntity {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String id;
        //通知类型
        private String name;
        private String title;
        /**
         * Stored as a long number, unlike the text dates in the scholarship entities.
         */
        private long createDate;
        /**
         * An int, so it reads 0 when the data leaves it out.
         */
        private int reading;

        public String getId() {
            return id;
        }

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
    }
}
