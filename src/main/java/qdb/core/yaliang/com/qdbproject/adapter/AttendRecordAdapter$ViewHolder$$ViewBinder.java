/*
 * Fills the four TextView fields of an AttendRecordAdapter.ViewHolder from a row view by id, and
 * nulls them on unbind. Each lookup is required, so a missing id fails during bind, and each
 * quoted field name labels the error.
 */
package qdb.core.yaliang.com.qdbproject.adapter;

import android.view.View;

import butterknife.ButterKnife;

import qdb.core.yaliang.com.qdbproject.R;

public class AttendRecordAdapter$ViewHolder$$ViewBinder<T extends AttendRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The view is cast to the field's type after each lookup, so each id must name a TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.attend_type, "field 'attendType'");
    target.attendType = finder.castView(view, R.id.attend_type, "field 'attendType'");
    view = finder.findRequiredView(source, R.id.attend_status, "field 'attendStatus'");
    target.attendStatus = finder.castView(view, R.id.attend_status, "field 'attendStatus'");
    view = finder.findRequiredView(source, R.id.attend_time, "field 'attendTime'");
    target.attendTime = finder.castView(view, R.id.attend_time, "field 'attendTime'");
    view = finder.findRequiredView(source, R.id.attend_address, "field 'attendAddress'");
    target.attendAddress = finder.castView(view, R.id.attend_address, "field 'attendAddress'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.attendType = null;
    target.attendStatus = null;
    target.attendTime = null;
    target.attendAddress = null;
  }
}
