/*
 * Working replacement (stubs/) for the NoHttp client library: HTTP methods a request can use.
 */
package com.yolanda.nohttp;

public enum RequestMethod {
    GET, POST
}
