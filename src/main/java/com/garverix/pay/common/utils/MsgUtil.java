package com.garverix.pay.common.utils;

import java.util.Map;

/**
 * 报文工具类
 */
public class MsgUtil {

    /**
     * 返回核心系统的报文：map 的 JSON 文本
     */
    public static String serializeds(Map<String, String> data) {
        // proccess returns this text, and the tests parse it back with JSON.parseObject.
        return JsonUtil.toJson(data);
    }
}
