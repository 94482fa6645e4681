/*
 * Posts a JSON string as a UTF-8 body to a URL and returns the reply as a string.
 */
package com.garverix.pay.common.utils;

import java.io.IOException;

public class HttpClientUtils {


    public static String httpPostBodyData(String data,String url) throws IOException {
        HttpTransport httpTransport = new HttpTransport();
        httpTransport.setUrl(url);
        try {
            return httpTransport.submit(data.getBytes("UTF-8"),"application/json");
        } catch (Exception e) {
            // Any failure, including I/O errors, is rethrown unchecked with the message "通信异常".
            throw new RuntimeException("通信异常",e);
        }
    }


 }
