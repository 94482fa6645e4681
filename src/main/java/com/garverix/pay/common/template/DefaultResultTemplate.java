/*
 * Builds canned channel response maps from an incoming transaction map, with one static builder
 * per transaction kind: code pay, scan pay, their queries, revert and close. Each builder copies
 * selected keys into a new HashMap, fills date fields from the current clock, and sets ISASYNC to
 * "0" in every builder except buildClose. A key missing from the input becomes a null value in the
 * result, because HashMap accepts nulls. The builders share no state and can be called in any
 * order.
 */
package com.garverix.pay.common.template;

import com.garverix.pay.common.utils.DateHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 快速获取渠道返回报文
 */
public class DefaultResultTemplate {

    public static Map buildMicroQuery (Map<String,String> tranDataMap){
        Map<String,String> responseMap = new HashMap<>();

        responseMap.put("TRANCODE", tranDataMap.get("TRANCODE"));
        responseMap.put("ORITRANFLOW", tranDataMap.get("ORITRANFLOW"));
        // SETTLEDATE comes from the clock at call time, not from the input, as an eight-digit
        // yyyyMMdd string.
        responseMap.put("SETTLEDATE", DateHelper.formatDate(new Date(), "yyyyMMdd"));
        responseMap.put("ORIBANKRESPFLOW", tranDataMap.get("ORIBANKRESPFLOW"));
        // The output key ORICHARGEFEE is read from the input key CHARGEFEE, so callers must supply
        // CHARGEFEE.
        responseMap.put("ORICHARGEFEE", tranDataMap.get("CHARGEFEE"));
        responseMap.put("AGENTID", tranDataMap.get("AGENTID"));
        responseMap.put("PAYTIME", tranDataMap.get("PAYTIME"));
        responseMap.put("CHANNELNONUM", tranDataMap.get("CHANNELNONUM"));
        responseMap.put("ORIBANKBINDID", tranDataMap.get("ORIBANKBINDID"));
        responseMap.put("ORIKEY", tranDataMap.get("ORIKEY"));
        responseMap.put("ORIAUTHID", tranDataMap.get("ORIAUTHID"));
        responseMap.put("ISASYNC", "0");
        return responseMap;
    }

    /**
     * The input map is ignored, so the result is the same for any argument, including null.
     */
    public static Map buildMicroRevert (Map<String,String> tranDataMap){
        Map<String,String> responseMap = new HashMap<>();

        // 撤销只返回固定的 ISASYNC = '0'
        responseMap.put("ISASYNC", "0");

        return responseMap;
    }

    /**
     * Only TRANFLOW is echoed back, and unlike the other builders this one sets no ISASYNC entry.
     */
    public static Map buildClose (Map<String,String> tranDataMap){
        Map<String,String> responseMap = new HashMap<>();

        responseMap.put("TRANFLOW", tranDataMap.get("TRANFLOW"));

        return responseMap;
    }

    /**
     * 构建付款码支付返回值
     */
    public static Map buildMicro(Map<String, String> tranDataMap) {
        Map<String, String> resultMap = new HashMap<>();
        // One Date is shared so that RESPDATE and SETTLEDATE come from the same instant, which
        // keeps them on the same day even at midnight.
        Date now = new Date();

        resultMap.put("TRANFLOW", tranDataMap.get("TRANFLOW"));
        resultMap.put("MERCHANTNO", tranDataMap.get("MERCHANTNO"));
        resultMap.put("TRANCODE", tranDataMap.get("TRANCODE"));
        resultMap.put("RESPDATE", DateHelper.formatDate(now, "yyyyMMddHHmmss"));
        resultMap.put("AGENTID", tranDataMap.get("AGENTID"));
        resultMap.put("SETTLEDATE", DateHelper.formatDate(now, "yyyyMMdd"));
        resultMap.put("BANKBINDID", tranDataMap.get("BANKBINDID"));
        resultMap.put("BANKMERNUM", tranDataMap.get("BANKMERNUM"));
        resultMap.put("KEY", tranDataMap.get("KEY"));
        resultMap.put("ISASYNC", "0");
        resultMap.put("AMOUNT", tranDataMap.get("AMOUNT"));
        return resultMap;
    }

    /**
     * 构建扫码支付返回值
     * 通用的扫码返回值
     */
    public static Map buildSmPay(Map<String, String> tranDataMap) {
        Map<String, String> resultMap = new HashMap<>();
        // As in buildMicro, one timestamp feeds both date fields so they always agree.
        Date now = new Date();

        resultMap.put("ISASYNC", "0");
        resultMap.put("MERCHANTNO", tranDataMap.get("MERCHANTNO"));
        resultMap.put("RESPDATE", DateHelper.formatDate(now, "yyyyMMddHHmmss"));
        resultMap.put("AGENTID", tranDataMap.get("AGENTID"));
        resultMap.put("TRANFLOW", tranDataMap.get("TRANFLOW"));
        resultMap.put("SETTLEDATE", DateHelper.formatDate(now, "yyyyMMdd"));
        resultMap.put("BANKBINDID", tranDataMap.get("BANKBINDID"));
        resultMap.put("BANKMERNUM", tranDataMap.get("BANKMERNUM"));
        resultMap.put("KEY", tranDataMap.get("KEY"));
        resultMap.put("BANKRESPFLOW", tranDataMap.get("BANKRESPFLOW"));
        resultMap.put("AMOUNT", tranDataMap.get("AMOUNT"));
        return resultMap;
    }

    /**
     * 构建扫码查询的返回值
     * 通用的扫码可能需要的返回值
     */
    public static Map buildSmQuery(Map<String, String> tranDataMap) {
        Map<String, String> responseMap = new HashMap<>();

        responseMap.put("TRANCODE", tranDataMap.get("TRANCODE"));
        responseMap.put("ORITRANFLOW", tranDataMap.get("ORITRANFLOW"));
        // This is evaluated when the query is built, so it gives the query day rather than the
        // original payment day.
        responseMap.put("SETTLEDATE", DateHelper.formatDate(new Date(), "yyyyMMdd"));
        responseMap.put("ORIBANKRESPFLOW", tranDataMap.get("ORIBANKRESPFLOW"));
        responseMap.put("ORIBANKRESPTYPE", tranDataMap.get("ORIBANKRESPTYPE"));
        // As in buildMicroQuery, the fee is read from CHARGEFEE rather than ORICHARGEFEE.
        responseMap.put("ORICHARGEFEE", tranDataMap.get("CHARGEFEE"));
        responseMap.put("AGENTID", tranDataMap.get("AGENTID"));
        responseMap.put("ORIBANKMERNUM", tranDataMap.get("ORIBANKMERNUM"));
        responseMap.put("ORIBANKBINDID", tranDataMap.get("ORIBANKBINDID"));
        responseMap.put("ORIKEY", tranDataMap.get("ORIKEY"));
        responseMap.put("PAYTIME", tranDataMap.get("PAYTIME"));
        responseMap.put("CHANNELNONUM", tranDataMap.get("CHANNELNONUM"));
        responseMap.put("ISASYNC", "0");
        return responseMap;
    }

}
