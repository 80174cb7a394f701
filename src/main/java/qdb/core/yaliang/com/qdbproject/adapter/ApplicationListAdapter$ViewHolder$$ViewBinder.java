/*
 * Fills the eight TextView fields of an ApplicationListAdapter.ViewHolder from a row view, and
 * nulls them again on unbind. bind looks up each id in source through the finder, then casts the
 * result to the field's type. The quoted field name is passed with each lookup and cast and labels
 * any error raised for that field.
 */
package qdb.core.yaliang.com.qdbproject.adapter;

import android.view.View;

import butterknife.ButterKnife;

import qdb.core.yaliang.com.qdbproject.R;

public class ApplicationListAdapter$ViewHolder$$ViewBinder<T extends ApplicationListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView raises an error if the row lacks an id, so every one of the eight ids must
   * exist in the row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.alltime_text, "field 'alltimeText'");
    // The cast targets the declared field type, TextView; an id bound to another view type fails
    // here.
    target.alltimeText = finder.castView(view, R.id.alltime_text, "field 'alltimeText'");
    view = finder.findRequiredView(source, R.id.type_text, "field 'typeText'");
    target.typeText = finder.castView(view, R.id.type_text, "field 'typeText'");
    view = finder.findRequiredView(source, R.id.htype_text, "field 'htypeText'");
    target.htypeText = finder.castView(view, R.id.htype_text, "field 'htypeText'");
    view = finder.findRequiredView(source, R.id.status_text, "field 'statusText'");
    target.statusText = finder.castView(view, R.id.status_text, "field 'statusText'");
    view = finder.findRequiredView(source, R.id.start_time_text, "field 'startTimeText'");
    target.startTimeText = finder.castView(view, R.id.start_time_text, "field 'startTimeText'");
    view = finder.findRequiredView(source, R.id.end_time_text, "field 'endTimeText'");
    target.endTimeText = finder.castView(view, R.id.end_time_text, "field 'endTimeText'");
    view = finder.findRequiredView(source, R.id.applicant_text, "field 'applicantText'");
    target.applicantText = finder.castView(view, R.id.applicant_text, "field 'applicantText'");
    view = finder.findRequiredView(source, R.id.application_text, "field 'applicationText'");
    target.applicationText = finder.castView(view, R.id.application_text, "field 'applicationText'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.alltimeText = null;
    target.typeText = null;
    target.htypeText = null;
    target.statusText = null;
    target.startTimeText = null;
    target.endTimeText = null;
    target.applicantText = null;
    target.applicationText = null;
  }
}
