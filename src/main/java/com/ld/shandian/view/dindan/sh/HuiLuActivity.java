/*
 * Lets the user enter a number for an order's first tracking entry and have a courier company
 * looked up for it, then sends both to the server. init reads a GetOrderNumModel from the intent
 * extra "intent_model" and shows that entry's tracking number and company. Every change to the
 * edit text calls getGongsi, which cancels the previous lookup, clears the chosen company and
 * queries the server. A single result is taken at once, while several open a bottom list to pick
 * from. onViewClicked needs both the text and a chosen company, writes them into the first entry
 * and posts the model. On success it sends a refresh event and closes the screen.
 */
package com.ld.shandian.view.dindan.sh;

import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.example.cool_core.http.RxDisposableUtil;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.event.EventBusUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyTextChangedListener;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.GetOrderNumModel;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.KuaiDiModel;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.util.Constants;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 转运单号回录
 */
public class HuiLuActivity extends BaseMyActivity {


    @BindView(R.id.tv_yundanhao)
    TextView tvYundanhao;
    @BindView(R.id.edit_zhuanyun)
    EditText editZhuanyun;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_gongsi)
    TextView tvGongsi;
    @BindView(R.id.tv_gongsi_zhuanyun)
    TextView tvGongsiZhuanyun;
    /**
     * The order passed in. It is sent back whole in onViewClicked, with only its first tracking
     * entry changed.
     */
    private GetOrderNumModel model;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_huilu;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("转运单号回录");
        // This cast result is used on the next line without a null check, so the starting intent
        // must carry this extra.
        model = (GetOrderNumModel) getIntent().getSerializableExtra("intent_model");
        List<GetOrderNumModel.OrderTranNumBean> models = model.getOrderTranNum();
        // Only the first entry is shown. A null or empty list leaves both labels with their layout
        // text.
        if (models != null && models.size() > 0) {
            tvYundanhao.setText("运单号：" + models.get(0).getTrackingNum());
            tvGongsi.setText("快递公司：" + models.get(0).getTrackCpyName());
        }
        // A lookup starts on every edit, one per keystroke, and each new call cancels the one
        // before it.
        editZhuanyun.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                getGongsi();
            }
        });
    }

    /**
     * Kept so that a newer result list can dismiss an older one still on screen.
     */
    private BottomListPopupView popupView;
    /**
     * Company for the current text. Null means none is known yet, and onViewClicked will not
     * submit while it is null.
     */
    private KuaiDiModel.CompanyListBean gongSiModel;

    private void getGongsi() {
        // The key here is the same tag the observer below is created with.
        RxDisposableUtil.getInstance().clearDisposable("getGongsi");
        // The company found for the earlier text does not hold for the new one.
        tvGongsiZhuanyun.setText("");
        gongSiModel = null;
        String code = editZhuanyun.getText().toString();
        // Empty text sends no request, so the company stays cleared.
        if (StringUtils.isEmpty(code)) {
            return;
        }
        SendMoerModel model = new SendMoerModel();
        model.setOrderNum(code);
        RxHttp.getInstance().create().queryExCompany(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<KuaiDiModel>("getGongsi") {
                    @Override
                    protected void onSuccess(final KuaiDiModel kuaiDiModel) {
                        final List<KuaiDiModel.CompanyListBean> models = kuaiDiModel.getCompanyList();
                        // One company is taken directly. Three companies, for example, open a list
                        // of three names whose index maps back into models.
                        if (models != null && models.size() != 0) {
                            if (models.size() == 1) {
                                tvGongsiZhuanyun.setText(models.get(0).getComName());
                                gongSiModel = models.get(0);
                            } else {
                                String[] items = new String[models.size()];
                                for (int i = 0; i < models.size(); i++) {
                                    items[i] = models.get(i).getComName();
                                }
                                if (popupView != null)
                                    popupView.dismiss();
                                popupView = new XPopup.Builder(mActivity)
                                        .asBottomList("请选择快递公司", items,
                                                new OnSelectListener() {
                                                    @Override
                                                    public void onSelect(int position, String text) {
                                                        tvGongsiZhuanyun.setText(text);
                                                        // position indexes models because items was built
                                                        // from models in the same order.
                                                        gongSiModel = models.get(position);
                                                    }
                                                });
                                popupView.show();
                            }
                        } else {
                            // A null or empty list leaves no company, so a later submit shows the
                            // retry message.
                            tvGongsiZhuanyun.setText("");
                            gongSiModel = null;

                        }
                    }
                });
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        String yundanhao = editZhuanyun.getText().toString();
        if (StringUtils.isEmpty(yundanhao)) {
            Ts.show("请输入转运单号");
            return;
        }
        // With no company, the tap only starts a new lookup, and the user must tap again once it
        // has resolved.
        if (gongSiModel == null) {
            Ts.show("快递公司获取失败 请再试一次！");
            getGongsi();
            return;
        }
        List<GetOrderNumModel.OrderTranNumBean> models = model.getOrderTranNum();
        // With no entries the request is still sent, carrying the model unchanged.
        if (models != null && models.size() > 0){
            models.get(0).setTranshiNum(yundanhao);
            models.get(0).setTransCpyName(gongSiModel.getComName());
            models.get(0).setTransCpyCode(gongSiModel.getComCode());
        }
        RxHttp.getInstance().create().setOrderTranNum(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<HttpResStringModel>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResStringModel model) {
                        // The event is posted only on success. A failed request leaves the screen
                        // open for another try.
                        EventBusUtil.sendModel(Constants.event_refresh_order_list);
                        finish();
                    }
                }.setLoading(mActivity));
    }
}
