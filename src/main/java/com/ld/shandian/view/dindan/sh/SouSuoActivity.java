/*
 * Collects search filters and passes them to another screen by event: a keyword, an order number,
 * a start and an end date, and a status. init finds the views by hand, builds an attached list of
 * eight status labels and gives each date label a date picker. Picking a status label turns its
 * index into a status code kept in newtype. Tapping tv_search packs the current texts and newtype
 * into a SendMoerModel, posts it as Constants.event_sousuo and closes the activity.
 */
package com.ld.shandian.view.dindan.sh;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.ld.cool_library.util.ZhuanHuanUtil;
import com.ld.cool_library.util.event.EventBusUtil;
import com.ld.shandian.R;
import com.ld.shandian.base.activity.BaseMyActivity;
import com.ld.shandian.model.senHttp.SendMoerModel;
import com.ld.shandian.util.Constants;
import com.ld.shandian.util.PuliceUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.Calendar;

public class SouSuoActivity extends BaseMyActivity {

    private EditText edit_name;
    private EditText edit_code;
    private TextView tv_type, tv_start_time,
            tv_end_time,tv_search;
    /**
     * Built once in init and shown again on each tap of tv_type.
     */
    private AttachListPopupView listTypeDialog;
    /**
     * Status code sent with the search. It starts at "0" and changes only when a label is picked.
     */
    private String newtype;
    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_sousuo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("全部订单");
        edit_name = findViewById(R.id.edit_name);

        edit_code = findViewById(R.id.edit_code);

        tv_type = findViewById(R.id.tv_type);

        tv_start_time= findViewById(R.id.tv_start_time);

        tv_end_time = findViewById(R.id.tv_end_time);

        tv_search = findViewById(R.id.tv_search);
        // The label comes from PuliceUtil.getOrderStatus(0) while the code is set to "0"
        // separately, so changing one without the other makes the shown status differ from the one
        // sent.
        tv_type.setText(PuliceUtil.getOrderStatus(0));
        newtype="0";
        listTypeDialog = new XPopup.Builder(mActivity)
                .atView(tv_type)
                .isCenterHorizontal(true)
                .asAttachList(new String[]{"全部订单", "待发货", "待收货", "待回录", "已收货", "已退回", "问题件", "已删除"},
                        null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                tv_type.setText(text);
                                // The index maps to a code, so the cases must follow the label
                                // array's order. Positions 1 to 6 give n times 100 (position 3
                                // gives "300"), position 7 gives "1000" and position 0 gives "0".
                                switch (position) {
                                    case 1:
                                        newtype="100";
                                        break;
                                    case 2:
                                        newtype="200";
                                        break;
                                    case 3:
                                        newtype="300";
                                        break;
                                    case 4:
                                        newtype="400";
                                        break;
                                   case 5:
                                       newtype="500";
                                       break;
                                    case 6:
                                        newtype="600";
                                        break;
                                    case 7:
                                        newtype="1000";
                                        break;
                                    case 0:
                                        newtype="0";
                                        break;
                                }
                            }
                        });
        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on the date already shown in the
                // label.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                        new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // getInstance starts from the current time, and only year, month
                                // and day are replaced, so the millis passed on keep the time of
                                // day when the date was picked. The picker's month is zero-based,
                                // as Calendar.MONTH expects.
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                tv_start_time.setText(ZhuanHuanUtil.Time2nian2(calendar.getTime().getTime()));
                            }
                        },
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();

            }
        });
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end date is picked the same way as the start date, into its own label.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                        new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                tv_end_time.setText(ZhuanHuanUtil.Time2nian2(calendar.getTime().getTime()));
                            }
                        },
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();            }
        });
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listTypeDialog.show();
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is read as it stands, so an empty edit text sends an empty string and
                // an untouched date label sends its layout text.
                SendMoerModel sendMoerModel=new SendMoerModel();
                sendMoerModel.setUserKeyWord(edit_name.getText().toString());
                sendMoerModel.setOrderNum(edit_code.getText().toString());
                sendMoerModel.setStartTime( tv_start_time.getText().toString());
                sendMoerModel.setEndTime(tv_end_time.getText().toString());
                sendMoerModel.setOrderStatus(newtype);
                // The filters travel only in this event. Nothing is returned through an activity
                // result.
                EventBusUtil.sendModel(Constants.event_sousuo, sendMoerModel);
                finish();
            }
        });
    }
}
