/*
 * Tests DefaultResultTemplate's builders against one request map in which each value names its own
 * key. Counting entries shows which keys each builder copies. The lowercase values show each
 * returned field's source key. The date fields are compared with today's date and with one
 * another.
 */
package com.garverix.pay.common.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/**
 * 渠道返回报文模板测试
 */
public class DefaultResultTemplateTest {

    /**
     * Each key that any builder reads is listed here, so no builder meets an absent key.
     */
    private static final String[] KEYS = {"TRANCODE", "ORITRANFLOW", "ORIBANKRESPFLOW", "CHARGEFEE",
            "AGENTID", "PAYTIME", "CHANNELNONUM", "ORIBANKBINDID", "ORIKEY", "ORIAUTHID", "TRANFLOW",
            "MERCHANTNO", "BANKBINDID", "BANKMERNUM", "KEY", "AMOUNT", "BANKRESPFLOW", "ORIBANKRESPTYPE",
            "ORIBANKMERNUM"};

    /**
     * Each key of the request holds its own name in lower case.
     */
    private static Map<String, String> request() {
        // Each value is its key in lower case, so a value names its source. For example,
        // "chargefee" under ORICHARGEFEE shows that the value came from CHARGEFEE.
        Map<String, String> req = new HashMap<>();
        for (String key : KEYS) {
            req.put(key, key.toLowerCase());
        }
        return req;
    }

    /**
     * Uses the same yyyyMMdd form as SETTLEDATE, so the two compare directly.
     */
    private static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /**
     * The query builders return CHARGEFEE as ORICHARGEFEE and today as SETTLEDATE.
     */
    @Test
    public void queryBuilders() {
        Map<String, String> micro = DefaultResultTemplate.buildMicroQuery(request());
        assertEquals(12, micro.size());
        assertEquals("chargefee", micro.get("ORICHARGEFEE"));
        assertEquals(today(), micro.get("SETTLEDATE"));
        assertEquals("oriauthid", micro.get("ORIAUTHID"));
        assertEquals("0", micro.get("ISASYNC"));

        Map<String, String> sm = DefaultResultTemplate.buildSmQuery(request());
        assertEquals(13, sm.size());
        assertEquals("chargefee", sm.get("ORICHARGEFEE"));
        assertEquals(today(), sm.get("SETTLEDATE"));
        assertEquals("oribankresptype", sm.get("ORIBANKRESPTYPE"));
        assertEquals("oribankmernum", sm.get("ORIBANKMERNUM"));
        // The request holds ORIAUTHID, but buildSmQuery leaves it out, so this builder copies only
        // selected keys.
        assertNull(sm.get("ORIAUTHID"));
    }

    /**
     * The pay builders echo the order and stamp RESPDATE and SETTLEDATE from one moment.
     */
    @Test
    public void payBuilders() {
        Map<String, String> micro = DefaultResultTemplate.buildMicro(request());
        assertEquals(11, micro.size());
        assertEquals("trancode", micro.get("TRANCODE"));
        assertEquals("amount", micro.get("AMOUNT"));
        // The first 8 characters of RESPDATE equal SETTLEDATE, so both dates come from one
        // timestamp.
        assertEquals(micro.get("SETTLEDATE"), micro.get("RESPDATE").substring(0, 8));

        Map<String, String> sm = DefaultResultTemplate.buildSmPay(request());
        assertEquals(11, sm.size());
        assertEquals("bankrespflow", sm.get("BANKRESPFLOW"));
        assertEquals("bankmernum", sm.get("BANKMERNUM"));
        assertEquals(today(), sm.get("SETTLEDATE"));
        // RESPDATE must be exactly 14 characters long.
        assertEquals(14, sm.get("RESPDATE").length());
    }

    /**
     * Revert holds only ISASYNC "0"; close only TRANFLOW.
     */
    @Test
    public void revertAndClose() {
        // Equality with a singleton map means that each builder returns exactly one entry and
        // ignores the other request keys.
        assertEquals(Collections.singletonMap("ISASYNC", "0"), DefaultResultTemplate.buildMicroRevert(request()));
        assertEquals(Collections.singletonMap("TRANFLOW", "tranflow"), DefaultResultTemplate.buildClose(request()));
    }
}
