/*
 * Connects the work plan detail screen's layout views to the activity's fields and wires its click
 * handlers. bind looks up each required view by id in the source, casts it to the field's declared
 * type and stores it on the target. For the back button, delete menu, date field, complete button
 * and submit button, it also attaches a debouncing listener that forwards to target.onClick.
 * unbind clears the same eleven fields, so bind must run once the layout is in place and unbind
 * when the views are released.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.plan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import qdb.core.yaliang.com.qdbproject.R;

public class WorkPlanDetailActivity$$ViewBinder<T extends WorkPlanDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the description string when the id is absent, so
    // every id listed here must exist in the layout. The single view variable is reused for each
    // lookup.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Debouncing drops a click that arrives before the previous one has been dispatched, so a
    // quick double tap on back or submit reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_menu_icon, "field 'titleMenuIcon'");
    target.titleMenuIcon = finder.castView(view, R.id.title_menu_icon, "field 'titleMenuIcon'");
    view = finder.findRequiredView(source, R.id.title_menu, "field 'titleMenu' and method 'onClick'");
    target.titleMenu = finder.castView(view, R.id.title_menu, "field 'titleMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_edit, "field 'nameEdit'");
    target.nameEdit = finder.castView(view, R.id.name_edit, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.content_edit, "field 'contentEdit'");
    target.contentEdit = finder.castView(view, R.id.content_edit, "field 'contentEdit'");
    view = finder.findRequiredView(source, R.id.time_edit, "field 'timeEdit' and method 'onClick'");
    target.timeEdit = finder.castView(view, R.id.time_edit, "field 'timeEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.final_btn, "field 'finalBtn' and method 'onClick'");
    target.finalBtn = finder.castView(view, R.id.final_btn, "field 'finalBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_btn, "field 'editBtn' and method 'onClick'");
    target.editBtn = finder.castView(view, R.id.edit_btn, "field 'editBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.final_edit, "field 'finalEdit'");
    target.finalEdit = finder.castView(view, R.id.final_edit, "field 'finalEdit'");
    view = finder.findRequiredView(source, R.id.final_layout, "field 'finalLayout'");
    target.finalLayout = finder.castView(view, R.id.final_layout, "field 'finalLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the references to the views.
    target.titleBack = null;
    target.title = null;
    target.titleMenuIcon = null;
    target.titleMenu = null;
    target.nameEdit = null;
    target.contentEdit = null;
    target.timeEdit = null;
    target.finalBtn = null;
    target.editBtn = null;
    target.finalEdit = null;
    target.finalLayout = null;
  }
}
