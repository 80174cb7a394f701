/*
 * Fills the one TextView field of a HolidayTypeAdapter.ViewHolder by id, and nulls it on unbind.
 */
package qdb.core.yaliang.com.qdbproject.adapter;

import android.view.View;

import butterknife.ButterKnife;

import qdb.core.yaliang.com.qdbproject.R;

public class HolidayTypeAdapter$ViewHolder$$ViewBinder<T extends HolidayTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type_name, "field 'typeName'");
    target.typeName = finder.castView(view, R.id.type_name, "field 'typeName'");
  }

  @Override public void unbind(T target) {
    target.typeName = null;
  }
}
