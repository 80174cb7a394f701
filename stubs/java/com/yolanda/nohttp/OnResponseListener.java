/*
 * Working replacement (stubs/) for the NoHttp client library: what a request queue reports, on
 * the main thread. onStart comes when the request is added, onFinish after its outcome (also when
 * it was canceled, which reports no outcome).
 */
package com.yolanda.nohttp;

public interface OnResponseListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);

    void onFinish(int what);
}
