/*
 * Request body for one profile change: editType picks the field and editInfo carries the new
 * value.
 */
package com.ld.shandian.model.senHttp;

public class SendEditUserInfoModel {
    private String editType;//1头像 2昵称
    private String editInfo;

    public SendEditUserInfoModel(String editType, String editInfo) {
        this.editType = editType;
        this.editInfo = editInfo;
    }
}
