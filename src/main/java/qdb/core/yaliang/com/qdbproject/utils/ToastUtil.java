/*
 * Shows a short toast for a message text or a string resource, using the application context so no
 * screen has to be passed in.
 */
package qdb.core.yaliang.com.qdbproject.utils;

import android.widget.Toast;

import qdb.core.yaliang.com.qdbproject.base.BaseApplication;

/**
 * Short toasts shown through the application context.
 */
public class ToastUtil {

    public static void showMessage(String message) {
        Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(int resId) {
        Toast.makeText(BaseApplication.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
