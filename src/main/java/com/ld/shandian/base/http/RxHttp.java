/*
 * Builds one Retrofit Api over an OkHttp client with fixed timeouts and a single interceptor. The
 * interceptor moves requests aimed at the WeChat host onto the configured wechat server. It then
 * adds a token header when SpDataUtil returns a login with a token. Both server addresses come
 * from system properties read once in the constructor, so later changes to them do not affect the
 * instance.
 */
package com.ld.shandian.base.http;

import com.ld.shandian.model.UserInfoModel;
import com.ld.shandian.util.SpDataUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求单例：RxHttp.getInstance().create() 得到 {@link Api}。
 * 服务器地址取系统属性 shandian.baseUrl（默认 http://localhost:8090/），
 * 微信接口 api.weixin.qq.com 转到 shandian.wechatUrl（默认同服务器地址），
 * 登录后每个请求带 token 请求头。
 */
public class RxHttp {
    private static final String WECHAT_HOST = "api.weixin.qq.com";

    /**
     * Holder idiom: the JVM initialises RxHttpHolder on the first getInstance call, so the client
     * is built lazily and once without locking.
     */
    private static class RxHttpHolder {
        private static final RxHttp instance = new RxHttp();
    }

    public static RxHttp getInstance() {
        return RxHttpHolder.instance;
    }

    private final Api api;

    private RxHttp() {
        String baseUrl = System.getProperty("shandian.baseUrl", "http://localhost:8090/");
        // HttpUrl.get throws IllegalArgumentException on a malformed value, which makes the first
        // getInstance call fail.
        final HttpUrl wechatUrl = HttpUrl.get(System.getProperty("shandian.wechatUrl", baseUrl));

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        HttpUrl url = request.url();
                        Request.Builder builder = request.newBuilder();
                        // 微信接口改到 wechatUrl，保留路径和参数
                        if (WECHAT_HOST.equals(url.host())) {
                            // The wechat URL's path becomes a prefix without its trailing slash. A
                            // server path /proxy/ and a request path /sns/oauth2 join as
                            // /proxy/sns/oauth2, and the query is kept. With a root path, the
                            // prefix is empty and the path stays unchanged.
                            String prefix = wechatUrl.encodedPath();
                            if (prefix.endsWith("/")) prefix = prefix.substring(0, prefix.length() - 1);
                            builder.url(url.newBuilder()
                                    .scheme(wechatUrl.scheme())
                                    .host(wechatUrl.host())
                                    .port(wechatUrl.port())
                                    .encodedPath(prefix + url.encodedPath())
                                    .build());
                        }
                        // 登录后带 token
                        UserInfoModel login = SpDataUtil.getLogin();
                        // SpDataUtil.getLogin() is asked on every request, not once when the
                        // client is built.
                        if (login != null && login.getToken() != null) {
                            // header() replaces any token header the caller already set.
                            builder.header("token", login.getToken());
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();

        // Retrofit throws if the base URL's path does not end in '/', so such a shandian.baseUrl
        // makes construction fail.
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * Every caller gets the same Api instance.
     */
    public Api create() {
        return api;
    }
}
