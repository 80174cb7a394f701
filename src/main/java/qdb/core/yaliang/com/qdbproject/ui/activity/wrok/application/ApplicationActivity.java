/*
 * A hub screen that routes to the application list and to the add form. It binds its layout, sets
 * the title and registers itself as the click listener, so each button in the layout lands in one
 * of the handlers below. The leave and business-trip handlers open the same add form and differ
 * only in the "type" extra, "1" or "2", which that form uses to pick its title, hint and whether
 * to load leave types.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.application;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.databinding.ActivityApplicationBinding;
import qdb.core.yaliang.com.qdbproject.interf.EventApplicationListener;

public class ApplicationActivity extends BaseActivity implements EventApplicationListener {
    private ActivityApplicationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_application);
        binding.setTitleName("申请管理");

        // Without this binding the layout's click expressions have no listener and the buttons do
        // nothing.
        binding.setEvent(this);
    }

    @Override
    public void onBackEvent(View view) {
        this.finish();
    }

    @Override
    public void onApplicationEvent(View view) {
        Intent intent_list = new Intent(this, ApplicationListActivity.class);
        // The list screen reads "sptype" from this extra, which is always "1" from here.
        intent_list.putExtra("sptype", "1");
        startActivity(intent_list);
    }

    @Override
    public void onHolidayEvent(View view) {
        Intent intent = new Intent(this, ApplicationAddActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @Override
    public void onWorkOutEvent(View view) {
        Intent intent = new Intent(this, ApplicationAddActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
    }
}
