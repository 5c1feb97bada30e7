/*
 * Formats a date as yyyy-MM-dd and milliseconds as minutes and seconds, so 125000 gives 2分5秒.
 */
package com.telnetix.bomb.common;

import java.util.Date;

public class MiniUtil {
    public static String formatDate(Date date) {
        return String.format("%tF", date);
    }

    public static String convertMillisToMinutesSeconds(long millis) {
        return millis / 60000 + "分" + millis / 1000 % 60 + "秒";
    }
}
