/*
 * Binds ButterKnife fields to the fragment's view before the parent's init runs, and unbinds them
 * when that view is destroyed, before the parent's onDestroyView.
 */
package com.ld.shandian.base.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ld.cool_library.base.BaseFragment;

public abstract class BaseMyFragment extends BaseFragment {
    private Unbinder unbinder;

    @Override
    protected void init(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, getView());
        super.init(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a later onDestroyView with no new init in between skips unbinding.
            unbinder = null;
        }
        super.onDestroyView();
    }
}
