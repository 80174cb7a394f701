/*
 * Connects WorkPlanActivity's view fields to the views in its layout and sends clicks on the back
 * and menu controls to target.onClick. bind looks up each view by id through the finder, which
 * requires that the view exists. It then casts the view to the field's type and attaches a
 * debouncing click listener to the two clickable views. unbind clears every field that bind
 * assigned, so the activity no longer holds the views.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.plan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import qdb.core.yaliang.com.qdbproject.R;

public class WorkPlanActivity$$ViewBinder<T extends qdb.core.yaliang.com.qdbproject.ui.activity.wrok.plan.WorkPlanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before
    // passing one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, the menu icon, the list, the radios and the container get only field bindings and
    // no click handler.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_menu, "field 'titleMenu' and method 'onClick'");
    target.titleMenu = finder.castView(view, R.id.title_menu, "field 'titleMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_menu_icon, "field 'titleMenuIcon'");
    target.titleMenuIcon = finder.castView(view, R.id.title_menu_icon, "field 'titleMenuIcon'");
    view = finder.findRequiredView(source, R.id.plan_list, "field 'planList'");
    target.planList = finder.castView(view, R.id.plan_list, "field 'planList'");
    view = finder.findRequiredView(source, R.id.all_radio, "field 'allRadio'");
    target.allRadio = finder.castView(view, R.id.all_radio, "field 'allRadio'");
    view = finder.findRequiredView(source, R.id.not_radio, "field 'notRadio'");
    target.notRadio = finder.castView(view, R.id.not_radio, "field 'notRadio'");
    view = finder.findRequiredView(source, R.id.final_radio, "field 'finalRadio'");
    target.finalRadio = finder.castView(view, R.id.final_radio, "field 'finalRadio'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same ten fields that bind set; the click listeners stay attached to the views
    // themselves.
    target.titleBack = null;
    target.title = null;
    target.titleMenu = null;
    target.titleMenuIcon = null;
    target.planList = null;
    target.allRadio = null;
    target.notRadio = null;
    target.finalRadio = null;
    target.radioGroup = null;
    target.fragmentLayout = null;
  }
}
