package com.garverix.pay.common.api;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * 异步通知服务接口
 */
public interface NotifyService {

    /**
     * 异步通知处理方法
     */
    public void proccess(Map<String, String> responseData, HttpServletResponse response);

}
