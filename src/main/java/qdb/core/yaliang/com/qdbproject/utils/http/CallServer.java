/*
 * Lazily built singletons back every request: add() pairs a NoHttp string request with a fresh
 * ResponseListener, and the queue then calls that listener's onStart, a success or failure method,
 * and onFinish in turn. The listener forwards outcomes to the caller's HttpListener and drives the
 * optional dialog. stopAll() halts the request queue and, only if it was ever created, the
 * download queue.
 */
package qdb.core.yaliang.com.qdbproject.utils.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.OnResponseListener;
import com.yolanda.nohttp.RequestQueue;
import com.yolanda.nohttp.Response;
import com.yolanda.nohttp.StringRequest;
import com.yolanda.nohttp.download.DownloadQueue;

import qdb.core.yaliang.com.qdbproject.R;

/**
 * The app's one request queue and one download queue. A request added with isLoading shows a
 * waiting dialog until it ends; with canCancel, cancelling the dialog cancels the request.
 */
public class CallServer {

    /**
     * Both statics are created on first use under the class lock that the synchronized static
     * getters hold.
     */
    private static CallServer callServer;
    private static DownloadQueue downloadQueue;
    private final RequestQueue requestQueue;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue();
    }

    public synchronized static CallServer getRequestInstance() {
        if (callServer == null) {
            callServer = new CallServer();
        }
        return callServer;
    }

    public synchronized static DownloadQueue getDownloadInstance() {
        if (downloadQueue == null) {
            downloadQueue = NoHttp.newDownloadQueue();
        }
        return downloadQueue;
    }

    public void add(Context context, int what, StringRequest request, HttpListener<String> callback,
                    boolean canCancel, boolean isLoading) {
        // A new listener per request, so each call gets its own dialog and callback; what is
        // handed back to the callback so callers can tell their requests apart.
        requestQueue.add(what, request, new ResponseListener(context, request, callback, canCancel, isLoading));
    }

    /**
     * Cancels every pending request and download.
     */
    public void stopAll() {
        requestQueue.stop();
        // Locking on the class matches the synchronized getter, so a download queue created
        // concurrently is seen before it is stopped.
        synchronized (CallServer.class) {
            if (downloadQueue != null) {
                downloadQueue.stop();
            }
        }
    }

    private static class ResponseListener implements OnResponseListener<String> {
        private final HttpListener<String> callback;
        private Activity activity;
        private ProgressDialog dialog;

        ResponseListener(Context context, final StringRequest request, HttpListener<String> callback,
                         boolean canCancel, boolean isLoading) {
            this.callback = callback;
            // A dialog needs a live activity, so a non-activity context or a finishing screen gets
            // none and the request runs without waiting UI.
            if (isLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
                activity = (Activity) context;
                dialog = new ProgressDialog(context);
                dialog.setMessage(context.getString(R.string.core_loading));
                dialog.setCancelable(canCancel);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Cancelling the dialog, by back press when canCancel allows, cancels the
                        // very request this listener serves.
                        request.cancel();
                    }
                });
            }
        }

        @Override
        public void onStart(int what) {
            if (dialog != null) {
                dialog.show();
            }
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            if (callback != null) {
                callback.onSucceed(what, response);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (callback != null) {
                callback.onFailed(what, url, tag, exception, responseCode, networkMillis);
            }
        }

        @Override
        public void onFinish(int what) {
            // a screen closed meanwhile has taken its dialog with it
            if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
        }
    }
}
