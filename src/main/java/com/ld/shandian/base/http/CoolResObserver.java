/*
 * Extends the base HTTP observer so each response implementing HttpRes is checked by its code. A
 * code of "0" counts as success and reaches the subclass's onSuccess. Any other code becomes an
 * error carrying the server's message. A loading dialog, if an activity was set, shows from
 * HttpStart until success or error. Errors are toasted when their message is non-empty and are
 * logged in every case.
 */
package com.ld.shandian.base.http;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.example.cool_core.config.PublicConfig;
import com.example.cool_core.http.CoolHttpObserver;
import com.ld.cool_library.util.LogUtil;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.loading.LoadingUtil;

/**
 * http请求基类
 * 在使用http请求时应该继承此类,而不是{@link CoolHttpObserver}
 */
public abstract class CoolResObserver<T extends HttpRes> extends CoolHttpObserver<T> {
    /**
     * Stays null unless setLoading is called, and in that case no dialog is shown or hidden.
     */
    private Activity dialogActivity;

    public CoolResObserver() {
    }

    /**
     * observer自己的配置文件{@link PublicConfig}
     *
     * @param mPublicConfig 配置类
     */
    public CoolResObserver(PublicConfig mPublicConfig) {
        super(mPublicConfig);
    }

    public CoolResObserver(Object tag) {
        super(tag);
    }

    /**
     * @param tag           上下文tag
     * @param mPublicConfig 配置文件{@link PublicConfig}
     */
    public CoolResObserver(Object tag, PublicConfig mPublicConfig) {
        super(tag, mPublicConfig);
    }

    /**
     * 需要loading需要设置此属性
     *
     * @param dialogActivity 依赖的activity
     * @return 当前observer，便于链式调用
     */
    public CoolResObserver<T> setLoading(Activity dialogActivity) {
        this.dialogActivity = dialogActivity;
        return this;
    }

    @Override
    protected void HttpStart() {
        super.HttpStart();
        if (dialogActivity != null)
            LoadingUtil.getInstance().show(dialogActivity);
    }

    /**
     * res and its code must be non-null, since equals is called on getCode(). A non-zero code is
     * sent through HttpError, so the toast shows the server's msg.
     */
    @Override
    protected void HttpSuccess(T res) {
        //请求成功，关闭加载动画
        if (dialogActivity != null)
            LoadingUtil.getInstance().hide();
        //判断内容接口是否成功
        if (res.getCode().equals("0")) {
            //请求网络成功
            showContent();

            // The success flag is set only when a config exists, and before onSuccess runs.
            if (mPublicConfig != null)
                mPublicConfig.setHttpSuccess(true);
            //后台返回数据正确，调用请求成功接口
            onSuccess(res);
        } else {
            //后台返回数据错误，调用请求的失败接口
            HttpError(new Throwable(res.getMsg()));
        }
    }

    @Override
    protected void HttpError(Throwable e) {
        super.HttpError(e);
        //请求网络失败，关闭加载动画
        if (dialogActivity != null)
            LoadingUtil.getInstance().hide();

        String message = e.getMessage();
        // An empty or null message skips the toast but is still logged below.
        if (!StringUtils.isEmpty(message)) {
            Ts.show(message);
        }
        LogUtil.e("http进入error:"+message);
    }

    protected abstract void onSuccess(T res);
}
