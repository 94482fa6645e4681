/*
 * Adds MD5 hex helpers on top of the Commons Codec digest utilities.
 */
package com.garverix.pay.common.utils;

import org.apache.commons.codec.Charsets;

public class DigestUtils extends org.apache.commons.codec.digest.DigestUtils {


    public static String md5Hex(String data) {
        // Strings are hashed as UTF-8 bytes.
        return md5Hex(data.getBytes(Charsets.UTF_8));
    }

    public static String md5Hex(byte[] bytes) {
        return org.apache.commons.codec.digest.DigestUtils.md5Hex(bytes);
    }
}
