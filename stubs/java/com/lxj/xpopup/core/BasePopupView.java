// Stand-in for XPopup 1.8 (com.lxj.xpopup.core.BasePopupView): a popup laid over the activity (in its content frame, or in a panel window of its own), with a dimmed backdrop.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * The popup is a full-size view with a dimmed backdrop. Popups with an impl layout are added to the
 * activity's content frame, so views inside them are part of the activity's window and fragments
 * placed in containers inside them are found by the activity's FragmentManager; the popups built
 * in code get their own panel window over the activity. show() builds the content on first use
 * (getImplLayoutId() inflated into a white box, or the body a subclass builds) and then calls
 * onCreate() once.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();

    private View popupContentView;
    private boolean created;
    private boolean showing;
    private boolean inWindow;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // a tap on the dimmed area around the body closes the popup
                dismiss();
            }
        });
    }

    /** Layout inflated as the popup's body; 0 when the body is built in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the body: by default the impl layout inside a white box. */
    protected View onCreatePopupContent() {
        FrameLayout box = new FrameLayout(getContext());
        box.setBackgroundColor(Color.WHITE);
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
        return box;
    }

    /** Where the body sits over the activity. */
    protected abstract FrameLayout.LayoutParams getPopupContentLayoutParams();

    /** Called once, after the body is built and the popup is on screen for the first time. */
    protected void onCreate() {
    }

    /** Called on every show, after onCreate. */
    protected void onShow() {
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        detach();
        setVisibility(VISIBLE);
        // with an impl layout (the asCustom ones) the popup goes into the activity's content frame,
        // so fragment containers in it are found by the activity's FragmentManager; otherwise it
        // gets its own panel window over the activity, as a PopupWindow does
        if (getImplLayoutId() != 0) {
            ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, 0,
                    PixelFormat.TRANSLUCENT);
            lp.token = activity.getWindow().getDecorView().getWindowToken();
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            activity.getWindowManager().addView(this, lp);
            inWindow = true;
        }
        showing = true;
        if (!created) {
            created = true;
            popupContentView = onCreatePopupContent();
            // taps on the body must not reach the backdrop, which closes the popup
            popupContentView.setClickable(true);
            addView(popupContentView, getPopupContentLayoutParams());
            onCreate();
        }
        if (popupInfo.isRequestFocus) {
            requestFocus();
        }
        onShow();
        setAlpha(0f);
        animate().alpha(1f).setDuration(XPopup.getAnimationDuration()).start();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        animate().cancel();
        setAlpha(1f);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (fragmentsInside().isEmpty()) {
            detach();
        } else {
            // A fragment transaction may be running right now (dismiss called from a page's
            // lifecycle) and still need its container: hide now, leave once it has finished.
            setVisibility(GONE);
            post(new Runnable() {
                @Override
                public void run() {
                    setVisibility(VISIBLE);
                    if (!showing) {
                        removeFragments(fragmentsInside());
                        detach();
                    }
                }
            });
        }
    }

    private void detach() {
        if (inWindow) {
            inWindow = false;
            findActivity(getContext()).getWindowManager().removeViewImmediate(this);
        } else if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** The activity's fragments placed inside the popup (their view, or their container, is in it). */
    private List<Fragment> fragmentsInside() {
        List<Fragment> inside = new ArrayList<>();
        Activity activity = findActivity(getContext());
        if (!(activity instanceof FragmentActivity)) {
            return inside;
        }
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f == null) {
                continue;
            }
            if (f.getView() != null ? isInside(f.getView()) : f.getId() != 0 && findViewById(f.getId()) != null) {
                inside.add(f);
            }
        }
        return inside;
    }

    /** Fragments shown inside the popup leave with it, so none is left pointing at a gone container. */
    private void removeFragments(List<Fragment> fragments) {
        if (fragments.isEmpty()) {
            return;
        }
        FragmentManager fm = ((FragmentActivity) findActivity(getContext())).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fragments) {
            ft.remove(f);
        }
        ft.commitAllowingStateLoss();
    }

    private boolean isInside(View view) {
        Object v = view;
        while (v instanceof View) {
            if (v == this) {
                return true;
            }
            v = ((View) v).getParent();
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an Activity context");
    }
}
