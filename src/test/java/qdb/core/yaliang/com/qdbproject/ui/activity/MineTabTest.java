/*
 * Drives the Mine tab end to end: each test logs in through the real login screen against the
 * in-process backend in its seed state, taps screens by their visible texts, and opens started
 * intents by hand since Robolectric only records them. Outcomes are read from toasts, dialogs,
 * started intents and stored preferences; helpers chain these steps per tab, field edit and
 * password form.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qdb.core.yaliang.com.qdbproject.JobTestSupport.*;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.utils.SharePreUtil;
import qdb.core.yaliang.com.qdbproject.wxapi.WXEntryActivity;
import stubs.backend.QdbBackend;

/** The Mine tab and the screens it opens, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineTabTest {
    /**
     * Reads the same shared preferences the app writes, to check the stored user, password and
     * push flag.
     */
    private SharePreUtil prefs;

    @Before
    public void setUp() {
        // Restarts from the seed data before each test so edits such as a new name or password do
        // not leak into the next.
        startBackend();
        prefs = new SharePreUtil(RuntimeEnvironment.getApplication());
    }

    private MainActivity mineTab() throws InterruptedException {
        MainActivity main = logIn("zhangsan", "123456");
        // Idling the main looper lets anything the tab switch posted run before the test reads the
        // screen.
        main.findViewById(R.id.tab_user).performClick();
        idle();
        return main;
    }

    private static AlertDialog latestDialog() {
        // The cast fails if the latest dialog is not a support-library AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    // name and id; the push toggle stores the push setting
    @Test
    public void mineTabShowsTheUserAndSwitchesPush() throws Exception {
        MainActivity main = mineTab();
        View root = main.getWindow().getDecorView();
        assertNotNull(find(root, "张三"));
        assertNotNull(find(root, "ID:1001"));
        // The toggle is found by its off text, so the test also relies on push starting off in the
        // seed state.
        ToggleButton toggle = (ToggleButton) find(root, "关");
        toggle.performClick();
        assertTrue(prefs.getPush());
        toggle.performClick();
        assertFalse(prefs.getPush());
    }

    // logout asks first, then clears the saved user and returns to login
    @Test
    public void logoutClearsTheUserAndOpensLogin() throws Exception {
        MainActivity main = mineTab();
        click(main, "退出登录");
        confirm();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertNull(prefs.getUser());
        // The saved password reads as an empty string, not null, after logout.
        assertEquals("", prefs.getPasd());
        assertTrue(main.isFinishing());
    }

    // the share entry opens the share panel; the WeChat callback screen is declared
    @Test
    public void shareOpensThePanel() throws Exception {
        MainActivity main = mineTab();
        click(main, "分享");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Only checks that the WeChat callback activity is declared; getActivityInfo throws if it
        // is not.
        assertNotNull(main.getPackageManager().getActivityInfo(new ComponentName(main, WXEntryActivity.class), 0));
    }

    private EditUserMsgActivity edit(MineActivity mine, String row) throws InterruptedException {
        click(mine, row);
        // The started intent is opened by hand as the editor; open() first asserts the intent
        // targets that class.
        return open(EditUserMsgActivity.class, next(mine));
    }

    /** Types the text, confirms it, and hands the result back to the profile screen. */
    private void submit(MineActivity mine, EditUserMsgActivity edit, String text) throws InterruptedException {
        edit.contentEdit.setText(text);
        edit.findViewById(R.id.title_menu).performClick();
        confirm();
        assertTrue(edit.isFinishing());
        // Hands the editor's result code and intent to the profile screen's onActivityResult,
        // which Robolectric does not do on its own when the editor finishes.
        shadowOf(mine).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitForToast("修改成功");
        // Clears toasts so the next waitForToast for the same text cannot match this one.
        ShadowToast.reset();
    }

    // name, phone and address through the edit screen (empty and bad phone refused), sex by dialog
    @Test
    public void personalInfoIsEditedAndKept() throws Exception {
        MainActivity main = mineTab();
        click(main, "张三");
        MineActivity mine = open(MineActivity.class, next(main));
        assertNotNull(find(mine.getWindow().getDecorView(), "行政专员"));

        EditUserMsgActivity name = edit(mine, "张三");
        assertEquals("编辑名称", name.title.getText().toString());
        assertEquals("张三", name.contentEdit.getText().toString());
        // A single space is refused like an empty text, so the check ignores surrounding spaces.
        name.contentEdit.setText(" ");
        name.findViewById(R.id.title_menu).performClick();
        confirm();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        submit(mine, name, "张小三");

        // Rows are found by their current value, so this text must match the seed phone number.
        EditUserMsgActivity phone = edit(mine, "13800001001");
        // Seven digits are too short for a mobile number, so the editor shows the format message.
        phone.contentEdit.setText("1380000");
        phone.findViewById(R.id.title_menu).performClick();
        confirm();
        assertEquals("电话号码格式不正确", ShadowToast.getTextOfLatestToast());
        submit(mine, phone, "13900002002");
        submit(mine, edit(mine, "上海市浦东新区张江路 100 号"), "上海市长宁区 1 号");

        click(mine, "男");
        // Picks the second list entry; the fresh profile screen later shows it as the stored sex.
        latestDialog().getListView().performItemClick(null, 1, 1);
        waitForToast("修改成功");

        // A newly built profile screen reads the stored data, proving the edits were kept rather
        // than only shown.
        MineActivity again = Robolectric.buildActivity(MineActivity.class).setup().get();
        View root = again.getWindow().getDecorView();
        for (String seen : new String[]{"张小三", "13900002002", "上海市长宁区 1 号", "女"}) {
            assertNotNull(seen, find(root, seen));
        }
        assertEquals("张小三", prefs.getUser().getStrUserName());
    }

    // version, check update (newer: dialog opening the URL; same: toast), company page, site, phone
    @Test
    public void aboutChecksUpdatesAndOpensItsLinks() throws Exception {
        MainActivity main = mineTab();
        click(main, "关于");
        AboutActivity about = open(AboutActivity.class, next(main));
        assertNotNull(find(about.getWindow().getDecorView(), "当前版本号为:1.0"));

        click(about, "检查更新");
        // The update check answers asynchronously, so the test waits for its dialog before
        // confirming.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        confirm();
        Intent download = next(about);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://www.appservice.example:8099/UploadFile/app/office-1.1.apk", download.getDataString());

        // Raising the installed versionCode to 2 makes the backend's version no longer newer, so
        // the check ends in the up-to-date toast instead of a dialog.
        shadowOf(about.getPackageManager()).getInternalMutablePackageInfo(about.getPackageName()).versionCode = 2;
        click(about, "检查更新");
        waitForToast(about.getString(R.string.toast_checkversion));

        click(about, "关于公司");
        AboutCompanyActivity company = open(AboutCompanyActivity.class, next(about));
        assertNotNull(find(company.getWindow().getDecorView(), company.getString(R.string.about_company)));
        company.findViewById(R.id.title_back).performClick();
        assertTrue(company.isFinishing());

        click(about, "官方网站");
        assertEquals(about.getString(R.string.url_company), next(about).getDataString());
        click(about, "客服电话");
        // ACTION_DIAL with a tel: URI only fills in the dialler; it does not place the call.
        Intent dial = next(about);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + about.getString(R.string.url_phone), dial.getDataString());
    }

    // a version reply that is no JSON reads as a failed request
    @Test
    public void anEmptyVersionReplyShowsTheFailure() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The backend is stopped so a bare HTTPS server can take the same port with the same TLS
        // context.
        QdbBackend.stop();
        HttpsServer empty = HttpsServer.create(new InetSocketAddress("127.0.0.2", QdbBackend.PORT), 0);
        empty.setHttpsConfigurator(new HttpsConfigurator(QdbBackend.tlsContext()));
        empty.createContext("/", exchange -> {
            // Length -1 sends headers with no body, so the app gets an empty 200 reply that cannot
            // be parsed as JSON.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        try {
            click(about, "检查更新");
            waitForToast(about.getString(R.string.toast_request_fail));
        } finally {
            empty.stop(0);
        }
    }

    // empty feedback is refused, other feedback is sent, thanked and closed
    @Test
    public void feedbackRefusesEmptyAndSends() throws Exception {
        MainActivity main = mineTab();
        click(main, "意见反馈");
        FeekBackActivity feedback = open(FeekBackActivity.class, next(main));
        click(feedback, "提交");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.content_edit)).setText("打卡页面希望显示本月迟到次数");
        click(feedback, "提交");
        waitForToast("反馈成功，感谢您的意见！");
        assertTrue(feedback.isFinishing());
    }

    private void typePasswords(Activity activity, String old, String new1, String new2) {
        ((EditText) activity.findViewById(R.id.old_pasd)).setText(old);
        ((EditText) activity.findViewById(R.id.new1_pasd)).setText(new1);
        ((EditText) activity.findViewById(R.id.new2_pasd)).setText(new2);
        click(activity, "确认修改");
    }

    // wrong old password shows the server's message, a mismatch is refused, success logs out
    @Test
    public void passwordChangeLogsOutAndTheNewPasswordWorks() throws Exception {
        MainActivity main = mineTab();
        click(main, "修改密码");
        UpdatePasdActivity update = open(UpdatePasdActivity.class, next(main));
        // The old password is wrong: the server refuses and its message is shown as the toast.
        typePasswords(update, "654321", "abcdef", "abcdef");
        waitForToast("修改失败,原密码错误");
        // Mismatched new passwords are caught on the device with no request, so the toast is read
        // at once.
        typePasswords(update, "123456", "abcdef", "abcdeg");
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        typePasswords(update, "123456", "abcdef", "abcdef");
        waitForToast("修改成功");
        assertTrue(update.isFinishing());
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertNull(prefs.getUser());

        // Logging in again with the new password proves the backend stored it; the saved login id
        // is the seed user's.
        logIn("zhangsan", "abcdef");
        assertEquals("1001", prefs.getUser().getLoginId());
    }
}
