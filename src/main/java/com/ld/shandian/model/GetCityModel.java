package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.util.List;

public class GetCityModel implements HttpRes {

    private String code;
    private String msg;
    /**
     * Null or empty when the parent has no children; the area picker then stops.
     */
    private List<AreaListBean> areaList;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }
}
