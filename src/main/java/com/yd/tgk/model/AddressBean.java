/*
 * Models a three-level region tree. Each province has a name and a list of cities, each city has a
 * name and a list of areas, and each area has just a name.
 */
package com.yd.tgk.model;

import java.util.List;

/**
 * 省市区（province.json）
 */

public class AddressBean {
    private String name;
    /**
     * Null until set. The getter returns this same list rather than a copy, so changes made
     * through it affect the bean.
     */
    private List<CityListBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * 城市
     */
    public static class CityListBean {
        private String name;
        private List<AreaListBean> areaList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<AreaListBean> areaList) {
            this.areaList = areaList;
        }

        /**
         * 区县
         */
        public static class AreaListBean {
            /**
             * Leaf level: an area holds no further list.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
