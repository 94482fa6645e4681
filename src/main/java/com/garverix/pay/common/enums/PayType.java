/*
 * Enumerates the supported payment channels, each with a unique code plus a typeCode, subPayType,
 * agentId and display message fixed at declaration. Callers turn an incoming code into its
 * constant with getPayTypeByCode, then read the other values through the getters. Several
 * constants share a typeCode and a subPayType, so only code picks out a single constant.
 */
package com.garverix.pay.common.enums;

/**
 * 支付类型
 */
public enum  PayType {

    /** 支付类型
     * 1	微信扫码		11
     * 2	支付宝扫码		12
     *  3	微信公众号		11
     *  4	支付宝服务窗		12
     * 5	微信条码		11
     * 6	支付宝条码		12
     * 7	QQ钱包扫码		13
     * 8	微信wap		14
     * 9	支付宝wap		15
     *  10	微信app		16
     * 11	qq钱包条码		17
     *  12	支付宝app		18
     * 13	QQ钱包wap		19
     * 14	QQ钱包公众号		20
     * 15	银联钱包扫码		21
     * 16	京东扫码		22
     * 17	京东wap&js		23
     * 18	翼支付JS支付		24
     * 19	百度钱包扫码		25
     * 20	百度钱包条码		26
     * 21	银联钱包条码		27
     * 22   一码多付        28
     */
    WX_SM("1","02","11","wxpay","微信支付")
    ,ZFB_SM("2","03","12","zfbpay","支付宝支付")
    ,WX_GZH("3","02","11","wxgzhpay","微信公众号支付")
    ,ZFB_FWC("4","03","12","zfbfwcpay","支付宝服务窗支付")
    ,WX_TM("5","02","11","wxtmpay","微信条码支付")
    ,ZFB_TM("6","03","12","zfbtmpay","支付宝条码支付")
    ,QQ_SM("7","04","13","qqsmpay","QQ钱包扫码支付")
    ,WX_WAP("8","05","14","wxwappay","微信wap支付")
    ,ZFB_WAP("9","06","15","zfbwappay","支付宝wap支付")
    ,WX_APP("10","07","16","wxapppay","微信app支付")
    ,QQ_TM("11","14","17","qqtmpay","qq钱包条码支付")
    ,ZFB_APP("12","08","18","zfbapppay","支付宝app支付")
    ,QQ_WAP("13","4","19","qqwappay","QQ钱包wap支付")
    ,QQ_GZH("14","5","20","qqgzhpay","QQ钱包公众号支付")
    ,YL_SM("15","09","21","ylsmpay","银联钱包扫码支付")
    ,JD_SM("16","6","22","jdsmpay","京东扫码支付")
    ,JD_WAP("17","7","23","jdwappay","京东wap&js支付")
    ,YZF_GZH("18","8","24","yzfjspay","翼支付JS支付")
    ,BD_SM("19","11","25","bdsmpay","百度钱包扫码支付")
    ,BD_TM("20","12","26","bdtmpay","百度钱包条码支付")
    ,YL_TM("21","13","27","yltmpay","银联钱包条码支付")
    ,YMDF("22","15","28","ymadpay","一码多付");


    /**
     * Arguments follow each constant's declaration order, so WX_APP gets code "10", typeCode "07",
     * subPayType "16" and agentId "wxapppay".
     */
    PayType(String code,String typeCode,String subPayType,String agentId,String message) {
        this.code = code;
        this.typeCode = typeCode;
        this.subPayType = subPayType;
        this.agentId = agentId;
        this.message = message;
    }

    /**
     * 类型编码
     */
    private String code;
    /**
     * 平台内部定义的code
     */
    private String typeCode;
    /**
     * 子支付类型
     */
    private String subPayType;

    public String getSubPayType() {
        return subPayType;
    }

    /**
     * 代理Id
     */
    private String agentId;
    /**
     * 说明
     */
    private String message ;
    /**
     * Renders every field for log output; name() still returns the plain constant identifier.
     */
    @Override
    public String toString() {
        return "PayType{" +
                "code='" + code + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", subPayType='" + subPayType + '\'' +
                ", agentId='" + agentId + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public String getAgentId() {
        return agentId;
    }

    public String getCode() {
        return code;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getMessage() {
        return message;
    }


    /**
     * 通过支付类型编码获取支付类型信息
     */
    public static PayType getPayTypeByCode(String code){
        // Linear scan over values() using case-sensitive String.equals against each constant's
        // code: "10" yields WX_APP, while "010", " 10" or null match nothing.
        for (PayType payType:PayType.values()){
            if(payType.getCode().equals(code)){
                return payType;
            }
        }
        // Unknown or null codes end here, so callers must check for null before reading any
        // attribute.
        return null;
    }
}
