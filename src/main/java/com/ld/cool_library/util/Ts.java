/*
 * Shows short toasts through the application context, so no activity is needed.
 */
package com.ld.cool_library.util;

import android.widget.Toast;

import com.ld.cool_library.base.BaseCoolApplication;

/**
 * Short toasts.
 */
public class Ts {
    private Ts() {
    }

    public static void show(String message) {
        Toast.makeText(BaseCoolApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
