/*
 * A dropdown filter for freight, with a receiver name, a start date and an end date. It returns
 * the three strings to OnShaixuanListener when confirmed. type 1 locks the dates to the current
 * month and adds no date pickers. Any other type starts with empty dates that the user picks with
 * a DatePickerDialog. Reset clears the fields by the same type rule.
 */
package com.ld.shandian.view.popup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ld.shandian.R;
import com.ld.shandian.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 运费筛选：收货人、开始日期、结束日期（yyyy/MM/dd，可为空）。
 * type 1 是本月运费，日期固定为本月第一天到最后一天。
 */
public class YunfeishaixuanPop extends PopupWindow {

    public interface OnShaixuanListener {
        void onShaixuan(String shouhuoren, String kaishi, String jieshu);
    }

    private final Context mContext;
    private final int type;
    private final EditText editShouhuoren;
    private final TextView tvKaishi;
    private final TextView tvJieshu;
    /**
     * Every date shown or returned uses this pattern, so the listener receives either this form or
     * an empty string.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

    public YunfeishaixuanPop(Context context, int type, final OnShaixuanListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_yunfei_shaixuan, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = context;
        this.type = type;
        // The popup takes focus so the receiver field can be typed in. Outside taps close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        View root = getContentView();
        editShouhuoren = root.findViewById(R.id.edit_shouhuoren);
        tvKaishi = root.findViewById(R.id.tv_kaishi);
        tvJieshu = root.findViewById(R.id.tv_jieshu);
        // reset runs before the listeners are attached and sets the starting field values.
        reset();

        // For type 1 the date views get no click listener, so the month range cannot be changed.
        if (type != 1) {
            tvKaishi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectDate(tvKaishi);
                }
            });
            tvJieshu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectDate(tvJieshu);
                }
            });
        }
        root.findViewById(R.id.tv_chongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
            }
        });
        root.findViewById(R.id.tv_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the callback. The callback gets the trimmed name and the
                // date strings as shown, which may be empty when no date was picked.
                dismiss();
                listener.onShaixuan(editShouhuoren.getText().toString().trim(),
                        tvKaishi.getText().toString(), tvJieshu.getText().toString());
            }
        });
    }

    /**
     * 清空；本月运费的日期回到本月
     */
    private void reset() {
        editShouhuoren.setText("");
        if (type == 1) {
            // Both ends of the month range come from DateUtils.
            tvKaishi.setText(format.format(DateUtils.getBeginDayOfMonth()));
            tvJieshu.setText(format.format(DateUtils.getEndDayOfMonth()));
        } else {
            tvKaishi.setText("");
            tvJieshu.setText("");
        }
    }

    /**
     * The picker always opens on today, not on a date already in the field. No order is enforced
     * between start and end.
     */
    private void selectDate(final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar selected = Calendar.getInstance();
                // DatePicker and Calendar both count months from 0, so month 0 with day 5 formats
                // as yyyy/01/05. The time of day left in the Calendar is not part of the pattern.
                selected.set(year, month, day);
                textView.setText(format.format(selected.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 显示在 anchor 下面
     */
    public void showPopupWindow(View anchor) {
        showAsDropDown(anchor);
    }
}
