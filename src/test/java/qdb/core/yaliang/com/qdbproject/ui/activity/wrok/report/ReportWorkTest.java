/*
 * Exercises the report screens with Robolectric at a fixed 360x640dp xhdpi configuration. They are
 * the menu, the list with its day, week and month tabs, the detail screen in add, edit, reply and
 * notify modes, and the attachment picker. MediaFiles is registered for the media authority and
 * keeps an in-memory SQLite files table, which mediaFile fills with real files written under
 * external storage. Its static latch lets a test hold back the Excel query to reorder searches.
 * setUp starts the backend, registers the provider and saves user 1001, tearDown releases the
 * latch and closes the shared database, and tests switch users with saveUser to act as writer and
 * receiver.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qdb.core.yaliang.com.qdbproject.JobTestSupport.*;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.entity.ContactsDetailEntity;
import qdb.core.yaliang.com.qdbproject.entity.ReportEntity;
import qdb.core.yaliang.com.qdbproject.entity.WorkFileEntity;
import qdb.core.yaliang.com.qdbproject.ui.activity.ContactsActivity;

/** Work reports against the backend replacement, with a media store holding the user's files. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportWorkTest {

    /** The device's media store as the picker queries it: the files table of content://media. */
    public static class MediaFiles extends ContentProvider {
        /**
         * Static so that tearDown can close the database the registered provider instance created;
         * each test's setupContentProvider call makes a new one through onCreate.
         */
        private static SQLiteDatabase db;
        /** Reading the found Excel files waits on it, as a slow scan does. */
        static CountDownLatch excelScan = new CountDownLatch(0);

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so every test starts with no files and
            // closing it discards them.
            db = SQLiteDatabase.create(null);
            // Only the three columns that mediaFile writes exist, so a query naming any other
            // column fails here.
            db.execSQL("CREATE TABLE files (_data TEXT, title TEXT, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            Cursor found = db.query("files", columns, selection, args, null, null, order);
            // The wrapper is used only when the first selection argument is exactly "%.xls". Null
            // arguments and every other pattern get the plain cursor. The wait sits in moveToLast,
            // so a reader that never calls it is not delayed.
            return args == null || !"%.xls".equals(args[0]) ? found : new CursorWrapper(found) {
                @Override
                public boolean moveToLast() {
                    try {
                        excelScan.await();
                    } catch (InterruptedException e) {
                        // moveToLast cannot throw a checked exception, so an interrupted wait is
                        // rethrown unchecked.
                        throw new IllegalStateException(e);
                    }
                    return super.moveToLast();
                }
            };
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            db.insert("files", null, values);
            // Returns the URI it was given rather than one for the new row.
            return uri;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // A null selection deletes every row, which is how a test empties the store.
            return db.delete("files", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void setUp() {
        startBackend();
        // The "media" authority is the one MediaStore URIs use, so resolver calls for media files
        // reach this provider.
        Robolectric.setupContentProvider(MediaFiles.class, "media");
        saveUser("1001");
    }

    @After
    public void tearDown() {
        // The latch is counted down before the database closes, so a query still waiting is
        // released; it also leaves a count-1 latch at zero for the following tests, since the
        // field is static.
        MediaFiles.excelScan.countDown();
        MediaFiles.db.close();
    }

    /** Writes a file and enters it in the media store, as the scanner does. */
    private static File mediaFile(String name, String content) throws Exception {
        // Files go under Documents on external storage, and the stored _data path points at the
        // real file that a download is later compared with.
        File file = new File(Environment.getExternalStorageDirectory(), "Documents/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.DATA, file.getPath());
        values.put(MediaStore.Files.FileColumns.TITLE, name);
        // The store keeps seconds, so the milliseconds are divided by 1000; 5,250 ms becomes 5.
        values.put(MediaStore.Files.FileColumns.DATE_MODIFIED, file.lastModified() / 1000);
        // Goes through the application's resolver, so the row lands in MediaFiles just as the
        // picker's own queries do.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        return file;
    }

    /** The list of a day (0), week (1) or month (2) page once its request has come back. */
    private static View page(ReportWorkListActivity list, int tab) throws InterruptedException {
        // Picks the fragment by position, which assumes the fragment manager holds the pages in
        // tab order.
        Fragment fragment = list.getSupportFragmentManager().getFragments().get(tab);
        // Waits for that page's own request to finish before the view is returned.
        refreshed(fragment.getView().findViewById(R.id.report_list));
        return fragment.getView();
    }

    private static void shows(View page, String text) throws InterruptedException {
        waitFor(() -> find(page, text) != null);
    }

    private static ReportWorkListActivity list(int type) {
        return open(ReportWorkListActivity.class, intent(ReportWorkListActivity.class).putExtra("type", type));
    }

    /** Taps the row with this title and opens the detail screen it starts. */
    private static ReportWorkDetailActivity openRow(ReportWorkListActivity list, View page, String title) throws InterruptedException {
        ListView rows = ((PullToRefreshListView) page.findViewById(R.id.report_list)).getRefreshableView();
        // Position 0 is the pull-to-refresh header, so the search starts at 1, and each item there
        // is cast to ReportEntity.
        for (int i = 1; i < rows.getCount(); i++) {
            if (title.equals(((ReportEntity) rows.getItemAtPosition(i)).getTitle())) {
                rows.performItemClick(null, i, i);
                // peek leaves the started intent in place, so a test can still take it later with
                // getNextStartedActivityForResult to send a result back.
                Intent intent = shadowOf(list).peekNextStartedActivityForResult().intent;
                assertEquals("edit", intent.getStringExtra("type"));
                return open(ReportWorkDetailActivity.class, intent);
            }
        }
        // Reaching here means no row had this title, which fails the test with its name.
        throw new AssertionError("no row " + title);
    }

    private static void waitForText(Activity activity, String text) throws InterruptedException {
        waitFor(() -> find(activity, text) != null);
    }

    private static String text(Activity activity, String hint) {
        return ((TextView) find(activity, hint)).getText().toString();
    }

    // the menu opens my reports (type 1), received reports (type 2) and a new report
    @Test
    public void menuOpensTheListsAndANewReport() throws Exception {
        ReportWorkActivity menu = Robolectric.buildActivity(ReportWorkActivity.class).setup().get();
        assertEquals("简报", menu.title.getText().toString());
        // Each layout tap starts one activity, and next(menu) opens them in the order tapped.
        menu.mysendLayout.performClick();
        assertEquals("我的简报", open(ReportWorkListActivity.class, next(menu)).title.getText().toString());
        menu.receiveLayout.performClick();
        ReportWorkListActivity received = open(ReportWorkListActivity.class, next(menu));
        assertEquals("收到简报", received.title.getText().toString());
        menu.addLayout.performClick();
        ReportWorkDetailActivity add = open(ReportWorkDetailActivity.class, next(menu));
        assertNotNull(find(add, "添加简报"));
    }

    // day/week/month tabs each ask for their own reports; the empty view; a tap opens the detail
    @Test
    public void listsShowReportsByTypeAndTab() throws Exception {
        ReportWorkListActivity mine = list(1);
        assertEquals("我的简报", mine.title.getText().toString());
        assertEquals("周报", mine.tabTitle.getTabAt(1).getText().toString());
        shows(page(mine, 0), "12月16日工作日报");
        View week = page(mine, 1);
        // My week tab has no reports for this user, so its empty layout is visible.
        assertEquals(View.VISIBLE, week.findViewById(R.id.null_layout).getVisibility());

        ReportWorkListActivity received = list(2);
        View receivedWeek = page(received, 1);
        shows(receivedWeek, "行政部本周安排");
        // The received week tab has a report, so its empty layout stays hidden.
        assertEquals(View.GONE, receivedWeek.findViewById(R.id.null_layout).getVisibility());
        ReportWorkDetailActivity detail = openRow(received, receivedWeek, "行政部本周安排");
        assertEquals("行政部本周安排", text(detail, "请输入标题"));
        assertEquals("周报", text(detail, "请选择简报类型"));
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    // write (empty fields refused), send with a signed token, receive, download and open, reply, delete
    @Test
    public void reportIsWrittenReceivedRepliedAndDeleted() throws Exception {
        File sheet = mediaFile("周报.xlsx", "sheet bytes");
        ReportWorkDetailActivity add = open(ReportWorkDetailActivity.class,
                intent(ReportWorkDetailActivity.class).putExtra("type", "add"));
        assertNotNull(find(add, "接收人："));
        // Each tap shows only the first missing field's toast, so the fields are filled one at a
        // time in the order title, content, type and recipient.
        click(add, "添加");
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) find(add, "请输入标题")).setText("年终总结");
        click(add, "添加");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) find(add, "请输入内容")).setText("全年工作回顾");
        click(add, "添加");
        assertEquals("类型不能为空", ShadowToast.getTextOfLatestToast());
        click(add, "请选择简报类型");
        // Position 2 is the third type choice, which the screen then shows as the month report.
        latestDialog().getListView().performItemClick(null, 2, 2);
        waitForText(add, "月报");
        click(add, "添加");
        assertEquals("接收人不能为空", ShadowToast.getTextOfLatestToast());

        click(add, "请选择");
        Intent pick = next(add);
        ContactsActivity contacts = open(ContactsActivity.class, pick);
        ExpandableListView people = contacts.findViewById(R.id.listView);
        // The contacts load asynchronously, so the groups are read only once the adapter has some.
        waitFor(() -> people.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter groups = people.getExpandableListAdapter();
        // Every group and child is scanned, so a contact listed in more than one group is clicked
        // each time.
        for (int g = 0; g < groups.getGroupCount(); g++) {
            for (int c = 0; c < groups.getChildrenCount(g); c++) {
                if ("李四".equals(((ContactsDetailEntity) groups.getChild(g, c)).getStrUserName())) {
                    contacts.onChildClick(people, null, g, c, 0);
                }
            }
        }
        // The contacts screen's result intent is delivered by hand, since Robolectric does not
        // pass results back by itself.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
        waitForText(add, "李四");

        click(add, "添加附件");
        Intent files = next(add);
        ReportWorkFileActivity picker = open(ReportWorkFileActivity.class, files);
        RecyclerView found = picker.findViewById(R.id.rv_single);
        // Waits until the picker lists the single sheet written above, then picks it as row 0.
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        pickRow(found, 0);
        shadowOf(add).receiveResult(files, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitForText(add, "添加附件：周报.xlsx");
        click(add, "添加");
        waitForToast("添加成功");

        // the receiver finds it under received reports, month tab, and downloads the attachment
        saveUser("1002");
        ReportWorkListActivity received = list(2);
        // The month tab, index 2, matches the type chosen at position 2 when the report was
        // written.
        ReportWorkDetailActivity detail = openRow(received, page(received, 2), "年终总结");
        assertNotNull(find(detail, "简报详情"));
        assertNotNull(find(detail, "提交人："));
        assertEquals("张三", text(detail, "请选择"));
        // The receiver gets no delete button; only the writer's view has one.
        assertNull(find(detail, "删除"));
        click(detail, "下载附件：周报.xlsx");
        waitForToast("下载完成！");
        click(detail, "打开附件：周报.xlsx");
        Intent view = next(detail);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent carries the spreadsheet MIME type for the .xlsx name.
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", view.getType());
        // The opened file must have the same bytes as the uploaded one, so the attachment makes
        // the whole round trip intact.
        assertArrayEquals(Files.readAllBytes(sheet.toPath()), Files.readAllBytes(new File(view.getData().getPath()).toPath()));

        // reply: the same screen turns editable and sends back to the writer, with the downloaded copy
        click(detail, "回复");
        waitForText(detail, "回复简报");
        assertNotNull(find(detail, "接收人："));
        ((TextView) find(detail, "请输入内容")).setText("已阅，附件已更新");
        click(detail, "确认回复");
        waitForToast("添加成功");

        saveUser("1001");
        ReportWorkListActivity mineReceived = list(2);
        // The reply arrives among the writer's received reports, under the same month tab.
        shows(page(mineReceived, 2), "已阅，附件已更新");

        // the writer deletes the report from my reports; the list refreshes empty
        ReportWorkListActivity mine = list(1);
        View month = page(mine, 2);
        ReportWorkDetailActivity own = openRow(mine, month, "年终总结");
        // This takes the intent that openRow only peeked at, so it can be used to return the
        // detail's result.
        Intent opened = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertNull(find(own, "回复"));
        click(own, "删除");
        // Deletion asks for confirmation first; the click is direct, so the toast wait covers the
        // request.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("删除成功");
        assertTrue(own.isFinishing());
        // Forwards whatever result code the detail set, and the list refreshes on it.
        shadowOf(mine).receiveResult(opened, shadowOf(own).getResultCode(), null);
        // The month page captured earlier is polled until its refresh leaves the empty layout
        // visible.
        waitFor(() -> month.findViewById(R.id.null_layout).getVisibility() == View.VISIBLE);
    }

    // a report the server refuses (a title of spaces) is not told as added
    @Test
    public void refusedReportShowsTheServersMessage() throws Exception {
        ReportWorkDetailActivity add = open(ReportWorkDetailActivity.class, intent(ReportWorkDetailActivity.class).putExtra("type", "add"));
        ((TextView) find(add, "请输入标题")).setText("  ");
        ((TextView) find(add, "请输入内容")).setText("全年工作回顾");
        click(add, "请选择简报类型");
        latestDialog().getListView().performItemClick(null, 2, 2);
        click(add, "请选择");
        // Hands back a contacts result directly, with a name and id, instead of going through the
        // contacts screen.
        shadowOf(add).receiveResult(next(add), Activity.RESULT_OK, new Intent().putExtra("name", "李四").putExtra("id", "1002"));
        click(add, "添加");
        // The client's own check passes a title of spaces as not empty, so the toast shown is the
        // message from the refused request.
        waitForToast("标题和内容不能为空");
    }

    // push path: a notification opens the report it names, fetched by id
    @Test
    public void notificationOpensTheReportById() throws Exception {
        // Notify mode gets only a type code and an id, so the report's contents must come from a
        // fetch by id.
        ReportWorkDetailActivity detail = open(ReportWorkDetailActivity.class, intent(ReportWorkDetailActivity.class).putExtra("type", "notify").putExtra("ntype", "2").putExtra("id", "1"));
        waitForText(detail, "行政部本周安排");
        assertNotNull(find(detail, "简报详情"));
        assertEquals("李四", text(detail, "请选择"));
    }

    private static void pickRow(RecyclerView rows, int position) {
        // RecyclerView makes view holders only during layout, so without this the lookup below
        // returns null. At xhdpi, 720x1280 px equals the 360x640dp screen.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    // each tab searches its own file types in the media store; images show in a grid; a tap returns the path
    @Test
    public void pickerSearchesEachFileTypeAndReturnsThePath() throws Exception {
        mediaFile("plan.xls", "x");
        mediaFile("notes.docx", "w");
        File photo = mediaFile("site.jpeg", "p");
        mediaFile("readme.txt", "t");
        ReportWorkFileActivity picker = Robolectric.buildActivity(ReportWorkFileActivity.class).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_single);
        waitFor(() -> rows.getVisibility() == View.VISIBLE);
        // The picker opens on the Excel tab, so the .xls file is listed first.
        assertNotNull(find(rows, "plan.xls"));

        click(picker, "Word");
        waitFor(() -> rows.getVisibility() == View.VISIBLE && find(rows, "notes.docx") != null);
        // The Word tab's results replace the Excel ones rather than adding to them.
        assertNull(find(rows, "plan.xls"));

        click(picker, "图片");
        waitFor(() -> rows.getLayoutManager() instanceof GridLayoutManager && rows.getVisibility() == View.VISIBLE);
        // Images are shown in a two-column grid, and only the .jpeg file is counted there.
        assertEquals(2, ((GridLayoutManager) rows.getLayoutManager()).getSpanCount());
        assertEquals(1, rows.getAdapter().getItemCount());
        pickRow(rows, 0);
        // Tapping a row sets the result intent's "path" extra to the file's full path.
        assertEquals(photo.getPath(), shadowOf(picker).getResultIntent().getStringExtra("path"));

        // With every row deleted, a fresh picker finds nothing, shows its empty text and hides the
        // list.
        RuntimeEnvironment.getApplication().getContentResolver().delete(MediaStore.Files.getContentUri("external"), null, null);
        ReportWorkFileActivity empty = Robolectric.buildActivity(ReportWorkFileActivity.class).setup().get();
        waitFor(() -> find(empty, "找不到相关文件！") != null);
        assertEquals(View.GONE, empty.findViewById(R.id.rv_single).getVisibility());
    }

    // after a quick tap on Word, the slower Excel search started first does not replace Word's files
    @Test
    public void aLateEarlierSearchDoesNotReplaceTheTappedTab() throws Exception {
        mediaFile("plan.xls", "x");
        mediaFile("notes.docx", "w");
        // The latch is set before the picker starts, so its first Excel query blocks in moveToLast
        // while Word is tapped.
        MediaFiles.excelScan = new CountDownLatch(1);
        ReportWorkFileActivity picker = Robolectric.buildActivity(ReportWorkFileActivity.class).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_single);
        click(picker, "Word");
        waitFor(() -> find(rows, "notes.docx") != null);
        // The Excel query is released only after Word's files are shown. The sleep gives its
        // thread time to finish and idle runs anything it posted to the main thread, so a late
        // reply would show up here.
        MediaFiles.excelScan.countDown();
        Thread.sleep(500);
        idle();
        assertNotNull(find(rows, "notes.docx"));
        assertNull(find(rows, "plan.xls"));
    }

    // a found file keeps its name and image flag through a parcel
    @Test
    public void foundFileKeepsItsNameThroughAParcel() {
        WorkFileEntity file = new WorkFileEntity();
        file.setFilePath("/sdcard/site.jpeg");
        file.setFileName("site.jpeg");
        Parcel parcel = Parcel.obtain();
        // setDataPosition(0) rewinds the parcel so that CREATOR reads back from the start what was
        // just written.
        file.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        WorkFileEntity copy = WorkFileEntity.CREATOR.createFromParcel(parcel);
        assertEquals("site.jpeg", copy.getFileName());
        // The image flag is true after the round trip for the .jpeg file, even though it was never
        // set directly.
        assertTrue(copy.isImg());
    }
}
