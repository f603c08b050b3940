// Stand-in for XPopup 1.8 (com.lxj.xpopup): told when the image viewer pages, so the caller can hand it the matching thumbnail.
package com.lxj.xpopup.interfaces;

import android.support.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
