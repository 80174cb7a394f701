/*
 * Binds the zoom_img view from the given source to ZoomPhotoActivity.zoomImg using ButterKnife's
 * Finder. findRequiredView requires that view to exist, and unbind clears the field.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.view.TouchImageView.TouchImageView;

public class ZoomPhotoActivity$$ViewBinder<T extends ZoomPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zoom_img, "field 'zoomImg'");
    target.zoomImg = finder.castView(view, R.id.zoom_img, "field 'zoomImg'");
  }

  @Override public void unbind(T target) {
    target.zoomImg = null;
  }
}
