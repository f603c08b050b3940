/*
 * Reply listing orders as OrderListModel rows, the same row type DinDanShListModel uses; list is
 * null if the reply omits it.
 */
package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

import java.util.List;

public class OrderUserListModel implements HttpRes {

    private String code;
    private String msg;
    private List<OrderListModel> list;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public List<OrderListModel> getList() {
        return list;
    }
}
