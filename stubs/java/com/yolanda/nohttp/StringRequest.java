/*
 * Working replacement (stubs/) for the NoHttp client library: a request whose reply body is read
 * as text, in the charset the reply names (UTF-8 if none).
 */
package com.yolanda.nohttp;

import java.io.UnsupportedEncodingException;

public class StringRequest extends Request {

    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    public String parseResponse(byte[] body, String contentType) throws UnsupportedEncodingException {
        String charset = "UTF-8";
        if (contentType != null && contentType.toLowerCase().contains("charset=")) {
            charset = contentType.substring(contentType.toLowerCase().indexOf("charset=") + 8).split(";")[0].trim();
        }
        return new String(body, charset);
    }
}
