/*
 * Binds the activity's view fields and click handlers with ButterKnife helpers and clears them
 * again in unbind. The constructor looks up each required view under the given root, casts it to
 * its field type and stores it on the target. The back, save and locate views also get debouncing
 * click listeners that forward to the activity's two onViewClicked overloads. unbind nulls the
 * fields and listeners and may run only once.
 */
package com.ld.shandian.view.kehu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ld.shandian.R;

public class SelectMapActivity_ViewBinding implements Unbinder {
    private SelectMapActivity target;

    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View layoutBackView;
    private View layoutSaveView;
    private View layoutDinweiView;

    @UiThread
    public SelectMapActivity_ViewBinding(SelectMapActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectMapActivity_ViewBinding(final SelectMapActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field (and method) for the error raised when a required view
        // is missing or has the wrong type.
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.layoutSousuo = Utils.findRequiredViewAsType(source, R.id.layout_sousuo, "field 'layoutSousuo'", LinearLayout.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", FrameLayout.class);
        layoutBackView = view;
        // DebouncingOnClickListener drops clicks that follow one another too quickly, which keeps
        // a double tap on save from running the save branch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_save, "field 'layoutSave' and method 'onViewClicked'");
        target.layoutSave = Utils.castView(view, R.id.layout_save, "field 'layoutSave'", FrameLayout.class);
        layoutSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.layout_dinwei, "field 'layoutDinwei' and method 'onViewClicked'");
        target.layoutDinwei = Utils.castView(view, R.id.layout_dinwei, "field 'layoutDinwei'", FrameLayout.class);
        layoutDinweiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The locate button takes the no-argument overload, which recentres on the last
                // fix.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMapActivity target = this.target;
        // A second call to unbind throws, since target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editName = null;
        target.layoutSousuo = null;
        target.layoutLoading = null;
        target.layoutBack = null;
        target.layoutSave = null;
        target.frameLayout = null;
        target.mapView = null;
        target.layoutDinwei = null;

        // Removing the listeners means the views no longer hold closures that reach the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        layoutSaveView.setOnClickListener(null);
        layoutSaveView = null;
        layoutDinweiView.setOnClickListener(null);
        layoutDinweiView = null;
    }
}
