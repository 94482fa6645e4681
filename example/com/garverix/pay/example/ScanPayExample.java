/*
 * Runs a scan-pay channel against BankStandIn: main starts the bank server, sends three orders
 * through ScanPayChannel.proccess and prints each serialized reply. ScanPayChannel supplies
 * CommonService's hooks: checkData screens the input map, buildRequest turns it into a signed bank
 * order, and convertStatus maps the bank's JSON reply onto the result map from buildResponse.
 * tranData fills the input map with the shared MERCHANT and KEY. BankStandIn must be started with
 * the same pair, or its merchant or signature check fails.
 */
package com.garverix.pay.example;

import com.garverix.pay.common.api.SmpayService;
import com.garverix.pay.common.common.Constant;
import com.garverix.pay.common.enums.Code;
import com.garverix.pay.common.enums.PayType;
import com.garverix.pay.common.service.CommonService;
import com.garverix.pay.common.service.UtilService;
import com.garverix.pay.common.template.DefaultResultTemplate;
import com.garverix.pay.common.utils.DigestUtils;
import com.garverix.pay.common.utils.StringHelper;
import com.garverix.pay.stub.BankStandIn;
import java.util.HashMap;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 示例：扫码支付渠道对银行替身（stubs/ 的 BankStandIn）下三笔订单
 */
public class ScanPayExample {

    /**
     * 示例商户号
     */
    public static final String MERCHANT = "M10001";
    /**
     * 示例商户密钥
     */
    public static final String KEY = "k3y-10001";

    /**
     * 扫码支付渠道
     */
    public static class ScanPayChannel extends CommonService implements SmpayService {

        private static final Logger LOGGER = LoggerFactory.getLogger(ScanPayChannel.class);

        /**
         * 支付类型
         */
        private final PayType payType;
        /**
         * 银行下单地址
         */
        private final String bankUrl;

        /**
         * main builds a new channel for each order, so each order carries its own payType.
         */
        public ScanPayChannel(PayType payType, String bankUrl) {
            this.payType = payType;
            this.bankUrl = bankUrl;
        }

        @Override
        protected Logger getLogger() {
            return LOGGER;
        }

        @Override
        protected String getBankUrl() {
            return bankUrl;
        }

        /**
         * 流水号、金额、商户号、密钥必填
         */
        @Override
        protected boolean checkData(Map<String, String> tranData) {
            // All four fields must be non-null and non-empty, and nothing more is checked here. So
            // " " or an amount of "0" passes and is left to the bank, which answers 03 for a
            // non-positive amount.
            for (String key : new String[]{Constant.TRANFLOW, Constant.AMOUNT, Constant.BANKMERNUM, Constant.KEY}) {
                if (StringHelper.isEmpty(tranData.get(key))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        protected Map buildResponse(Map<String, String> params) {
            return DefaultResultTemplate.buildSmPay(params);
        }

        /**
         * 银行订单，签名为各字段加密钥的 md5
         */
        @Override
        protected Map buildRequest(Map<String, String> params) {
            Map<String, String> order = new HashMap<>();
            order.put("merNo", params.get(Constant.BANKMERNUM));
            order.put("orderNo", params.get(Constant.TRANFLOW));
            order.put("amount", params.get(Constant.AMOUNT));
            order.put("payType", payType.getTypeCode());
            // The sign is the md5 of the four values joined with no separator, then the key. For
            // example, merNo M10001, orderNo T1 and amount 12.00 give "M10001T112.00" + typeCode +
            // key. BankStandIn rebuilds the same string in the same order, so changing the order
            // here breaks every signature.
            order.put("sign", DigestUtils.md5Hex(order.get("merNo") + order.get("orderNo") + order.get("amount")
                    + order.get("payType") + params.get(Constant.KEY)));
            return order;
        }

        /**
         * 银行返回 00 为下单成功，带回银行流水与二维码
         */
        @Override
        protected Map<String, String> convertStatus(Map<String, String> params, Map<String, String> respParams) {
            // The template echoes the order's fields, and the bank values below are written over
            // them.
            Map<String, String> resp = buildResponse(params);
            String code = respParams.get("code");
            String msg = respParams.get("msg");
            // A missing code is null and also lands here. The bank's msg becomes both RESPMSG and
            // BANKRESPMSG, so code 02 gives RESPCODE 0002 with the bank's reason.
            if (!"00".equals(code)) {
                return UtilService.fillResult(resp, Code.C0002, msg, code, msg);
            }
            // This replaces the echoed BANKRESPFLOW with the bank's own flow number, such as
            // B00000001 for the first paid order.
            resp.put("BANKRESPFLOW", respParams.get("bankFlow"));
            resp.put("QRCODE", respParams.get("qrCode"));
            // An empty msg makes fillResult fall back to C0000's own message.
            return UtilService.fillResult(resp, Code.C0000, "", code, msg);
        }
    }

    /**
     * 核心系统送来的扫码支付数据
     */
    public static Map<String, String> tranData(String tranFlow, String amount) {
        // The values go under the same Constant keys that checkData requires, so an empty amount
        // here fails that check.
        Map<String, String> tranData = new HashMap<>();
        tranData.put(Constant.TRANFLOW, tranFlow);
        tranData.put(Constant.AMOUNT, amount);
        tranData.put(Constant.BANKMERNUM, MERCHANT);
        tranData.put(Constant.KEY, KEY);
        return tranData;
    }

    /**
     * 启动银行替身，下两笔不同支付类型的订单和一笔缺金额的订单，打印返回核心系统的报文
     */
    public static void main(String[] args) throws Exception {
        BankStandIn bank = new BankStandIn(MERCHANT, KEY);
        try {
            // Each row holds a payType code, a flow number and an amount; the third row's empty
            // amount fails checkData.
            String[][] orders = {{"1", "T20261212001", "100.00"}, {"2", "T20261212002", "35.50"},
                    {"1", "T20261212003", ""}};
            for (String[] order : orders) {
                PayType payType = PayType.getPayTypeByCode(order[0]);
                System.out.println(payType.getMessage() + " " + order[1] + ": "
                        + new ScanPayChannel(payType, bank.getUrl()).proccess(tranData(order[1], order[2])));
            }
        } finally {
            // Stopping in finally shuts the server down even when an order throws.
            bank.stop();
        }
    }
}
