/*
 * Formats a past moment relative to now, for display.
 */
package com.w.xg.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * How long ago the date was: 刚刚, N分钟前, N小时前, 昨天, N天前, or the date after 30 days.
     */
    public static String fromToday(Date date) {
        // Integer division rounds each count down: 90 minutes ago gives 1小时前 and 50 hours ago
        // gives 2天前. A future date makes ago negative and reads 刚刚.
        long ago = System.currentTimeMillis() - date.getTime();
        if (ago < MINUTE) {
            return "刚刚";
        } else if (ago < HOUR) {
            return ago / MINUTE + "分钟前";
        } else if (ago < DAY) {
            return ago / HOUR + "小时前";
        } else if (ago < 2 * DAY) {
            return "昨天";
        } else if (ago < 30 * DAY) {
            return ago / DAY + "天前";
        }
        // The date is formatted in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
