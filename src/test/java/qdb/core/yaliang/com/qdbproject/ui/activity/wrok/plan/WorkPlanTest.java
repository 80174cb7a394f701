/*
 * Drives the work-plan list and its detail screen through Robolectric against the started backend,
 * with user 1001 saved before each test. The helpers build on each other. openList and filter wait
 * through loaded. rows reads every adapter item past the list headers as "name|status" strings.
 * tap finds a name in those strings and clicks the matching list position, and detail builds the
 * activity that the list started for a result. closesOk hands the detail's result back to the list
 * so it reloads before the next assertion. The tests cover filtering, the empty text for each
 * filter, the add, edit, finish, read and delete cycle, and the refusal of an empty form.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qdb.core.yaliang.com.qdbproject.JobTestSupport.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.utils.DateUtil;

/** Work plans against the backend replacement; zhangsan's seed: plan 1 unfinished, plan 2 finished. */
@RunWith(RobolectricTestRunner.class)
public class WorkPlanTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from the seeded plans as user 1001; a test
        // that needs another user calls saveUser again before opening the list.
        startBackend();
        saveUser("1001");
    }

    /** Waits until the list's reply has arrived: no refresh running and no loading placeholder. */
    private static void loaded(WorkPlanActivity a) throws InterruptedException {
        refreshed(a.planList);
        // An empty container also counts as loaded, so the wait ends whether the reply put a list,
        // an empty view or nothing in place of the loading view.
        waitFor(() -> a.fragmentLayout.getChildCount() == 0 || a.fragmentLayout.getChildAt(0) != a.LoadingView);
    }

    private static WorkPlanActivity openList() throws InterruptedException {
        WorkPlanActivity a = Robolectric.buildActivity(WorkPlanActivity.class).setup().get();
        loaded(a);
        return a;
    }

    private static void filter(WorkPlanActivity a, View radio) throws InterruptedException {
        radio.performClick();
        loaded(a);
    }

    /** The rows as shown: the name and status of each item view. */
    private static List<String> rows(WorkPlanActivity a) {
        ListView list = a.planList.getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // The adapter count includes the header views at the front, so the loop starts after them
        // and the returned indexes line up with the plans alone.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, so the texts come from the
            // adapter's current data rather than from a recycled view.
            View row = adapter.getView(i, null, list);
            rows.add(text(row, R.id.title_text) + "|" + text(row, R.id.status_text));
        }
        return rows;
    }

    /** Taps the row with this plan name and returns the detail screen it starts. */
    private static WorkPlanDetailActivity tap(WorkPlanActivity a, String name) {
        List<String> rows = rows(a);
        int i = 0;
        while (!rows.get(i).startsWith(name + "|")) i++;
        ListView list = a.planList.getRefreshableView();
        // Here i counts plans only, so the header count is added back to turn it into a ListView
        // position.
        list.performItemClick(null, i + list.getHeaderViewsCount(), 0);
        return detail(a);
    }

    private static WorkPlanDetailActivity detail(WorkPlanActivity a) {
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        // The list must start the detail for a result with its REQUEST_CODE; closesOk relies on
        // that to deliver RESULT_OK back to it.
        assertEquals(WorkPlanActivity.REQUEST_CODE, next.requestCode);
        return Robolectric.buildActivity(WorkPlanDetailActivity.class, next.intent).setup().get();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static void confirm() {
        // Expects the newest dialog to be an AlertDialog, and idles after the positive click so
        // the backend call it triggers gets under way.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Waits for the detail screen to close with RESULT_OK and hands the result to the list, which refreshes. */
    private static void closesOk(WorkPlanActivity a, WorkPlanDetailActivity d) throws InterruptedException {
        // The detail finishes itself only after its backend reply, so the wait covers that round
        // trip.
        waitFor(d::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        // Robolectric does not deliver results between activities by itself. receiveResult looks
        // up the request code recorded for this intent, which works because the detail was built
        // from the intent the list started.
        shadowOf(a).receiveResult(d.getIntent(), Activity.RESULT_OK, null);
        loaded(a);
    }

    private static void add(WorkPlanActivity a, String name, int day) throws InterruptedException {
        click(a.titleMenu);
        WorkPlanDetailActivity d = detail(a);
        assertEquals(WorkPlanActivity.ADD_CODE, d.getIntent().getIntExtra(WorkPlanActivity.PAGE_TYPE, 0));
        d.nameEdit.setText(name);
        d.contentEdit.setText(name + "的内容");
        click(d.timeEdit);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 0 selects January.
        picker.updateDate(2027, 0, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The expected text pads the day with a literal 0, so add only works for days 1 to 9; day
        // 5 gives "...月05日".
        assertEquals("2027年01月0" + day + "日", d.timeEdit.getText().toString());
        click(d.editBtn);
        closesOk(a, d);
    }

    @Test
    public void listFiltersByStateAndOpensEditOrRead() throws Exception {
        WorkPlanActivity a = openList();
        assertTrue(a.allRadio.isChecked());
        // With the all filter on, the seeded finished plan is listed before the unfinished one.
        assertEquals(List.of("预订年会场地|已完成", "整理办公用品台账|未完成"), rows(a));

        filter(a, a.notRadio);
        assertEquals(List.of("整理办公用品台账|未完成"), rows(a));
        WorkPlanDetailActivity edit = tap(a, "整理办公用品台账");
        assertEquals(WorkPlanActivity.EDIT_CODE, edit.getIntent().getIntExtra(WorkPlanActivity.PAGE_TYPE, 0));
        assertEquals("编辑计划", edit.title.getText().toString());

        filter(a, a.finalRadio);
        assertEquals(List.of("预订年会场地|已完成"), rows(a));
        WorkPlanDetailActivity read = tap(a, "预订年会场地");
        assertEquals(WorkPlanActivity.READ_CODE, read.getIntent().getIntExtra(WorkPlanActivity.PAGE_TYPE, 0));
        // The read-only screen fills the finish-date field, which the edit screen is not checked
        // for.
        assertEquals("2026年12月08日", read.finalEdit.getText().toString());
    }

    @Test
    public void eachFilterHasItsOwnEmptyText() throws Exception {
        // Switches to a user whose list comes back empty under every filter.
        saveUser("1003");
        WorkPlanActivity a = openList();
        TextView empty = a.NullView.findViewById(R.id.null_text);
        // When there is nothing to show, the empty view takes the list's place as the container's
        // first child.
        assertEquals(a.NullView, a.fragmentLayout.getChildAt(0));
        assertEquals("还没有计划哦，快去添加吧！", empty.getText().toString());
        filter(a, a.notRadio);
        // One TextView is reused across the filters, so the reference taken once reflects each
        // filter's message.
        assertEquals("真厉害，没有未完成的计划！", empty.getText().toString());
        filter(a, a.finalRadio);
        assertEquals("还没有已经完成的计划哦，亲！", empty.getText().toString());
        assertEquals(a.NullView, a.fragmentLayout.getChildAt(0));
    }

    @Test
    public void addEditFinishReadAndDeletePlans() throws Exception {
        WorkPlanActivity a = openList();
        add(a, "写周报", 5);
        add(a, "联系客户", 6);
        assertTrue(rows(a).containsAll(List.of("写周报|未完成", "联系客户|未完成")));
        // Four rows are the two seeded plans plus the two just added; the unfinished filter drops
        // the seeded finished one, leaving 3.
        assertEquals(4, rows(a).size());
        filter(a, a.notRadio);
        assertEquals(3, rows(a).size());
        assertTrue(rows(a).containsAll(List.of("写周报|未完成", "联系客户|未完成")));

        // edit keeps the stored plan date when the picker is left alone
        WorkPlanDetailActivity edit = tap(a, "写周报");
        // The stored day 5 comes back in the picker field without the date being touched.
        assertEquals("2027年01月05日", edit.timeEdit.getText().toString());
        edit.nameEdit.setText("写月报");
        click(edit.editBtn);
        closesOk(a, edit);
        assertTrue(rows(a).contains("写月报|未完成"));

        WorkPlanDetailActivity finish = tap(a, "写月报");
        click(finish.finalBtn);
        // Finishing asks for confirmation first; nothing is sent until the positive button is
        // pressed.
        confirm();
        closesOk(a, finish);
        // Under the unfinished filter the renamed plan no longer appears once it is finished.
        assertFalse(rows(a).contains("写月报|未完成"));

        filter(a, a.finalRadio);
        assertTrue(rows(a).contains("写月报|已完成"));
        WorkPlanDetailActivity read = tap(a, "写月报");
        assertEquals("写月报", read.nameEdit.getText().toString());
        assertEquals("2027年01月05日", read.timeEdit.getText().toString());
        // The finish date is the day the plan was finished, so it is compared with today formatted
        // by the same DateUtil call.
        assertEquals(DateUtil.getStringChineseYMD(new Date()), read.finalEdit.getText().toString());
        assertFalse(read.nameEdit.isEnabled());
        assertEquals(View.GONE, read.editBtn.getVisibility());

        // On the read screen the title menu deletes the plan after confirmation; the finished list
        // is then back to the single seeded plan.
        click(read.titleMenu);
        confirm();
        closesOk(a, read);
        assertEquals(List.of("预订年会场地|已完成"), rows(a));
    }

    @Test
    public void emptyFieldsToastEachAndSendNothing() throws Exception {
        WorkPlanActivity a = openList();
        click(a.titleMenu);
        WorkPlanDetailActivity d = detail(a);
        // Records the newest dialog so the test can show that the save opened no new one, such as
        // a progress or confirm dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        click(d.editBtn);
        assertTrue(ShadowToast.showedToast("计划名称不能为空"));
        assertTrue(ShadowToast.showedToast("计划内容不能为空"));
        assertTrue(ShadowToast.showedToast("计划时间不能为空"));
        // The same dialog as before means the empty form started no request dialog.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertFalse(d.isFinishing());
        filter(a, a.notRadio);
        // The unfinished list still holds only the seeded plan, which proves nothing reached the
        // backend.
        assertEquals(List.of("整理办公用品台账|未完成"), rows(a));
    }
}
