/*
 * Working replacement (stubs/) for the NoHttp client library: a GET whose body is saved to a file.
 */
package com.yolanda.nohttp.download;

import com.yolanda.nohttp.Request;
import com.yolanda.nohttp.RequestMethod;

import java.io.File;

public class DownloadRequest extends Request {

    final File file;
    final boolean isRange;
    final boolean isDeleteOld;

    public DownloadRequest(String url, String fileFolder, String fileName, boolean isRange, boolean isDeleteOld) {
        super(url, RequestMethod.GET);
        this.file = new File(fileFolder, fileName);
        this.isRange = isRange;
        this.isDeleteOld = isDeleteOld;
    }
}
