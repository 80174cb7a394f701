/*
 * Shows the details of one application record (time span, type, applicant, approver, content, up
 * to three images, approval status and remark) and lets the user approve, reject or revoke it.
 * onCreate inflates the layout and binds the views, then initViews reads the sptype extra. For 0
 * and 1 the record arrives as a Parcelable extra; for 2 and 3 it is fetched from the server by
 * type and id. In every case initLayout fills the views from the entity field. Agree and reject
 * open an opinion dialog whose text is stored in opinion and sent by updateStatus, while the title
 * menu confirms and then calls requestDelete.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.application;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.yolanda.nohttp.Response;

import java.util.HashMap;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.base.BaseApplication;
import qdb.core.yaliang.com.qdbproject.entity.ApplicationEntity;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.SObject;
import qdb.core.yaliang.com.qdbproject.ui.activity.ZoomPhotoActivity;
import qdb.core.yaliang.com.qdbproject.utils.DateUtil;
import qdb.core.yaliang.com.qdbproject.utils.DialogUtil;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

/**
 * View fields are package-visible because the generated binder assigns them directly.
 */
public class ApplicationDetailActivity extends BaseActivity {

    @Bind(R.id.title_back)
    LinearLayout titleBack;
    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.alltime_text)
    TextView alltimeText;
    @Bind(R.id.type_text)
    TextView typeText;
    @Bind(R.id.htype_text)
    TextView htypeText;
    @Bind(R.id.status_text)
    TextView statusText;
    @Bind(R.id.start_time_text)
    TextView startTimeText;
    @Bind(R.id.end_time_text)
    TextView endTimeText;
    @Bind(R.id.applicant_text)
    TextView applicantText;
    @Bind(R.id.approve_text)
    TextView approveText;
    @Bind(R.id.content_text)
    TextView contentText;
    @Bind(R.id.image1)
    ImageView image1;
    @Bind(R.id.image2)
    ImageView image2;
    @Bind(R.id.image3)
    ImageView image3;
    @Bind(R.id.agreed_btn)
    TextView agreedBtn;
    @Bind(R.id.notagree_btn)
    TextView notagreeBtn;
    @Bind(R.id.opinion_text)
    TextView opinionText;
    @Bind(R.id.opinion_layout)
    LinearLayout opinionLayout;
    @Bind(R.id.operation_layout)
    LinearLayout operationLayout;
    /**
     * line1 to line3 separate the opinion section and are hidden or shown together with
     * opinionLayout; line01 to line03 do the same for imgsLayout.
     */
    @Bind(R.id.line1)
    View line1;
    @Bind(R.id.line2)
    View line2;
    @Bind(R.id.line3)
    View line3;
    @Bind(R.id.imgs_layout)
    LinearLayout imgsLayout;
    @Bind(R.id.line01)
    View line01;
    @Bind(R.id.line02)
    View line02;
    @Bind(R.id.line03)
    View line03;
    @Bind(R.id.title_back_icon)
    ImageView titleBackIcon;
    @Bind(R.id.title_menu_icon)
    ImageView titleMenuIcon;
    @Bind(R.id.title_menu)
    LinearLayout titleMenu;

    /**
     * The record being displayed. It is null until initViews takes it from the intent or
     * requestSingeData's response arrives, and requestDelete and updateStatus later read its ID.
     */
    private ApplicationEntity entity;
    /**
     * Mode passed by the caller. Only 0 to 3 are handled, and the value decides where the record
     * comes from and which action controls are visible.
     */
    private String sptype;
    /**
     * Trimmed text from the dialog's EditText, set just before updateStatus sends it as remark and
     * reuses it for opinionText.
     */
    private String opinion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_detail);
        // Binding must follow setContentView, because the generated binder looks views up in the
        // inflated layout, and must precede initViews, which touches those fields.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        title.setText("申请内容");
        // The title menu gets a delete icon; initLayout decides whether the menu is made visible.
        titleMenuIcon.setImageResource(R.mipmap.ic_common_delete);

        sptype = getIntent().getStringExtra("sptype");

        // Values 0 and 1 take the record from the data extra, and operationLayout with the agree
        // and reject controls stays only for 0. Example: sptype 1 hides it and, if the record is
        // pending, initLayout later shows the revoke menu.
        if (sptype.equals("0") || sptype.equals("1")) {
            if (!sptype.equals("0")) {
                operationLayout.setVisibility(View.GONE);
            }
            entity = getIntent().getParcelableExtra("data");
            initLayout();
        }
        // Values 2 and 3 load the record from the server using the type and id extras, and only 3
        // keeps operationLayout. For any other sptype neither branch runs and entity stays null.
        if (sptype.equals("2") || sptype.equals("3")) {
            if (!sptype.equals("3")) {
                operationLayout.setVisibility(View.GONE);
            }
            // initLayout is called from the response callback, so the views keep their layout
            // defaults until the request succeeds.
            requestSingeData(getIntent().getStringExtra("type"), getIntent().getStringExtra("id"));
        }

    }

    /**
     * 请求申请详情
     */
    private void requestSingeData(String type, String id) {
        String url = "http://app-server.example:8099/QDBAppService.asmx/GetSingleTSRecord";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        new HttpUtils().requestData(this, url, params, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtil.showError("通知信息：" + response.get());
                // The body is parsed into a CommonBean with ApplicationEntity rows. A results
                // count above 0 means at least one row, and the first row becomes entity;
                // otherwise the server's errinfo is shown.
                CommonBean<ApplicationEntity> bean = JSONObject.parseObject(response.get(), new TypeReference<CommonBean<ApplicationEntity>>() {
                });
                if (bean.getResults() > 0) {
                    entity = bean.getRows().get(0);
                    initLayout();
                } else {
                    ToastUtil.showMessage(bean.getErrinfo());
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                ToastUtil.showMessage(R.string.toast_request_fail);
            }
        }, true, true, 0);
    }

    /**
     * Fills every detail view from entity, and expects both entity and sptype to be set already.
     */
    private void initLayout() {
        alltimeText.setText("共" + entity.getSumDay());
        typeText.setText(entity.getTypeName());
        startTimeText.setText("开始时间：" + DateUtil.getStringChineseYMDHm(entity.getStartTime()));
        endTimeText.setText("结束时间：" + DateUtil.getStringChineseYMDHm(entity.getEndTime()));
        applicantText.setText("申请人：" + entity.getApplicant());
        approveText.setText("审批人：" + entity.getApprover());
        contentText.setText(entity.getContents());
        typeText.setText(entity.getTypeName());
        // Type 1 shows the secondary type text htypeText and type 2 hides it; any other type
        // leaves its visibility unchanged.
        if (entity.getType().equals("1")) {
            htypeText.setVisibility(View.VISIBLE);
            htypeText.setText(entity.getHTypeName());
        } else if (entity.getType().equals("2")) {
            htypeText.setVisibility(View.GONE);
        }
        // isRatify 0 shows the in-progress status and hides the opinion section with its three
        // separators. Values 1 and 2 show the remark as the opinion and hide operationLayout. Any
        // other value leaves the status text unchanged.
        if (entity.getIsRatify().equals("0")) {
            statusText.setText(R.string.applicant_ing);
            statusText.setTextColor(getResources().getColor(R.color.colorStatusIng));
            opinionLayout.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        } else if (entity.getIsRatify().equals("1")) {
            statusText.setText(R.string.applicant_yes);
            statusText.setTextColor(getResources().getColor(R.color.colorStatusYes));
            opinionText.setText(entity.getRemark());
            operationLayout.setVisibility(View.GONE);
        } else if (entity.getIsRatify().equals("2")) {
            opinionText.setText(entity.getRemark());
            statusText.setText(R.string.applicant_no);
            statusText.setTextColor(getResources().getColor(R.color.colorStatusNo));
            operationLayout.setVisibility(View.GONE);
        }
        // Each image slot loads only when its URL is non-empty, using the shared image loader and
        // display options in BaseApplication; tapping it opens ZoomPhotoActivity with the URL in
        // the img extra.
        if (!TextUtils.isEmpty(entity.getImage1())) {
            BaseApplication.imageLoader.displayImage(entity.getImage1(), image1, BaseApplication.options);
            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ApplicationDetailActivity.this, ZoomPhotoActivity.class);
                    intent.putExtra("img", entity.getImage1());
                    startActivity(intent);
                }
            });
        }
        if (!TextUtils.isEmpty(entity.getImage2())) {
            BaseApplication.imageLoader.displayImage(entity.getImage2(), image2, BaseApplication.options);
            image2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ApplicationDetailActivity.this, ZoomPhotoActivity.class);
                    intent.putExtra("img", entity.getImage2());
                    startActivity(intent);
                }
            });
        }
        if (!TextUtils.isEmpty(entity.getImage3())) {
            BaseApplication.imageLoader.displayImage(entity.getImage3(), image3, BaseApplication.options);
            image3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ApplicationDetailActivity.this, ZoomPhotoActivity.class);
                    intent.putExtra("img", entity.getImage3());
                    startActivity(intent);
                }
            });
        }
        // The image row and its separators are hidden only when all three URLs are empty; a single
        // non-empty image keeps the whole row visible.
        if (TextUtils.isEmpty(entity.getImage1()) && TextUtils.isEmpty(entity.getImage2()) && TextUtils.isEmpty(entity.getImage3())) {
            imgsLayout.setVisibility(View.GONE);
            line01.setVisibility(View.GONE);
            line02.setVisibility(View.GONE);
            line03.setVisibility(View.GONE);
        }
        // The revoke menu appears only for sptype 1 or 2 with a pending record. For example,
        // sptype 2 with isRatify 1 leaves the menu as it was.
        if ((sptype.equals("1") || sptype.equals("2")) && entity.getIsRatify().equals("0")) {
            titleMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared handler for the four views wired by the binder, dispatched on view id; agree passes
     * status 1 to showDialog and reject passes status 2.
     */
    @OnClick({R.id.title_back, R.id.agreed_btn, R.id.notagree_btn, R.id.title_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            case R.id.agreed_btn:
                showDialog("1");
                break;
            case R.id.notagree_btn:
                showDialog("2");
                break;
            case R.id.title_menu:
                // Revoking needs confirmation first, and requestDelete runs only from the dialog's
                // confirm callback.
                DialogUtil.showConfirmDialog(this, "温馨提示", "你确定要撤销这个申请吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestDelete();
                    }
                });
                break;
        }
    }

    /**
     * 删除申请
     */
    private void requestDelete() {
        String url = "http://app-server.example:8099/QDBAppService.asmx/DeleteHolidayOrOutWork";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", entity.getID());
        new HttpUtils().requestData(this, url, params, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtil.showError("删除申请：" + response.get());
                CommonBean<SObject> bean = JSONObject.parseObject(response.get(),
                        new TypeReference<CommonBean<SObject>>() {
                        });
                // Status code 1 sets RESULT_OK and closes the screen; the server's message is
                // shown as a toast in either case.
                if (bean.getStatuscode() == 1) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                ToastUtil.showMessage(bean.getMessage());
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                ToastUtil.showMessage(R.string.toast_request_fail);
            }
        }, true, true, 0);
    }

    /**
     * 弹出对话框
     */
    private void showDialog(final String status) {
        // Inflated with a null parent because AlertDialog.Builder.setView attaches it; the layout
        // must contain opinion_edit.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_edit, null);
        String title = null;
        // Only statuses 1 and 2 produce a title; any other value leaves title null and the dialog
        // shows without one.
        if (status.equals("1")) {
            title = "确认同意该申请";
        } else if (status.equals("2")) {
            title = "确认拒绝该申请";
        }
        final EditText opinionEdit = (EditText) dialogView.findViewById(R.id.opinion_edit);

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(dialogView)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The opinion is stored in the field instead of being passed along, so
                        // updateStatus and its callback read it from there.
                        opinion = opinionEdit.getText().toString().trim();
                        updateStatus(status);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
        // The buttons are recolored after show(), because AlertDialog creates them only when the
        // dialog is shown and getButton returns null before that.
        Button PositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        PositiveButton.setTextColor(getResources().getColor(R.color.colorTheme));
        Button NegativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        NegativeButton.setTextColor(getResources().getColor(R.color.colorTheme));
    }

    /**
     * 通状态和意见给服务器
     */
    private void updateStatus(final String status) {
        String url = "http://app-server.example:8099/QDBAppService.asmx/UpdateHolidayOrOutWork";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", entity.getID());
        // isratify carries the chosen status (1 agree, 2 reject) and remark carries opinion, which
        // is an empty string if nothing was typed.
        params.put("isratify", status);
        params.put("remark", opinion);
        new HttpUtils().requestData(this, url, params, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtil.showError("处理申请：" + response.get());
                // This local named entity holds the response bean and hides the entity field
                // inside the callback.
                CommonBean<SObject> entity = JSONObject.parseObject(response.get(),
                        new TypeReference<CommonBean<SObject>>() {
                        });
                // On success the screen is updated in place without reloading: the status text and
                // color follow the sent status, the controls are hidden, and the opinion section
                // with its separators is shown with the typed opinion. RESULT_OK tells the
                // starting screen that the record changed, while this screen stays open.
                if (entity.getStatuscode() == 1) {
                    if (status.equals("1")) {
                        statusText.setText(R.string.applicant_yes);
                        statusText.setTextColor(getResources().getColor(R.color.colorStatusYes));
                    }
                    if (status.equals("2")) {
                        statusText.setText(R.string.applicant_no);
                        statusText.setTextColor(getResources().getColor(R.color.colorStatusNo));
                    }
                    operationLayout.setVisibility(View.GONE);
                    opinionText.setText(opinion);
                    opinionLayout.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    setResult(Activity.RESULT_OK);
                    ToastUtil.showMessage("成功处理申请");
                } else {
                    ToastUtil.showMessage(entity.getMessage());
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                ToastUtil.showMessage(R.string.toast_request_fail);
            }
        }, true, true, 0);
    }
}
