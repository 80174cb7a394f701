/*
 * Stand-in (written for this project) for the share service's share panel: no share service can
 * be reached here, so open() shows a panel with the text to share and shares it nowhere.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

public class ShareAction {
    private final Activity activity;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public void open() {
        new AlertDialog.Builder(activity).setTitle("分享").setMessage(text)
                .setNegativeButton("取消", null).show();
    }
}
