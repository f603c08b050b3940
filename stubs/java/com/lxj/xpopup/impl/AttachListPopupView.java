// Stand-in for XPopup 1.8 (com.lxj.xpopup.impl.AttachListPopupView): a list of items dropped from an anchor view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * The body comes from ListPopupBody without a title, drawn as a rounded, raised white card at
 * least 140dp wide.
 */
public class AttachListPopupView extends AttachPopupView {

    private final String[] data;
    private final OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context, String[] data, OnSelectListener selectListener) {
        super(context);
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected View onCreatePopupContent() {
        View body = ListPopupBody.build(this, null, data, selectListener, true);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(dp(6));
        body.setBackground(card);
        body.setElevation(dp(6));
        body.setMinimumWidth(dp(140));
        return body;
    }
}
