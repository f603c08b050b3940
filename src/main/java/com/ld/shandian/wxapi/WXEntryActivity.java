/*
 * Receives WeChat SDK callbacks and relays each response to the app over the event bus.
 */
package com.ld.shandian.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.ld.cool_library.util.LogUtil;
import com.ld.cool_library.util.event.EventBusUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyAppcation;
import com.ld.shandian.util.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx);
        // Hands the launching intent to the application's shared API object, which calls back
        // onReq or onResp here.
        MyAppcation.getInstance().getApi().handleIntent(getIntent(),this);

    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.e("onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.e("onResp:"+baseResp.errCode+" code:"+baseResp.openId);
        // Subscribers to the WeChat event receive the whole response, error code included.
        EventBusUtil.sendModel(Constants.event_weixin,baseResp);
        // Closes at once, since this activity only relays the result.
        finish();
    }
}
