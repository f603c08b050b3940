/*
 * Request body with text content, comma-joined image paths like those FileModel returns, and a
 * contact string.
 */
package com.ld.shandian.model.senHttp;

public class SendFankuiModel {
    private String content;//反馈内容
    private String filePath;//图片地址，逗号分隔
    private String contact;//联系方式

    public SendFankuiModel(String content, String filePath, String contact) {
        this.content = content;
        this.filePath = filePath;
        this.contact = contact;
    }
}
