/*
 * Working replacement (stubs/) for the NoHttp client library: runs downloads one after another on
 * a worker thread, writing each to its file, and reports to the listener on the main thread.
 */
package com.yolanda.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yolanda.nohttp.Headers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class DownloadQueue {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<DownloadRequest> requests = ConcurrentHashMap.newKeySet();
    private ExecutorService executor;

    public synchronized void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "NoHttp download");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        requests.add(request);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(what, request, listener);
                } catch (final Exception e) {
                    post(request, new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadError(what, e);
                        }
                    });
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        requests.remove(request);
                        if (request.isCanceled()) {
                            listener.onCancel(what);
                        }
                    }
                });
            }
        });
    }

    private void download(final int what, DownloadRequest request, final DownloadListener listener) throws IOException {
        if (request.isDeleteOld && request.file.exists() && !request.file.delete()) {
            throw new IOException("cannot delete " + request.file);
        }
        final long onDisk = request.isRange && request.file.exists() ? request.file.length() : 0;
        if (onDisk > 0) {
            request.setHeader("Range", "bytes=" + onDisk + "-");
        }
        HttpURLConnection connection = request.connect();
        try {
            int code = connection.getResponseCode();
            if (code == 416 && onDisk > 0) {
                // the whole file is already on disk
                finish(what, request, listener);
                return;
            }
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + request.url());
            }
            final boolean resume = code == 206;
            final long already = resume ? onDisk : 0;
            long length = connection.getContentLengthLong();
            final long total = length < 0 ? -1 : length + already;
            // The headers passed to onStart are always empty in this stub, while NoHttp passes the
            // headers of the server's reply.
            final Headers headers = new Headers();
            post(request, new Runnable() {
                @Override
                public void run() {
                    listener.onStart(what, resume, already, headers, total);
                }
            });
            if (request.file.getParentFile() != null) {
                request.file.getParentFile().mkdirs();
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(request.file, resume);
            try {
                byte[] buffer = new byte[8192];
                long written = already;
                int lastProgress = -1;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (request.isCanceled()) {
                        return;
                    }
                    out.write(buffer, 0, count);
                    written += count;
                    final int progress = total > 0 ? (int) (written * 100 / total) : 0;
                    final long fileCount = written;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        post(request, new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(what, progress, fileCount);
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            finish(what, request, listener);
        } finally {
            connection.disconnect();
        }
    }

    private void finish(final int what, final DownloadRequest request, final DownloadListener listener) {
        post(request, new Runnable() {
            @Override
            public void run() {
                listener.onFinish(what, request.file.getAbsolutePath());
            }
        });
    }

    /** Runs the report on the main thread unless the download was canceled meanwhile. */
    private void post(final DownloadRequest request, final Runnable report) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!request.isCanceled()) {
                    report.run();
                }
            }
        });
    }

    /**
     * Cancels every download not yet finished (their listeners get onCancel) and ends the worker
     * thread; a later add starts a new one.
     */
    public synchronized void stop() {
        for (DownloadRequest request : requests) {
            request.cancel();
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}
