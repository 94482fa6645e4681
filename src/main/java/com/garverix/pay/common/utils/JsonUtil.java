package com.garverix.pay.common.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON 工具类
 */
public class JsonUtil {

    /**
     * 对象转 JSON 文本
     */
    public static String toJson(Object obj) {
        // fastjson's defaults apply, so map entries with null values are left out of the text.
        return JSON.toJSONString(obj);
    }
}
