/*
 * Binds the six TextView fields of WorkPlanAdapter.ViewHolder to views of a work-plan row, and
 * clears them in unbind. The content field is looked up under plan_content. The field name and the
 * id differ, so the @Bind annotation and this lookup must be changed together.
 */
package qdb.core.yaliang.com.qdbproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import qdb.core.yaliang.com.qdbproject.R;

public class WorkPlanAdapter$ViewHolder$$ViewBinder<T extends WorkPlanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails if its id is missing from the row or is not a TextView. Every one of these
   * six ids must therefore be present in item_work_plan.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.create_time, "field 'createTime'");
    target.createTime = finder.castView(view, R.id.create_time, "field 'createTime'");
    view = finder.findRequiredView(source, R.id.plan_name, "field 'planName'");
    target.planName = finder.castView(view, R.id.plan_name, "field 'planName'");
    view = finder.findRequiredView(source, R.id.plan_content, "field 'content'");
    target.content = finder.castView(view, R.id.plan_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.plan_time, "field 'planTime'");
    target.planTime = finder.castView(view, R.id.plan_time, "field 'planTime'");
    view = finder.findRequiredView(source, R.id.final_time, "field 'finalTime'");
    target.finalTime = finder.castView(view, R.id.final_time, "field 'finalTime'");
  }

  /**
   * Clears every field bound above, in the same order.
   */
  @Override public void unbind(T target) {
    target.status = null;
    target.createTime = null;
    target.planName = null;
    target.content = null;
    target.planTime = null;
    target.finalTime = null;
  }
}
