/*
 * A Gson-filled model of the home list's items. Gson sets the private fields by name, so a JSON
 * key missing from an item leaves its field at null, 0 or 0L.
 */
package com.common.entity;

import java.util.List;

/**
 * Description:首页列表数据
 */
public class HomeListEntity {

    public static class ItemsBean {
        private String id;
        //资源类型，决定卡片
        private int ownerResource;
        //展示样式
        private int styleCode;
        private List<String> logos;
        private String name;
        private String memberNumber;
        private long createDate;
        private int pageView;

        public String getId() {
            return id;
        }

        public int getOwnerResource() {
            return ownerResource;
        }

        public int getStyleCode() {
            return styleCode;
        }

        public List<String> getLogos() {
            return logos;
        }

        public String getName() {
            return name;
        }

        public String getMemberNumber() {
            return memberNumber;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getPageView() {
            return pageView;
        }

        /**
         * pageView is the only field with a setter, so it is the one value callers can change
         * after parsing.
         */
        public void setPageView(int pageView) {
            this.pageView = pageView;
        }
    }
}
