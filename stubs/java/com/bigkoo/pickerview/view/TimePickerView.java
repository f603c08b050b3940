// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): picks a date with a DatePickerDialog.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    /** Starts at now; keeps the last pick for the next show(). */
    private final Calendar mCalendar = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void show() {
        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The time of day is 0:00:00.000.
                mCalendar.set(year, month, dayOfMonth, 0, 0, 0);
                mCalendar.set(Calendar.MILLISECOND, 0);
                mListener.onTimeSelect(mCalendar.getTime(), null);
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
