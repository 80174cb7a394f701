/*
 * Shows three ReportWorkListFragment pages, daily, weekly and monthly, in a ViewPager whose tab
 * titles come from the adapter. onCreate records the launching intent's "type" in a static field,
 * which sets the title: 1 for my reports, 2 for received reports. It also stores itself in a
 * static instance reference. ButterKnife must bind the views before initViews, because initViews
 * uses title, vpPager and tabTitle. Each page learns its period from a "type" string argument.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseActivity;
import qdb.core.yaliang.com.qdbproject.ui.fragment.ReportWorkListFragment;

public class ReportWorkListActivity extends BaseActivity {

    @Bind(R.id.title_back)
    LinearLayout titleBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tab_title)
    TabLayout tabTitle;
    @Bind(R.id.vp_pager)
    ViewPager vpPager;
    private List<Fragment> fragments;
    private List<String> tabs;

    private HomePageFragemntAdapter adapter;

    /**
     * Returns null before any instance has run onCreate, or after the latest one is destroyed.
     */
    public static ReportWorkListActivity getmInstance() {
        return mInstance;
    }

    /**
     * Points to the most recently created instance. It is set in onCreate and cleared when that
     * instance is destroyed.
     */
    private static ReportWorkListActivity mInstance;

    /**
     * Static, so every instance shares it and each onCreate overwrites it.
     */
    public static int type;//1表示我的简报，2表示收到简报

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_work_list);
        mInstance=this;
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing, and then neither check in initViews changes the
        // title.
        type=getIntent().getIntExtra("type",0);
        initViews();
    }

    private void initViews() {
        if(type == 1 ) title.setText("我的简报");
        if(type == 2 ) title.setText("收到简报");
        fragments = new ArrayList<>();
        tabs = new ArrayList<>();

        ReportWorkListFragment dayFragment = new ReportWorkListFragment();
        Bundle daybundle = new Bundle();
        // The argument strings "0", "1" and "2" follow the tab order day, week and month, matching
        // the titles added below.
        daybundle.putString("type", "0");
        dayFragment.setArguments(daybundle);

        ReportWorkListFragment weekFragment = new ReportWorkListFragment();
        Bundle weekbundle = new Bundle();
        weekbundle.putString("type", "1");
        weekFragment.setArguments(weekbundle);

        ReportWorkListFragment mouthFragment = new ReportWorkListFragment();
        Bundle mouthbundle = new Bundle();
        mouthbundle.putString("type", "2");
        mouthFragment.setArguments(mouthbundle);

        fragments.add(dayFragment);
        fragments.add(weekFragment);
        fragments.add(mouthFragment);

        tabs.add("日报");
        tabs.add("周报");
        tabs.add("月报");

        adapter = new HomePageFragemntAdapter(getSupportFragmentManager(), fragments,tabs);
        vpPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive, because the current page keeps up
        // to two neighbours on each side.
        vpPager.setOffscreenPageLimit(2);
        // The tabs take their labels from getPageTitle, so the titles list must line up with the
        // fragments list.
        tabTitle.setupWithViewPager(vpPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is cleared only if it still points here. If a newer instance ran onCreate
        // before this one is destroyed, the newer one stays reachable.
        if (mInstance == this) {
            mInstance = null;
        }
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }

   public class HomePageFragemntAdapter extends FragmentPagerAdapter {
        private List<Fragment> list_fragment;


       private List<String> list_Title;

       public HomePageFragemntAdapter(FragmentManager fm, List<Fragment> list_fragment,
                                      List<String> list_Title) {
            super(fm);
            this.list_fragment = list_fragment;
            this.list_Title = list_Title;

       }

            @Override
            public Fragment getItem(int i) {
                // The pager asks for an item only when it has no fragment for that position yet.
                // It then reuses the returned fragment.
                return list_fragment.get(i);
            }

            @Override
            public int getCount() {
                return list_fragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps the index in range. With three titles, position 4 would map to
                // title 1, but positions 0 to 2 map directly because both lists have three
                // entries.
                return list_Title.get(position % list_Title.size());
            }
        }

}
