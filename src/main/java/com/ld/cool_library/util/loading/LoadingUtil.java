package com.ld.cool_library.util.loading;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.ld.cool_library.R;

/**
 * The one loading dialog of the app: show() over an activity, hide() from anywhere.
 */
public class LoadingUtil {
    private static final LoadingUtil instance = new LoadingUtil();

    private Dialog dialog;

    private LoadingUtil() {
    }

    public static LoadingUtil getInstance() {
        return instance;
    }

    /**
     * Shows the dialog over this activity; one already showing over it stays, one over another
     * activity is closed first.
     */
    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            return;
        }
        hide();
        dialog = new Dialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cool_loading_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Closes the dialog; nothing happens when none is showing.
     */
    public void hide() {
        if (dialog == null) {
            return;
        }
        Activity owner = dialog.getOwnerActivity();
        if (dialog.isShowing() && owner != null && !owner.isDestroyed()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Closes the dialog if it belongs to this activity (used when the activity is destroyed).
     */
    public void hide(Activity activity) {
        if (dialog != null && dialog.getOwnerActivity() == activity) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
