/*
 * Connects the views of ApplicationDetailActivity's inflated layout to its fields and routes
 * clicks on four of them to the activity's onClick. bind looks up each id in source through the
 * Finder, casts the view to the field's type and stores it on the target. unbind sets every one of
 * those fields back to null. ButterKnife.bind(this) in the activity's onCreate runs bind, so
 * setContentView has to come first or the lookups find nothing.
 */
package qdb.core.yaliang.com.qdbproject.ui.activity.wrok.application;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import qdb.core.yaliang.com.qdbproject.R;

/**
 * Generic over T so the same binder serves ApplicationDetailActivity or a subclass; T must expose
 * the package-visible fields and the onClick method it writes to.
 */
public class ApplicationDetailActivity$$ViewBinder<T extends qdb.core.yaliang.com.qdbproject.ui.activity.wrok.application.ApplicationDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call throws an exception naming the field from its description string
     * when the id is absent from source, so a layout missing any of these ids stops binding at
     * that point instead of leaving a field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup, so each listener below must be attached right
        // after its own lookup, before view is reassigned.
        View view;
        view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
        // DebouncingOnClickListener filters rapid repeated clicks and then forwards the click to
        // the activity's shared onClick, which tells the four clickable views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain display fields follow: each one is looked up and cast to the type of the matching
        // activity field, with no listener.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.alltime_text, "field 'alltimeText'");
        target.alltimeText = finder.castView(view, R.id.alltime_text, "field 'alltimeText'");
        view = finder.findRequiredView(source, R.id.type_text, "field 'typeText'");
        target.typeText = finder.castView(view, R.id.type_text, "field 'typeText'");
        view = finder.findRequiredView(source, R.id.htype_text, "field 'htypeText'");
        target.htypeText = finder.castView(view, R.id.htype_text, "field 'htypeText'");
        view = finder.findRequiredView(source, R.id.status_text, "field 'statusText'");
        target.statusText = finder.castView(view, R.id.status_text, "field 'statusText'");
        view = finder.findRequiredView(source, R.id.start_time_text, "field 'startTimeText'");
        target.startTimeText = finder.castView(view, R.id.start_time_text, "field 'startTimeText'");
        view = finder.findRequiredView(source, R.id.end_time_text, "field 'endTimeText'");
        target.endTimeText = finder.castView(view, R.id.end_time_text, "field 'endTimeText'");
        view = finder.findRequiredView(source, R.id.applicant_text, "field 'applicantText'");
        target.applicantText = finder.castView(view, R.id.applicant_text, "field 'applicantText'");
        view = finder.findRequiredView(source, R.id.approve_text, "field 'approveText'");
        target.approveText = finder.castView(view, R.id.approve_text, "field 'approveText'");
        view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
        target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
        // The three image views get no listener here; the activity attaches zoom click handlers
        // itself in initLayout, and only for non-empty image URLs.
        view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
        target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
        view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
        target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
        view = finder.findRequiredView(source, R.id.image3, "field 'image3'");
        target.image3 = finder.castView(view, R.id.image3, "field 'image3'");
        // The agree and reject controls are declared as TextView in the activity, so castView
        // targets that type; both get the same forwarding listener.
        view = finder.findRequiredView(source, R.id.agreed_btn, "field 'agreedBtn' and method 'onClick'");
        target.agreedBtn = finder.castView(view, R.id.agreed_btn, "field 'agreedBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.notagree_btn, "field 'notagreeBtn' and method 'onClick'");
        target.notagreeBtn = finder.castView(view, R.id.notagree_btn, "field 'notagreeBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.opinion_text, "field 'opinionText'");
        target.opinionText = finder.castView(view, R.id.opinion_text, "field 'opinionText'");
        view = finder.findRequiredView(source, R.id.opinion_layout, "field 'opinionLayout'");
        target.opinionLayout = finder.castView(view, R.id.opinion_layout, "field 'opinionLayout'");
        view = finder.findRequiredView(source, R.id.operation_layout, "field 'operationLayout'");
        target.operationLayout = finder.castView(view, R.id.operation_layout, "field 'operationLayout'");
        // Separator views are stored without castView because their fields are declared as plain
        // View.
        view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line1 = view;
        view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line2 = view;
        view = finder.findRequiredView(source, R.id.line3, "field 'line3'");
        target.line3 = view;
        view = finder.findRequiredView(source, R.id.imgs_layout, "field 'imgsLayout'");
        target.imgsLayout = finder.castView(view, R.id.imgs_layout, "field 'imgsLayout'");
        view = finder.findRequiredView(source, R.id.line01, "field 'line01'");
        target.line01 = view;
        view = finder.findRequiredView(source, R.id.line02, "field 'line02'");
        target.line02 = view;
        view = finder.findRequiredView(source, R.id.line03, "field 'line03'");
        target.line03 = view;
        view = finder.findRequiredView(source, R.id.title_back_icon, "field 'titleBackIcon'");
        target.titleBackIcon = finder.castView(view, R.id.title_back_icon, "field 'titleBackIcon'");
        view = finder.findRequiredView(source, R.id.title_menu_icon, "field 'titleMenuIcon'");
        target.titleMenuIcon = finder.castView(view, R.id.title_menu_icon, "field 'titleMenuIcon'");
        // titleMenu is the last clickable view bound; its click reaches onClick's revoke branch,
        // which asks for confirmation before deleting.
        view = finder.findRequiredView(source, R.id.title_menu, "field 'titleMenu' and method 'onClick'");
        target.titleMenu = finder.castView(view, R.id.title_menu, "field 'titleMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the references to every view bound above; only the fields are cleared, and the
     * listeners attached in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.titleBack = null;
        target.title = null;
        target.alltimeText = null;
        target.typeText = null;
        target.htypeText = null;
        target.statusText = null;
        target.startTimeText = null;
        target.endTimeText = null;
        target.applicantText = null;
        target.approveText = null;
        target.contentText = null;
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;
        target.agreedBtn = null;
        target.notagreeBtn = null;
        target.opinionText = null;
        target.opinionLayout = null;
        target.operationLayout = null;
        target.line1 = null;
        target.line2 = null;
        target.line3 = null;
        target.imgsLayout = null;
        target.line01 = null;
        target.line02 = null;
        target.line03 = null;
        target.titleBackIcon = null;
        target.titleMenuIcon = null;
        target.titleMenu = null;
    }
}
