/*
 * Connects ReportWorkListFragment to its layout: bind looks up six views by id and stores them in
 * the fragment's fields, and unbind nulls those fields again. Both refresh links forward clicks to
 * the fragment's onClick.
 */
package qdb.core.yaliang.com.qdbproject.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import qdb.core.yaliang.com.qdbproject.R;

public class ReportWorkListFragment$$ViewBinder<T extends ReportWorkListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // inflated layout, so every view listed here must exist in fragment_report_work_list.
    view = finder.findRequiredView(source, R.id.report_list, "field 'reportList'");
    target.reportList = finder.castView(view, R.id.report_list, "field 'reportList'");
    view = finder.findRequiredView(source, R.id.null_text, "field 'nullText'");
    target.nullText = finder.castView(view, R.id.null_text, "field 'nullText'");
    view = finder.findRequiredView(source, R.id.null_layout, "field 'nullLayout'");
    target.nullLayout = finder.castView(view, R.id.null_layout, "field 'nullLayout'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.refre, "field 'refre' and method 'onClick'");
    target.refre = finder.castView(view, R.id.refre, "field 'refre'");
    // DebouncingOnClickListener drops extra clicks that arrive right after an accepted one, so a
    // fast double tap starts a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.error_refre, "field 'errorRefre' and method 'onClick'");
    target.errorRefre = finder.castView(view, R.id.error_refre, "field 'errorRefre'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields is what lets the fragment's network callbacks detect a destroyed view
    // through their reportList null checks.
    target.reportList = null;
    target.nullText = null;
    target.nullLayout = null;
    target.errorLayout = null;
    target.refre = null;
    target.errorRefre = null;
  }
}
