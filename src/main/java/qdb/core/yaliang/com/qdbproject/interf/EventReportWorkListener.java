/*
 * Click callbacks, each given the tapped View, for report file, submit, back, show type, show
 * applicant, menu delete and report file delete.
 */
package qdb.core.yaliang.com.qdbproject.interf;

import android.view.View;

public interface EventReportWorkListener {

    void onReportFileEvent(View view);

    void onSubmitEvent(View view);

    void onBackEvent(View view);

    void onShowTypeEvent(View view);

    void onShowApplicantEvent(View view);

    void onMenuDeleteEvent(View view);

    void onReportFileDeleteEvent(View view);
}
