/*
 * Robolectric tests of the leave and trip application flow against the test backend. They cover
 * the work-tab entries, the form's checks, picking an approver and images, listing, agreeing,
 * refusing and withdrawing from the detail screen, details opened from a push, the empty-list
 * view, contacts, and the form's two grids. State lives in the backend across steps: an
 * application submitted by one user shows up in the approver's list once logIn switches the stored
 * user. Several helpers do what the system would do between screens. logIn stores a user, pickTime
 * answers the date and time dialogs, and tapContact with returnResult hands a picked contact back
 * to the form. List helpers skip the header row when they count or tap rows.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qdb.core.yaliang.com.qdbproject.JobTestSupport.*;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.adapter.ApplicationImgAdapter;
import qdb.core.yaliang.com.qdbproject.adapter.HolidayTypeAdapter;
import qdb.core.yaliang.com.qdbproject.entity.ApplicationEntity;
import qdb.core.yaliang.com.qdbproject.entity.ContactsDetailEntity;
import qdb.core.yaliang.com.qdbproject.entity.UserInfoBean;
import qdb.core.yaliang.com.qdbproject.ui.activity.MainActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.plan.WorkPlanActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report.ReportWorkActivity;
import qdb.core.yaliang.com.qdbproject.utils.Installation;
import qdb.core.yaliang.com.qdbproject.ui.activity.ContactsActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.ZoomPhotoActivity;
import qdb.core.yaliang.com.qdbproject.utils.SharePreUtil;
import qdb.core.yaliang.com.qdbproject.view.TouchImageView.TouchImageView;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** Applications, approvals, contacts and photo zoom against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ApplicationJobsTest {

    @Before
    public void setUp() {
        // Tests depend on the backend's seeded records, such as two applications of the first
        // user, so it must be running before any login.
        startBackend();
    }

    // ---- helpers ----

    private static String text(Activity activity, int id) {
        // Casts the view to TextView, so the id must belong to a text view or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Stores the user as the login screen does, from the backend's LoginNew reply. */
    private static void logIn(String user) throws Exception {
        // Logs in by posting straight to the backend's LoginNew endpoint rather than through the
        // form; the password is fixed and the user name is sent unescaped, so it must need no URL
        // encoding.
        HttpURLConnection c = (HttpURLConnection) new URL("https://www.appservice.example:8099/QDBAppService.asmx/LoginNew").openConnection();
        // Enables a request body, which makes the request a POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("username=" + user + "&password=123456&key=test").getBytes(StandardCharsets.UTF_8));
        }
        // The first element of "rows" in the reply is the user record; fastjson maps it to
        // UserInfoBean, and it is stored as the login screen would. The installation key is not
        // stored here (see the work-tab test).
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        new SharePreUtil(RuntimeEnvironment.getApplication()).saveUser(
                JSONObject.parseObject(reply).getJSONArray("rows").getJSONObject(0).toJavaObject(
                        UserInfoBean.class));
    }

    /**
     * The form opens a date dialog and then a time dialog, and idle after each lets the next one
     * appear; DatePicker months are zero-based, and minutes are always set to 0.
     */
    private static void pickTime(int day, int hour) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 11, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the person in the contacts list (expanding their department). */
    private static void tapContact(ContactsActivity contacts, String name) {
        ExpandableListView list = contacts.findViewById(R.id.listView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            list.expandGroup(g);
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (name.equals(((ContactsDetailEntity) adapter.getChild(g, c)).getStrUserName())) {
                    int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    list.performItemClick(null, flat, 0);
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Departments load from the backend after start-up, so this waits until at least one group is
     * present.
     */
    private static ContactsActivity contacts(Intent intent) throws InterruptedException {
        ContactsActivity contacts = open(ContactsActivity.class, intent);
        ExpandableListView list = contacts.findViewById(R.id.listView);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        return contacts;
    }

    /** Hands the picked contact back to the form, as the system does with the result. */
    private static void returnResult(Activity from, Activity to, Intent request) {
        // The contacts screen must already have finished after the tap; its result code and intent
        // are then sent to the form under the original request, so the form sees the request code
        // it used.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    private static String image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static ApplicationAddActivity form(String type) {
        // The "type" extra selects the form: "1" for leave and "2" for a business trip, as the
        // menu test shows.
        return open(ApplicationAddActivity.class, intent(ApplicationAddActivity.class).putExtra("type", type));
    }

    private static ListView listOf(ApplicationListActivity activity) {
        // Returns the inner ListView; its adapter has a header row at position 0, so data row r
        // sits at position r + 1.
        return ((PullToRefreshListView) activity.findViewById(R.id.approve_list)).getRefreshableView();
    }

    /** Opens the list of this sptype and waits for its rows (header row excluded). */
    private static ApplicationListActivity list(String sptype, int rows) throws InterruptedException {
        Intent intent = intent(ApplicationListActivity.class).putExtra("sptype", sptype);
        ApplicationListActivity activity = open(ApplicationListActivity.class, intent);
        // The list counts as loaded once the rows, minus the header, reach the expected number and
        // the overlay frame is empty, meaning no loading or empty view covers it.
        waitFor(() -> listOf(activity).getAdapter().getCount() - 1 == rows
                && ((FrameLayout) activity.findViewById(R.id.fragment_layout)).getChildCount() == 0);
        return activity;
    }

    private static ApplicationDetailActivity detailOfRow(ApplicationListActivity list, int row) throws InterruptedException {
        ListView view = listOf(list);
        // Adds one to skip the header row, then opens the detail screen from the intent the list
        // started.
        view.performItemClick(null, row + 1, 0);
        return open(ApplicationDetailActivity.class, next(list));
    }

    private static void confirm(String opinion) {
        // Answers the latest support AlertDialog; a null opinion leaves the text field untouched,
        // which is how the withdraw confirmation is answered.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        if (opinion != null) {
            ((EditText) dialog.findViewById(R.id.opinion_edit)).setText(opinion);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static int colour(int id) {
        // Resolves a colour resource to the ARGB int that getCurrentTextColor returns, so status
        // colours can be compared directly.
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    // ---- jobs ----

    @Test
    public void workTabOpensApplicationsApprovalsPlansAndReports() throws Exception {
        logIn("zhangsan");
        // Storing this installation's id as the key keeps MainActivity's single-login dialog from
        // opening over the work tab.
        new SharePreUtil(RuntimeEnvironment.getApplication()).saveUUID(Installation.id(RuntimeEnvironment.getApplication()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_classify).performClick();
        idle();
        assertNotNull(find(main, "工作管理"));
        click(main, "申请管理");
        assertEquals(ApplicationActivity.class.getName(), next(main).getComponent().getClassName());
        click(main, "审批管理");
        // The approvals entry opens the list with sptype "0", while "my applications" uses "1".
        assertEquals("0", open(ApplicationListActivity.class, next(main)).getIntent().getStringExtra("sptype"));
        click(main, "工作计划");
        assertEquals(WorkPlanActivity.class.getName(), next(main).getComponent().getClassName());
        click(main, "简报");
        assertEquals(ReportWorkActivity.class.getName(), next(main).getComponent().getClassName());
        click(main, "选择门店");
        waitForToast("暂未开发，尽请期待！");
    }

    @Test
    public void applicationMenuOpensListLeaveAndTrip() throws Exception {
        logIn("zhangsan");
        ApplicationActivity menu = Robolectric.buildActivity(ApplicationActivity.class).setup().get();
        click(menu, "我的申请");
        assertEquals("1", open(ApplicationListActivity.class, next(menu)).getIntent().getStringExtra("sptype"));
        click(menu, "我要请假");
        assertEquals("1", next(menu).getStringExtra("type"));
        click(menu, "我要出差");
        assertEquals("2", next(menu).getStringExtra("type"));
        click(menu, "返回");
        // The back entry closes the menu screen.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void leaveWithApproverAndImageIsSubmittedAndListed() throws Exception {
        logIn("zhangsan");
        ApplicationAddActivity add = form("1");
        // The applicant name is filled in from the stored user.
        assertEquals("张三", text(add, R.id.shengqing_name));
        GridView types = add.findViewById(R.id.leave_type_grid);
        // The four leave types load from the backend, so the test waits for them before
        // submitting.
        waitFor(() -> types.getAdapter().getCount() == 4);

        // the checks, in order, send nothing
        click(add, "提交");
        waitForToast("请假内容不能为空");
        ((EditText) add.findViewById(R.id.content_edit)).setText("回老家办事");
        click(add, "提交");
        waitForToast("开始时间不能为空");
        click(add, "开始时间：请选择");
        pickTime(21, 9);
        click(add, "提交");
        waitForToast("结束时间不能为空");
        click(add, "结束时间：请选择");
        pickTime(22, 18);
        // The chosen end time is shown on the button; the month shows as index plus one, and
        // minutes as 00.
        assertNotNull(find(add, "结束时间：2026年12月22日 18时00分"));
        click(add, "提交");
        waitForToast("审批人不能为空");

        // approver from contacts: yourself is refused, lisi is taken
        click(add, "请选择审批人");
        Intent pick = next(add);
        // Contacts opened with type 1 work in picking mode, so tapping a person returns them
        // instead of dialing.
        assertEquals(1, pick.getIntExtra("type", 0));
        ContactsActivity contacts = contacts(pick);
        assertNotNull(find(contacts, "选择审批人"));
        tapContact(contacts, "张三");
        returnResult(contacts, add, pick);
        // Choosing yourself is refused after the result comes back, and the approver field stays
        // empty.
        waitForToast("不能选择自己为审批人,请重新选择！");
        assertEquals("", text(add, R.id.shengpi_name));
        contacts = contacts(pick);
        tapContact(contacts, "李四");
        returnResult(contacts, add, pick);
        assertEquals("李四", text(add, R.id.shengpi_name));

        // an image from the selector, zoomed by a tap
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        GridView imgs = add.findViewById(R.id.leave_img_grid);
        imgs.performItemClick(null, 0, 0);
        Intent selector = next(add);
        // No image is held yet, so the selector may return up to three images.
        assertEquals(3, selector.getIntExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 0));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image("leave.png"));
        shadowOf(add).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // One picked image plus the add tile gives two grid items.
        assertEquals(2, imgs.getAdapter().getCount());
        // Position 0 is now the image, so the tap opens the zoom screen instead of the selector.
        imgs.performItemClick(null, 0, 0);
        ZoomPhotoActivity zoom = open(ZoomPhotoActivity.class, next(add));
        assertEquals("file://" + paths.get(0), zoom.getIntent().getStringExtra("img"));
        assertTrue(zoom.findViewById(R.id.zoom_img) instanceof TouchImageView);

        click(add, "提交");
        waitFor(add::isFinishing);
        // The success toast is checked after the form has finished itself.
        waitForToast("提交成功");

        // it is the newest of my applications, pending, with its image
        ApplicationListActivity mine = list("1", 3);
        ApplicationEntity entity = (ApplicationEntity) listOf(mine).getAdapter().getItem(1);
        assertEquals("回老家办事", entity.getContents());
        assertEquals("李四", entity.getApprover());
        // The leave type was never changed, so the first type, which starts checked, is stored.
        assertEquals("事假", entity.getHTypeName());
        assertFalse(entity.getImage1().isEmpty());
        View row = listOf(mine).getAdapter().getView(1, null, listOf(mine));
        TextView status = row.findViewById(R.id.status_text);
        // A pending application shows the in-progress text in colorStatusIng, and its row names
        // the approver.
        assertEquals("审批中", status.getText().toString());
        assertEquals(colour(R.color.colorStatusIng), status.getCurrentTextColor());
        assertEquals("审批人：李四", ((TextView) row.findViewById(R.id.applicant_text)).getText().toString());
    }

    @Test
    public void tripSendsNoLeaveTypeAndApproverAgreesWithOpinion() throws Exception {
        logIn("zhangsan");
        ApplicationAddActivity add = form("2");
        assertNotNull(find(add, "我要出差"));
        // The trip form loads no leave types, so the grid is empty and no type is sent.
        assertEquals(0, ((GridView) add.findViewById(R.id.leave_type_grid)).getAdapter().getCount());
        ((EditText) add.findViewById(R.id.content_edit)).setText("去苏州参展");
        click(add, "开始时间：请选择");
        pickTime(23, 8);
        click(add, "结束时间：请选择");
        pickTime(24, 20);
        click(add, "请选择审批人");
        Intent pick = next(add);
        ContactsActivity contacts = contacts(pick);
        tapContact(contacts, "李四");
        returnResult(contacts, add, pick);
        click(add, "提交");
        waitFor(add::isFinishing);

        // as lisi: the trip and the seed leave wait under approvals; agree to the trip
        logIn("lisi");
        ApplicationListActivity approvals = list("0", 3);
        assertNotNull(find(approvals, "审批管理"));
        ApplicationDetailActivity detail = detailOfRow(approvals, 0);
        assertEquals("去苏州参展", text(detail, R.id.content_text));
        // A trip has no leave type and no images, so both blocks are hidden, and the approver has
        // no withdraw menu.
        assertEquals(View.GONE, detail.findViewById(R.id.htype_text).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.imgs_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.title_menu).getVisibility());
        click(detail, "同意");
        confirm("同意，注意安全");
        waitForToast("成功处理申请");
        // After agreeing, the screen updates in place: the status and its colour, the opinion, and
        // the buttons now hidden.
        assertEquals("已同意", text(detail, R.id.status_text));
        assertEquals(colour(R.color.colorStatusYes), ((TextView) detail.findViewById(R.id.status_text)).getCurrentTextColor());
        assertEquals("同意，注意安全", text(detail, R.id.opinion_text));
        assertEquals(View.GONE, detail.findViewById(R.id.operation_layout).getVisibility());
        // RESULT_OK is set so the list that opened this detail can reload.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // the applicant sees the decision and the opinion
        logIn("zhangsan");
        // Back as the applicant: row 0 of their list is the trip, now showing the decision and
        // opinion with no withdraw menu.
        ApplicationDetailActivity mine = detailOfRow(list("1", 3), 0);
        assertEquals("已同意", text(mine, R.id.status_text));
        assertEquals("同意，注意安全", text(mine, R.id.opinion_text));
        assertEquals(View.GONE, mine.findViewById(R.id.title_menu).getVisibility());
    }

    @Test
    public void applicantWithdrawsAPendingApplication() throws Exception {
        logIn("zhangsan");
        ApplicationListActivity mine = list("1", 2);
        // Row 1 is a seeded pending leave; the applicant sees no approve buttons and no opinion
        // block until someone has decided.
        ApplicationDetailActivity detail = detailOfRow(mine, 1);
        assertEquals("家中有事，请假一天。", text(detail, R.id.content_text));
        assertEquals("事假", text(detail, R.id.htype_text));
        assertEquals(View.GONE, detail.findViewById(R.id.operation_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.opinion_layout).getVisibility());
        // The title menu withdraws; its confirmation needs no opinion text.
        detail.findViewById(R.id.title_menu).performClick();
        idle();
        confirm(null);
        waitFor(detail::isFinishing);
        waitForToast("撤销成功");
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Feeds the list the request code 101 with RESULT_OK, as the system would on the detail's
        // return; the list reloads and drops to one row.
        mine.onActivityResult(101, Activity.RESULT_OK, null);
        waitFor(() -> listOf(mine).getAdapter().getCount() - 1 == 1);
    }

    @Test
    public void approverRefusesFromAPushAndApprovedOnesHaveNoButtons() throws Exception {
        logIn("lisi");
        // push for the approver (sptype 3) loads the record by id
        Intent push = intent(ApplicationDetailActivity.class)
                .putExtra("sptype", "3").putExtra("type", "1").putExtra("id", "1");
        // A push carries sptype "3" for the approver and the record id, and the detail loads that
        // record from the backend by id.
        ApplicationDetailActivity detail = open(ApplicationDetailActivity.class, push);
        waitFor(() -> text(detail, R.id.content_text).equals("家中有事，请假一天。"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.operation_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.title_menu).getVisibility());
        click(detail, "拒绝");
        // Refusing asks with its own dialog title, unlike agreeing.
        assertEquals("确认拒绝该申请", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
        confirm("年底太忙");
        waitForToast("成功处理申请");
        assertEquals("已拒绝", text(detail, R.id.status_text));
        assertEquals(colour(R.color.colorStatusNo), ((TextView) detail.findViewById(R.id.status_text)).getCurrentTextColor());

        // push for the applicant (sptype 2) of a decided one: no buttons, no withdraw
        logIn("zhangsan");
        // Reuses the push intent with its extras overwritten: sptype "2" is the applicant's push,
        // for record 2, which is already approved and has an opinion.
        push.putExtra("sptype", "2").putExtra("type", "0").putExtra("id", "2");
        ApplicationDetailActivity own = open(ApplicationDetailActivity.class, push);
        waitFor(() -> text(own, R.id.status_text).equals("已同意"));
        assertEquals(View.GONE, own.findViewById(R.id.operation_layout).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.title_menu).getVisibility());
        assertEquals("同意，注意安全。", text(own, R.id.opinion_text));
    }

    @Test
    public void emptyListShowsTheNullViewAndRetries() throws Exception {
        // This user has no applications, so the overlay frame ends up holding the empty view.
        logIn("wangwu");
        Intent intent = intent(ApplicationListActivity.class).putExtra("sptype", "1");
        ApplicationListActivity list = open(ApplicationListActivity.class, intent);
        FrameLayout frame = list.findViewById(R.id.fragment_layout);
        waitFor(() -> frame.getChildCount() == 1 && frame.getChildAt(0) == list.NullView);
        list.NullView.findViewById(R.id.refre).performClick();
        // Tapping retry swaps in the loading view at once, before the reply; the empty view
        // returns when the empty reply arrives.
        assertEquals(list.LoadingView, frame.getChildAt(0));
        waitFor(() -> frame.getChildAt(0) == list.NullView);
    }

    @Test
    public void contactsDialThePersonAndCollapseEmptyDepartments() throws Exception {
        logIn("zhangsan");
        // Without a type extra, contacts opens in browsing mode: three departments, the first with
        // two people and the third with none.
        ContactsActivity contacts = contacts(intent(ContactsActivity.class));
        assertNotNull(find(contacts, "通讯录"));
        ExpandableListAdapter adapter = ((ExpandableListView) contacts.findViewById(R.id.listView)).getExpandableListAdapter();
        assertEquals(3, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals(0, adapter.getChildrenCount(2));
        // In browsing mode a tap starts ACTION_DIAL for that person's phone number and keeps the
        // contacts screen open.
        tapContact(contacts, "王五");
        Intent dial = next(contacts);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800001003", dial.getDataString());
        assertFalse(contacts.isFinishing());
        click(contacts, "返回");
        assertTrue(contacts.isFinishing());
    }

    // ---- rules ----

    @Test
    public void leaveTypeIsSingleChoiceWithTheFirstPreChecked() throws Exception {
        logIn("zhangsan");
        ApplicationAddActivity add = form("1");
        GridView grid = add.findViewById(R.id.leave_type_grid);
        waitFor(() -> grid.getAdapter().getCount() == 4);
        // Items hold their own check flag, and the first type starts checked; an unchecked type's
        // text is black.
        HolidayTypeAdapter adapter = (HolidayTypeAdapter) grid.getAdapter();
        assertTrue(adapter.getItem(0).isCheck());
        TextView second = adapter.getView(1, null, grid).findViewById(R.id.type_name);
        assertEquals(0xFF000000, second.getCurrentTextColor());
        // The view comes from a fresh getView, yet clicking it still updates the adapter's items:
        // only item 1 ends up checked, and its re-rendered text is white.
        second.performClick();
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 1, adapter.getItem(i).isCheck());
        }
        assertEquals(0xFFFFFFFF, ((TextView) adapter.getView(1, null, grid).findViewById(R.id.type_name)).getCurrentTextColor());
    }

    @Test
    public void atMostThreeImagesAndTheAddTileOnlyBelowThree() throws Exception {
        logIn("zhangsan");
        ApplicationAddActivity add = form("2");
        GridView grid = add.findViewById(R.id.leave_img_grid);
        // An empty grid shows only the add tile, and the tile's delete button is hidden.
        assertEquals(1, grid.getAdapter().getCount());
        View tile = grid.getAdapter().getView(0, null, grid);
        assertEquals(View.GONE, tile.findViewById(R.id.item_msg_btn).getVisibility());
        ArrayList<String> paths = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            paths.add(image(name));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        grid.performItemClick(null, 0, 0);
        // Three images fill the grid, so no add tile is shown and the count is 3.
        shadowOf(add).receiveResult(next(add), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        assertEquals(3, grid.getAdapter().getCount());
        View third = grid.getAdapter().getView(2, null, grid);
        assertEquals(View.VISIBLE, third.findViewById(R.id.item_msg_btn).getVisibility());
        // Deleting one image brings the add tile back at the end, so the count stays 3 (two images
        // plus the tile), and position 2 no longer has a delete button.
        third.findViewById(R.id.item_msg_btn).performClick();
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(View.GONE, grid.getAdapter().getView(2, null, grid).findViewById(R.id.item_msg_btn).getVisibility());
        // Deleting opens no screen.
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void firstImageGoesIntoAnAdapterMadeWithNoList() {
        // A null list is accepted; after one addImg the adapter holds one real image and reports
        // two items, counting the add tile.
        ApplicationImgAdapter adapter = new ApplicationImgAdapter(RuntimeEnvironment.getApplication(), null);
        adapter.addImg("a.png");
        assertEquals(1, adapter.getRealDataCount());
        assertEquals(2, adapter.getCount());
    }
}
