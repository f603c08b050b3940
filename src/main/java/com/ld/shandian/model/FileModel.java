package com.ld.shandian.model;

import com.ld.shandian.base.http.HttpRes;

public class FileModel implements HttpRes {

    private String code;
    private String msg;
    /**
     * URL of the uploaded file; several files give their URLs joined by commas, in part order.
     */
    private String filePath;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    public String getFilePath() {
        return filePath;
    }
}
