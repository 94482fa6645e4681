package com.garverix.pay.common.service;

import java.util.Map;

/**
 * 父类
 */
public abstract class HfbAbstractService {


    /**
     * 整理返回参数基本元素
     */
    protected abstract Map buildResponse( Map<String, String> params);

    /**
     * 整理请求参数
     */
    protected abstract Map buildRequest( Map<String, String> params);


    /**
     * 转换返回码返回参数
     */
    protected abstract Map<String,String> convertStatus(Map<String, String> params, Map<String, String> respParams);

}
