/*
 * Static helper that stamps a result code onto a response map.
 */
package com.garverix.pay.common.service;

import com.garverix.pay.common.enums.Code;
import com.garverix.pay.common.utils.StringHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * @description:平台辅助类
 */
public class UtilService {

    /**
     * 填充返回码信息
     */
    public static Map<String,String> fillResult(Map<String,String> respTranData, Code code, String msg, String bankRepCode, String bankRepMsg){
        // A null map is replaced by a new HashMap; otherwise the caller's map is changed in place
        // and returned.
        if(null==respTranData){
            respTranData = new HashMap<String, String>();
        }
        respTranData.put("RESPCODE",code.getCode());
        respTranData.put("RESPTYPE",code.getType());
        // An empty msg falls back to the code's own message, so fillResult(null, C0002, "", "",
        // "") gets C0002's default RESPMSG.
        if(!StringHelper.isEmpty(msg)){
            respTranData.put("RESPMSG",msg);
        }else{
            respTranData.put("RESPMSG",code.getMsg());
        }
        respTranData.put("BANKRESPCODE",bankRepCode);
        respTranData.put("BANKRESPMSG",bankRepMsg);
        return respTranData;
    }
}
