/*
 * Gives the bounds of the current month in the default time zone, from a fresh Calendar on each
 * call.
 */
package com.ld.shandian.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 本月第一天 00:00:00
     */
    public static Date getBeginDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Setting the day to 1 and zeroing every smaller field turns any moment of a month into
        // day 1 at 00:00:00.000.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 本月最后一天 23:59:59
     */
    public static Date getEndDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum follows the month and the leap year, giving 28, 29, 30 or 31. The
        // milliseconds are zeroed, so times after 23:59:59.000 on the last day fall past this
        // bound.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
