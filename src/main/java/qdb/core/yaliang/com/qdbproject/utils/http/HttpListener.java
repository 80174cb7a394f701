package qdb.core.yaliang.com.qdbproject.utils.http;

import com.yolanda.nohttp.Response;

/**
 * Outcome of a request made through CallServer or HttpUtils, on the main thread.
 */
public interface HttpListener<T> {

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);
}
