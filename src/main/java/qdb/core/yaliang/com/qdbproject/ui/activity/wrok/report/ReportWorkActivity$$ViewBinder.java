/*
 * Connects the report menu activity to its layout. bind looks up each required view by id and
 * casts it into the matching field of the target. For the back button and the three menu rows it
 * also installs a click listener that forwards to the target's single onClick. unbind clears the
 * same five fields so the activity no longer holds the views.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import qdb.core.yaliang.com.qdbproject.R;

public class ReportWorkActivity$$ViewBinder<T extends qdb.core.yaliang.com.qdbproject.ui.activity.wrok.report.ReportWorkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a row does not start
    // the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.mysend_layout, "field 'mysendLayout' and method 'onClick'");
    target.mysendLayout = finder.castView(view, R.id.mysend_layout, "field 'mysendLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.receive_layout, "field 'receiveLayout' and method 'onClick'");
    target.receiveLayout = finder.castView(view, R.id.receive_layout, "field 'receiveLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_layout, "field 'addLayout' and method 'onClick'");
    target.addLayout = finder.castView(view, R.id.add_layout, "field 'addLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBack = null;
    target.title = null;
    target.mysendLayout = null;
    target.receiveLayout = null;
    target.addLayout = null;
  }
}
