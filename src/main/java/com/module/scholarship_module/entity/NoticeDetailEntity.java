package com.module.scholarship_module.entity;

/**
 * Description:通知详情
 */
public class NoticeDetailEntity {

    private ItemsBean items;

    public ItemsBean getItems() {
        return items;
    }

    /**
     * A notice of the list, with its content.
     */
    public static class ItemsBean extends NoticeEntity.ItemsBean {
        //html 内容
        private String content;

        public String getContent() {
            return content;
        }
    }
}
