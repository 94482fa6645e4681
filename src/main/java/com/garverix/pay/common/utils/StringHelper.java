/*
 * Checks for null or empty strings; a whitespace-only string such as " " counts as non-empty.
 */
package com.garverix.pay.common.utils;

/**
 * 字符串辅助类
 */
public class StringHelper {

    /**
     * null 或空串时返回 true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
