/*
 * Drives the home screen's attendance tab through Robolectric against the local backend that
 * startBackend runs. Each test logs in, opens the tab, signs through the sign dialog and then
 * checks the dialog, the records screen and the month statistics. The location lookup reads its
 * address from a system property: setUp sets it, tearDown clears it, and a test can clear it to
 * make the first fix fail. Camera permission is granted in setUp, so only the test that denies it
 * sees the permission request. attendanceTab must run before signDialog, takePhoto, sign and
 * records, because they use the main and tab fields it fills.
 */
package qdb.core.yaliang.com.qdbproject.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qdb.core.yaliang.com.qdbproject.JobTestSupport.*;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.app.AlertDialog;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.adapter.AttendRecordAdapter;
import qdb.core.yaliang.com.qdbproject.databinding.FragmentAttendanceDemoBinding;
import qdb.core.yaliang.com.qdbproject.entity.AttendRecordEntity;
import qdb.core.yaliang.com.qdbproject.ui.activity.MainActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.attend.AttendRecordActivity;
import qdb.core.yaliang.com.qdbproject.view.dialog.AttendStatusDialog;
import stubs.backend.QdbBackend;

/** Clock in/out on the Attendance tab and the attendance records, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    /**
     * Address the location lookup reports through the system property; the tab text, the sign
     * dialog and the record rows are all compared with it.
     */
    private static final String ADDRESS = "北京市海淀区中关村大街1号";
    private MainActivity main;
    /**
     * Data binding of the attendance fragment's view, read back from the fragment so tests reach
     * its buttons and text views by field.
     */
    private FragmentAttendanceDemoBinding tab;

    @Before
    public void setUp() {
        // The backend must be up before any login, since every helper below talks to it.
        startBackend();
        // Set before the tab opens so its first location fix succeeds; the retry test clears it
        // again.
        System.setProperty("qdb.location.address", ADDRESS);
        // Granted by default so the photo tap goes straight to the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Cleared so the address does not carry over into other tests run in the same JVM.
        System.clearProperty("qdb.location.address");
    }

    /** Logs in as zhangsan and opens the Attendance tab. */
    private void attendanceTab() throws InterruptedException {
        main = logIn("zhangsan", "123456");
        main.findViewById(R.id.tab_shopcar).performClick();
        // Runs pending looper work so the tab switch commits and the fragment has a view before it
        // is looked up by the tag Attend.
        idle();
        tab = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("Attend").getView());
    }

    /**
     * Clicks a sign button and returns the newest dialog, taken to be the sign dialog that this
     * click opened.
     */
    private Dialog signDialog(View button) {
        button.performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the photo, answers the camera and then the crop the way those apps do: the picture in the file they were given. */
    private void takePhoto(Dialog dialog) throws Exception {
        dialog.findViewById(R.id.img).performClick();
        ShadowActivity shadow = shadowOf(main);
        // The photo tap must start the camera for a result; popping that intent here leaves the
        // crop request as the next one.
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The picture is written at the EXTRA_OUTPUT path, so the app finds a real JPEG file when
        // the result arrives.
        File file = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 64x48 bitmap compressed at quality 90 gives the app a decodable image at
            // that path.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data is what moves the app on to start the crop request checked next.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        idle();
    }

    /** Signs with a photo and waits for the status dialog; returns its text. */
    private String sign(View button) throws Exception {
        Dialog dialog = signDialog(button);
        takePhoto(dialog);
        dialog.findViewById(R.id.confirm).performClick();
        // A one-element array lets the lambda store the dialog it found, since a lambda can only
        // capture effectively final locals.
        Dialog[] status = new Dialog[1];
        // The status dialog appears only after the backend answers, so this polls until the newest
        // dialog is an AttendStatusDialog.
        waitFor(() -> (status[0] = ShadowDialog.getLatestDialog()) instanceof AttendStatusDialog);
        return text(status[0].getWindow().getDecorView(), R.id.text);
    }

    @Test
    public void photoWithoutCameraPermissionAsksForItFirst() throws Exception {
        // Denied before the tab opens so the photo tap hits the permission check instead of the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        attendanceTab();
        signDialog(tab.workUp).findViewById(R.id.img).performClick();
        // the latest screen started is the permission request, not the camera
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        // Robolectric records a permission request as a started activity with this action, so it
        // is read the same way as the camera intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    private AttendRecordActivity records() {
        tab.record.performClick();
        // The record button only records the start; the intent is replayed into a built and set-up
        // AttendRecordActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AttendRecordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AttendRecordActivity.class, intent).setup().get();
    }

    @Test
    public void clockInWithPhotoAfterRetriedFix() throws Exception {
        // Cleared before login so the tab's first fix fails, showing the retry text with the
        // progress hidden.
        System.clearProperty("qdb.location.address");
        attendanceTab();
        // getValue runs 1 for Monday to 7 for Sunday, and % 7 turns Sunday into 0, the string's
        // first character; Wednesday is 3 and picks index 3.
        String week = "日一二三四五六".charAt(LocalDate.now().getDayOfWeek().getValue() % 7) + "";
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日  星期" + week,
                tab.date.getText().toString());
        assertEquals("定位失败,点击重试", tab.address.getText().toString());
        assertEquals(View.GONE, tab.progress.getVisibility());

        // Restoring the property before tapping the address layout makes the retried fix succeed.
        System.setProperty("qdb.location.address", ADDRESS);
        tab.addressLayout.performClick();
        idle();
        assertEquals(ADDRESS, tab.address.getText().toString());

        Dialog dialog = signDialog(tab.workUp);
        // The sign dialog repeats the tab's date above the sign type and shows the fixed address
        // and the logged-in user's display name.
        assertEquals(tab.date.getText() + "\n上班签到", text(dialog.getWindow().getDecorView(), R.id.msg));
        assertEquals(ADDRESS, text(dialog.getWindow().getDecorView(), R.id.address));
        assertEquals("张三", text(dialog.getWindow().getDecorView(), R.id.user_name));
        // sign clicks the same button again and works on the new dialog it opens.
        assertEquals("签到成功", sign(tab.workUp));
    }

    @Test
    public void signWithoutPhotoToastsAndSendsNothing() throws Exception {
        attendanceTab();
        Dialog dialog = signDialog(tab.workUp);
        // Confirm without a photo must be refused before any request is sent: a toast, and the
        // dialog stays open.
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("图片不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The records screen showing its empty text confirms that no sign reached the backend.
        AttendRecordActivity records = records();
        waitFor(() -> records.findViewById(R.id.null_text) != null);
        assertEquals("暂无打卡记录", text(records.getWindow().getDecorView(), R.id.null_text));
    }

    @Test
    public void recordsShowTodaysSignAndMonthStatistics() throws Exception {
        attendanceTab();
        // Waits for the first fix so the sign carries the address that the row is checked against.
        waitFor(() -> ADDRESS.equals(tab.address.getText().toString()));
        sign(tab.workUp);

        AttendRecordActivity records = records();
        LocalDate today = LocalDate.now();
        ListView list = records.findViewById(R.id.record_list);
        // Rows come from a backend call, so the test polls until the one sign is listed.
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("上班签到", text(row, R.id.attend_type));
        assertEquals("打卡地点：" + ADDRESS, text(row, R.id.attend_address));
        // LocalDate prints yyyy-MM-dd, and swapping the dashes gives the yyyy/MM/dd prefix of the
        // row; the time after it is not checked.
        assertTrue(text(row, R.id.attend_time).startsWith("打卡时间：" + LocalDate.now().toString().replace('-', '/')));

        records.findViewById(R.id.statistical_radio).performClick();
        View screen = records.getWindow().getDecorView();
        ExpandableListView statis = records.findViewById(R.id.statis_list);
        // The statistics load asynchronously; the rate text getting its prefix is the sign that
        // they have arrived.
        waitFor(() -> text(screen, R.id.attend_rate).startsWith("本月出勤率:"));
        assertEquals(today.getMonthValue() + "月", text(screen, R.id.statistical_month));
        // The status label on today's record row must match the group under which todaysSign finds
        // today's sign.
        assertEquals(text(row, R.id.attend_status), todaysSign(statis));

        // an earlier month (in January, when the list has none, the next) from the month dialog:
        // today's sign is not in its groups, and its own totals show: every working day before today absent
        records.findViewById(R.id.statis_time_layout).performClick();
        idle();
        ListView months = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Starts from the first of this month and steps one month back, or forward in January: in
        // March this gives February 1, and in January it also gives February 1.
        LocalDate other = today.withDayOfMonth(1).plusMonths(today.getMonthValue() == 1 ? 1 : -1);
        // The month dialog lists January to December in order, so the month value minus one is
        // both the row position and the id.
        months.performItemClick(null, other.getMonthValue() - 1, other.getMonthValue() - 1);
        assertEquals(other.getMonthValue() + "月", text(screen, R.id.statistical_month));
        waitFor(() -> todaysSign(statis) == null);
        // Absences expected for that month: the days before today that fall Monday to Friday
        // (getValue 1 to 5). A past month counts all its weekdays, and a later month counts none.
        long absent = other.datesUntil(other.plusMonths(1)).filter(d -> d.isBefore(today) && d.getDayOfWeek().getValue() < 6).count();
        assertEquals("本月出勤率:0%", text(screen, R.id.attend_rate));
        assertEquals("旷工\n" + absent + "次", text(screen, R.id.absenteeism_text));
    }

    @Test
    public void monthWithoutSignsShowsNoTotals() throws Exception {
        // A user whose record list comes back empty, whose records screen is opened directly
        // rather than through the tab.
        logIn("lisi", "123456");
        AttendRecordActivity records = open(AttendRecordActivity.class, intent(AttendRecordActivity.class));
        waitFor(() -> records.findViewById(R.id.null_text) != null);
        // a reply of its own, with an empty total list
        QdbBackend.stop();
        HttpServer noTotals = HttpServer.create(new InetSocketAddress("127.0.0.1", QdbBackend.PORT), 0);
        noTotals.createContext("/", exchange -> {
            // Every path gets this one body: no rows, no totals and zero results.
            byte[] body = "{\"rows\":[],\"TopData\":[],\"results\":0,\"errinfo\":\"\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        noTotals.start();
        try {
            records.findViewById(R.id.statistical_radio).performClick();
            ViewGroup frame = records.findViewById(R.id.fragment_layout);
            // With no totals the statistics frame is expected to empty itself and leave the rate
            // text blank.
            waitFor(() -> frame.getChildCount() == 0);
            assertEquals("", text(records.getWindow().getDecorView(), R.id.attend_rate));
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            noTotals.stop(0);
        }
    }

    /** The status of the group that shows today's sign (with its week day), null when none; every group is expanded and counts its days. */
    private static String todaysSign(ExpandableListView statis) {
        ExpandableListAdapter adapter = statis.getExpandableListAdapter();
        LocalDate today = LocalDate.now();
        // Each child's time text begins with its date in slash form, so a startsWith match finds
        // today's sign.
        String day = today.toString().replace('-', '/');
        // Here Monday is index 0 (getValue minus one), unlike the Sunday-first string used for the
        // tab header.
        String week = "星期" + "一二三四五六日".charAt(today.getDayOfWeek().getValue() - 1);
        String found = null;
        // Also asserts that each group is expanded and that its count label equals its child
        // count, e.g. a group with 3 children shows 3 and the count suffix.
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            assertTrue(statis.isGroupExpanded(g));
            View group = adapter.getGroupView(g, true, null, statis);
            assertEquals(adapter.getChildrenCount(g) + "次", text(group, R.id.statis_count));
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                View child = adapter.getChildView(g, c, false, null, statis);
                if (text(child, R.id.statis_time).startsWith(day)) {
                    assertEquals(week, text(child, R.id.statis_week));
                    assertEquals("上班签到", text(child, R.id.statis_type));
                    // If children in several groups match, the last group scanned decides the
                    // result.
                    found = text(group, R.id.statis_status);
                }
            }
        }
        return found;
    }

    @Test
    public void sixButtonsSendSignTypes1To6() throws Exception {
        attendanceTab();
        waitFor(() -> ADDRESS.equals(tab.address.getText().toString()));
        // The button order matches the expected type list below, one sign per button.
        View[] buttons = {tab.workUp, tab.workDown, tab.outUp, tab.outDown, tab.workaddUp, tab.workaddDown};
        for (View button : buttons) {
            assertEquals("签到成功", sign(button));
        }
        AttendRecordActivity records = records();
        ListView list = records.findViewById(R.id.record_list);
        // The records list must return the six signs in the order they were made.
        waitFor(() -> list.getAdapter().getCount() == 6);
        String[] types = new String[6];
        for (int i = 0; i < 6; i++) {
            types[i] = text(list.getAdapter().getView(i, null, list), R.id.attend_type);
        }
        assertEquals(Arrays.asList("上班签到", "下班签退", "外出签到", "外出返回", "加班签到", "加班签退"), Arrays.asList(types));
    }

    @Test
    public void recordStatusLabelBackgrounds() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // A bare activity is enough to inflate the adapter's rows; this test needs no backend or
        // login.
        AttendRecordAdapter adapter = new AttendRecordAdapter(activity);
        AttendRecordEntity normal = new AttendRecordEntity();
        normal.setSignStatus("正常");
        AttendRecordEntity late = new AttendRecordEntity();
        late.setSignStatus("迟到");
        // The late entry comes first so its row is then reused for the normal one, checking that
        // getView resets the label background.
        adapter.initData(Arrays.asList(late, normal));
        View row = adapter.getView(0, null, null);
        int lateColor = ((GradientDrawable) row.findViewById(R.id.attend_status).getBackground()).getColor().getDefaultColor();
        // the recycled row of a late sign gets the normal label back
        row = adapter.getView(1, row, null);
        int normalColor = ((GradientDrawable) row.findViewById(R.id.attend_status).getBackground()).getColor().getDefaultColor();
        // ARGB fill colours of the status label's GradientDrawable for a late sign and for a
        // normal one.
        assertEquals(0xFF2D8CF0, lateColor);
        assertEquals(0xFFF2F2F2, normalColor);
    }
}
