/*
 * Shows a web page inside this activity using AgentWeb. init reads a title and an address from the
 * launching intent, puts the title on the top bar and loads the address into a web view hosted in
 * layoutWebview. The pause, resume and destroy callbacks are passed on to AgentWeb's lifecycle,
 * and key presses are offered to AgentWeb before the activity's default handling.
 */
package com.ld.shandian.view.wode;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyActivity;

public class H5Activity extends BaseMyActivity {

    private AgentWeb agentWeb;
    @BindView(R.id.layout_webview)
    FrameLayout layoutWebview;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The caller must supply the extras "intent_name" and "intent_Url" with exactly this
        // casing; getStringExtra returns null for a missing key.
        mPublicConfig.setTopBar(getIntent().getStringExtra("intent_name"));
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(layoutWebview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("intent_Url"));
    }

    /**
     * As a field initializer, this runs when the object is built, so the client already exists
     * when init hands it to AgentWeb. onProgressChanged is empty and does not call super.
     */
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {}

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key this returns true, so the activity's own handling of that
        // key is skipped.
        if (agentWeb.handleKeyEvent(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the superclass teardown, in the same order as onPause,
        // where the web view is paused first.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_h5;
    }

}
