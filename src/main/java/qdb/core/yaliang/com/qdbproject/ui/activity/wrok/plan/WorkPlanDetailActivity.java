/*
 * Screen for adding, editing or viewing one work plan. The intent's page_type picks the mode, and
 * the mode sets the title, which buttons show and whether fields can be edited. Edit and read
 * modes load the plan from the "data" parcelable, while add mode starts empty. Add and edit post
 * the form to a remote service with the activity itself as listener; delete and mark-complete use
 * their own listeners. A positive statuscode sets RESULT_OK and finishes the screen. planDate is
 * shared by the date picker, setPlanData and the request builders.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.plan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.pickerview.TimePickerView;
import com.yolanda.nohttp.Response;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.SObject;
import qdb.core.yaliang.com.qdbproject.entity.WrokPlanEntity;
import qdb.core.yaliang.com.qdbproject.utils.DateUtil;
import qdb.core.yaliang.com.qdbproject.utils.DialogUtil;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

/**
 * 工作计划详情
 */
public class WorkPlanDetailActivity extends BaseActivity implements HttpListener<String> {

    /**
     * 添加计划
     */
    private static final int PAGE_TYPE_ADD = 102;
    /**
     * 修改计划
     */
    private static final int PAGE_TYPE_EDIT = 101;
    /**
     * 查看计划
     */
    private static final int PAGE_TYPE_READ = 103;
    @Bind(R.id.title_back)
    LinearLayout titleBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_menu_icon)
    ImageView titleMenuIcon;
    @Bind(R.id.title_menu)
    LinearLayout titleMenu;
    @Bind(R.id.name_edit)
    EditText nameEdit;
    @Bind(R.id.content_edit)
    EditText contentEdit;
    @Bind(R.id.time_edit)
    EditText timeEdit;
    @Bind(R.id.final_btn)
    TextView finalBtn;
    @Bind(R.id.edit_btn)
    TextView editBtn;
    @Bind(R.id.final_edit)
    EditText finalEdit;
    @Bind(R.id.final_layout)
    LinearLayout finalLayout;
    /**
     * Holds one of the PAGE_TYPE_ codes, or 0 when the extra is missing, in which case no mode
     * branch in initViews matches.
     */
    private int pageType;
    /**
     * Stays null until the picker or setPlanData assigns it. The plantime sent to the service is
     * formatted from it.
     */
    private Date planDate;
    private TimePickerView pvTime;
    /**
     * Only setPlanData assigns this, so it stays null in add mode. Delete, complete and edit all
     * read its ID.
     */
    private WrokPlanEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_plan_detail);
        // Read before initViews so the mode branch sees the right value.
        pageType = getIntent().getIntExtra("page_type", 0);
        // Must follow setContentView so the ids exist, and precede initViews, which uses the bound
        // fields.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The picker offers year, month and day only.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                planDate = date;
                timeEdit.setText(DateUtil.getStringChineseYMD(planDate));
            }
        });
        // The delete menu is shown by default; only add mode hides it, because there is no stored
        // plan to delete.
        titleMenu.setVisibility(View.VISIBLE);
        titleMenuIcon.setImageResource(R.mipmap.ic_common_delete);//删除按钮
        if (pageType == PAGE_TYPE_ADD) {
            title.setText(R.string.add_plan);
            titleMenu.setVisibility(View.GONE);
            finalBtn.setVisibility(View.GONE);
            finalLayout.setVisibility(View.GONE);
        } else if (pageType == PAGE_TYPE_EDIT) {//编辑计划
            title.setText(R.string.edit_plan);
            editBtn.setText(R.string.edit_plan);
            finalLayout.setVisibility(View.GONE);
            setPlanData();
        } else if (pageType == PAGE_TYPE_READ) {//查看计划
            title.setText(R.string.read_plan);
            nameEdit.setEnabled(false);
            timeEdit.setEnabled(false);
            contentEdit.setEnabled(false);
            finalBtn.setVisibility(View.GONE);
            editBtn.setVisibility(View.GONE);
            setPlanData();
            finalEdit.setText(DateUtil.getStringChineseYMD(entity.getActualTime()));
            finalEdit.setEnabled(false);
        }
    }

    /**
     * 添加计划
     */
    private void requestAddPlan() {
        // Trimmed values mean a field of only spaces counts as empty in checkData.
        String workname = nameEdit.getText().toString().trim();
        String remark = contentEdit.getText().toString().trim();
        String plantime = DateUtil.getStringYMD(planDate);
        // If any field is empty, checkData shows a toast and nothing is sent.
        if (checkData(workname, remark, plantime)) {
            Map<String, String> map = new HashMap<>();
            // Add requests identify the plan owner by the stored user's login id rather than by a
            // plan id.
            map.put("loginid", sharePreUtil.getUser().getLoginId());
            map.put("workname", workname);
            map.put("remark", remark);
            map.put("plantime", plantime);
            // The activity is the listener here, so the reply lands in onSucceed or onFailed
            // below.
            new HttpUtils().requestData(this, "http://service.example:8099/QDBAppService.asmx/AddWorkPlan", map, this, true, true, 0);
        }
    }

    /**
     * 删除计划
     */
    private void requestDeletePlan() {
        Map<String, String> map = new HashMap<>();
        // Only the plan id is sent; entity must already be loaded by setPlanData.
        map.put("id", entity.getID());
        new HttpUtils().requestData(this, "http://service.example:8099/QDBAppService.asmx/DeleteWorkPlan", map, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtil.showError("删除工作计划：" + response.get());
                CommonBean<SObject> bean = JSONObject.parseObject(response.get(),
                        new TypeReference<CommonBean<SObject>>() {
                        });
                // Any statuscode above 0 counts as success. The server message is toasted in both
                // cases, unlike the shared onSucceed, which toasts only on failure.
                if (bean.getStatuscode() > 0) {
                    setResult(RESULT_OK);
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
     * 编辑计划
     */
    private void requestEditPlan() {
        String workname = nameEdit.getText().toString().trim();
        String remark = contentEdit.getText().toString().trim();
        String plantime = DateUtil.getStringYMD(planDate);
        if (checkData(workname, remark, plantime)) {
            Map<String, String> map = new HashMap<>();
            // Edit sends the existing plan id in place of the login id; the other fields match the
            // add request.
            map.put("id", entity.getID());
            map.put("workname", workname);
            map.put("remark", remark);
            map.put("plantime", plantime);
            new HttpUtils().requestData(this, "http://service.example:8099/QDBAppService.asmx/EditWorkPlan", map, this, true, true, 0);
        }
    }

    /**
     * 改变计划的状态，已完成
     */
    private void updatePlanStatus() {
        Map<String, String> map = new HashMap<>();
        // Marks the plan identified by entity's ID as complete; the reply is handled the same way
        // as delete.
        map.put("id", entity.getID());
        new HttpUtils().requestData(this, "http://service.example:8099/QDBAppService.asmx/UpdateWorkPlanState", map, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtil.showError("修改工作计划状态" + response.get());
                CommonBean<SObject> bean = JSONObject.parseObject(response.get(),
                        new TypeReference<CommonBean<SObject>>() {
                        });
                if (bean.getStatuscode() > 0) {
                    setResult(RESULT_OK);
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

    @OnClick({R.id.title_back, R.id.title_menu, R.id.time_edit, R.id.final_btn, R.id.edit_btn})
    public void onClick(View view) {
        // All bound click handlers share this one method and branch on the view id.
        switch (view.getId()) {
            case R.id.title_back://返回
                finish();
                break;
            case R.id.title_menu://删除
                // The delete request goes out only from the dialog's listener, not directly on the
                // menu click.
                DialogUtil.showConfirmDialog(this, "删除提示", "确定删除'" + entity.getWorkName() + "'这个计划么？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestDeletePlan();
                    }
                });

                break;
            case R.id.final_btn://完成

                DialogUtil.showConfirmDialog(this, "完成提示", "确定完成'" + entity.getWorkName() + "'这个计划么？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        updatePlanStatus();
                    }
                });

                break;
            case R.id.edit_btn://添加或者编辑
                // The submit action follows the mode. In read mode the button is hidden and
                // neither branch matches.
                if (pageType == PAGE_TYPE_ADD) {
                    requestAddPlan();
                } else if (pageType == PAGE_TYPE_EDIT) {
                    requestEditPlan();
                }
                break;
            case R.id.time_edit://时间选择
                // Opens the picker on the current plan date when one is set; otherwise the picker
                // opens on its own default.
                if (planDate != null) {
                    pvTime.setTime(planDate);
                }
                pvTime.show();
                break;
        }
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        // Handles replies for both add and edit, which share this listener.
        CommonBean<SObject> bean = JSONObject.parseObject(response.get(),
                new TypeReference<CommonBean<SObject>>() {
                });
        if (bean.getStatuscode() > 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            // On failure the screen stays open with the entered data, so the user can correct it
            // and resubmit.
            ToastUtil.showMessage(bean.getMessage());
        }
    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        ToastUtil.showMessage(R.string.toast_request_fail);
    }

    private void setPlanData() {
        // Takes the plan from the "data" extra. Its plan time string is parsed to a Date so the
        // picker and the later save can reuse it.
        entity = getIntent().getParcelableExtra("data");
        nameEdit.setText(entity.getWorkName());
        planDate = DateUtil.getDateYMD(entity.getPlanTime());
        timeEdit.setText(DateUtil.getStringChineseYMD(planDate));
        contentEdit.setText(entity.getRemark());
    }

    /**
     * 校验数据，处理非空
     */
    private boolean checkData(String workname, String remark, String plantime) {
        // All three fields are checked without stopping at the first empty one, so several toasts
        // can be queued. The method returns true only when none is empty.
        Boolean b = true;
        if (TextUtils.isEmpty(workname)) {
            b = false;
            ToastUtil.showMessage(R.string.toast_plan_name_null);
        }
        if (TextUtils.isEmpty(remark)) {
            b = false;
            ToastUtil.showMessage(R.string.toast_plan_content_null);
        }

        if (TextUtils.isEmpty(plantime)) {
            b = false;
            ToastUtil.showMessage(R.string.toast_plan_time_null);
        }
        return b;
    }
}
