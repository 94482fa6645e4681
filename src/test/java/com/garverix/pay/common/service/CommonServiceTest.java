package com.garverix.pay.common.service;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garverix.pay.common.enums.PayType;
import com.garverix.pay.example.ScanPayExample;
import com.garverix.pay.example.ScanPayExample.ScanPayChannel;
import com.garverix.pay.stub.BankStandIn;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import org.junit.Test;

/**
 * 渠道交易处理测试：示例的扫码渠道对银行替身
 */
public class CommonServiceTest {

    /**
     * Runs one order through the channel and parses the serialized response.
     */
    private static JSONObject proccess(String bankUrl, String amount) {
        // The order uses the WX_SM channel, flow "T1", and the example's merchant and key. The
        // returned JSON text is parsed back.
        return JSON.parseObject(new ScanPayChannel(PayType.WX_SM, bankUrl)
                .proccess(ScanPayExample.tranData("T1", amount)));
    }

    /**
     * A good order comes back paid, with its TRANFLOW and the bank's code.
     */
    @Test
    public void paidOrder() throws Exception {
        BankStandIn bank = new BankStandIn(ScanPayExample.MERCHANT, ScanPayExample.KEY);
        try {
            JSONObject resp = proccess(bank.getUrl(), "12.00");
            assertEquals("0000", resp.getString("RESPCODE"));
            assertEquals("T1", resp.getString("TRANFLOW"));
            // RESPCODE is the core code "0000", while BANKRESPCODE is the bank's own "00".
            assertEquals("00", resp.getString("BANKRESPCODE"));
        } finally {
            bank.stop();
        }
    }

    /**
     * A bank that can't be reached is "通信异常"; rejected data never reaches it.
     */
    @Test
    public void unreachableBankAndRejectedData() throws Exception {
        BankStandIn bank = new BankStandIn(ScanPayExample.MERCHANT, ScanPayExample.KEY);
        // Stopping the server before any order leaves its port unserved, so the post fails to
        // connect.
        bank.stop();
        JSONObject resp = proccess(bank.getUrl(), "12.00");
        assertEquals("0002", resp.getString("RESPCODE"));
        assertEquals("通信异常", resp.getString("RESPMSG"));
        // This gives 报文转化异常 rather than 通信异常, which shows checkData rejected the order before any
        // send.
        resp = proccess(bank.getUrl(), "");
        assertEquals("0002", resp.getString("RESPCODE"));
        assertEquals("报文转化异常", resp.getString("RESPMSG"));
    }

    /**
     * A reply that is not a JSON object, such as an error page or an array, is "报文转化异常".
     */
    @Test
    public void replyNotAJsonObject() throws Exception {
        // Both bodies come with status 200, so the failure comes from parsing the reply, not from
        // HTTP.
        for (String body : new String[]{"<html>502 Bad Gateway</html>", "[\"00\"]"}) {
            // Port 0 takes any free loopback port.
            HttpServer bank = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            bank.createContext("/pay", exchange -> {
                byte[] reply = body.getBytes("UTF-8");
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
            });
            bank.start();
            try {
                JSONObject resp = proccess("http://127.0.0.1:" + bank.getAddress().getPort() + "/pay", "12.00");
                assertEquals("0002", resp.getString("RESPCODE"));
                assertEquals("报文转化异常", resp.getString("RESPMSG"));
            } finally {
                // Each body gets its own server, and each is stopped before the next is started.
                bank.stop(0);
            }
        }
    }
}
