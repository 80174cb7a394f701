/*
 * Shows one work report and drives its add, view, reply and delete flows. The "type" extra picks
 * the start: a blank form, a report passed in, or one fetched from the server by id. The shared
 * ReportEntity is bound to the layout, and its page tag decides what the submit and file buttons
 * do. Picking a recipient, report type or attachment fills applicantId, type and filePath, which
 * requestAddReportDataNew checks and posts with an MD5 token. In view mode an attachment is
 * downloaded on the first tap and opened on later taps.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.Response;
import com.yolanda.nohttp.StringRequest;
import com.yolanda.nohttp.download.DownloadListener;
import com.yolanda.nohttp.download.DownloadRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityWorkReportAddBinding;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.ReportEntity;
import qdb.core.yaliang.com.qdbproject.entity.SObject;
import qdb.core.yaliang.com.qdbproject.interf.EventReportWorkListener;
import qdb.core.yaliang.com.qdbproject.ui.activity.ContactsActivity;
import qdb.core.yaliang.com.qdbproject.utils.DateUtil;
import qdb.core.yaliang.com.qdbproject.utils.DialogUtil;
import qdb.core.yaliang.com.qdbproject.utils.FileUtil;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.MD5Marker;
import qdb.core.yaliang.com.qdbproject.utils.StringUtil;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.CallServer;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

/**
 * 简报详情界面
 */

public class ReportWorkDetailActivity extends BaseActivity {
    /**
     * Page tags kept in the entity's mvPageTag; onSubmitEvent and getFileAction compare against
     * them to choose between adding, viewing and replying.
     */
    public static final String ADD_REPORT = "添加简报";
    public static final String EDIT_REPORT = "简报详情";
    public static final String SUBMIT_REPORT = "回复简报";
    /**
     * Request codes that onActivityResult uses to tell a contact pick from a file pick.
     */
    public static final int CONTACTS_CODE = 101;
    public static final int File_CODE = 102;
    private ReportEntity entity = new ReportEntity();
    private ActivityWorkReportAddBinding binding;
    /**
     * Report type as a digit string, "0" to "2" from showItem or copied from a loaded report; it
     * is posted as the "type" parameter.
     */
    private String type;
    /**
     * Login id of the recipient, set by the contact picker or, when replying, to the original
     * sender; posted as "floginid".
     */
    private String applicantId;
    /**
     * 附件地址
     */
    private String filePath = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData, which sets the model on it, and before
        // initEvent, which sets the listener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_report_add);
        initData();
        initEvent();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        binding.setEvent(new EventReportWorkListener() {
            @Override
            public void onBackEvent(View view) {
                ReportWorkDetailActivity.this.finish();
            }

            @Override
            public void onMenuDeleteEvent(View view) {
                DialogUtil.showConfirmDialog(
                        ReportWorkDetailActivity.this,
                        "温馨提示",
                        "是否删除 " + entity.getTitle() + " 这个简报",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                requestDeleteData();
                            }
                        });
            }

            @Override
            public void onSubmitEvent(View view) {
                // In view mode the first tap only switches to reply mode through replyReportWork;
                // a later tap, now under SUBMIT_REPORT, posts the reply.
                if (entity.getMvPageTag().equals(ADD_REPORT)) {
                    requestAddReportDataNew();
                } else if (entity.getMvPageTag().equals(EDIT_REPORT)) {
                    replyReportWork();
                } else if (entity.getMvPageTag().equals(SUBMIT_REPORT)) {
                    requestAddReportDataNew();
                }
            }

            @Override
            public void onShowTypeEvent(View view) {
                showItem();
            }

            @Override
            public void onShowApplicantEvent(View view) {
                Intent intent = new Intent(ReportWorkDetailActivity.this, ContactsActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, CONTACTS_CODE);
            }

            @Override
            public void onReportFileEvent(View view) {
                ReportWorkDetailActivity.this.getFileAction();
            }

            @Override
            public void onReportFileDeleteEvent(View view) {
                // Setting filePath to an empty string makes the next post send empty filename and
                // buffer fields.
                entity.setMvIsShowFileDelete(false);
                entity.setMvFileName("添加附件");
                filePath = "";
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Each mode sets entity before the final setModeReport, except notify, whose data arrives
        // later and is bound again in the request callback.
        if (getIntent().getStringExtra("type").equals("add")) {
            entity.setMvPageTag(ADD_REPORT);
            entity.setMvFileName("添加附件");
            entity.setMvIsShowFile(true);
        }
        if (getIntent().getStringExtra("type").equals("edit")) {
            this.entity = getIntent().getParcelableExtra("data");
            // Delete is offered only when the list's static type is 1, the same value
            // ReportWorkActivity passes for the sent-reports row.
            this.entity.setMvIsDelete(ReportWorkListActivity.type == 1);
            initDetailLayout();
        }

        if (getIntent().getStringExtra("type").equals("notify")) {
            requestSingeData(getIntent().getStringExtra("ntype"), getIntent().getStringExtra("id"));
        }
        binding.setModeReport(entity);
    }

    /**
     * 初始化详情
     */
    private void initDetailLayout() {
        entity.setMvPageTag(EDIT_REPORT);
        entity.setType(entity.getType());
        // A path equal to the bare server address counts as no attachment, so the file row stays
        // hidden.
        entity.setMvIsShowFile(!TextUtils.isEmpty(entity.getFilePath()) && !entity.getFilePath().equals("http://qdb.example:8099"));
        entity.setMvFileName("下载附件：" + FileUtil.filePath2Name(entity.getFilePath()));
        // Copying the type lets a reply pass checkedData and reuse the report's type without a new
        // pick.
        type = entity.getType();
    }

    /**
     * 回复简报
     */
    private void replyReportWork() {
        // A reply goes back to the original sender. It carries the report's file only when that is
        // a local copy, as after a download; a remote address is not sent.
        applicantId = entity.getLoginId();
        filePath = !TextUtils.isEmpty(entity.getFilePath()) && new File(entity.getFilePath()).exists() ? entity.getFilePath() : "";
        // With the tag set to SUBMIT_REPORT, the file button now picks a local file and the next
        // submit posts.
        entity.setMvPageTag(SUBMIT_REPORT);
        entity.setMvIsShowFileDelete(true);
    }

    /**
     * 获取单条简报
     */
    private void requestSingeData(String type, String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("type", type);
        new HttpUtils().requestData(this, "http://qdb.example:8099/QDBAppService.asmx/GetSingleTSRecord", hashMap, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtil.showError("通知信息：" + response.get());
                CommonBean<ReportEntity> bean = JSONObject.parseObject(response.get(), new TypeReference<CommonBean<ReportEntity>>() {
                });
                // results holds the row count; with none, the server's errinfo is shown and the
                // entity already bound stays in place.
                if (bean.getResults() > 0) {
                    entity = bean.getRows().get(0);
                    initDetailLayout();
                } else {
                    ToastUtil.showMessage(bean.getErrinfo());
                }
                // Rebinding is needed because entity may now be a new object; the earlier binding
                // still points at the old one.
                binding.setModeReport(entity);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                ToastUtil.showMessage(R.string.toast_request_fail);
            }
        }, true, true, 0);
    }

    /**
     * 文件处理
     */
    private void getFileAction() {
        Intent intentFile;
        String name;
        String dirPath;
        String path;
        // Add and reply modes pick a local file, and the chosen path returns through
        // onActivityResult under File_CODE.
        if (entity.getMvPageTag().equals(ADD_REPORT) || entity.getMvPageTag().equals(SUBMIT_REPORT)) {
            intentFile = new Intent(ReportWorkDetailActivity.this, ReportWorkFileActivity.class);
            intentFile.putExtra("type", 2);
            startActivityForResult(intentFile, File_CODE);

        } else if (entity.getMvPageTag().equals(EDIT_REPORT)) {
            // filePath is empty until a download finishes, so the first tap downloads and later
            // taps open the saved copy.
            if (!TextUtils.isEmpty(filePath)) {
                Intent intent = getFileOpenIntent(filePath);
                startActivity(intent);
            } else {
                // The URL is rebuilt as directory plus a UTF-8 converted file name, while the
                // saved file keeps the plain name.
                name = StringUtil.string2Utf8(FileUtil.filePath2Name(entity.getFilePath()));
                dirPath = FileUtil.filePath2Path(entity.getFilePath());
                path = dirPath + name;
                DownloadRequest downloadFile = NoHttp.createDownloadRequest(path, FileUtil.getDownloadFilePath(this), FileUtil.filePath2Name(entity.getFilePath()), true, false);
                CallServer.getDownloadInstance().add(0, downloadFile, downloadListener);
            }
        }
    }

    // 声明监听

    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadError(int what, Exception exception) {
            ToastUtil.showMessage("下载失败！");
        }

        @Override
        public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
            ToastUtil.showMessage("开始下载！");
        }

        @Override
        public void onProgress(int what, int progress, long fileCount) {

        }

        @Override
        public void onFinish(int what, String filePaths) {
            ToastUtil.showMessage("下载完成！");
            // Pointing both filePath and the entity's path at the local copy makes the next tap
            // open it. It also lets replyReportWork attach it, since that file now exists.
            entity.setMvFileName("打开附件：" + FileUtil.filePath2Name(entity.getFilePath()));
            filePath = filePaths;
            entity.setFilePath(filePaths);
        }

        @Override
        public void onCancel(int what) {

        }
    };

    /**
     * Builds a VIEW intent for a local file, using a MIME type from FileUtil. The existence check
     * only logs; it does not stop an intent for a missing file.
     */
    public static Intent getFileOpenIntent(String path) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(path));
        if (new File(path).exists()) {
            LogUtil.showError(path);
            LogUtil.showError(new File(path).getName());
        }
        intent.setDataAndType(uri, FileUtil.getFileOpenType(path));
        return intent;
    }

    /**
     * 添加简报数据
     */
    private void requestAddReportDataNew() {
        // Nothing is sent unless title, contents, type and recipient are all set.
        if (checkedData(entity.getTitle(), entity.getContents())) {
            StringRequest request = new StringRequest("http://qdb.example:8099/QDBAppService.asmx/AddWorkReportNew", RequestMethod.POST);
            HashMap<String, String> hashMap = new HashMap<>();
            // The sender is the logged-in user; floginid is the recipient.
            hashMap.put("loginid", sharePreUtil.getUser().getLoginId());
            hashMap.put("floginid", applicantId);
            hashMap.put("title", entity.getTitle());
            hashMap.put("contents", entity.getContents());
            hashMap.put("type", type);
            String timestamp = DateUtil.getTimes();
            // getToken adds timestamp to hashMap before hashing, so the signed string covers the
            // same values the request then carries.
            String token = getToken(hashMap, timestamp);
            request.add(hashMap);
            request.add("timestamp", timestamp);
            request.add("token", token);
            // The attachment travels inline as Base64 text; with no file, both fields are still
            // sent, empty.
            if (TextUtils.isEmpty(filePath)) {
                request.add("filename", "");
                request.add("buffer", "");
            } else {
                File file = new File(filePath);
                request.add("filename", file.getName());
                request.add("buffer", FileUtil.encodeBase64File(filePath));
                LogUtil.showError("filename" + file.getName());
                LogUtil.showError(FileUtil.encodeBase64File(filePath));
            }
            // On success only a message is shown, and the screen stays open with its inputs.
            CallServer.getRequestInstance().add(this, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    CommonBean<SObject> bean = JSONObject.parseObject(response.get(), new TypeReference<CommonBean<SObject>>() {
                    });
                    // A status code of 0 or less is the server's refusal, and its message is shown.
                    if (bean.getStatuscode() > 0) {
                        ToastUtil.showMessage("添加成功");
                    } else {
                        ToastUtil.showMessage(bean.getMessage());
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    ToastUtil.showMessage(R.string.toast_request_fail);
                }
            }, true, true);
        }
    }

    /**
     * 获取签名：按键名排序拼接参数后取 MD5
     */
    private String getToken(HashMap<String, String> hashMap, String timestamp) {
        // Keys are sorted in String natural order and joined as key=value with "&". For example
        // this gives "contents=..&floginid=..&loginid=..&timestamp=..&title=..&type=..", which is
        // then hashed with MD5. Values are not encoded, and a null value appends "null".
        StringBuffer buffer = new StringBuffer();
        hashMap.put("timestamp", timestamp);
        List<String> list = new ArrayList<String>(hashMap.keySet());
        Collections.sort(list);
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                buffer.append("&");
            }
            buffer.append(list.get(i));
            buffer.append("=");
            buffer.append(hashMap.get(list.get(i)));
        }
        return MD5Marker.getMD5Str(buffer.toString());
    }

    /**
     * 删除简报
     */
    private void requestDeleteData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", entity.getID());
        new HttpUtils().requestData(this, "http://qdb.example:8099/QDBAppService.asmx/DeleteWorkReport", hashMap, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                CommonBean<SObject> bean = JSONObject.parseObject(response.get(), new TypeReference<CommonBean<SObject>>() {
                });
                if (bean.getStatuscode() > 0) {
                    // RESULT_OK tells the screen that started this one for a result that the
                    // report is gone; on failure the screen stays open.
                    setResult(RESULT_OK);
                    finish();
                    ToastUtil.showMessage("删除成功");
                } else {
                    ToastUtil.showMessage("删除失败");
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                ToastUtil.showMessage(R.string.toast_request_fail);
            }
        }, true, true, 0);
    }

    /**
     * 检验输入数据
     */
    private boolean checkedData(String title, String content) {
        // Checks run in order and only the first missing field is reported; flag becomes true only
        // when all four are non-empty.
        boolean flag = false;
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showMessage("标题不能为空");
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.showMessage("内容不能为空");
        } else if (TextUtils.isEmpty(type)) {
            ToastUtil.showMessage("类型不能为空");
        } else if (TextUtils.isEmpty(applicantId)) {
            ToastUtil.showMessage("接收人不能为空");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 选择简报类型
     */
    public void showItem() {
        final String[] strings = {"日报", "周报", "月报"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择简报类型");
        builder.setItems(strings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                entity.setMvTypeTitle(strings[i]);
                // The list index becomes the type, so 日报, 周报 and 月报 give "0", "1" and "2".
                type = "" + i;
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the recipient and the attachment unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == CONTACTS_CODE) {
                // The name is only shown; applicantId is what gets posted.
                entity.setStrUserName(data.getStringExtra("name"));
                applicantId = data.getStringExtra("id");
            } else if (requestCode == File_CODE) {
                // The picked file is sent on the next submit, unless the delete button clears it
                // first.
                filePath = data.getStringExtra("path");
                entity.setMvFileName("添加附件：" + FileUtil.filePath2Name(filePath));
                entity.setMvIsShowFileDelete(true);
            }
        }
    }
}
