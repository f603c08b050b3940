/*
 * Reply carrying the product units: code and msg answer HttpRes, and unitList holds one id and
 * name pair per unit. There are no setters, so every value comes from the parsed reply.
 */
package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.util.List;

public class DanWeiModel implements HttpRes {

    private String code;
    private String msg;
    /**
     * Left null when the reply omits the key, so check it before iterating.
     */
    private List<UnitListBean> unitList;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    public static class UnitListBean {

        /**
         * Text, like ProductListBean.unitId, so a numeric id from the server also fits.
         */
        private String unitId;
        private String unitName;

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
