/*
 * Reads display metrics to convert pixels to dp and report window width.
 */
package qdb.core.yaliang.com.qdbproject.utils;

import android.content.Context;

public class UtilWindow {

    public static int px2dp(Context context, float px) {
        // Adding 0.5 before truncation rounds: 3 px at density 2 is 1.5, giving 2.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Window width in pixels.
     */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
