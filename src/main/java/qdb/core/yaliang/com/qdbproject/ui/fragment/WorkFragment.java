/*
 * Shows the work-management menu, a data-bound layout whose event object is an anonymous
 * EventWorkListener. Each callback starts the matching work activity, except the shop selection
 * entry, which only shows a toast. The fragment holds no state beyond the binding, and the title
 * is set once when the view is created.
 */
package qdb.core.yaliang.com.qdbproject.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.base.BaseFragment;
import qdb.core.yaliang.com.qdbproject.databinding.FragmentWorkDemoBinding;
import qdb.core.yaliang.com.qdbproject.interf.EventWorkListener;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.application.ApplicationActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.application.ApplicationListActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.plan.WorkPlanActivity;
import qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report.ReportWorkActivity;
import qdb.core.yaliang.com.qdbproject.utils.ToastUtil;

public class WorkFragment extends BaseFragment {
    private FragmentWorkDemoBinding binding;

    public WorkFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_demo, container, false);
        binding.setTitleName("工作管理");
        // The listener is created inside onCreateView, so every recreated view gets a fresh
        // handler tied to this fragment's current activity.
        binding.setEvent(new EventWorkListener() {
            @Override
            public void onApplicationEvent(View view) {
                startActivity(new Intent(getActivity(), ApplicationActivity.class));
            }

            @Override
            public void onApplicantEvent(View view) {
                Intent intent = new Intent(getActivity(), ApplicationListActivity.class);
                // The application list receives sptype "0", the only extra any of these entries
                // passes on. The other entries start their screens with no extras.
                intent.putExtra("sptype", "0");
                startActivity(intent);
            }

            @Override
            public void onPlanEvent(View view) {
                startActivity(new Intent(getActivity(), WorkPlanActivity.class));
            }

            @Override
            public void onSelectShopEvent(View view) {
                // This entry opens no screen and only displays a message, so tapping it leaves the
                // user on the menu.
                ToastUtil.showMessage("暂未开发，尽请期待！");
            }

            @Override
            public void onSimpleReportEvent(View view) {
                startActivity(new Intent(getActivity(), ReportWorkActivity.class));
            }
        });
        return binding.getRoot();
    }
}
