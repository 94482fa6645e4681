package com.garverix.pay.common.service;

import static org.junit.Assert.assertEquals;

import com.garverix.pay.common.enums.Code;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/**
 * 返回码填充测试
 */
public class UtilServiceTest {

    /**
     * A null map gets all five keys, and an empty msg falls back to the code's own msg.
     */
    @Test
    public void nullMapGetsCodesAndCodeMsg() {
        // With a null map, fillResult builds a new one holding exactly these five keys.
        Map<String, String> result = UtilService.fillResult(null, Code.C0002, "", "", "");
        assertEquals("0002", result.get("RESPCODE"));
        assertEquals("E", result.get("RESPTYPE"));
        // An empty message is replaced by C0002's msg, but empty bank fields stay empty.
        assertEquals("交易失败", result.get("RESPMSG"));
        assertEquals("", result.get("BANKRESPCODE"));
        assertEquals("", result.get("BANKRESPMSG"));
        assertEquals(5, result.size());
    }

    /**
     * A given msg is kept, and the fields are written into the map handed in.
     */
    @Test
    public void givenMsgIsKept() {
        Map<String, String> resp = new HashMap<>();
        resp.put("TRANFLOW", "T1");
        // The return value is ignored. The asserts rely on fillResult writing into resp itself and
        // keeping TRANFLOW.
        UtilService.fillResult(resp, Code.C0000, "已支付", "00", "ok");
        assertEquals("T1", resp.get("TRANFLOW"));
        assertEquals("0000", resp.get("RESPCODE"));
        assertEquals("S", resp.get("RESPTYPE"));
        assertEquals("已支付", resp.get("RESPMSG"));
        assertEquals("00", resp.get("BANKRESPCODE"));
        assertEquals("ok", resp.get("BANKRESPMSG"));
    }
}
