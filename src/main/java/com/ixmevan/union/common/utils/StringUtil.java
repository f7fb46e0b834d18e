/*
 * Formats money amounts with two decimals, tests text for emptiness and formats millisecond
 * timestamps as dates.
 */
package com.ixmevan.union.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {

    /**
     * 金额保留两位小数，如 12.5 显示 12.50
     */
    public static String formatMoney(double money) {
        // Locale.US keeps a dot as the decimal separator on every device, so 12.5 shows 12.50 and
        // never 12,50.
        return String.format(Locale.US, "%.2f", money);
    }

    /**
     * Text amounts: null, empty or not a number show as 0.00.
     */
    public static String formatMoney(String money) {
        if (isEmpty(money)) {
            return formatMoney(0);
        }
        try {
            return formatMoney(Double.parseDouble(money));
        } catch (NumberFormatException e) {
            return formatMoney(0);
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * 毫秒时间按 pattern 格式化，如 ("MM/dd", 1714478400000L)
     */
    public static String transferLongToDate(String pattern, Long millis) {
        // millis is unboxed, so it must be non-null; each call builds its own SimpleDateFormat,
        // which uses the device's time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
