package com.garverix.pay.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * 签名摘要测试
 */
public class DigestUtilsTest {

    /**
     * Chinese text is hashed as UTF-8 (digest from md5sum; its GBK bytes give 6b6a224d...).
     */
    @Test
    public void md5HexOfUtf8() {
        // BankStandIn signs with the same md5Hex, so both sides hash Chinese text as UTF-8.
        assertEquals("95ac055fefa2ee3fa87efb9790309037", DigestUtils.md5Hex("支付测试"));
    }
}
