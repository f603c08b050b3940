/*
 * Lets the user add a province and city under a country handed over in the intent. init shows that
 * country. Tapping tv_select opens a SelectAddressDialog whose callback loads the country's
 * existing provinces; picking one stores it in selectModel and fills the province field. Tapping
 * tv_save checks both fields, builds a SendAddCityModel and posts it through RxHttp, closing the
 * screen on success. selectModel is the only state the two click paths share, and it decides
 * whether the request carries a real province id or "0".
 */
package com.ld.shandian.view.kehu;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.ld.cool_library.util.Ts;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.AreaListBean;
import com.ld.shandian.model.GetCityModel;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.senHttp.SendAddCityModel;
import com.ld.shandian.model.senHttp.SendCityModel;
import com.ld.shandian.view.kehu.addressView.OnAddressListener;
import com.ld.shandian.view.kehu.addressView.OnFragmentListener;
import com.ld.shandian.view.kehu.addressView.SelectAddressDialog;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddCityActivity extends BaseMyActivity {


    @BindView(R.id.tv_guojia)
    TextView tvGuojia;
    @BindView(R.id.tv_city)
    EditText tvCity;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.edit_address_info)
    EditText editAddressInfo;
    @BindView(R.id.layout_ditu)
    FrameLayout layoutDitu;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * model is the country from the intent. selectModel is the last province picked in the dialog
     * and stays null until a pick is made.
     */
    private AreaListBean model,selectModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("添加区域");
        // The cast value is used at once without a null check, so the intent must carry a non-null
        // AreaListBean under "intent_model".
        model = (AreaListBean) getIntent().getSerializableExtra("intent_model");
        tvGuojia.setText("国家：" + model.getName());

    }

    @OnClick({R.id.tv_save, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // The EditText named tvCity holds the province and editAddressInfo holds the new
                // city name, matching the prompts shown when either one is empty.
                String province = tvCity.getText().toString();
                String city=editAddressInfo.getText().toString();
                if (StringUtils.isEmpty(province)){
                    Ts.show("输入新建省份或选择已有省份");
                    return;
                }
                if (StringUtils.isEmpty(city)){
                    Ts.show("输入新建城市");
                    return;
                }
                SendAddCityModel sendAddCityModel=new SendAddCityModel(model.getName(),model.getAdcode(),province,city);
                // The picked province's adcode is sent only while the field still holds that exact
                // name. For example, picking a province and then typing a different name sends "0"
                // instead, so the typed text goes up as a new province.
                if (selectModel!=null&&selectModel.getName().equals(province)){
                    sendAddCityModel.setProvinceId(selectModel.getAdcode());
                }else {
                    sendAddCityModel.setProvinceId("0");
                }
                RxHttp.getInstance().create().create(sendAddCityModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoolResObserver<HttpResStringModel>(mActivity) {
                            @Override
                            protected void onSuccess(HttpResStringModel model) {
                                Ts.show("添加成功!");
                                finish();
                            }
                        }.setLoading(mActivity));
                break;
            case R.id.tv_select:
                new XPopup.Builder(mActivity)
                        .asCustom(new SelectAddressDialog(mActivity, new OnAddressListener() {
                            @Override
                            public void SendHttp(int cityType, AreaListBean bean, OnFragmentListener onFragmentListener) {

                                // A cityType of 1 is answered with null and no request. Any other
                                // level asks for areaType 2 children of the country's adcode.
                                if (cityType==1){
                                    onFragmentListener.setDataList(null);
                                    return;
                                }
                                SendCityModel sendCityModel = new SendCityModel();
                                sendCityModel.setAreaType(2);
                                // model here is the activity's country field; the onSuccess
                                // parameter below shadows it only inside that callback.
                                sendCityModel.setParenCode(model.getAdcode());

                                RxHttp.getInstance().create().area(sendCityModel)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new CoolResObserver<GetCityModel>(mActivity) {
                                            @Override
                                            protected void onSuccess(GetCityModel model) {
                                                onFragmentListener.setDataList(model.getAreaList());
                                            }
                                        });
                            }

                            @Override
                            public void selectModel(List<AreaListBean> list) {
                                // Only the first entry is used, so the dialog must hand back a
                                // non-empty list.
                                selectModel=list.get(0);
                                tvCity.setText(selectModel.getName());
                            }

                            // Left empty, so the dialog's city action does nothing on this screen.
                            @Override
                            public void clickCity() {

                            }

                        }, true, false))
                        .show();

                break;
        }
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_city;
    }

}
