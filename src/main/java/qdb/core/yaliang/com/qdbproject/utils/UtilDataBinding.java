package qdb.core.yaliang.com.qdbproject.utils;

import android.widget.ImageView;

import qdb.core.yaliang.com.qdbproject.base.BaseApplication;

/**
 * Binding adapters the data-bound layouts use.
 */
public class UtilDataBinding {

    /**
     * Shows the picture file at path (nothing for a null path).
     */
    public static void imageFile(ImageView view, String path) {
        if (path != null) {
            BaseApplication.imageLoader.displayImage("file://" + path, view, BaseApplication.options);
        }
    }
}
