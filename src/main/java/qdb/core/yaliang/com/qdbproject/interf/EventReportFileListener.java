/*
 * Click callbacks, each given the tapped View, for image, Excel, Word and back.
 */
package qdb.core.yaliang.com.qdbproject.interf;

import android.view.View;

public interface EventReportFileListener {

    void onClickImgEvent(View view);
    void onClickExcelEvent(View view);
    void onClickWordEvent(View view);
    void onBackEvent(View view);

}
