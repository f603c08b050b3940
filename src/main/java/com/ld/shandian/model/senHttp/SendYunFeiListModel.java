/*
 * Request body for a freight list query. All five fields come from the constructor, and the
 * primitive page and limit are sent even when 0.
 */
package com.ld.shandian.model.senHttp;

public class SendYunFeiListModel {
    private int page;//页码，从0开始
    private int limit;//每页条数
    private String nickName;//收货人
    private String startTime;//yyyy/MM/dd，空为不限
    private String endTime;

    public SendYunFeiListModel(int page, int limit, String nickName, String startTime, String endTime) {
        this.page = page;
        this.limit = limit;
        this.nickName = nickName;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
