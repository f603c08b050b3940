/*
 * Shows a letter-indexed list of CityModel entries plus a header section of common entries.
 * Picking from either section stores the entry's getTopNum() value with SpDataUtil.setCode, posts
 * Constants.event_refresh_code and finishes. init configures the IndexableLayout and adapter
 * before it calls starRefresh. onHttpRefresh loads data with topnummobile and fills both the main
 * adapter and a new header adapter from the same response.
 */
package com.ld.shandian.view.login;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.ld.cool_library.util.ZhuanHuanUtil;
import com.ld.cool_library.util.event.EventBusUtil;
import com.ld.shandian.R;
import com.ld.shandian.adapter.CityHeaderListAdapter;
import com.ld.shandian.adapter.GuoJiaAdapter;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.CityListModel;
import com.ld.shandian.model.CityModel;
import com.ld.shandian.util.Constants;
import com.ld.shandian.util.SpDataUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class SelectGuoJiaActivity extends BaseMyActivity {


    @BindView(R.id.layout_index)
    IndexableLayout layoutIndex;
    private GuoJiaAdapter mAdapter;

    private List<CityModel> mDatas;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("选择国家和地区");
        layoutIndex.setLayoutManager(new LinearLayoutManager(mActivity));


        // The pinyin lexicon is loaded before any data arrives, so the conversion used to group
        // Chinese names under index letters has its dictionary ready when setDatas runs.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(mActivity)));
        layoutIndex.setCompareMode(0);
        mAdapter = new GuoJiaAdapter(mActivity);
        layoutIndex.setAdapter(mAdapter);
        layoutIndex.setOverlayStyle_MaterialDesign(ZhuanHuanUtil.getColor(R.color.hong));
        // Row taps and header taps both lead to onCilck, so the two sections behave the same way.
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityModel>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityModel entity) {
                onCilck(entity);
            }

        });

        // 开始刷新
        starRefresh();
    }

    /**
     * Saves the code, sends event_refresh_code through EventBusUtil, then closes so the previous screen
     * resumes.
     */
    private void onCilck(CityModel entity) {
        SpDataUtil.setCode(entity.getTopNum());
        EventBusUtil.sendModel(Constants.event_refresh_code);
        finish();
    }

    @Override
    public void onHttpRefresh(int page) {
        // super.onHttpRefresh runs first. The page number is not passed to the request, which
        // fetches the whole list in one call.
        super.onHttpRefresh(page);

        // 网络请求
        RxHttp.getInstance().create().topnummobile()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<CityListModel>(mActivity, mPublicConfig) {
                    @Override
                    protected void onSuccess(CityListModel response) {
                        // The list is kept in mDatas and also handed to the adapter.
                        mDatas = response.getList();

                        mAdapter.setDatas(mDatas);
                        // The header is built from getCommonList(), which is separate from the
                        // main list, and a new header is added on every successful response.
                        CityHeaderListAdapter headerLabel = new CityHeaderListAdapter(mActivity, "常用", "常用", response.getCommonList());
                        headerLabel.setOnItemHeaderClickListener(new IndexableHeaderAdapter.OnItemHeaderClickListener<CityModel>() {
                            @Override
                            public void onItemClick(View v, int originalPosition, CityModel entity) {
                                onCilck(entity);
                            }
                        });
                        layoutIndex.addHeaderAdapter(headerLabel);

                    }

                });


    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_select_guojia;
    }

}
