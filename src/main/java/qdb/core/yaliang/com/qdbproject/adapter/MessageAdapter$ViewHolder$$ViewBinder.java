/*
 * Connects the four TextView fields of MessageAdapter.ViewHolder to views in a message row. bind
 * looks each one up in the row, and unbind clears them again.
 */
package qdb.core.yaliang.com.qdbproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import qdb.core.yaliang.com.qdbproject.R;

public class MessageAdapter$ViewHolder$$ViewBinder<T extends MessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the row, and castView fails when the view
   * found is not a TextView. The quoted field names only label those errors, so item_message must
   * contain all four ids as TextViews.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.context_text, "field 'contextText'");
    target.contextText = finder.castView(view, R.id.context_text, "field 'contextText'");
    view = finder.findRequiredView(source, R.id.stutas_text, "field 'stutasText'");
    target.stutasText = finder.castView(view, R.id.stutas_text, "field 'stutasText'");
  }

  /**
   * Nulls each field set in bind, so the holder stops referring to the row's views.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.timeText = null;
    target.contextText = null;
    target.stutasText = null;
  }
}
