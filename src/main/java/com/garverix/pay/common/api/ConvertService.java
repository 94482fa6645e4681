package com.garverix.pay.common.api;

import java.util.Map;

/**
 * 转换服务接口
 */
public interface ConvertService {

    /**
     * 报文转换
     */
    public Map<String, String> convert(Map<String, String> data, Map<String, String> params) throws Exception;


}
