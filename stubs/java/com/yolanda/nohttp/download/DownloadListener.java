/*
 * Working replacement (stubs/) for the NoHttp client library: what a download queue reports, on
 * the main thread.
 */
package com.yolanda.nohttp.download;

import com.yolanda.nohttp.Headers;

public interface DownloadListener {

    void onDownloadError(int what, Exception exception);

    /**
     * @param isResume  whether an existing partial file is being continued
     * @param rangeSize bytes already on disk when resuming
     * @param allCount  total size of the file, or -1 when the server does not say
     */
    void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    /**
     * @param progress percent done (0-100), or 0 while the total is unknown
     */
    void onProgress(int what, int progress, long fileCount);

    void onFinish(int what, String filePath);

    void onCancel(int what);
}
