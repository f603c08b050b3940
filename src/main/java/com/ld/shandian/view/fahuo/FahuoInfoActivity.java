/*
 * Edits the send details of one order held in a SendAddOrderModel taken from the "intent_model"
 * extra. Text watchers and one shared radio listener write each edit straight into that model, so
 * the model is what gets saved or passed on. init fills the views from an order that has an id, or
 * asks for the default channel for a new one. Changing the tracking number looks up its courier
 * company, and the channel list is fetched once and cached. Saving posts the model as it stands,
 * while the go button first checks the required fields and copies the chosen channel and company
 * into the model.
 */
package com.ld.shandian.view.fahuo;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.example.cool_core.http.RxDisposableUtil;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.ZhuanHuanUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.MyTextChangedListener;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.base.http.CoolResObserver;
import com.ld.shandian.base.http.RxHttp;
import com.ld.shandian.model.HttpResStringModel;
import com.ld.shandian.model.KuaiDiModel;
import com.ld.shandian.model.MoRenQDModel;
import com.ld.shandian.model.QuDaoModel;
import com.ld.shandian.model.WuLiuModel;
import com.ld.shandian.model.senHttp.SendAddOrderModel;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.util.StartActivityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

/**
 * 发货信息页
 */
public class FahuoInfoActivity extends BaseMyActivity {

    @BindView(R.id.layout_back)
    FrameLayout layoutBack;
    @BindView(R.id.layout_save)
    FrameLayout layoutSave;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.tv_riqi)
    TextView tvRiqi;
    @BindView(R.id.layout_riqi)
    LinearLayout layoutRiqi;
    @BindView(R.id.radio_puhuo)
    RadioButton radioPuhuo;
    @BindView(R.id.radio_tehuo)
    RadioButton radioTehuo;
    @BindView(R.id.group_huopin)
    RadioGroup groupHuopin;
    @BindView(R.id.radio_shi)
    RadioButton radioShi;
    @BindView(R.id.radio_fou)
    RadioButton radioFou;
    @BindView(R.id.group_qingguan)
    RadioGroup groupQingguan;
    @BindView(R.id.edit_zhongliang)
    EditText editZhongliang;
    @BindView(R.id.edit_yunfei)
    EditText editYunfei;
    @BindView(R.id.edit_beizhu)
    EditText editBeizhu;
    @BindView(R.id.radio_zhifa)
    RadioButton radioZhifa;
    @BindView(R.id.radio_zhuanyun)
    RadioButton radioZhuanyun;
    @BindView(R.id.group_fahuo)
    RadioGroup groupFahuo;
    @BindView(R.id.edit_yundanhao)
    EditText editYundanhao;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_gongsi_name)
    TextView tvGongsiName;
    @BindView(R.id.tv_qudao)
    TextView tvQudao;
    @BindView(R.id.layout_qudao)
    LinearLayout layoutQudao;
    /**
     * The order being edited; every watcher and listener writes into it, and it is the object sent
     * on save and handed to the next screen.
     */
    private SendAddOrderModel model;

    /**
     * Date picker limited to year, month and day; a picked date goes through setTime.
     */
    private TimePickerView pvTime;
    /**
     * Company choice popup from the latest lookup, kept so a newer lookup can dismiss it before
     * showing its own.
     */
    private BottomListPopupView popupView;
    /**
     * Courier company chosen for the tracking number; null until a lookup settles on one, and
     * cleared whenever the number changes.
     */
    private KuaiDiModel.CompanyListBean gongSiModel;
    /**
     * Channel list cached after the first successful fetch, so later taps on the channel row
     * reopen the list without a request.
     */
    private List<QuDaoModel.ChannelListBean> quDaoList;
    /**
     * Chosen channel, set from the saved order, the default-channel reply or the picker; the go
     * button refuses to continue while it is null.
     */
    private QuDaoModel.ChannelListBean qudaoModel;


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_fahuo_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // 获取数据对象
        model = (SendAddOrderModel) getIntent().getSerializableExtra("intent_model");
        //日期选择器
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                setTime(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .build();

        // Remark, weight and tracking number are stored exactly as typed, with no trimming or
        // checks.
        editBeizhu.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                model.setRemark(editable.toString());
            }
        });
        editYundanhao.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                model.setTrackingNum(editable.toString());
                // isShow is false only for the first programmatic set of a loaded tracking number,
                // so that change keeps the saved company and just turns isShow back on; every
                // later edit starts a new company lookup.
                if (isShow) {
                    getGongsi();
                } else {
                    isShow = true;
                }
            }
        });
        editYunfei.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Text that does not parse, such as ".", leaves price at 0, as do "0" and "0.0",
                // and the field is then wiped; "12.5" is kept. The empty-text check stops the
                // nested call made by the wipe from wiping again.
                double price = 0;
                try {
                    price = Double.parseDouble(editable.toString());
                } catch (NumberFormatException e) {
                }
                if (price == 0 && !editable.toString().equals("")) {
                    editYunfei.setText("");
                }
                model.setFreightPrice(editable.toString());
            }
        });
        editZhongliang.addTextChangedListener(new MyTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                model.setParcelWeight(editable.toString());
            }
        });
        // One listener serves all three groups, telling them apart by the checked button id.
        // Sending mode also forces the customs choice: radio_zhifa (sendType "1") checks
        // radio_fou, giving baoQingGuan "0", and radio_zhuanyun (sendType "2") checks radio_shi,
        // giving "1"; that nested setChecked runs this listener again for the customs group.
        RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_puhuo:
                        model.setProductType("1");
                        break;
                    case R.id.radio_tehuo:
                        model.setProductType("2");
                        break;
                    case R.id.radio_shi:
                        model.setBaoQingGuan("1");
                        break;
                    case R.id.radio_fou:
                        model.setBaoQingGuan("0");
                        break;
                    case R.id.radio_zhifa:
                        model.setSendType("1");
                        radioFou.setChecked(true);
                        break;
                    case R.id.radio_zhuanyun:
                        model.setSendType("2");
                        radioShi.setChecked(true);

                        break;
                }
            }
        };
        groupFahuo.setOnCheckedChangeListener(checkedChangeListener);
        groupHuopin.setOnCheckedChangeListener(checkedChangeListener);
        groupQingguan.setOnCheckedChangeListener(checkedChangeListener);
        // 没有订单号说明是新增
        if (!StringUtils.isEmpty(model.getOrderId())) {
            tvBianhao.setText(model.getOrderNum());
            tvRiqi.setText(model.getSendTime());
            editZhongliang.setText(model.getParcelWeight());
            editYunfei.setText(model.getFreightPrice());
            List<WuLiuModel.DetailInfoBean.OrderNumListBean> orderTranNum = model.getOrderTranNum();
            if (orderTranNum != null && orderTranNum.size() > 0) {
                // Set before setText so the watcher skips the lookup once and the company rebuilt
                // below is not cleared.
                isShow = false;
                WuLiuModel.DetailInfoBean.OrderNumListBean orderNumListBean = orderTranNum.get(0);
                editYundanhao.setText(orderNumListBean.getTrackingNum());

                // A saved company code rebuilds the company choice, so the go button need not look
                // it up again.
                if (!StringUtils.isEmpty(orderNumListBean.getTrackCpyCode())) {
                    gongSiModel = new KuaiDiModel.CompanyListBean();
                    gongSiModel.setComName(orderNumListBean.getTrackCpyName());
                    gongSiModel.setComCode(orderNumListBean.getTrackCpyCode());
                    tvGongsiName.setText(orderNumListBean.getTrackCpyName());
                }
            }
            editBeizhu.setText(model.getRemark());
            // Checking 直发 or 转运 below resets the customs choice, so the saved one is read first.
            String baoQingGuan = model.getBaoQingGuan();
            // 直发
            if (StringUtils.isEmpty(model.getSendType()) || !model.getSendType().equals("2")) {
                // Any sendType other than "2", including empty, shows as direct; checking it
                // through the shared listener moves customs to radio_fou, which the customs block
                // below then corrects from the saved copy.
                radioZhifa.setChecked(true);
            } else {
                radioZhuanyun.setChecked(true);

            }
            // 特货
            if (StringUtils.isEmpty(model.getProductType()) || !model.getProductType().equals("2")) {
                // Any productType other than "2", including empty, shows radio_puhuo.
                radioPuhuo.setChecked(true);
            } else {
                radioTehuo.setChecked(true);

            }

            // 保清关
            if (StringUtils.isEmpty(baoQingGuan) || !baoQingGuan.equals("1")) {
                radioFou.setChecked(true);
            } else {
                radioShi.setChecked(true);

            }
            // The saved channel id and name rebuild the channel choice without fetching the list.
            if (!StringUtils.isEmpty(model.getSendChannel())) {
                qudaoModel = new QuDaoModel.ChannelListBean();
                qudaoModel.setChId(model.getSendChannel());
                qudaoModel.setChName(model.getSendChannelName());
                tvQudao.setText(model.getSendChannelName());
            }
        } else {
            // 如果为新增 刷新获取默认渠道
            starRefresh();
            // When these checks change, the shared listener gives productType "1", sendType "1"
            // and, through the direct choice, baoQingGuan "0".
            radioPuhuo.setChecked(true);
            radioZhifa.setChecked(true);
        }
        // A new order, or one saved without a date, starts with today as its send date.
        if (StringUtils.isEmpty(model.getSendTime())) {
            setTime(new Date());
        }
    }

    // 快递单号修改  获取快递公司
    private boolean isShow = true;

    /**
     * Looks up courier companies for the tracking number now in the field. It first drops anything
     * held under the "getGongsi" key, the same key the observer below is given, and clears the old
     * company, so an empty number leaves no company at all.
     */
    private void getGongsi() {
        RxDisposableUtil.getInstance().clearDisposable("getGongsi");
        // The company found for the earlier number does not hold for the new one.
        tvGongsiName.setText("");
        gongSiModel = null;
        final String yundanhao = editYundanhao.getText().toString();
        if (StringUtils.isEmpty(yundanhao)) {
            return;
        }
        SendMoerModel sendMoerModel = new SendMoerModel();
        sendMoerModel.setOrderNum(yundanhao);
        RxHttp.getInstance().create().queryExCompany(sendMoerModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<KuaiDiModel>("getGongsi") {
                    @Override
                    protected void onSuccess(KuaiDiModel model) {
                        // Inside this callback model is the reply, not the order field.
                        final List<KuaiDiModel.CompanyListBean> companyList = model.getCompanyList();
                        if (companyList == null || companyList.size() == 0) {
                            tvGongsiName.setText("");
                            gongSiModel = null;
                            return;
                        }
                        // 多个 弹框选择 一个直接选中
                        if (companyList.size() == 1) {
                            tvGongsiName.setText(companyList.get(0).getComName());
                            gongSiModel = companyList.get(0);
                        } else {
                            String[] items = new String[companyList.size()];
                            for (int i = 0; i < companyList.size(); i++) {
                                items[i] = companyList.get(i).getComName();
                            }
                            // An older company list still open is dismissed so only the latest
                            // lookup's choices are shown.
                            if (popupView != null) {
                                popupView.dismiss();
                            }
                            popupView = new XPopup.Builder(mActivity)
                                    .asBottomList("请选择快递公司", items,
                                            new OnSelectListener() {
                                                @Override
                                                public void onSelect(int position, String text) {
                                                    tvGongsiName.setText(text);
                                                    // position indexes items, which was built in
                                                    // companyList order, so it maps straight back to the
                                                    // company.
                                                    gongSiModel = companyList.get(position);
                                                }
                                            });
                            popupView.show();
                        }
                    }
                });

    }


    /**
     * Shows the formatted date and stores the same string as the send time, so view and model hold
     * one value.
     */
    private void setTime(Date date) {
        String createTime = ZhuanHuanUtil.Time2nian2(date.getTime());
        tvRiqi.setText(createTime);
        model.setSendTime(createTime);
    }


    @OnClick({R.id.layout_back, R.id.layout_save, R.id.layout_riqi, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_riqi:
                pvTime.show();
                break;
            case R.id.layout_save:
                sendSaveHttp();
                break;
            // Checks run in this order and stop at the first failure with a toast: date, freight,
            // weight, a tracking entry, channel, company.
            case R.id.tv_go:
                if (StringUtils.isEmpty(model.getSendTime())) {
                    Ts.show("请选择发货日期!");
                    return;
                }
                if (StringUtils.isEmpty(model.getFreightPrice())) {
                    Ts.show("请输入运费");
                    return;
                }
                if (StringUtils.isEmpty(model.getParcelWeight())) {
                    Ts.show("请输入包裹重量");
                    return;
                }
                List<WuLiuModel.DetailInfoBean.OrderNumListBean> orderTranNum = model.getOrderTranNum();
                if (orderTranNum == null || orderTranNum.size() == 0) {
                    Ts.show("请输入运单号");
                    return;
                }
                if (qudaoModel == null) {
                    Ts.show("请输入渠道");
                    return;
                }
                // A missing company starts a fresh lookup, so a later tap can pass once it returns
                // a single match or the user picks one.
                if (gongSiModel == null) {
                    Ts.show("快递公司获取失败 请再试一次！");
                    // 重新获取
                    getGongsi();
                    return;
                }
                // Channel and company are copied into the model only here and on save, so the next
                // screen gets the final choices; the channel id becomes a string through the "" +
                // concatenation.
                model.setSendChannel("" + qudaoModel.getChId());
                model.setSendChannelName(qudaoModel.getChName());
                orderTranNum.get(0).setTrackCpyName(gongSiModel.getComName());
                orderTranNum.get(0).setTrackCpyCode(gongSiModel.getComCode());
                StartActivityUtil.getInstance().startFaHuoMinxi(mActivity, model);
                break;
        }
    }

    // 保存数据
    private void sendSaveHttp() {
        // Saving runs no field checks; the company goes into the first tracking entry only when
        // both exist, and the channel only when one is chosen.
        List<WuLiuModel.DetailInfoBean.OrderNumListBean> orderTranNum = model.getOrderTranNum();
        if (!(orderTranNum == null || orderTranNum.size() == 0 || gongSiModel == null)) {
            orderTranNum.get(0).setTrackCpyName(gongSiModel.getComName());
            orderTranNum.get(0).setTrackCpyCode(gongSiModel.getComCode());
        }
        if (qudaoModel != null) {
            model.setSendChannel("" + qudaoModel.getChId());
            model.setSendChannelName(qudaoModel.getChName());
        }
        // Button type "2" is sent with every save from this screen.
        model.setButType("2");
        RxHttp.getInstance().create().save(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<HttpResStringModel>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResStringModel response) {
                        Ts.show("暂存成功！");
                        // Without an order id the user goes to the main screen. With one, the id
                        // must parse as an int.
                        if (StringUtils.isEmpty(model.getOrderId())) {
                            StartActivityUtil.getInstance().startMainSh(mActivity);
                        } else {
                            StartActivityUtil.getInstance().startDinDanInfo(mActivity, Integer.parseInt(model.getOrderId()));
                        }
                    }
                }.setLoading(mActivity));
    }

    @Override
    public void onHttpRefresh(int page) {
        super.onHttpRefresh(page);
        // Asks for the default channel and makes it the current choice; the reply replaces
        // whatever channel is selected when it arrives.
        RxHttp.getInstance().create().getDefault(new SendMoerModel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<MoRenQDModel>(mActivity, mPublicConfig) {
                    @Override
                    protected void onSuccess(MoRenQDModel model) {
                        // Here model is the reply, not the order field.
                        qudaoModel = model.getInfo();
                        tvQudao.setText(qudaoModel.getChName());
                    }
                });
    }

    /**
     * 选择渠道
     */
    @OnClick(R.id.layout_qudao)
    public void onViewClicked() {
        // The list is fetched only while none is cached; a failed fetch leaves it null, so the
        // next tap asks again.
        if (quDaoList == null) {
            RxHttp.getInstance().create().getChannelList(new SendMoerModel())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CoolResObserver<QuDaoModel>(mActivity) {
                        @Override
                        protected void onSuccess(QuDaoModel model) {
                            quDaoList = model.getChannelList();
                            showQudao();
                        }
                    }.setLoading(mActivity));
        } else {
            showQudao();
        }

    }

    /**
     * Builds names in quDaoList order so the picked position indexes the same channel; only the
     * channel choice changes here, and the model receives it on save or go.
     */
    private void showQudao() {
        String[] items = new String[quDaoList.size()];
        for (int i = 0; i < quDaoList.size(); i++) {
            items[i] = quDaoList.get(i).getChName();
        }
        new XPopup.Builder(mActivity).asBottomList("请选择渠道",
                items, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        tvQudao.setText(text);
                        qudaoModel = quDaoList.get(position);
                    }
                }).show();
    }


}
