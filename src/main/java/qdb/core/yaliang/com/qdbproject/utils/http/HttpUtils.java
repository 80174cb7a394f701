package qdb.core.yaliang.com.qdbproject.utils.http;

import android.content.Context;

import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.StringRequest;

import java.util.Map;

/**
 * Calls a backend method: a form POST of the params to url, through CallServer's request queue.
 */
public class HttpUtils {

    public void requestData(Context context, String url, Map<String, String> params, HttpListener<String> listener,
                            boolean canCancel, boolean isLoading, int what) {
        StringRequest request = new StringRequest(url, RequestMethod.POST);
        request.add(params);
        CallServer.getRequestInstance().add(context, what, request, listener, canCancel, isLoading);
    }
}
