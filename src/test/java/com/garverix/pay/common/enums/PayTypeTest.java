package com.garverix.pay.common.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * 支付类型查询测试
 */
public class PayTypeTest {

    /**
     * A known code gives its constant; an unknown code and null give null.
     */
    @Test
    public void getPayTypeByCode() {
        assertEquals(PayType.QQ_WAP, PayType.getPayTypeByCode("13"));
        // The lookup code and the type code differ.
        assertEquals("4", PayType.getPayTypeByCode("13").getTypeCode());
        assertNull(PayType.getPayTypeByCode("99"));
        // Null gives null, not an exception.
        assertNull(PayType.getPayTypeByCode(null));
    }
}
