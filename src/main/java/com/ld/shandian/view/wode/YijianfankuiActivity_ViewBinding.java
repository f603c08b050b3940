/*
 * Finds the feedback screen's text fields, character counter, picture list and submit button by id
 * and stores them on the activity. Submit taps go to onViewClicked along with the tapped view, so
 * its switch on the view id can choose the branch. unbind() clears each reference, detaches the
 * click listener and throws if called a second time.
 */
package com.ld.shandian.view.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ld.shandian.R;

public class YijianfankuiActivity_ViewBinding implements Unbinder {
  private YijianfankuiActivity target;

  private View tvTijiaoView;

  @UiThread
  public YijianfankuiActivity_ViewBinding(YijianfankuiActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YijianfankuiActivity_ViewBinding(final YijianfankuiActivity target, View source) {
    this.target = target;

    View view;
    target.etFankui = Utils.findRequiredViewAsType(source, R.id.et_fankui, "field 'etFankui'", EditText.class);
    target.tvZishu = Utils.findRequiredViewAsType(source, R.id.tv_zishu, "field 'tvZishu'", TextView.class);
    target.rvAddimg = Utils.findRequiredViewAsType(source, R.id.rv_addimg, "field 'rvAddimg'", RecyclerView.class);
    target.etLianxifangshi = Utils.findRequiredViewAsType(source, R.id.et_lianxifangshi, "field 'etLianxifangshi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
    target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    tvTijiaoView = view;
    // Passes the tapped view through to the handler; the debouncing listener drops rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YijianfankuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFankui = null;
    target.tvZishu = null;
    target.rvAddimg = null;
    target.etLianxifangshi = null;
    target.tvTijiao = null;

    // tvTijiaoView is kept only so this listener can be removed here.
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
  }
}
