package com.garverix.pay.common.api;

import java.util.Map;

/**
 * 扫码支付接口
 */
public interface SmpayService {

    /**
     * 扫码支付处理方法
     */
    public String proccess(Map<String, String> tranData);

}
