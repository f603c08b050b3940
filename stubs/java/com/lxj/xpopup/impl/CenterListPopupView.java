// Stand-in for XPopup 1.8 (com.lxj.xpopup.impl.CenterListPopupView): a titled list of items in the middle of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * The body is the titled list that ListPopupBody builds, with false as the last argument.
 */
public class CenterListPopupView extends CenterPopupView {

    private final String title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context, String title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected View onCreatePopupContent() {
        return ListPopupBody.build(this, title, data, selectListener, false);
    }
}
