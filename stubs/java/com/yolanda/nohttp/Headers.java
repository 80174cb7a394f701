/*
 * Working replacement (stubs/) for the NoHttp client library: the headers of a server reply, as a
 * download reports them when it starts.
 */
package com.yolanda.nohttp;

import java.util.List;
import java.util.Map;

public class Headers {

    private final Map<String, List<String>> fields;

    public Headers(Map<String, List<String>> fields) {
        this.fields = fields;
    }
}
