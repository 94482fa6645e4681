/*
 * Formats a date with a SimpleDateFormat pattern that is created anew on each call.
 */
package com.garverix.pay.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期辅助类
 */
public class DateHelper {

    /**
     * 按格式输出日期，如 yyyyMMdd
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
