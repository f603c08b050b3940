/*
 * Resolves drawables and colours by resource id against the application context, and formats epoch
 * milliseconds as a date.
 */
package com.ld.cool_library.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import com.ld.cool_library.base.BaseCoolApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions: resources by id, and times as text.
 */
public class ZhuanHuanUtil {
    private ZhuanHuanUtil() {
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(BaseCoolApplication.getAppContext(), id);
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(BaseCoolApplication.getAppContext(), id);
    }

    /**
     * The date of a time in milliseconds, e.g. "2024/03/01".
     */
    public static String Time2nian2(long time) {
        // A new SimpleDateFormat per call, since instances are not thread-safe. It uses the
        // default time zone: time 0 gives 1970/01/01 in UTC, but 1969/12/31 in zones behind UTC.
        return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(time));
    }
}
