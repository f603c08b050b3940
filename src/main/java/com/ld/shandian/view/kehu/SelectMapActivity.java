/*
 * Lets the user pick an address on a Baidu map and posts it as the event_address_info model before
 * closing. A repeating location client keeps the current fix, the search city and a fallback
 * street address up to date, and centres the map on the first fix. Typed text feeds a suggestion
 * search whose hits are listed in a popup, and choosing one stores its point in pt and moves the
 * map there. Save either reverse-geocodes pt and sends its description from the geocoder callback,
 * or, when no point was chosen, sends the street address from the latest fix at once.
 */
package com.ld.shandian.view.kehu;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.ld.cool_library.util.LogUtil;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.event.EventBusUtil;
import com.ld.cool_library.util.loading.LoadingUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyTextChangedListener;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.util.Constants;
import com.ld.shandian.view.popup.MapAddressPop;

import java.util.Iterator;
import java.util.List;

/**
 * Screen for picking an address on a Baidu map. The result goes back through
 * EventBusUtil.sendModel with event_address_info, and the screen then finishes.
 */
public class SelectMapActivity extends BaseMyActivity {
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.layout_sousuo)
    LinearLayout layoutSousuo;
    @BindView(R.id.layout_loading)
    LinearLayout layoutLoading;
    @BindView(R.id.layout_back)
    FrameLayout layoutBack;
    @BindView(R.id.layout_save)
    FrameLayout layoutSave;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.layout_dinwei)
    FrameLayout layoutDinwei;

    /**
     * Looked up by findViewById on the same id as the bound mapView field, so both refer to the
     * same view; the rest of the class uses this one.
     */
    MapView mMapView;
    private MapAddressPop mapAddressPop;
    private SuggestionSearch mSuggestionSearch;
    /**
     * Point of the last chosen suggestion; null means nothing chosen, which sends save down the
     * fallback path.
     */
    private LatLng pt;
    /**
     * Text last written into the search box by a selection, kept so that writing it does not start
     * a new suggestion search.
     */
    private String selectAddres = "";

    /**
     * Default search city until the first location fix replaces it.
     */
    private String city = "北京市";
    /**
     * Town plus street from the latest fix; sent as-is by save when pt is null.
     */
    private String address;

    /**
     * Latest fix; stays null until the first callback, which is how the listener knows to centre
     * the map only once.
     */
    private BDLocation mLocation;
    private LocationClient mLocationClient;
    private GeoCoder mCoder;



    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mMapView = findViewById(R.id.mapView);
        initMap();

        // Handles the search and unspecified IME actions: an empty or blank box shows a prompt and
        // returns false, any other text returns true to consume the action, and other actions
        // return false.
        editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    if (StringUtils.isEmpty(editName.getText().toString().trim())){
                        Ts.show("请输入搜索关键字");
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });
        editName.addTextChangedListener(new MyTextChangedListener(){
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box drops the chosen point, so a later save uses the GPS address
                // instead.
                if (StringUtils.isEmpty(editable.toString())) {
                    pt = null;
                    return;
                }
                // Choosing "X" sets selectAddres to "X" and then writes "X" into the box, so this
                // check skips the search that would reopen the popup; any edit after that searches
                // again in the current city.
                if(!editable.toString().equals(selectAddres)) {
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .city(city)
                            .keyword(editable.toString()));
                }
            }
        });
        //先初始化  建议搜索模块
        mSuggestionSearch = SuggestionSearch.newInstance();
        // Uses mapAddressPop, which is assigned below; it is only reached when a suggestion result
        // comes back.
        OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                final List<SuggestionResult.SuggestionInfo> list = suggestionResult.getAllSuggestions();
                if (list != null && list.size() > 0) {
                    // Suggestions without a point are removed in place so every entry shown can be
                    // placed on the map.
                    Iterator<SuggestionResult.SuggestionInfo> iterator = list.iterator();
                    while (iterator.hasNext()){
                        if (iterator.next().getPt() == null){
                            iterator.remove();
                        }
                    }
                    LogUtil.e(list.toString());

                    if (!mapAddressPop.isShowing()) {
                        mapAddressPop.showPopupWindow(layoutSousuo);
                    }
                    mapAddressPop.getmAdapter().setNewData(list);
                }else {
                    // No usable suggestions hides the popup rather than showing an empty list.
                    mapAddressPop.dismiss();
                }
            }
        };
        mSuggestionSearch.setOnGetSuggestionResultListener(suggestionListener);
        // Selecting a row closes the popup, records the point and recentres the map; selectAddres
        // is set before setText so the text watcher sees the match.
        mapAddressPop = new MapAddressPop(mActivity, new MapAddressPop.SelectListener() {
            @Override
            public void onSelected(SuggestionResult.SuggestionInfo item) {
                LogUtil.e(item.toString());
                mapAddressPop.dismiss();
                pt = item.getPt();
                mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(pt));
                String key = item.getKey();
                selectAddres = key;
                editName.setText(key);
            }
        });


        mCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // The loading dialog was shown by save; it is hidden whatever the result, but the
                // screen only finishes on success, so a failed lookup leaves the user here to try
                // again.
                LoadingUtil.getInstance().hide();
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR){
                    // Sends the semantic description of the picked point, with the same event as
                    // the fallback in save.
                    EventBusUtil.sendModel(Constants.event_address_info,result.getSematicDescription());
                    finish();
                }
            }
        };
        mCoder.setOnGetGeoCodeResultListener(geoCoderListener);

    }


    private void initMap(){
        // Zoom 18 is set before any fix arrives, so the first centring keeps this street-level
        // view.
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomTo(18));
        //设置定位
        mMapView.getMap().setMyLocationEnabled(true);
        mLocationClient = new LocationClient(this);
        //设定定位的相关配置
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");//设置定位结果类型
        // Asks for a fix every 1000 ms, so the listener keeps running and refreshing city and
        // address while the screen is open.
        option.setScanSpan(1000);//设置发起请求时间间隔
        mLocationClient.setLocOption(option);
        //注册定位监听器
        MyLocationListener listener = new MyLocationListener();
        mLocationClient.registerLocationListener(listener);
        mLocationClient.start();
    }

    @Override
    protected boolean isLoadingOrErrorLayout() {
        return false;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_select_map;
    }

    @IdRes
    @Override
    protected int setLoadingRootLayout() {
        return R.id.layout_loading;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns off the location layer before the map view is destroyed, then releases the search,
        // location and geocoder objects created in init.
        mMapView.getMap().setMyLocationEnabled(false);
        mMapView.onDestroy();
        mSuggestionSearch.destroy();
        mLocationClient.stop();
        mCoder.destroy();
    }


    @OnClick({R.id.layout_back, R.id.layout_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_save:
                // With a chosen point the reply comes later from the geocoder listener, which
                // sends the result and finishes; without one the fallback is sent and the screen
                // closes right away.
                if (pt != null){
                    LoadingUtil.getInstance().show(mActivity);
                    mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(pt));
                }else {
                    EventBusUtil.sendModel(Constants.event_address_info,address);
                    finish();
                }
                break;
        }
    }

    /**
     * 定位
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Every fix updates the search city, the fallback address and the location marker; only
         * the first fix, while mLocation is still null, moves the camera, so later fixes do not
         * pull the map away from where the user panned.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null && mMapView != null) {
                LogUtil.w("定位回调："+new Gson().toJson(bdLocation));
                city = bdLocation.getCity();
                address = bdLocation.getAddress().town + bdLocation.getAddress().street;
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(bdLocation.getDirection())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                mMapView.getMap().setMyLocationData(locData);
                if (mLocation == null) {
                    mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())));
                }
                mLocation = bdLocation;
            }
        }

    }


    @OnClick(R.id.layout_dinwei)
    public void onViewClicked() {
        // Recentres on the latest fix; does nothing before the first fix arrives.
        if (mLocation != null){
            mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(mLocation.getLatitude(),mLocation.getLongitude())));
        }
    }
}
