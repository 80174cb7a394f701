/*
 * Exercises the Message tab, the message detail screen and the push broadcast handling through
 * Robolectric, against the local backend that each test starts. Messages arrive from the backend
 * and are also saved in SharePreUtil. When the tab reloads, locally saved read flags are merged
 * back by message ID, and the tab badge counts the unread messages. Push tests broadcast JPush
 * intents to the application and check the dialog shown or the next activity started. Helpers find
 * views by shown text rather than by ID.
 */
package qdb.core.yaliang.com.qdbproject.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qdb.core.yaliang.com.qdbproject.JobTestSupport.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import qdb.core.yaliang.com.qdbproject.JobTestSupport;
import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.databinding.FragmentMessageBinding;
import qdb.core.yaliang.com.qdbproject.databinding.LayoutNotDataBinding;
import qdb.core.yaliang.com.qdbproject.entity.MessageEntity;
import qdb.core.yaliang.com.qdbproject.ui.activity.LoginActivity;
import qdb.core.yaliang.com.qdbproject.entity.UserInfoBean;
import qdb.core.yaliang.com.qdbproject.ui.activity.MainActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.MessageDetailActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.WelcomeActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.application.ApplicationDetailActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report.ReportWorkDetailActivity;
import qdb.core.yaliang.com.qdbproject.utils.SharePreUtil;

/** The message centre, the message detail and the push receiver. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * Shared by the helpers: SharePreUtil reads and the push broadcasts both go through this
     * Robolectric application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void backend() {
        startBackend();
    }

    /** zhangsan (two messages in the seed) logs in on the login screen; the home screen opens on the Message tab. */
    private MainActivity logIn() throws Exception {
        return JobTestSupport.logIn("zhangsan", "123456");
    }

    /** The message list once its rows (after the refresh header) arrived. */
    private static ListView list(Activity main) throws Exception {
        // getRefreshableView gives the inner ListView, whose position 0 is the refresh header, so
        // a count above 1 means at least one message row has arrived.
        final ListView list = ((PullToRefreshListView) main.findViewById(R.id.message_list)).getRefreshableView();
        waitFor(() -> list.getCount() > 1);
        return list;
    }

    private static String badge(MainActivity main) {
        TextView num = main.findViewById(R.id.tab_car_num);
        // An invisible badge reads as empty, so zero unread compares equal to an empty string.
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : "";
    }

    /**
     * Depth-first search for a TextView containing the text; isShown leaves out views hidden by
     * any ancestor.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void messageTabListsTheUsersMessagesAndCountsUnreadOnTheBadge() throws Exception {
        MainActivity main = logIn();
        ListView list = list(main);
        // The header plus the user's two messages; both are unread, which gives the badge 2.
        assertEquals(3, list.getCount());
        assertEquals("2", badge(main));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.stutas_text).getVisibility());
        assertTrue(shows(main.getWindow().getDecorView(), "年终总结提醒"));
        assertTrue(shows(main.getWindow().getDecorView(), "欢迎使用移动办公"));
        // The loaded messages are also saved locally, without the header row.
        assertEquals(2, new SharePreUtil(app).getMessage().size());
    }

    @Test
    public void tappingAMessageMarksItReadAndOpensItsDetail() throws Exception {
        MainActivity main = logIn();
        ListView list = list(main);
        // List position 2 is the second message; the shadow's performItemClick goes through the
        // list's item click listener.
        MessageEntity tapped = (MessageEntity) list.getItemAtPosition(2);
        shadowOf(list).performItemClick(2);

        assertEquals("1", badge(main));
        // The saved list has no header, so local index 1 is the message at list position 2.
        assertTrue(new SharePreUtil(app).getMessage().get(1).isStatus());
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), open.getComponent().getClassName());

        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        assertEquals(tapped.getTitle(), ((TextView) detail.findViewById(R.id.message_title)).getText().toString());
        assertEquals(tapped.getCreateTime(), ((TextView) detail.findViewById(R.id.message_time)).getText().toString());
        assertEquals(tapped.getContents(), ((TextView) detail.findViewById(R.id.message_contents)).getText().toString());
        detail.findViewById(R.id.title_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void readFlagsSavedLocallyAreMergedByIdOnRefresh() throws Exception {
        list(logIn());
        SharePreUtil pre = new SharePreUtil(app);
        List<MessageEntity> saved = pre.getMessage();
        // Marks the first saved message read, then reverses the saved order so that only a match
        // by ID can carry the flag over to the reloaded list.
        String readId = saved.get(0).getID();
        saved.get(0).setStatus(true);
        Collections.reverse(saved);
        pre.saveMessage(saved);

        // A fresh home screen reloads from the backend; the badge dropping to 1 shows the saved
        // flag was merged.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = list(again);
        assertEquals("1", badge(again));
        // Starts at 1 to skip the header row.
        for (int i = 1; i < list.getCount(); i++) {
            MessageEntity m = (MessageEntity) list.getItemAtPosition(i);
            assertEquals(m.getID().equals(readId), m.isStatus());
            TextView label = list.getAdapter().getView(i, null, list).findViewById(R.id.stutas_text);
            assertEquals(View.VISIBLE, label.getVisibility());
            assertEquals(m.isStatus() ? "已读" : "未读", label.getText().toString());
        }
    }

    @Test
    public void noMessagesShowTheNoDataViewWhoseRefreshLoadsAgain() throws Exception {
        MainActivity main = logIn();
        list(main);
        SharePreUtil pre = new SharePreUtil(app);
        UserInfoBean user = pre.getUser();
        String loginId = user.getLoginId();
        // With a login ID the backend has no messages for, the reload comes back empty and shows
        // the no-data view.
        user.setLoginId("9999");
        pre.saveUser(user);
        final MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shows(again.getWindow().getDecorView(), "没有数据喔，亲"));

        // The real ID is restored before refresh, so the reload returns the messages again and the
        // no-data view must go away.
        user.setLoginId(loginId);
        pre.saveUser(user);
        final View refresh = again.findViewById(R.id.fragment_layout);
        // The refresh control has no ID used here, so it is found by its exact text inside the
        // fragment layout.
        clickText(refresh, "刷新");
        list(again);
        assertFalse(shows(again.getWindow().getDecorView(), "没有数据喔，亲"));
    }

    @Test
    public void tapAfterTheHomeScreenIsRecreatedStillCountsOnTheBadge() throws Exception {
        logIn();
        // The controller is kept so the same activity can be recreated, as after a configuration
        // change.
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        list(c.get());
        c.recreate();
        MainActivity main = c.get();
        ListView list = list(main);
        // A tap on the recreated screen must still update the badge.
        shadowOf(list).performItemClick(1);
        assertEquals("1", badge(main));
    }

    @Test
    public void noDataViewsBindBeforeTheirFlagIsSet() {
        // Inflated with no variables set: the pending bindings must still run, and the no-data
        // child defaults to GONE.
        FragmentMessageBinding message = FragmentMessageBinding.inflate(LayoutInflater.from(app));
        message.executePendingBindings();
        assertEquals(View.GONE, message.fragmentLayout.getChildAt(1).getVisibility());
        // Binding the no-data layout on its own must not throw while its flag is unset.
        LayoutNotDataBinding.inflate(LayoutInflater.from(app)).executePendingBindings();
    }

    /**
     * Clicks every TextView whose whole text equals the given text, not just the first match,
     * whatever its visibility.
     */
    private static void clickText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    private void push(String action, String extra) {
        // Sends the payload as EXTRA_EXTRA in the action's broadcast, then idles so the receiver
        // has run before the test checks.
        app.sendBroadcast(new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, extra));
        idle();
    }

    private Intent nextStarted() {
        // Activities started from the receiver are recorded on the application, not on an
        // activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pushWithAnotherKeyAsksToLogInAgain() throws Exception {
        logIn();
        // A key different from this device's stored UUID is expected to show the log-in-again
        // dialog.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"key\":\"other-phone\",\"loginname\":\"zhangsan\"}");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button is expected to open WelcomeActivity with type 1 and to keep the
        // saved password.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent it = nextStarted();
        assertEquals(WelcomeActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(1, it.getIntExtra("type", 0));
        assertEquals("123456", new SharePreUtil(app).getPasd());
    }

    @Test
    public void logOutFromThePushDialogClearsTheUserAndOpensLogin() throws Exception {
        logIn();
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"key\":\"other-phone\",\"loginname\":\"zhangsan\"}");
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button logs out: the login screen opens and the saved user, messages and
        // password are cleared.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        SharePreUtil pre = new SharePreUtil(app);
        assertNull(pre.getUser());
        assertNull(pre.getMessage());
        assertEquals("", pre.getPasd());
    }

    @Test
    public void openedNotificationsOpenTheirDetailScreens() throws Exception {
        logIn();
        // json_type 0 opens the application detail screen; the started intent is replayed in a
        // built activity to check what it loads.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"json_type\":\"0\",\"json_str\":\"1\"}");
        final Activity application = Robolectric.buildActivity(ApplicationDetailActivity.class, nextStarted()).setup().get();
        assertEquals("2", application.getIntent().getStringExtra("sptype"));
        waitFor(() -> shows(application.getWindow().getDecorView(), "家中有事，请假一天。"));

        // json_type 2 opens the report detail screen.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"json_type\":\"2\",\"json_str\":\"2\"}");
        final Activity report = Robolectric.buildActivity(ReportWorkDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(report.getWindow().getDecorView(), "完成会议室预订系统的资料录入。"));
    }

    @Test
    public void ownKeyOrBadPushJsonDoesNothing() throws Exception {
        logIn();
        // Reset so a dialog from the login steps cannot make the null check below fail.
        ShadowAlertDialog.reset();
        String own = new SharePreUtil(app).getUUID();
        // Each payload here must be ignored: the device's own key, a missing login name, text that
        // is not JSON, a missing json_str and an unknown json_type.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"key\":\"" + own + "\",\"loginname\":\"zhangsan\"}");
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"key\":\"other-phone\"}");
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "not json");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"json_type\":\"2\"}");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"json_type\":\"5\",\"json_str\":\"1\"}");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(nextStarted());
        // The stored UUID must stay as it was after these pushes.
        assertEquals(own, new SharePreUtil(app).getUUID());
    }

    @Test
    public void pushWithoutExtraDoesNothing() {
        // A null extra sent while no user is logged in must start nothing and show no dialog, for
        // either action.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, null);
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(nextStarted());
    }
}
