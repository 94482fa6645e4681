package com.garverix.pay.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garverix.pay.common.utils.DigestUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN for a bank's scan-pay gateway, which is an outside server that can't be had here; used by
 * the example and the tests. It serves one merchant number and key on 127.0.0.1 at a free port:
 * a JSON order {merNo, orderNo, amount, payType, sign} whose sign is the md5 of
 * merNo + orderNo + amount + payType + key, and whose amount is positive, is answered with code
 * "00", a bank flow number of its own and a QR-code URL for the order; any other order with a
 * failure code and the reason.
 */
public class BankStandIn {

    /**
     * 监听服务
     */
    private final HttpServer server;
    /**
     * 唯一商户号
     */
    private final String merNo;
    /**
     * 商户密钥
     */
    private final String key;
    /**
     * 银行流水序号
     */
    private final AtomicLong flows = new AtomicLong();

    /**
     * Starts serving at once.
     */
    public BankStandIn(String merNo, String key) throws IOException {
        this.merNo = merNo;
        this.key = key;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/pay", this::pay);
        server.start();
    }

    /**
     * 下单地址
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/pay";
    }

    /**
     * 停止服务
     */
    public void stop() {
        server.stop(0);
    }

    /**
     * Checks one posted order and answers it.
     */
    private void pay(HttpExchange exchange) throws IOException {
        JSONObject order = JSON.parseObject(exchange.getRequestBody(), JSONObject.class);
        String orderNo = order.getString("orderNo");
        String amount = order.getString("amount");
        String sign = DigestUtils.md5Hex(order.getString("merNo") + orderNo + amount
                + order.getString("payType") + key);
        JSONObject reply = new JSONObject();
        if (!merNo.equals(order.getString("merNo"))) {
            reply.put("code", "01");
            reply.put("msg", "商户不存在");
        } else if (!sign.equals(order.getString("sign"))) {
            reply.put("code", "02");
            reply.put("msg", "签名错误");
        } else if (!positive(amount)) {
            reply.put("code", "03");
            reply.put("msg", "金额错误");
        } else {
            String bankFlow = String.format("B%08d", flows.incrementAndGet());
            reply.put("code", "00");
            reply.put("msg", "下单成功");
            reply.put("bankFlow", bankFlow);
            reply.put("qrCode", getUrl().replace("/pay", "/qr/") + bankFlow + "?orderNo=" + orderNo
                    + "&amount=" + amount);
        }
        byte[] body = reply.toJSONString().getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /**
     * 金额为正数
     */
    private static boolean positive(String amount) {
        try {
            return new BigDecimal(amount).signum() > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
