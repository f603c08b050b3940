/*
 * Finds the password screen's three input fields and save button by id and stores them on the
 * activity. It routes taps on the save button to onViewClicked, and unbind() later clears those
 * references. A required view missing from the layout makes the lookup throw, naming the field.
 */
package com.ld.shandian.view.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class XiuGaiMiMaActivity_ViewBinding implements Unbinder {
  private XiuGaiMiMaActivity target;

  private View tvSaveView;

  @UiThread
  public XiuGaiMiMaActivity_ViewBinding(XiuGaiMiMaActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiuGaiMiMaActivity_ViewBinding(final XiuGaiMiMaActivity target, View source) {
    this.target = target;

    View view;
    target.editOld = Utils.findRequiredViewAsType(source, R.id.edit_old, "field 'editOld'", EditText.class);
    target.editNew = Utils.findRequiredViewAsType(source, R.id.edit_new, "field 'editNew'", EditText.class);
    target.editNew2 = Utils.findRequiredViewAsType(source, R.id.edit_new2, "field 'editNew2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XiuGaiMiMaActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editOld = null;
    target.editNew = null;
    target.editNew2 = null;
    target.tvSave = null;

    // Detaching the listener drops its reference to the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
