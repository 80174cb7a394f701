/*
 * Writes error logs under the tag "dev", prefixing the message with it, while enabled is true.
 */
package qdb.core.yaliang.com.qdbproject.utils;

import android.util.Log;

public class LogUtil {
    private static boolean enabled = true;
    private static final String AUTHOR = "dev";

    public static void showError(String log) {
        if (enabled)
            Log.e(AUTHOR, AUTHOR + ":" + log);
    }
}
