/*
 * Binds the five TextViews and one ImageView of WorkPlanDemoAdapter.ViewHolder to a demo plan row,
 * and clears them again in unbind. Several field names differ from their ids: status uses
 * status_text, planName uses title_text and content uses context_text.
 */
package qdb.core.yaliang.com.qdbproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import qdb.core.yaliang.com.qdbproject.R;

public class WorkPlanDemoAdapter$ViewHolder$$ViewBinder<T extends WorkPlanDemoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * imgs must be an ImageView and the rest TextViews, or castView rejects them. A missing id makes
   * findRequiredView fail, so item_work_plan_demo must hold all six ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgs, "field 'imgs'");
    target.imgs = finder.castView(view, R.id.imgs, "field 'imgs'");
    view = finder.findRequiredView(source, R.id.status_text, "field 'status'");
    target.status = finder.castView(view, R.id.status_text, "field 'status'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'planName'");
    target.planName = finder.castView(view, R.id.title_text, "field 'planName'");
    view = finder.findRequiredView(source, R.id.context_text, "field 'content'");
    target.content = finder.castView(view, R.id.context_text, "field 'content'");
    view = finder.findRequiredView(source, R.id.plan_time, "field 'planTime'");
    target.planTime = finder.castView(view, R.id.plan_time, "field 'planTime'");
    view = finder.findRequiredView(source, R.id.final_time, "field 'finalTime'");
    target.finalTime = finder.castView(view, R.id.final_time, "field 'finalTime'");
  }

  /**
   * Releases every view reference that bind assigned.
   */
  @Override public void unbind(T target) {
    target.imgs = null;
    target.status = null;
    target.planName = null;
    target.content = null;
    target.planTime = null;
    target.finalTime = null;
  }
}
