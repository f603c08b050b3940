package com.ld.shandian.base.http;

/**
 * CoolResObserver treats code "0" as success and shows msg otherwise.
 */
public interface HttpRes {
    /**
     * 状态码
     * @return
     */
    String getCode();

    /**
     * 提示语
     * @return
     */
    String getMsg();
}
