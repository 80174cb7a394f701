/*
 * Shows the work-report menu: onCreate sets the layout, binds the views through ButterKnife and
 * sets the title, and onClick routes taps on the four bound controls. Back closes the screen, the
 * two list rows open ReportWorkListActivity with an int "type" of 1 or 2, and the add row opens
 * ReportWorkDetailActivity in "add" mode.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;

public class ReportWorkActivity extends BaseActivity {
    @Bind(R.id.title_back)
    LinearLayout titleBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.mysend_layout)
    LinearLayout mysendLayout;
    @Bind(R.id.receive_layout)
    LinearLayout receiveLayout;
    @Bind(R.id.add_layout)
    LinearLayout addLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_work);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; initViews then relies on title already being set.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        title.setText(R.string.work_simple_report);
    }

    @OnClick({R.id.title_back, R.id.mysend_layout, R.id.receive_layout, R.id.add_layout})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.mysend_layout:
                intent = new Intent(this, ReportWorkListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.receive_layout:
                intent = new Intent(this, ReportWorkListActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.add_layout:
                intent = new Intent(this, ReportWorkDetailActivity.class);
                // The detail screen reads "type" as a String, unlike the int the list screen
                // takes, so "add" is passed as text.
                intent.putExtra("type", "add");
                startActivity(intent);
                break;
        }
    }
}
