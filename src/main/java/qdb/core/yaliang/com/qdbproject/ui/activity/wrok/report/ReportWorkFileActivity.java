/*
 * Lists the device's report files of one kind (Excel, Word or image) and hands the chosen file's
 * path back to the caller. onCreate binds an EntityReportFile to the layout and starts an Excel
 * search, and each tab event swaps the RecyclerView layout and starts a new search. searchFile
 * scans on a worker thread and posts the result to the UI thread. A result is applied only if its
 * extension array is still the one in searching. Tapping an item puts the path in the result
 * intent as "path", sets RESULT_OK and finishes.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

import java.util.List;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityReporWorkFileBinding;
import qdb.core.yaliang.com.qdbproject.entity.EntityReportFile;
import qdb.core.yaliang.com.qdbproject.entity.WorkFileEntity;
import qdb.core.yaliang.com.qdbproject.interf.EventReportFileListener;
import qdb.core.yaliang.com.qdbproject.utils.FileUtil;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.UtilWindow;

/**
 * 功能：选择报告文件（Excel、Word、图片）
 */

public class ReportWorkFileActivity extends BaseActivity {

    private SingleTypeAdapter singleTypeAdapter;
    private ActivityReporWorkFileBinding binding;
    private EntityReportFile entity = new EntityReportFile();
    /**
     * Holds the list from the last search whose result was applied, and that list is also what the
     * adapter shows.
     */
    private List<WorkFileEntity> filePathList;
    /**
     * The extensions of the latest search. Only its results are shown.
     */
    private String searching[];

    /**
     * Tag values written to the entity's click tag: index 0 for Excel, 1 for Word and 2 for
     * images.
     */
    private String fileType[] = {"Excel", "Word", "图片"};
    /**
     * These arrays are also search keys: searchFile tells searches apart by comparing array
     * identity, not contents.
     */
    private String extensionImg[] = {".jpg", ".jpeg", ".png"};
    private String extensionExcel[] = {".xls", ".xlsx"};
    private String extensionWord[] = {".doc", ".docx"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repor_work_file);
        binding.setModeReportFile(entity);
        entity.setClickTag(fileType[0]);
        singleTypeAdapter = new SingleTypeAdapter<WorkFileEntity>(this, R.layout.item_work_file);
        singleTypeAdapter.setPresenter(new Presenter());
        binding.rvSingle.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSingle.setAdapter(singleTypeAdapter);
        // Excel is the opening tab, so the first search matches the tag set above.
        searchFile(extensionExcel);
        initEvent();
    }

    private void initEvent() {
        binding.setEvent(new EventReportFileListener() {
            @Override
            public void onBackEvent(View v) {
                finish();
            }

            @Override
            public void onClickExcelEvent(View v) {
                entity.setClickTag(fileType[0]);
                binding.rvSingle.setLayoutManager(new LinearLayoutManager(ReportWorkFileActivity.this));
                searchFile(extensionExcel);
            }

            @Override
            public void onClickWordEvent(View v) {
                entity.setClickTag(fileType[1]);
                binding.rvSingle.setLayoutManager(new LinearLayoutManager(ReportWorkFileActivity.this));
                searchFile(extensionWord);
            }

            @Override
            public void onClickImgEvent(View v) {
                entity.setClickTag(fileType[2]);
                //把px转为dp，计算得出RecyclerView的列数、适应性更好
                binding.rvSingle.setLayoutManager(new GridLayoutManager(ReportWorkFileActivity.this, UtilWindow.px2dp(ReportWorkFileActivity.this, UtilWindow.getWindowWidth(ReportWorkFileActivity.this)) / 160));
                searchFile(extensionImg);

            }
        });
    }

    private synchronized void searchFile(final String extension[]) {
        // A repeated tap on the same tab passes the same array again, so both of its searches pass
        // the check below and apply in turn.
        searching = extension;
        // The flags are reset before the thread starts, so the bound entity shows the searching
        // state and no earlier result while the scan runs.
        entity.setHasResult(false);
        entity.setSearch(true);
        entity.setMessage("正在搜索...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The scan runs on this worker thread, and its list is captured in a final local
                // so the UI runnable can use it.
                final List<WorkFileEntity> found = FileUtil.getSpecificTypeOfFile(ReportWorkFileActivity.this, extension);
                // The bound entity and the adapter are updated back on the UI thread. A search
                // that a later tab tap replaced is dropped.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (extension != searching) {
                            return;
                        }
                        filePathList = found;
                        entity.setSearch(false);
                        // On an empty result hasResult stays false, as set before the search, and
                        // the adapter is left unchanged.
                        if (filePathList.isEmpty()) {
                            entity.setMessage("找不到相关文件！");
                        } else {
                            entity.setHasResult(true);
                            singleTypeAdapter.set(filePathList);
                        }
                    }
                });
            }
        }).start();
    }

    public class Presenter implements BaseViewAdapter.Presenter {
        /**
         * This parameter shadows the activity's entity field, so here it means the tapped item.
         */
        public void onItemClick(WorkFileEntity entity) {
            LogUtil.showError(entity.getFileName());
            Intent intent=new Intent(ReportWorkFileActivity.this,ReportWorkDetailActivity.class);
            // The caller reads the selection from the "path" extra. The target class is not
            // started, because the intent is only used as the result.
            intent.putExtra("path",entity.getFilePath());
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
