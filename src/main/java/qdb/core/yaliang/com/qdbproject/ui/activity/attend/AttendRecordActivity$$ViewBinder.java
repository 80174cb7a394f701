/*
 * Connects the attendance screen's fields to the views in its layout and sends three kinds of
 * click to the screen. bind looks up each view by id in source, casts it to the field's declared
 * type and stores it on target. The back button, the date row and the statistics month row also
 * get a listener that calls target.onClick with the clicked view. unbind clears the same nineteen
 * fields, so bind must run before any field is read, and unbind pairs with it when the screen goes
 * away.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.attend;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import qdb.core.yaliang.com.qdbproject.R;

public class AttendRecordActivity$$ViewBinder<T extends AttendRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required: if the id is missing from the layout, the finder throws an
    // exception whose message uses the quoted text to name the field and method. A new field
    // therefore needs its id in the layout too.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    // castView converts to the field's declared type, so a layout view of a different class fails
    // here during binding rather than later at first use.
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The debouncing listener drops rapid repeat clicks and passes the view to the one onClick
    // method, which switches on the view's id. The date row and the month row below are wired the
    // same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
    view = finder.findRequiredView(source, R.id.attend_radio, "field 'attendRadio'");
    target.attendRadio = finder.castView(view, R.id.attend_radio, "field 'attendRadio'");
    view = finder.findRequiredView(source, R.id.statistical_radio, "field 'statisticalRadio'");
    target.statisticalRadio = finder.castView(view, R.id.statistical_radio, "field 'statisticalRadio'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.record_layout, "field 'recordLayout'");
    target.recordLayout = finder.castView(view, R.id.record_layout, "field 'recordLayout'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onClick'");
    target.timeLayout = finder.castView(view, R.id.time_layout, "field 'timeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_list, "field 'recordList'");
    target.recordList = finder.castView(view, R.id.record_list, "field 'recordList'");
    view = finder.findRequiredView(source, R.id.statistical_layout, "field 'statisticalLayout'");
    target.statisticalLayout = finder.castView(view, R.id.statistical_layout, "field 'statisticalLayout'");
    view = finder.findRequiredView(source, R.id.statistical_year, "field 'statisticalYear'");
    target.statisticalYear = finder.castView(view, R.id.statistical_year, "field 'statisticalYear'");
    view = finder.findRequiredView(source, R.id.statistical_month, "field 'statisticalMonth'");
    target.statisticalMonth = finder.castView(view, R.id.statistical_month, "field 'statisticalMonth'");
    view = finder.findRequiredView(source, R.id.attend_rate, "field 'attendRate'");
    target.attendRate = finder.castView(view, R.id.attend_rate, "field 'attendRate'");
    view = finder.findRequiredView(source, R.id.late_text, "field 'lateText'");
    target.lateText = finder.castView(view, R.id.late_text, "field 'lateText'");
    view = finder.findRequiredView(source, R.id.leave_text, "field 'leaveText'");
    target.leaveText = finder.castView(view, R.id.leave_text, "field 'leaveText'");
    view = finder.findRequiredView(source, R.id.absenteeism_text, "field 'absenteeismText'");
    target.absenteeismText = finder.castView(view, R.id.absenteeism_text, "field 'absenteeismText'");
    view = finder.findRequiredView(source, R.id.statis_time_layout, "field 'statisTimeLayout' and method 'onClick'");
    target.statisTimeLayout = finder.castView(view, R.id.statis_time_layout, "field 'statisTimeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.statis_list, "field 'statisListView'");
    target.statisListView = finder.castView(view, R.id.statis_list, "field 'statisListView'");
  }

  @Override
  public void unbind(T target) {
    target.titleBack = null;
    target.title = null;
    target.fragmentLayout = null;
    target.attendRadio = null;
    target.statisticalRadio = null;
    target.radioGroup = null;
    target.recordLayout = null;
    target.timeText = null;
    target.timeLayout = null;
    target.recordList = null;
    target.statisticalLayout = null;
    target.statisticalYear = null;
    target.statisticalMonth = null;
    target.attendRate = null;
    target.lateText = null;
    target.leaveText = null;
    target.absenteeismText = null;
    target.statisTimeLayout = null;
    target.statisListView = null;
  }
}
