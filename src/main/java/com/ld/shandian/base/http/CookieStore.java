package com.ld.shandian.base.http;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 用于处理cookie的接口
 */
public interface CookieStore {

    /**
     * 保存服务器返回的Cookie
     *
     * @param url     请求地址
     * @param cookies 需要保存的cookies
     */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /**
     * 保存服务器返回的Cookie
     *
     * @param url    请求地址
     * @param cookie 需要保存的cookie
     */
    void saveCookie(HttpUrl url, Cookie cookie);


    /**
     * 加载cookie给Request请求头
     *
     * @param url 请求url
     * @return url对应cookie
     */
    List<Cookie> loadCookie(HttpUrl url);

    /**
     * 获取url对应的Cookie
     *
     * @param url 请求http
     * @return 返回当前域名的Cookie
     */
    List<Cookie> getCookie(HttpUrl url);

    /**
     * 获取全部Cookie
     *
     * @return 返回全部cookie
     */
    List<Cookie> getAllCookie();

    /**
     * 移除url对应的Cookie
     *
     * @param url url
     * @return 执行移除Cookie操作的结果
     */
    boolean removeCookie(HttpUrl url);

    /**
     * 移除指定cookie
     *
     * @param url    url
     * @param cookie 指定cookie
     * @return 执行移除Cookie操作的结果
     */
    boolean removeCookie(HttpUrl url, Cookie cookie);

    /**
     * 移除全部cookie
     *
     * @return 执行移除Cookie操作的结果
     */
    boolean removeAllCookie();
}
