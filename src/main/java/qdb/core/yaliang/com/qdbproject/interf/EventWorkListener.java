/*
 * Click callbacks, each given the tapped View, for shop selection, simple report, application,
 * plan and applicant.
 */
package qdb.core.yaliang.com.qdbproject.interf;

import android.view.View;

public interface EventWorkListener {
    void onSelectShopEvent(View view);
    void onSimpleReportEvent(View view);
    void onApplicationEvent(View view);
    void onPlanEvent(View view);
    void onApplicantEvent(View view);

}
