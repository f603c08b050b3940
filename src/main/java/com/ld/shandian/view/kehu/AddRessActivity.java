/*
 * Creates or edits a delivery address, either domestic or international, and can delete an
 * existing one. init picks the address type from the intent and, when an existing record is passed
 * in, fills the form and the selection state from it. The country and region rows open a
 * SelectAddressDialog that loads each level through RxHttp area calls using the shared
 * SendCityModel, and setCityText stores the chosen items in mGuoJia and mListCity. sendSave checks
 * the form against the current type and posts it with deliverUser, while the delete row posts did
 * to deliver; both close the screen on success.
 */
package com.ld.shandian.view.kehu;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.event.EventModel;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.AreaListBean;
import com.ld.shandian.model.GetAddressInfoModel;
import com.ld.shandian.model.GetCityModel;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.senHttp.SendAddRessModel;
import com.ld.shandian.model.senHttp.SendCityModel;
import com.ld.shandian.model.senHttp.SendDelectAddressModel;
import com.ld.shandian.util.Constants;
import com.ld.shandian.util.PuliceUtil;
import com.ld.shandian.util.SpDataUtil;
import com.ld.shandian.util.StartActivityUtil;
import com.ld.shandian.view.kehu.addressView.OnAddressListener;
import com.ld.shandian.view.kehu.addressView.OnFragmentListener;
import com.ld.shandian.view.kehu.addressView.SelectAddressDialog;
import com.ld.shandian.view.login.SelectGuoJiaActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddRessActivity extends BaseMyActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_address_type)
    TextView tvAddressType;
    @BindView(R.id.tv_guojia)
    TextView tvGuojia;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.edit_address_info)
    EditText editAddressInfo;
    @BindView(R.id.edit_youbian)
    EditText editYoubian;
    @BindView(R.id.layout_ditu)
    FrameLayout layoutDitu;
    @BindView(R.id.layout_del)
    LinearLayout layoutDel;

    @BindView(R.id.layout_addRess_type)
    LinearLayout layoutAddRessType;
    @BindView(R.id.layout_guojia)
    LinearLayout layoutGuojia;
    @BindView(R.id.layout_youbian)
    LinearLayout layoutYoubian;

    @BindView(R.id.layout_city)
    LinearLayout layoutCity;

    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * switchType and the type popup both index this array, so the valid type numbers are 0 and 1.
     */
    private String[] data={"中国内地","国际地址"};

    /**
     * isGuoLei is true for the domestic type. isSelectGuojia records whether the open dialog is
     * picking a country or a region, and both showAddress and setCityText branch on it.
     */
    private boolean isGuoLei,isSelectGuojia;
    /**
     * topNum is the code shown in tvCode and sent with the address. did is the id of the record
     * being edited and stays null for a new address.
     */
    private String topNum, did;

    /**
     * One request model per dialog. Each SendHttp call changes it, so each level's query uses the
     * parent code of the item just picked.
     */
    private SendCityModel model;
    private List<AreaListBean> mListCity;
    private AreaListBean mGuoJia;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The extra is 1-based and defaults to 1, so a missing extra means domestic. A value other
        // than 1 or 2 makes switchType index outside data and throw.
        int intentType=getIntent().getIntExtra("intent_Type",1)-1;
        // switchType must run before the edit data is loaded, because it clears mGuoJia and
        // mListCity.
        switchType(intentType);

        GetAddressInfoModel.DeliverUserInfoBean model = (GetAddressInfoModel.DeliverUserInfoBean) getIntent().getSerializableExtra("intent_model");
        // The stored code is the default; when editing, the record's own topNum replaces it.
        topNum = SpDataUtil.getCode();
        layoutDel.setVisibility(View.GONE);
        if (model != null) {
            layoutDel.setVisibility(View.VISIBLE);
            did = model.getDid() + "";
            // The list is created even if every part turns out empty, so an edited record always
            // passes sendSave's null check on mListCity.
            mListCity = new ArrayList<>();
            if (!StringUtils.isEmpty(model.getCountry())) {
                mGuoJia = new AreaListBean(model.getCountry(), model.getCountryId());
                tvGuojia.setText(model.getCountry());
            }
            if (!StringUtils.isEmpty(model.getProvince())) {
                // Entries keep the order province, city, area and skip empty parts. For example, a
                // record with province A, city B and no area yields two entries and the text "AB",
                // with no separators, unlike setCityText.
                mListCity.add(new AreaListBean(model.getProvince(), model.getProvinceId()));
                tvCity.setText(model.getProvince());
            }
            if (!StringUtils.isEmpty(model.getCity())) {
                mListCity.add(new AreaListBean(model.getCity(), model.getCityId()));
                tvCity.append(model.getCity());
            }
            if (!StringUtils.isEmpty(model.getArea())) {
                mListCity.add(new AreaListBean(model.getArea(), model.getAreaId()));
                tvCity.append(model.getArea());
            }
            topNum = model.getTopNum();
            editYoubian.setText(model.getPostcode());
            editAddressInfo.setText(model.getAddress());
            editPhone.setText(model.getMobile());
            editName.setText(model.getNickName());

        }
        tvCode.setText(topNum);


    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onReceiveEvent(EventModel eventModel) {
        super.onReceiveEvent(eventModel);
        // event_refresh_code re-reads the stored code. event_address_info carries text for the
        // detailed address field.
        if (eventModel.getCode() == Constants.event_refresh_code) {
            //修改国区返回选中
            topNum = SpDataUtil.getCode();
            tvCode.setText(topNum);
        }else if (eventModel.getCode()==Constants.event_address_info){
            editAddressInfo.setText(eventModel.getMessage());
        }
    }

    @OnClick({R.id.layout_back, R.id.tv_save,R.id.layout_addRess_type, R.id.layout_guojia, R.id.layout_city, R.id.layout_del,R.id.layout_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_addRess_type:
                new XPopup.Builder(mActivity)
                        .asCenterList("请选择一项", data, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Choosing a type resets the country and region picks, even when
                                // the same type is chosen again.
                                switchType(position);
                            }
                        })
                        .show();

                break;
            case R.id.layout_back:
                finish();
                break;

            case R.id.layout_code:
                //修改国区
                StartActivityUtil.getInstance().startActivity(mActivity, SelectGuoJiaActivity.class);
                break;
            case R.id.tv_save:
                sendSave();
                break;
            case R.id.layout_guojia:
                isSelectGuojia = true;
                showAddress();
                break;
            case R.id.layout_city:
                isSelectGuojia = false;
                showAddress();
                break;
            case R.id.layout_del:
                //删除地址
                PuliceUtil.getAlertDialog_nessage(mActivity, "确认删除？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // did is set only when a record was passed in, which is also the only case
                        // where layout_del is visible. The type sent is the raw intent extra, not
                        // any type chosen later in the popup.
                        RxHttp.getInstance().create().deliver(new SendDelectAddressModel(Integer.parseInt(did), getIntent().getIntExtra("intent_Type",1)))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CoolResObserver<HttpResStringModel>(mActivity,mPublicConfig) {
                                    @Override
                                    protected void onSuccess(HttpResStringModel model) {
                                        Ts.show("删除成功！");
                                        finish();
                                    }
                                }.setLoading(mActivity));

                    }
                }).show();

                break;
        }
    }


    private void sendSave() {
        String name = editName.getText().toString();
        String phone = editPhone.getText().toString();
        String address = editAddressInfo.getText().toString();
        String youbian = editYoubian.getText().toString();

        // Checks run in this order and stop at the first failure; the domestic type skips the
        // country and postcode checks.
        if (StringUtils.isEmpty(name)) {
            Ts.show("请填写姓名！");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            Ts.show("请填写手机号码！");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            Ts.show("请填写详细地址！");
            return;
        }
        if (!isGuoLei && mGuoJia == null) {
            Ts.show("请选择国家！");
            return;
        }
        // mListCity becomes null after a type switch or a new country pick, which forces a region
        // choice before saving.
        if (mListCity == null) {
            Ts.show("请选择城市区域！");
            return;
        }
        if (!isGuoLei && StringUtils.isEmpty(youbian)) {
            Ts.show("请填写邮编！");
            return;
        }
        SendAddRessModel model = new SendAddRessModel(name, phone, youbian, address, isGuoLei, mListCity, topNum);
        // did is null for a new address and holds the record's id when editing.
        model.setDid(did);
        // Country fields are added only when mGuoJia is set. The domestic path never sets it in
        // setCityText, though an edited record can supply it.
        if (mGuoJia != null) {
            model.setCountry(mGuoJia.getName());
            model.setCountryId(mGuoJia.getAdcode());
        }

        RxHttp.getInstance().create().deliverUser(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<HttpResStringModel>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResStringModel model) {
                        Ts.show("保存成功!");
                        finish();
                    }
                }.setLoading(mActivity));

    }


    private void showAddress() {
        model = new SendCityModel();
        // Domestic lookups start at areaType 1 under the fixed parent code "100000". International
        // lookups use areaType 2, with "0" as the parent when listing countries and the chosen
        // country's adcode when listing regions.
        if (isGuoLei) {
            model.setAreaType(1);
            model.setParenCode("100000");
        } else {
            model.setAreaType(2);
            if (isSelectGuojia) {
                model.setParenCode("0");
            } else {
                // Regions of an international address need a country first, so no dialog opens
                // until one is chosen.
                if (mGuoJia == null) {
                    Ts.show("请先选择国家！");
                    return;
                }
                model.setParenCode(mGuoJia.getAdcode());
            }
        }

        new XPopup.Builder(mActivity)
                .asCustom(new SelectAddressDialog(mActivity, new OnAddressListener() {
                    @Override
                    public void SendHttp(int cityType, AreaListBean bean, OnFragmentListener onFragmentListener) {

                        // A non-null bean is the item just picked, so its adcode becomes the
                        // parent for the next level's query.
                        if (bean != null) {
                            model.setParenCode(bean.getAdcode());
                        }
                        // While a country is being picked for an international address, a cityType
                        // of 1 is answered with null and no request.
                        if (!isGuoLei && isSelectGuojia && cityType == 1) {
                            onFragmentListener.setDataList(null);
                            return;
                        }

                        RxHttp.getInstance().create().area(model)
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
                        setCityText(list);
                    }

                    @Override
                    public void clickCity() {
                        // mGuoJia is passed as it is and may still be null if no country has been
                        // chosen.
                        StartActivityUtil.getInstance().startAddCity(mActivity, mGuoJia);
                    }

                }, isGuoLei, isSelectGuojia))
                .show();
    }

    private void setCityText(List<AreaListBean> list) {
        String city = "";
        // Each name is followed by a space; for example, [X, Y] gives "X Y ".
        if (isGuoLei) {
            mListCity = list;
            for (int i = 0; i < list.size(); i++) {
                city += list.get(i).getName() + " ";
            }
            tvCity.setText(city);
        } else {
            if (isSelectGuojia) {
                // A new country makes any region list stale, so mListCity and the region text are
                // cleared and must be picked again. The list must be non-empty here.
                mGuoJia = list.get(0);
                mListCity = null;
                tvGuojia.setText(list.get(0).getName());
                tvCity.setText("");

            } else {
                mListCity = list;
                for (int i = 0; i < list.size(); i++) {
                    city += list.get(i).getName() + " ";
                }
                tvCity.setText(city);
            }
        }
    }

    private void switchType(int typeNum) {
        // typeNum must be 0 or 1. Both branches drop the current country and region, so earlier
        // picks are not carried into the new type.
        tvAddressType.setText(data[typeNum]);
        mGuoJia = null;
        mListCity = null;
        //0是国内地址  1是国外地址
        if (typeNum==0){
            isGuoLei=true;
            tvGuojia.setText("");
            tvCity.setText("");
            // Domestic hides the country and postcode rows, in line with sendSave skipping those
            // checks, and shows the map row.
            layoutGuojia.setVisibility(View.GONE);
            layoutYoubian.setVisibility(View.GONE);
            layoutDitu.setVisibility(View.VISIBLE);
        }else {
            tvGuojia.setText("");
            tvCity.setText("");
            isGuoLei=false;
            layoutGuojia.setVisibility(View.VISIBLE);
            layoutYoubian.setVisibility(View.VISIBLE);
            layoutDitu.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_address;
    }

    @OnClick(R.id.layout_ditu)
    public void onViewClicked() {
        // Opens the map screen with an empty string argument. This no-argument overload handles
        // layout_ditu apart from the main click handler.
        StartActivityUtil.getInstance().startMap(mActivity,"");
    }
}
