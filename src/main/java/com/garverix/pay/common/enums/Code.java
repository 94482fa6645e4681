/*
 * Result codes for the core system, each with a code, an S or E type and a default message.
 * fillResult writes the code and type into RESPCODE and RESPTYPE, and uses msg when no message is
 * given.
 */
package com.garverix.pay.common.enums;

/**
 * 核心系统返回码
 */
public enum Code {

    /**
     * 交易成功
     */
    C0000("0000", "S", "交易成功"),
    /**
     * 交易失败
     */
    C0002("0002", "E", "交易失败");

    Code(String code, String type, String msg) {
        this.code = code;
        this.type = type;
        this.msg = msg;
    }

    /**
     * 返回码
     */
    private String code;
    /**
     * 返回类型
     */
    private String type;
    /**
     * 返回信息
     */
    private String msg;

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
