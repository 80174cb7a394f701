/*
 * Opens the share panel on the held screen with the app's recommendation text from resources.
 */
package qdb.core.yaliang.com.qdbproject.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;

import qdb.core.yaliang.com.qdbproject.R;

/**
 * Opens the share panel that recommends the app.
 */
public class UmengShareUtil {
    private final Activity activity;

    public UmengShareUtil(Activity activity) {
        this.activity = activity;
    }

    public void openShare() {
        // The text resource is looked up through the held activity at each call.
        new ShareAction(activity).withText(activity.getString(R.string.core_share_text)).open();
    }
}
