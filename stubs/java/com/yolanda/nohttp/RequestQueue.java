/*
 * Working replacement (stubs/) for the NoHttp client library: runs string requests on worker
 * threads and reports each outcome to its listener on the main thread. A reply with a status
 * outside 2xx is a failure carrying that status.
 */
package com.yolanda.nohttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class RequestQueue {

    private final int threadCount;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Request> requests = ConcurrentHashMap.newKeySet();
    private ExecutorService executor;

    RequestQueue(int threadCount) {
        this.threadCount = threadCount;
    }

    public synchronized void add(final int what, final StringRequest request, final OnResponseListener<String> listener) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(threadCount, new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "NoHttp request");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        requests.add(request);
        listener.onStart(what);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                int code = -1;
                Exception error = null;
                String result = null;
                HttpURLConnection connection = null;
                try {
                    connection = request.connect();
                    code = connection.getResponseCode();
                    if (code < 200 || code >= 300) {
                        throw new IOException("HTTP " + code + " from " + request.url());
                    }
                    result = request.parseResponse(connection.getInputStream().readAllBytes(), connection.getContentType());
                } catch (Exception e) {
                    error = e;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                final int responseCode = code;
                final Exception exception = error;
                final String body = result;
                final long millis = System.currentTimeMillis() - start;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        requests.remove(request);
                        if (!request.isCanceled()) {
                            if (exception == null) {
                                listener.onSucceed(what, new Response<>(body));
                            } else {
                                // The tag is always null in this stub, while NoHttp passes the tag
                                // set on the request.
                                listener.onFailed(what, request.url(), null, exception, responseCode, millis);
                            }
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    /**
     * Cancels every request not yet reported (their listeners get only onFinish) and ends the
     * worker threads; a later add starts new ones.
     */
    public synchronized void stop() {
        for (Request request : requests) {
            request.cancel();
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}
