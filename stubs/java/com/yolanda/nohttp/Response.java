/*
 * Working replacement (stubs/) for the NoHttp client library: a successful reply.
 */
package com.yolanda.nohttp;

public class Response<T> {

    private final T result;

    public Response(T result) {
        this.result = result;
    }

    public T get() {
        return result;
    }
}
