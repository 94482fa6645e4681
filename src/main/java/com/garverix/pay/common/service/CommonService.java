/*
 * Runs a bank payment call as a fixed sequence: checkData validates the incoming transaction map,
 * buildRequest builds the bank request, that request is posted as JSON to getBankUrl, and
 * convertStatus maps the parsed JSON reply back. The result is serialized with MsgUtil. Subclasses
 * supply these hooks and the logger. Validation, transport and parse failures each stop early with
 * a C0002 reply built on buildResponse(tranData), differing only in RESPMSG.
 */
package com.garverix.pay.common.service;

import com.alibaba.fastjson.JSON;
import com.garverix.pay.common.enums.Code;
import com.garverix.pay.common.utils.HttpClientUtils;
import com.garverix.pay.common.utils.JsonUtil;
import com.garverix.pay.common.utils.MsgUtil;

import java.util.Map;

import org.slf4j.Logger;

/**
 * @description: 支付服务抽象类
 */
public abstract class CommonService extends HfbAbstractService implements Proccess {

    /**
     * 获取日志对象
     */
    protected abstract Logger getLogger();

    /**
     * 获取银行URL
     */
    protected abstract String getBankUrl();

    /**
     * 校验核心系统送来的数据
     */
    protected abstract boolean checkData(Map<String, String> tranData);

    /**
     * 核心系统数据处理方法
     */
    @Override
    public String proccess(Map<String, String> tranData) {
        Map<String, String> respTranData = null;
        getLogger().info("转换银行前数据："+tranData);
        if(!checkData(tranData)){
            // No request is sent when validation fails, and the bank code and message stay empty
            // because the bank was never reached.
            respTranData = UtilService.fillResult(buildResponse(tranData), Code.C0002, "报文转化异常", "", "");
            getLogger().info("返回总系统数据："+respTranData);
            return MsgUtil.serializeds(respTranData);
        }
        Map<String,String> params = buildRequest(tranData);
        getLogger().info("发送数据："+params);
        getLogger().info("发送地址："+getBankUrl());
        String respStr=null;
        try {
             // getBankUrl is called again here after being logged, so it must return the same
             // value both times.
             respStr= HttpClientUtils.httpPostBodyData(JsonUtil.toJson(params), getBankUrl());
             getLogger().info("银行返回未解密参数："+respStr);
        } catch (Exception e) {
            getLogger().info("银行通讯异常:",e);
            respTranData = UtilService.fillResult(buildResponse(tranData), Code.C0002, "通信异常", "", "");
            getLogger().info("返回总系统数据："+respTranData);
            return MsgUtil.serializeds(respTranData);
        }

        // A body that is not a JSON object, such as an error page or an array, is answered as
        // C0002 "报文转化异常".
        Map<String,String> respParams;
        try {
            // The cast is unchecked: values inside the parsed object keep their JSON types, so a
            // numeric field only fails as a String when convertStatus reads it.
            respParams= (Map<String, String>) JSON.parse(respStr);
        } catch (Exception e) {
            getLogger().info("银行返回报文解析异常:",e);
            respTranData = UtilService.fillResult(buildResponse(tranData), Code.C0002, "报文转化异常", "", "");
            getLogger().info("返回总系统数据："+respTranData);
            return MsgUtil.serializeds(respTranData);
        }
        respTranData = convertStatus(tranData, respParams);
        getLogger().info("返回总系统数据："+respTranData);
        return MsgUtil.serializeds(respTranData);
    }


}
