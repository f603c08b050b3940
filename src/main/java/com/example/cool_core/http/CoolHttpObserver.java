package com.example.cool_core.http;

import com.example.cool_core.config.PublicConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request. The request is registered under its tag (see {@link RxDisposableUtil})
 * while it runs; with a {@link PublicConfig} the page's loading, error and refresh state follow it.
 */
public abstract class CoolHttpObserver<T> implements Observer<T> {
    private Object tag;
    private Disposable disposable;
    protected PublicConfig mPublicConfig;

    public CoolHttpObserver() {
    }

    public CoolHttpObserver(PublicConfig mPublicConfig) {
        this.mPublicConfig = mPublicConfig;
    }

    public CoolHttpObserver(Object tag) {
        this.tag = tag;
    }

    public CoolHttpObserver(Object tag, PublicConfig mPublicConfig) {
        this.tag = tag;
        this.mPublicConfig = mPublicConfig;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (tag != null) {
            RxDisposableUtil.getInstance().add(tag, d);
        }
        HttpStart();
    }

    @Override
    public void onNext(T t) {
        HttpSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        release();
        HttpError(e);
    }

    @Override
    public void onComplete() {
        release();
    }

    private void release() {
        if (tag != null && disposable != null) {
            RxDisposableUtil.getInstance().remove(tag, disposable);
        }
    }

    /**
     * The request begins (called on the subscribing thread, before it is sent).
     */
    protected void HttpStart() {
    }

    protected abstract void HttpSuccess(T t);

    /**
     * The request failed. With a config, the refresh stops and a page still loading shows its
     * error view.
     */
    protected void HttpError(Throwable e) {
        if (mPublicConfig != null) {
            mPublicConfig.showError();
        }
    }

    protected void showContent() {
        if (mPublicConfig != null) {
            mPublicConfig.showContent();
        }
    }
}
