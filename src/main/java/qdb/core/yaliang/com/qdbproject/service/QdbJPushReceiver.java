/*
 * Handles JPush broadcasts by action: custom messages drive a check for a login from another
 * device, and opened notifications route to a detail screen, while the other actions only log or
 * do nothing. For a custom message, the JSON extra's key is saved as the stored UUID and compared
 * with this install's id. A mismatch shows a dialog on the activity returned by
 * BaseActivity.getmInstance, offering to log out to LoginActivity or to log in again through
 * WelcomeActivity. For an opened notification, json_type and json_str pick the target activity and
 * the id passed to it, and JSON errors are caught and printed.
 */
package qdb.core.yaliang.com.qdbproject.service;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.base.BaseApplication;
import qdb.core.yaliang.com.qdbproject.ui.activity.LoginActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.WelcomeActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.application.ApplicationDetailActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report.ReportWorkDetailActivity;
import qdb.core.yaliang.com.qdbproject.utils.Installation;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.SharePreUtil;

public class QdbJPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Each branch compares the action with a JPushInterface constant; registration broadcasts,
        // and any action that matches none of the branches, are ignored.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            //收到了自定义消息
            LogUtil.showError("收到了");
            LogUtil.showError("消息内容：" + intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
            JSONObject object = null;
            try {
                // The extra must hold "key" and "loginname"; a missing one (or no extra at all)
                // throws JSONException, caught below, so no dialog appears.
                String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
                object = new JSONObject(extra == null ? "{}" : extra);
                String state = object.getString("key");
                object.getString("loginname");
                final SharePreUtil preUtil = new SharePreUtil(context);
                // The received key is saved first and then read back through getUUID for the
                // comparison below.
                preUtil.saveUUID(state);
                // The dialog appears only when this install's id differs from the stored key; when
                // they match, nothing else happens.
                if (!Installation.id(context).equals(preUtil.getUUID())) {
                    // The dialog is built on BaseActivity.getmInstance rather than the receiver's
                    // context because an AlertDialog needs an activity window.
                    AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.getmInstance());
                    builder.setTitle("您的账号异地登录！");
                    // Not cancelable, so back and outside taps do not dismiss it and the user must
                    // choose one of the two buttons.
                    builder.setCancelable(false);
                    builder.setMessage("请确保您的账号安全！");
                    // Log out clears the stored user, password and messages, calls savePush(true),
                    // empties the JPush tags, exits through BaseApplication, and then opens
                    // LoginActivity.
                    builder.setNegativeButton("退出登录", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            preUtil.clearUser();
                            preUtil.savePasd("");
                            preUtil.clearMessage();
                            preUtil.savePush(true);
                            Set<String> tags = new HashSet<>();
                            // Passing an empty tag set to setTags leaves this device with no JPush
                            // tags, so tag-targeted pushes stop reaching it.
                            JPushInterface.setTags(BaseActivity.getmInstance(), tags, null);
                            BaseApplication.getAppContext().exit(false);
                            Intent it = new Intent(BaseActivity.getmInstance(), LoginActivity.class);
                            BaseActivity.getmInstance().startActivity(it);
                        }
                    });
                    // Logging in again keeps the stored user, password and messages; it only
                    // exits, empties the tags and opens WelcomeActivity with type 1.
                    builder.setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            BaseApplication.getAppContext().exit(false);
                            Set<String> tags = new HashSet<>();
                            JPushInterface.setTags(BaseActivity.getmInstance(), tags, null);
                            Intent it = new Intent(BaseActivity.getmInstance(), WelcomeActivity.class);
                            it.putExtra("type", 1);
                            BaseActivity.getmInstance().startActivity(it);
                        }
                    });
                    builder.show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // Arriving notifications are only logged; taps on them are handled in the opened
            // branch below.
            LogUtil.showError("收到了通知");

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

            // Both values start empty, so when parsing fails at least one of them stays empty and
            // no activity is launched.
            String typejson = "";
            String idjson = "";
            try {
                String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
                JSONObject object = new JSONObject(extra == null ? "{}" : extra);
                // json_str is read first: if it is missing, neither value is set; if only
                // json_type is missing, just the id is set and the launch is still skipped.
                idjson = object.getString("json_str");
                typejson = object.getString("json_type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent it = null;
            if (!TextUtils.isEmpty(typejson) && !TextUtils.isEmpty(idjson)) {
                // Types "0" and "1" open ApplicationDetailActivity with the type itself and sptype
                // "2" or "3"; for example, json_type "1" with json_str "42" gives type "1", sptype
                // "3" and id "42".
                if (typejson.equals("0") || typejson.equals("1")) {

                    it = new Intent(context, ApplicationDetailActivity.class);
                    if (typejson.equals("0")) it.putExtra("sptype", "2");
                    if (typejson.equals("1")) it.putExtra("sptype", "3");
                    it.putExtra("type", typejson);
                    it.putExtra("id", idjson);

                }
                // Type "2" opens ReportWorkDetailActivity marked as coming from a notification;
                // any other type leaves the intent null, so nothing starts.
                if (typejson.equals("2")) {

                    it = new Intent(context, ReportWorkDetailActivity.class);
                    it.putExtra("type", "notify");
                    it.putExtra("ntype", typejson);
                    it.putExtra("id", idjson);

                }

                if (it != null) {
                    // NEW_TASK is required because the receiver's context is not an activity;
                    // CLEAR_TOP closes any activities above an existing copy of the target in its
                    // task.
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(it);
                }

            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {

        }
    }


}
