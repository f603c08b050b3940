package com.example.cool_core.http;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the running requests under their tag, so that all requests of one tag can be cancelled.
 */
public class RxDisposableUtil {
    private static final RxDisposableUtil instance = new RxDisposableUtil();

    private final Map<Object, List<Disposable>> disposables = new HashMap<>();

    private RxDisposableUtil() {
    }

    public static RxDisposableUtil getInstance() {
        return instance;
    }

    public synchronized void add(Object tag, Disposable disposable) {
        List<Disposable> list = disposables.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            disposables.put(tag, list);
        }
        list.add(disposable);
    }

    public synchronized void remove(Object tag, Disposable disposable) {
        List<Disposable> list = disposables.get(tag);
        if (list != null) {
            list.remove(disposable);
            if (list.isEmpty()) {
                disposables.remove(tag);
            }
        }
    }

    /**
     * Cancels every request made under this tag; their observers get no further calls.
     */
    public void clearDisposable(Object tag) {
        List<Disposable> list;
        synchronized (this) {
            list = disposables.remove(tag);
        }
        if (list != null) {
            for (Disposable disposable : list) {
                disposable.dispose();
            }
        }
    }
}
