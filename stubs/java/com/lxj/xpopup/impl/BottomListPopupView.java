// Stand-in for XPopup 1.8 (com.lxj.xpopup.impl.BottomListPopupView): a titled list of items at the bottom of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * The body is the titled list that ListPopupBody builds, with true as the last argument.
 */
public class BottomListPopupView extends BottomPopupView {

    private final String title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, String title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected View onCreatePopupContent() {
        return ListPopupBody.build(this, title, data, selectListener, true);
    }
}
