package com.garverix.pay.common.common;

/**
 * @Description: 支付核心系统字典
 */
public class Constant {
    /**
     * UTF-8 编码
     */
    public static final String UTF8 = "UTF-8";
    /**
     * GBK 编码
     */
    public static final String GBK = "GBK";
    /**
     * 交易代码
     */
    public static final String TRANCODE = "TRANCODE";
    /**
     * 源交易流水
     */
    public static final String ORITRANFLOW = "ORITRANFLOW";
    /**
     * 清算日期
     */
    public static final String SETTLEDATE  = "SETTLEDATE";
    /**
     * 源银行返回流水
     */
    public static final String ORIBANKRESPFLOW = "ORIBANKRESPFLOW";
    /**
     * 源手续费金额
     */
    public static final String ORICHARGEFEE = "ORICHARGEFEE";
    /**
     * 银行手续费金额
     */
    public static final String CHARGEFEE = "CHARGEFEE";
    /**
     * 代理人代码
     */
    public static final String AGENTID = "AGENTID";

    /**
     * 支付时间
     */
    public static final String PAYTIME = "PAYTIME";

    /**
     * 支付渠道号
     */
    public static final String CHANNELNONUM = "CHANNELNONUM";
    /**
     * 源银行映射编号
     */
    public static final String ORIBANKBINDID = "ORIBANKBINDID";

    /**
     * 源密钥
     */
    public static final String ORIKEY = "ORIKEY";

    /**
     * 源授权单号
     */
    public static final String ORIAUTHID = "ORIAUTHID";

    /**
     * 是否异步
     */
    public static final String ISASYNC = "ISASYNC";
    /**
     * 银行映射编号
     */
    public static final String BANKBINDID = "BANKBINDID";
    /**
     *交易流水号
     */
    public static final String TRANFLOW = "TRANFLOW";
    /**
     * 备注
     */
    public static final String REMARK  = "REMARK";
    /**
     * 密钥
     */
    public static final String KEY = "KEY";
    /**
     *银行商户号
     */
    public static final String BANKMERNUM = "BANKMERNUM";
    /**
     *金额
     */
    public static final String AMOUNT = "AMOUNT";
    /**
     * 银行转接URL 参数名
     */
    public static final String PARAM_URL = "bankPayUrl";

}
