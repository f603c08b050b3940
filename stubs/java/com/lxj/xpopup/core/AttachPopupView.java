// Stand-in for XPopup 1.8 (com.lxj.xpopup.core.AttachPopupView): a popup whose body sits under (or above) the anchor view of PopupInfo.atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
        // the anchor stays visible through a light backdrop
        setBackgroundColor(0x00000000);
    }

    @Override
    protected FrameLayout.LayoutParams getPopupContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
    }

    @Override
    protected void onShow() {
        super.onShow();
        View anchor = popupInfo.atView;
        View content = getPopupContentView();
        // the popup has its own panel window covering the activity's decor view
        View root = findActivity(getContext()).getWindow().getDecorView();
        int[] a = new int[2];
        int[] r = new int[2];
        anchor.getLocationOnScreen(a);
        root.getLocationOnScreen(r);
        int ax = a[0] - r[0];
        int ay = a[1] - r[1];
        int rootW = root.getWidth() > 0 ? root.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int rootH = root.getHeight() > 0 ? root.getHeight() : getResources().getDisplayMetrics().heightPixels;
        content.measure(View.MeasureSpec.makeMeasureSpec(rootW, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(rootH, View.MeasureSpec.AT_MOST));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        // The body is centred on the anchor and then clamped inside the root. It drops below the
        // anchor, or above it when there is no room below. XPopup instead aligns the body with the
        // anchor's edge unless isCenterHorizontal(true) was set.
        int x = ax + (anchor.getWidth() - w) / 2;
        x = Math.max(0, Math.min(x, rootW - w));
        int y = ay + anchor.getHeight();
        if (y + h > rootH && ay - h >= 0) {
            y = ay - h;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.leftMargin = x;
        lp.topMargin = y;
        content.setLayoutParams(lp);
    }
}
