/*
 * Connects EditUserMsgActivity's annotated view fields to views in its layout. bind looks up each
 * required id, casts the view into the matching target field, and gives the back and menu views
 * click listeners that forward to target.onClick. unbind nulls the same six fields. bind has to
 * run after the layout is set, because findRequiredView throws when an id is absent.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import qdb.core.yaliang.com.qdbproject.R;

public class EditUserMsgActivity$$ViewBinder<T extends EditUserMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so one press produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.content_edit, "field 'contentEdit'");
    target.contentEdit = finder.castView(view, R.id.content_edit, "field 'contentEdit'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  /**
   * Only the field references are cleared; the views themselves and their listeners are left as
   * they are.
   */
  @Override public void unbind(T target) {
    target.titleBack = null;
    target.title = null;
    target.titleMenuIcon = null;
    target.titleMenu = null;
    target.contentEdit = null;
    target.text = null;
  }
}
