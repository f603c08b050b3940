/*
 * Lets the user choose a sender and a receiver, then opens the shipment-details screen with both.
 * Each click row opens the address picker with its own event code. The chosen ListBean comes back
 * through onReceiveEvent, which stores it, fills in that side's text and reveals its block. The go
 * button checks that both are chosen. It then copies each one's id and type, as strings, into a
 * SendAddOrderModel and passes that model on.
 */
package com.ld.shandian.view.fahuo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.event.EventModel;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.model.AddressListModel;
import com.ld.shandian.model.senHttp.SendAddOrderModel;
import com.ld.shandian.util.Constants;
import com.ld.shandian.util.StartActivityUtil;

public class FahuoAddressActivity extends BaseMyActivity {

    @BindView(R.id.tv_ji_name)
    TextView tvJiName;
    @BindView(R.id.tv_ji_phone)
    TextView tvJiPhone;
    @BindView(R.id.layout_ji)
    LinearLayout layoutJi;
    @BindView(R.id.tv_ji_address)
    TextView tvJiAddress;
    @BindView(R.id.layout_click_ji)
    LinearLayout layoutClickJi;
    @BindView(R.id.tv_shou_name)
    TextView tvShouName;
    @BindView(R.id.tv_shou_phone)
    TextView tvShouPhone;
    @BindView(R.id.layout_shou)
    LinearLayout layoutShou;
    @BindView(R.id.tv_shou_address)
    TextView tvShouAddress;
    @BindView(R.id.layout_click_shou)
    LinearLayout layoutClickShou;
    @BindView(R.id.tv_go)
    TextView tvGo;

    /**
     * Both stay null until an event arrives, and the go button relies on that to tell whether a
     * side has been chosen.
     */
    AddressListModel.ListBean listBeanJI,listBeanShou;
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("收发货人选择");
        // All text is cleared and both blocks are hidden, so nothing shows for a side until it has
        // been picked.
        tvJiAddress.setText("");
        tvJiName.setText("");
        tvJiPhone.setText("");
        tvShouAddress.setText("");
        tvShouName.setText("");
        tvShouPhone.setText("");
        layoutJi.setVisibility(View.GONE);
        layoutShou.setVisibility(View.GONE);
    }

    @Override
    protected void onReceiveEvent(EventModel eventModel) {
        super.onReceiveEvent(eventModel);
        // event_address_ji fills the sender and event_address_shou the receiver, the codes passed
        // to startAddressSelect below. The event data is cast to ListBean, so any other payload
        // type throws ClassCastException.
        if(eventModel.getCode()==Constants.event_address_ji){
            layoutJi.setVisibility(View.VISIBLE);
            listBeanJI = (AddressListModel.ListBean) eventModel.getData();
            tvJiName.setText(listBeanJI.getNickName());
            // The phone shows as the top number, a space, then the mobile number.
            tvJiPhone.setText(listBeanJI.getTopNum()+" "+listBeanJI.getMobile());
            tvJiAddress.setText(listBeanJI.getAddress());
        }else if(eventModel.getCode()==Constants.event_address_shou){
            layoutShou.setVisibility(View.VISIBLE);
            listBeanShou = (AddressListModel.ListBean) eventModel.getData();
            tvShouName.setText(listBeanShou.getNickName());
            tvShouPhone.setText(listBeanShou.getTopNum()+" "+listBeanShou.getMobile());
            tvShouAddress.setText(listBeanShou.getAddress());
        }

    }



    @OnClick({R.id.layout_click_ji, R.id.layout_click_shou, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_click_ji:
                StartActivityUtil.getInstance().startAddressSelect(mActivity,Constants.event_address_ji);
                break;
            case R.id.layout_click_shou:
                StartActivityUtil.getInstance().startAddressSelect(mActivity,Constants.event_address_shou);
                break;
            case R.id.tv_go:
                // The sender is checked first, so with neither chosen only the sender message
                // appears.
                if(listBeanJI==null){
                    Ts.show("请选择寄件人详细地址");
                    return;
                }
                if(listBeanShou==null){
                    Ts.show("请选择收件人详细地址");
                    return;
                }
                SendAddOrderModel sendAddOrderModel=new SendAddOrderModel();
                // Appending "" turns the numeric id and type into the strings the order model
                // stores.
                sendAddOrderModel.setSendPeopId(listBeanJI.getDid()+"");
                sendAddOrderModel.setSendPeoType(listBeanJI.getType()+"");
                sendAddOrderModel.setPutPeopId(listBeanShou.getDid()+"");
                sendAddOrderModel.setPutPeopType(listBeanShou.getType()+"");
                // Choosing a side again before tapping go replaces its bean, so the last choice
                // for each side is the one sent.
                StartActivityUtil.getInstance().startFaHuoInfo(mActivity,sendAddOrderModel);

                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // The selections arrive only as events through onReceiveEvent, so this activity must
        // receive event-bus delivery.
        return true;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_fahuo_address;
    }

}
