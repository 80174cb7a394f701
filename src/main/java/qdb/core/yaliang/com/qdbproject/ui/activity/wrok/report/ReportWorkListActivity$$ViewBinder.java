/*
 * Binds ReportWorkListActivity's back button, title, tab bar and pager by resource ID into its
 * package-visible fields, and clears them again on unbind. The quoted description strings name the
 * field or method that each ID is for, and ButterKnife reports them if a required view is missing.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import qdb.core.yaliang.com.qdbproject.R;

public class ReportWorkListActivity$$ViewBinder<T extends qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report.ReportWorkListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
        // The debouncing listener forwards clicks to target.onClick, which finishes the activity.
        // It drops extra clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tab_title, "field 'tabTitle'");
        target.tabTitle = finder.castView(view, R.id.tab_title, "field 'tabTitle'");
        view = finder.findRequiredView(source, R.id.vp_pager, "field 'vpPager'");
        target.vpPager = finder.castView(view, R.id.vp_pager, "field 'vpPager'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views. Code that uses them
        // after unbind sees null.
        target.titleBack = null;
        target.title = null;
        target.tabTitle = null;
        target.vpPager = null;
    }
}
