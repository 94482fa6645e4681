package com.garverix.pay.common.service;

/**
 * 接口对应服务
 */
public abstract class HfbTemplementService extends HfbAbstractService{




}
