/*
 * Shows one page of work reports in a pull-to-refresh list, with an empty-state panel and an error
 * panel that each offer a reload link. The fragment does not call requestReportData directly:
 * onCreateView, onClick and onActivityResult put the list into its refreshing state, the list then
 * calls onPullDownToRefresh, and that sends the request. The response callback parses the JSON
 * into the adapter and picks which panel to show. Tapping a row opens the detail screen, and a
 * RESULT_OK reply from it reloads the list.
 */
package qdb.core.yaliang.com.qdbproject.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.adapter.ReportAdapter;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.entity.ReportEntity;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report.ReportWorkDetailActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report.ReportWorkListActivity;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.SharePreUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

public class ReportWorkListFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {
    /**
     * String codes for day, week and month. requestReportData sends the fragment's "type" argument
     * as the datetype parameter.
     */
    public static final String TYPE_DAY = "0";
    public static final String TYPE_WEEK = "1";
    public static final String TYPE_MOUTH = "2";
    @Bind(R.id.report_list)
    PullToRefreshListView reportList;

    private ReportAdapter reportAdapter;
    private SharePreUtil sharePreUtil;
    /**
     * Counts successful responses. It is used only in the log line and is kept across reloads for
     * the fragment's lifetime.
     */
    private int textNumber = 0;
    @Bind(R.id.null_text)
    TextView nullText;
    @Bind(R.id.null_layout)
    LinearLayout nullLayout;
    @Bind(R.id.error_layout)
    LinearLayout errorLayout;
    @Bind(R.id.refre)
    TextView refre;
    @Bind(R.id.error_refre)
    TextView errorRefre;

    public ReportWorkListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_work_list, container, false);
        ButterKnife.bind(this, view);
        sharePreUtil = new SharePreUtil(getActivity());
        // Both status panels start hidden. The response callbacks are the only code that shows
        // one, and they never show both at once.
        nullLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        reportAdapter = new ReportAdapter(getActivity());
        // PULL_FROM_START allows only pull-down refresh, so onPullUpToRefresh, which is empty, is
        // not reached through a gesture.
        reportList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        reportList.setAdapter(reportAdapter);
        reportList.setOnRefreshListener(this);
        reportList.setOnItemClickListener(this);
        // Setting the refreshing state calls the refresh listener registered above, and this is
        // what starts the first load.
        reportList.setRefreshing(true);
        return view;
    }

    private void requestReportData() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("loginid", sharePreUtil.getUser().getLoginId());
        // getArguments must carry a "type" string. The separate "type" parameter comes from a
        // static field on ReportWorkListActivity, so every list shares the value set there.
        params.put("datetype", getArguments().getString("type"));
        params.put("type", "" + ReportWorkListActivity.type);
        HttpUtils httpRequest = new HttpUtils();
        httpRequest.requestData(getActivity(), "http://api.example:8099/QDBAppService.asmx/GetWorkReportList", params, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // The view may have been destroyed and unbound while the request was pending,
                // which leaves reportList null. In that case the response is dropped.
                if (reportList != null) {
                    reportList.onRefreshComplete();
                    textNumber++;
                    LogUtil.showError("简报数据：" + textNumber + response.get());
                    // Each "----" in the raw text becomes a newline before parsing, so the report
                    // text reaches the adapter with real line breaks.
                    String result = response.get().replaceAll("----", "\n");
                    CommonBean<ReportEntity> entity = JSONObject.parseObject(result, new TypeReference<CommonBean<ReportEntity>>() {
                    });
                    // A positive results count fills the list. Otherwise the rows are still passed
                    // to the adapter, so old entries are replaced, and the empty panel appears.
                    // For example, results 0 with an empty rows list clears the list and shows
                    // nullLayout.
                    if (entity.getResults()>0){
                        nullLayout.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                        reportAdapter.initData(entity.getRows());
                    }else {
                        reportAdapter.initData(entity.getRows());
                        nullLayout.setVisibility(View.VISIBLE);
                        errorLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // onRefreshComplete ends the spinner on failure too, so the list is not left stuck
                // in its refreshing state.
                if (reportList != null) {
                    reportList.onRefreshComplete();
                    errorLayout.setVisibility(View.VISIBLE);
                    nullLayout.setVisibility(View.GONE);
                }
            }
        }, true, false, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        requestReportData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ReportWorkDetailActivity.class);
        intent.putExtra("type", "edit");
        // One is subtracted to turn the list position into an index in the adapter's data, because
        // the list holds one row ahead of the first report.
        intent.putExtra("data", reportAdapter.getData().get(position - 1));
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the request code used in onItemClick. A RESULT_OK reply reloads the list
        // through the same refreshing path as the first load.
        if (requestCode == 101) {
            if (resultCode == getActivity().RESULT_OK) {
                reportList.setRefreshing(true);
            }
        }
    }

    @OnClick({R.id.refre, R.id.error_refre})
    public void onClick(View view) {
        // Both panels are hidden before reloading, so the next response decides afresh which one,
        // if any, to show.
        nullLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        reportList.setRefreshing(true);
    }
}
