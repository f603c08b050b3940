/*
 * Keeps one shared set of resource IDs (loading, error and top-bar layouts, plus a drawable ID)
 * that callers fill through chained setters and read back through getters. Every field starts at 0
 * until set.
 */
package com.example.cool_core.config;

import android.support.annotation.DrawableRes;

public class CoolViewConfig {

    /**
     * Class initialization builds the single instance once, on the first getInstance call, so no
     * instance exists before it is requested.
     */
    private static class CoolViewConfigHolder {
        private final static CoolViewConfig instance = new CoolViewConfig();
    }

    public static synchronized CoolViewConfig getInstance() {

        return CoolViewConfigHolder.instance;
    }

    private int LoadingLayout; //加载下载图片布局。
    private int ErrorLayout; //加载失败图片布局
    private int TopBarLayout; //头部布局
    private int AdapterImg404;

    private CoolViewConfig(){
    }

    /**
     * Setters return this so calls chain, e.g.
     * getInstance().setLoadingLayout(a).setErrorLayout(b).
     */
    public CoolViewConfig setLoadingLayout(int LoadingLayout) {
        this.LoadingLayout = LoadingLayout;
        return this;
    }

    public CoolViewConfig setErrorLayout(int ErrorLayout) {
        this.ErrorLayout = ErrorLayout;
        return this;
    }

    public CoolViewConfig setTopBarLayout(int TopBarLayout) {
        this.TopBarLayout = TopBarLayout;
        return this;
    }

    public CoolViewConfig setAdapterImg404(@DrawableRes int adapterImg404) {
        this.AdapterImg404 = adapterImg404;
        return this;
    }

    /**
     * Puts all four IDs back to 0, the value they hold before any setter runs.
     */
    public CoolViewConfig setDefault() {
        this.TopBarLayout = 0;
        this.LoadingLayout = 0;
        this.ErrorLayout = 0;
        this.AdapterImg404 = 0;
        return this;
    }

    /**
     * Getters return 0 for any ID never set or cleared by setDefault.
     */
    public int getLoadingLayout() {
        return LoadingLayout;
    }

    public int getErrorLayout() {
        return ErrorLayout;
    }

    public int getTopBarLayout() {
        return TopBarLayout;
    }

    public int getAdapterImg404() {
        return AdapterImg404;
    }
}
