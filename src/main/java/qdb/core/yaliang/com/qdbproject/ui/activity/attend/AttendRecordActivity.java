/*
 * Shows the stored user's attendance in two tabs switched by a radio group: punch records for one
 * chosen day, and a monthly summary with a rate, three counts and an expandable list. onCreate
 * binds views, then initViews wires the retry buttons, the date picker, the adapters and the group
 * listener. Checking the first radio button then fires onCheckedChanged, which toggles the panels
 * and starts the first request. requestRecord and requestStatistical send the user's ids plus a
 * date built from shared fields (attendDate, or statisYear and statisMonth). They fill the
 * adapters on success or switch to the base activity's empty or error view. The date picker, the
 * month dialog and the retry buttons all lead back into these two requests.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.attend;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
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
import com.bigkoo.pickerview.TimePickerView;
import com.yolanda.nohttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.adapter.AttendRecordAdapter;
import qdb.core.yaliang.com.qdbproject.adapter.AttendStatisAdapter;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.entity.AttendMonthEntity;
import qdb.core.yaliang.com.qdbproject.entity.AttendMonthTypeEntity;
import qdb.core.yaliang.com.qdbproject.entity.AttendRecordEntity;
import qdb.core.yaliang.com.qdbproject.entity.AttendTopDataEntity;
import qdb.core.yaliang.com.qdbproject.entity.CommonBean;
import qdb.core.yaliang.com.qdbproject.utils.DateUtil;
import qdb.core.yaliang.com.qdbproject.utils.LogUtil;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpListener;
import qdb.core.yaliang.com.qdbproject.utils.http.HttpUtils;

/**
 * 考勤记录activity
 */

public class AttendRecordActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private static final String FRAG_TAG_DATE_PICKER = "fragment_date_picker_name";
    @Bind(R.id.title_back)
    LinearLayout titleBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @Bind(R.id.attend_radio)
    RadioButton attendRadio;
    @Bind(R.id.statistical_radio)
    RadioButton statisticalRadio;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.record_layout)
    LinearLayout recordLayout;
    @Bind(R.id.time_text)
    TextView timeText;
    @Bind(R.id.time_layout)
    LinearLayout timeLayout;
    @Bind(R.id.record_list)
    ListView recordList;
    @Bind(R.id.statistical_layout)
    LinearLayout statisticalLayout;
    @Bind(R.id.statistical_year)
    TextView statisticalYear;
    @Bind(R.id.statistical_month)
    TextView statisticalMonth;
    @Bind(R.id.attend_rate)
    TextView attendRate;
    @Bind(R.id.late_text)
    TextView lateText;
    @Bind(R.id.leave_text)
    TextView leaveText;
    @Bind(R.id.absenteeism_text)
    TextView absenteeismText;
    @Bind(R.id.statis_time_layout)
    LinearLayout statisTimeLayout;
    @Bind(R.id.statis_list)
    ExpandableListView statisListView;
    private TimePickerView pvAttendTime;
    private AttendRecordAdapter recordAdapter;
    private AttendStatisAdapter statisAdapter;
    /**
     * Backing list shared with statisAdapter; it is refilled in place with clear and addAll so the
     * adapter keeps the same list object.
     */
    private List<AttendMonthTypeEntity> datas;
    /**
     * Starts at the moment the screen is created and is replaced only by the date picker; it feeds
     * both the date label and the curtime parameter of the record request.
     */
    private Date attendDate = new Date();
    /**
     * statisMonth runs 1 to 12. statisYear is assigned only in initViews, so picking a month
     * always queries the year that was current when the screen opened.
     */
    private int statisYear, statisMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attend_record);
        ButterKnife.bind(this);
        initViews();
        // The checked-change listener was registered inside initViews, so this call runs
        // onCheckedChanged, which shows the record panel and sends the first request. Calling it
        // before initViews would leave the screen without data.
        attendRadio.setChecked(true);
    }

    private void initViews() {
        title.setText("考勤记录");
        // The empty view and the error view share one retry action that re-sends the request for
        // whichever tab is selected, with the loading overlay.
        NullView.findViewById(R.id.refre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attendRadio.isChecked()) {
                    requestRecord(true);
                } else {
                    requestStatistical(true);
                }
            }
        });
        ErrorView.findViewById(R.id.refre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attendRadio.isChecked()) {
                    requestRecord(true);
                } else {
                    requestStatistical(true);
                }
            }
        });
        pvAttendTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // A picked day is stored, shown in the date row, and the records are reloaded with the
        // loading overlay.
        pvAttendTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                attendDate = date;
                timeText.setText(DateUtil.getStringChineseYMD(attendDate));
                requestRecord(true);
            }
        });

        initFrameLayout(fragmentLayout);
        // Both panels start hidden; onCheckedChanged decides which one becomes visible.
        recordLayout.setVisibility(View.GONE);
        statisticalLayout.setVisibility(View.GONE);

        timeText.setText(DateUtil.getStringChineseYMD(attendDate));

        statisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives 1 for January through 12 for
        // December, which matches the numbering in the month dialog.
        statisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        statisticalYear.setText(statisYear + "年");
        statisticalMonth.setText(statisMonth + "月");

        recordAdapter = new AttendRecordAdapter(this);
        recordList.setAdapter(recordAdapter);
        radioGroup.setOnCheckedChangeListener(this);
        datas = new ArrayList<>();
        statisAdapter = new AttendStatisAdapter(this, datas);
        // A null indicator removes the default expand arrow from each group row.
        statisListView.setGroupIndicator(null);
        statisListView.setAdapter(statisAdapter);
        statisListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning false leaves the click to the list's own handling, so groups still
                // expand and collapse when tapped.
                return false;
            }
        });
    }

    private void requestRecord(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", sharePreUtil.getUser().getUserID());
        map.put("strdevsn", sharePreUtil.getUser().getStrDevSn());
        map.put("curtime", DateUtil.getStringYMD(attendDate));
        map.put("signtype", "0");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.requestData(this, "http://attend-service.example:8099/QDBAppService.asmx/GetPersonalRecord", map,
                new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtil.showError("签到打卡：" + response.get());
                CommonBean<AttendRecordEntity> entity = JSONObject.parseObject(response.get(), new
                        TypeReference<CommonBean<AttendRecordEntity>>() {
                        });
                // A positive result count hands the rows to the adapter. Otherwise the empty view
                // is shown with its message and any previously loaded rows are cleared, so an
                // earlier day's records do not stay in the list.
                if (entity.getResults() > 0) {
                    hideAllViews();
                    recordAdapter.initData(entity.getRows());
                } else {
                    showNull();
                    TextView textView = (TextView) findViewById(R.id.null_text);
                    textView.setText("暂无打卡记录");
                    if (recordAdapter.getData() != null) {
                        recordAdapter.getData().clear();
                        recordAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                                 long networkMillis) {
                showError();
            }
        }, false, false, 0);
    }

    private void requestStatistical(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("loginid", sharePreUtil.getUser().getLoginId());
        // The day is fixed at 12 and the month is not zero-padded, so the value always falls
        // inside the chosen month; for example, month 3 gives the year followed by "-3-12".
        map.put("curtime", statisYear + "-" + statisMonth + "-12");
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.requestData(this, "http://attend-service.example:8099/QDBAppService.asmx/GetPersonalRecordByMonth",
                map, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtil.showError("签到打卡统计：" + response.get());
                AttendMonthEntity entity = JSONObject.parseObject(response.get(), new TypeReference<AttendMonthEntity>() {
                });
                // Only the first top-data entry is read. If the list is null or empty, the rate
                // and the three count labels keep their earlier text.
                if (entity.getTopData() != null && !entity.getTopData().isEmpty()) {
                    AttendTopDataEntity topDataEntity = entity.getTopData().get(0);
                    attendRate.setText("本月出勤率:" + topDataEntity.getCQL() + "%");
                    lateText.setText("迟到\n" + topDataEntity.getCDTotal() + "次");
                    leaveText.setText("早退\n" + topDataEntity.getZTTotal() + "次");
                    absenteeismText.setText("旷工\n" + topDataEntity.getKGTotal() + "次");
                }
                // Groups are collapsed using the old list size before clearing, so every group
                // opened for the previous month is closed while its index still exists.
                for (int i = 0; i < datas.size(); i++) {
                    statisListView.collapseGroup(i);
                }
                datas.clear();
                datas.addAll(entity.getRows());
                // After the adapter is invalidated, every new group is expanded, so all categories
                // show their children without a tap.
                statisAdapter.notifyDataSetInvalidated();
                for (int i = 0; i < datas.size(); i++) {
                    statisListView.expandGroup(i);
                }
                // The loading, empty or error overlay is removed only after the summary and the
                // list have been refreshed.
                hideAllViews();
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                                 long networkMillis) {
                showError();
            }
        }, false, false, 0);
    }

    @OnClick({R.id.title_back, R.id.time_layout, R.id.statis_time_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.time_layout:
                // The picker opens on the last chosen day rather than on its own default.
                if (attendDate != null) {
                    pvAttendTime.setTime(attendDate);
                }
                pvAttendTime.show();
                break;
            case R.id.statis_time_layout:
                // The dialog reports the tapped row as a 0-based index, which becomes the month by
                // adding 1; for example, tapping the third entry (index 2) sets month 3.
                final String[] times = new String[]{"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月",
                        "12月"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("请选择月份");
                builder.setItems(times, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        statisMonth = which + 1;
                        statisticalMonth.setText(statisMonth + "月");
                        // false skips the loading overlay, so the summary refreshes in place after
                        // a month is picked.
                        requestStatistical(false);
                    }
                });
                builder.show();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Both branches first hide the base activity's overlays and then show one panel. The date
        // row appears only on the records tab, because the statistics tab uses its own month row.
        switch (i) {
            case R.id.attend_radio:
                hideAllViews();
                recordLayout.setVisibility(View.VISIBLE);
                statisticalLayout.setVisibility(View.GONE);
                timeLayout.setVisibility(View.VISIBLE);
                requestRecord(true);
                break;
            case R.id.statistical_radio:
                hideAllViews();
                statisticalLayout.setVisibility(View.VISIBLE);
                recordLayout.setVisibility(View.GONE);
                timeLayout.setVisibility(View.GONE);
                requestStatistical(true);
                break;
        }
    }

}
