/*
 * Checks that HttpClientUtils turns a refused connection into a RuntimeException with the message
 * "通信异常".
 */
package com.garverix.pay.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import org.junit.Test;

/**
 * HTTP 发送测试
 */
public class HttpClientUtilsTest {

    /**
     * A loopback port where nothing listens ends in RuntimeException("通信异常").
     */
    @Test
    public void refusedConnectionIsCommunicationError() throws Exception {
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so the post is refused.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        try {
            HttpClientUtils.httpPostBodyData("{}", "http://127.0.0.1:" + port + "/pay");
            // This line is reached only if the post returns without throwing.
            fail("no exception");
        } catch (RuntimeException e) {
            assertEquals("通信异常", e.getMessage());
        }
    }
}
