/*
 * Lists the current user's work plans in a pull-to-refresh list, filtered by a radio group into
 * all, unfinished or finished plans. It opens a detail screen to add, edit or read a plan.
 * ButterKnife binds the fields in onCreate, and checking the "all" radio then runs
 * onCheckedChanged through the listener set in initViews. That sets isfinish, updates the
 * empty-view text and sends the request. The activity is its own HTTP listener: onSucceed parses
 * the rows into entitys and the adapter, and onFailed shows the error view. An OK result from the
 * detail screen starts a refresh that repeats the request with the current filter.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yolanda.nohttp.Response;

import java.util.HashMap;
import java.util.List;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.adapter.WorkPlanDemoAdapter;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.WrokPlanEntity;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

public class WorkPlanActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>,
        HttpListener<String>, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private WorkPlanDemoAdapter adapter;
    @Bind(R.id.title_back)
    LinearLayout titleBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_menu)
    LinearLayout titleMenu;
    @Bind(R.id.title_menu_icon)
    ImageView titleMenuIcon;
    @Bind(R.id.plan_list)
    PullToRefreshListView planList;
    @Bind(R.id.all_radio)
    RadioButton allRadio;
    @Bind(R.id.not_radio)
    RadioButton notRadio;
    @Bind(R.id.final_radio)
    RadioButton finalRadio;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    //0：表示查询未完成计划，1：表示查询已完成计划，2表示查询所有计划
    private int isfinish = 2;
    /**
     * Used for both the add launch and the item launch, so any OK result from the detail screen
     * triggers a reload.
     */
    public static final int REQUEST_CODE = 101;
    /**
     * Assigned by onSucceed and indexed by onItemClick; it holds the rows the adapter is showing.
     */
    private List<WrokPlanEntity> entitys;

    /**
     * Values of the PAGE_TYPE extra, which tell the detail screen whether to edit, add or read.
     */
    public static final int EDIT_CODE = 101;
    public static final int ADD_CODE = 102;
    public static final int READ_CODE = 103;
    public static final String PAGE_TYPE = "page_type";
    public static final String DATA = "data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_plan);
        ButterKnife.bind(this);
        initFrameLayout(fragmentLayout);
        initViews();
        // Runs after initViews so the radio group's listener is already set when the button
        // becomes checked.
        allRadio.setChecked(true);
    }

    private void initViews() {
        title.setText(R.string.work_plan);
        // The menu control is made visible because it opens the add screen in onClick.
        titleMenu.setVisibility(View.VISIBLE);
        adapter = new WorkPlanDemoAdapter(this);
        planList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        planList.setOnRefreshListener(this);
        planList.setAdapter(adapter);
        planList.setOnItemClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);

        NullView.findViewById(R.id.refre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestWrokList(true);
            }
        });
        ErrorView.findViewById(R.id.refre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestWrokList(true);
            }
        });

    }

    /**
     * The ViewBinder also routes these two ids here through its debouncing listeners.
     */
    @OnClick({R.id.title_back, R.id.title_menu})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_menu:
                Intent intent = new Intent(this, WorkPlanDetailActivity.class);
                // An add launch carries only the page type and no DATA extra.
                intent.putExtra(PAGE_TYPE, ADD_CODE);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    private void requestWrokList(boolean loading) {
        if (loading) {
            showLoading();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("loginid", sharePreUtil.getUser().getLoginId());
        // The filter is sent as a decimal string, for example "0" when the unfinished radio is
        // checked.
        hashMap.put("isfinish", isfinish + "");
        HttpUtils httpUtils = new HttpUtils();
        // This activity is passed as the listener, so onSucceed and onFailed below handle the
        // response.
        httpUtils.requestData(this, "http://service.example:8099/QDBAppService.asmx/GetWorkPlanList", hashMap, this,
                false, false, 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            planList.setRefreshing(true);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        requestWrokList(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        LogUtil.showError("工作计划:" + response.get());
        // The pull indicator is stopped before parsing, whatever the result.
        planList.onRefreshComplete();
        CommonBean<WrokPlanEntity> bean = JSONObject.parseObject(response.get(), new TypeReference<CommonBean<WrokPlanEntity>>() {
        });
        // Both branches go on to store the rows and hand them to the adapter, so the list always
        // reflects the latest response.
        if (bean.getResults() <= 0) {
            showNull();
        } else {
            hideAllViews();
        }
        entitys = bean.getRows();
        adapter.initData(entitys);
    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        planList.onRefreshComplete();
        showError();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = new Intent(this, WorkPlanDetailActivity.class);
        // isFinish "0" opens the plan in edit mode and "1" in read mode; any other value adds no
        // PAGE_TYPE extra.
        if (entitys.get(position - 1).getIsFinish().equals("0")) {
            intent.putExtra(PAGE_TYPE, EDIT_CODE);
        } else if (entitys.get(position - 1).getIsFinish().equals("1")) {
            intent.putExtra(PAGE_TYPE, READ_CODE);
        }
        // The selected entity is sent whole under DATA so the detail screen can show it.
        intent.putExtra(DATA, entitys.get(position - 1));
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Each case pairs a filter value with its empty-view message, for example not_radio sets
        // isfinish to 0.
        switch (checkedId) {
            case R.id.all_radio:
                isfinish = 2;
                ((TextView) NullView.findViewById(R.id.null_text)).setText("还没有计划哦，快去添加吧！");
                break;
            case R.id.not_radio:
                isfinish = 0;
                ((TextView) NullView.findViewById(R.id.null_text)).setText("真厉害，没有未完成的计划！");
                break;
            case R.id.final_radio:
                isfinish = 1;
                ((TextView) NullView.findViewById(R.id.null_text)).setText("还没有已经完成的计划哦，亲！");
                break;
        }

        // Every change of the checked radio reloads with the loading view, using the filter just
        // set.
        requestWrokList(true);
    }
}
