package com.ld.shandian.base;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty before/on hooks, so callers only write afterTextChanged.
 */
public abstract class MyTextChangedListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
