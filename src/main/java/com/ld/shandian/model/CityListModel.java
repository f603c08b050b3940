/*
 * Response of the dialling-code list: the full list for the indexed view, a separate common list,
 * and the code and message required by HttpRes.
 */
package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.util.List;

public class CityListModel implements HttpRes {

    private String code;
    private String msg;
    /**
     * Either list is null when the response leaves it out, since Gson leaves missing fields unset.
     */
    private List<CityModel> list;
    /**
     * Shown under the "常用" header above the indexed list.
     */
    private List<CityModel> commonList;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public List<CityModel> getList() {
        return list;
    }

    public List<CityModel> getCommonList() {
        return commonList;
    }
}
