// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): picks a date with a DatePickerDialog (then the time with a TimePickerDialog when hours or minutes are picked).
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;
    /** Starts at now; keeps the last pick for the next show(). */
    private final Calendar mCalendar = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        mContext = context;
        mListener = listener;
        mType = type;
    }

    public void show() {
        boolean date = mType[0] || mType[1] || mType[2];
        if (date) {
            new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    mCalendar.set(year, month, dayOfMonth);
                    pickTime();
                }
            }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            pickTime();
        }
    }

    private void pickTime() {
        if (!mType[3] && !mType[4]) {
            picked();
            return;
        }
        new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute);
                picked();
            }
        }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true).show();
    }

    private void picked() {
        // Hours and minutes that are not picked are 0; seconds are always 0.
        if (!mType[3]) mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        if (!mType[4]) mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        mListener.onTimeSelect(mCalendar.getTime(), null);
    }
}
