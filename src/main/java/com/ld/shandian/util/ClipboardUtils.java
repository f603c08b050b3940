/*
 * Copies text to the system clipboard through the application instance, so callers need no Context
 * of their own.
 */
package com.ld.shandian.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ld.shandian.base.MyAppcation;

/**
 * 剪贴板
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) MyAppcation.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever clip was there; the "text" label is the clip's description, not its
        // content.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
