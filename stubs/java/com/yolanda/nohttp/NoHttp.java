/*
 * Working replacement (stubs/) for the NoHttp client library, which no reachable registry serves:
 * only the members this app's code calls, doing real HTTP through HttpURLConnection.
 */
package com.yolanda.nohttp;

import android.content.Context;

import com.yolanda.nohttp.download.DownloadQueue;
import com.yolanda.nohttp.download.DownloadRequest;

/**
 * Entry point: queues for string requests and downloads, and download requests.
 */
public class NoHttp {

    /**
     * Nothing to prepare: every request opens its own connection.
     */
    public static void init(Context context) {
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }

    public static DownloadQueue newDownloadQueue() {
        return new DownloadQueue();
    }

    /**
     * A GET of url saved as fileFolder/fileName. With isRange an existing partial file is resumed;
     * with isDeleteOld an existing file is deleted first.
     */
    public static DownloadRequest createDownloadRequest(String url, String fileFolder, String fileName, boolean isRange, boolean isDeleteOld) {
        return new DownloadRequest(url, fileFolder, fileName, isRange, isDeleteOld);
    }
}
