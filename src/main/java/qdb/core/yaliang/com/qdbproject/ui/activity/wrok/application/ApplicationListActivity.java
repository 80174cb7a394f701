/*
 * Shows the current user's holiday, out-of-work or approval records in a pull-to-refresh list. The
 * "sptype" intent extra chooses between approval data and the user's own applications. onCreate
 * binds the layout, wires the views and makes a first request with the loading view. The empty
 * view's refresh button, the error view's refresh button, a pull-down and an OK result from the
 * detail screen all run that same request again. A successful response fills the adapter, or shows
 * the empty view when it has no results, and tapping a row opens the detail screen for a result.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.application;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yolanda.nohttp.Response;

import java.util.HashMap;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.adapter.ApplicationListAdapter;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityApplicationListBinding;
import qdb.core.yaliang.com.qdbproject.entity.ApplicationEntity;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.interf.EventApplicationListListener;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

public class ApplicationListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener, EventApplicationListListener {
    private ActivityApplicationListBinding binding;
    private ApplicationListAdapter applicationListAdapter;
    /**
     * Replaced in initViews by the "sptype" intent extra; it is sent with every request and passed
     * on to the detail screen.
     */
    private String sptype = "0";
    /**
     * These three filter values are sent unchanged with every request; nothing in this class
     * assigns them.
     */
    private String type = "0";
    private String statetype = "3";
    private String holidaytype = "0";

    /**
     * Identifies the detail screen's result in onActivityResult.
     */
    private static final int REQUEST_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because initViews reads its list and sets its title and
        // event handler.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_application_list);
        initFrameLayout(binding.fragmentLayout);
        initViews();
        requestApproveList(true);
    }

    private void initViews() {
        // Both refresh buttons reload with the full loading view, because the list's own pull
        // indicator is not showing then.
        NullView.findViewById(R.id.refre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestApproveList(true);
            }
        });
        ErrorView.findViewById(R.id.refre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestApproveList(true);
            }
        });

        //0查询审批数据，1查询我的申请
        sptype = getIntent().getStringExtra("sptype");

        // An sptype other than "0" or "1" leaves the title unset.
        if (sptype.equals("0")) {
            binding.setTitleName("审批管理");
        }

        if (sptype.equals("1")) {
            binding.setTitleName("我的申请");
        }
        // The layout's event binding calls back into this activity, for example onBackEvent.
        binding.setEvent(this);

        applicationListAdapter = new ApplicationListAdapter(this);
        // Only pulling down from the top is enabled, so only onPullDownToRefresh is triggered.
        binding.approveList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.approveList.setOnRefreshListener(this);
        binding.approveList.setOnItemClickListener(this);
        binding.approveList.setAdapter(applicationListAdapter);
    }

    /**
     * Pass true to show the loading view; pull-to-refresh passes false because the list already
     * shows its own indicator.
     */
    private void requestApproveList(boolean loading) {
        if (loading) {
            showLoading();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // The login id comes from the user stored in shared preferences.
        hashMap.put("loginid", sharePreUtil.getUser().getLoginId());
        hashMap.put("holidaytype", holidaytype);
        hashMap.put("type", type);
        hashMap.put("statetype", statetype);
        hashMap.put("holidaytype", holidaytype);
        hashMap.put("sptype", sptype);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.requestData(this, "http://service.example:8099/QDBAppService.asmx/GetHolidayOrOutWorkOrApprovalList",
                hashMap, new HttpListener<String>() {
                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        // The refresh indicator is stopped on both success and failure, so it
                        // never stays spinning after a response.
                        binding.approveList.onRefreshComplete();
                        LogUtil.showError("申请列表：" + response.get());
                        CommonBean<ApplicationEntity> entity = JSONObject.parseObject(response.get(), new TypeReference<CommonBean<ApplicationEntity>>() {
                        });
                        // A results count above zero replaces the adapter's rows; zero or less
                        // shows the empty view and leaves the adapter untouched.
                        if (entity.getResults() > 0) {
                            hideAllViews();
                            applicationListAdapter.initData(entity.getRows());
                        } else {
                            showNull();
                        }

                    }

                    @Override
                    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                        binding.approveList.onRefreshComplete();
                        showError();
                    }
                }, true, false, 0);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        requestApproveList(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = new Intent(this, ApplicationDetailActivity.class);
        // The refreshable list counts its header row in position, so position - 1 indexes the
        // adapter data; tapping the first record gives position 1 and index 0.
        intent.putExtra("data", applicationListAdapter.getData().get(position - 1));
        intent.putExtra("sptype", sptype);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Starting the refresh programmatically triggers onPullDownToRefresh, which reloads
            // without the loading view, so records changed on the detail screen appear.
            binding.approveList.setRefreshing(true);
        }
    }

    @Override
    public void onBackEvent(View view) {
        // Reached through the binding's event handler for the title's back control.
        finish();
    }


}
