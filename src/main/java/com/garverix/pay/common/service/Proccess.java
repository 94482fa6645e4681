/*
 * Single-method contract that turns a transaction field map into a response string.
 */
package com.garverix.pay.common.service;

import java.util.Map;

/**
 * 处理接口
 */
public interface Proccess {
    String proccess(Map<String, String> tranData);

}
