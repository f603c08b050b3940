// Stand-in for XPopup 1.8 (com.lxj.xpopup): builds the body of the list popups, one clickable TextView per item.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class ListPopupBody {

    private ListPopupBody() {
    }

    /**
     * Title (if any) over a scrolling column of items. Tapping item i calls
     * listener.onSelect(i, data[i]) and then, with autoDismiss, closes the popup.
     */
    static View build(final BasePopupView popup, String title, final String[] data,
                      final OnSelectListener listener, boolean centerText) {
        Context context = popup.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = titleView(context, title);
            int p = (int) (14 * density);
            titleView.setPadding(p, p, p, p);
            body.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        final int maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
        ScrollView scroll = new ScrollView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        TypedValue ripple = new TypedValue();
        boolean hasRipple = context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setTextColor(0xFF333333);
            item.setGravity(centerText ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.LEFT);
            item.setMinHeight((int) (48 * density));
            int ph = (int) (18 * density);
            int pv = (int) (12 * density);
            item.setPadding(ph, pv, ph, pv);
            if (hasRipple && ripple.resourceId != 0) {
                item.setBackgroundResource(ripple.resourceId);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener throws here, unlike the library, which checks for null,
                    // skips the call and still dismisses when autoDismiss is on.
                    listener.onSelect(position, data[position]);
                    if (popup.popupInfo.autoDismiss) {
                        popup.dismiss();
                    }
                }
            });
            items.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        scroll.addView(items, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        body.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return body;
    }

    /** A popup's title: bold, centred, dark grey. */
    static TextView titleView(Context context, CharSequence title) {
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF222222);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        return titleView;
    }
}
