/*
 * Tells a listener whether the soft keyboard seems to be showing, judged only from changes in this
 * layout's height: a shrink counts as shown and anything else as hidden. Nothing is tracked or
 * reported until a listener is set.
 */
package com.ld.shandian.view.fahuo.editView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class KeyboardMoveLayout extends LinearLayout {

    /**
     * The last state reported, rewritten on every size change that reaches the listener.
     */
    private boolean isShowKeyboard = false;
    private OnSizeChangedListener mChangedListener;

    public KeyboardMoveLayout(Context context) {
        super(context);
    }

    public KeyboardMoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardMoveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mChangedListener != null) {
            // The first layout grows from zero size, which says nothing about the keyboard, so it
            // is skipped.
            if (oldw == 0 || oldh == 0) {
                return;
            }
            // An unchanged height, as when only the width changes, also counts as hidden.
            if (h < oldh) {
                //软键盘显示
                isShowKeyboard = true;
            } else {
                //软键盘隐藏
                isShowKeyboard = false;
            }
            mChangedListener.onChanged(isShowKeyboard);
        }
    }

    public void setOnSizeChangedListener(OnSizeChangedListener mChangedListener) {
        this.mChangedListener = mChangedListener;
    }


    public interface OnSizeChangedListener {
        public void onChanged(boolean isKeyboard);
    }
}
