/*
 * Posts one request body to a preset url and returns the reply as text. setUrl must be called
 * before submit.
 */
package com.garverix.pay.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP 通讯类
 */
public class HttpTransport {

    /**
     * 连接超时（毫秒）
     */
    private static final int CONNECT_TIMEOUT = 10000;
    /**
     * 读取超时（毫秒）
     */
    private static final int READ_TIMEOUT = 30000;

    /**
     * 请求地址
     */
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * POSTs body with the given Content-Type and returns the reply read as UTF-8; a refused
     * connection, a timeout or an HTTP error status throws IOException.
     */
    public String submit(byte[] body, String contentType) throws IOException {
        // A null or malformed url throws MalformedURLException, which is an IOException, before
        // any connection is made.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", contentType);
            // The body is written and the stream closed before getInputStream, which waits for the
            // reply and throws on an HTTP error status.
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // The reply is read in chunks of up to 4096 bytes until read returns -1 at the end of
            // the stream.
            for (int n; (n = in.read(buf)) != -1; ) {
                reply.write(buf, 0, n);
            }
            in.close();
            return new String(reply.toByteArray(), "UTF-8");
        } finally {
            // disconnect runs on success and on failure, so the connection is released either way.
            conn.disconnect();
        }
    }
}
