/*
 * Click callbacks, each given the tapped View, for work-out, holiday, application and back.
 */
package qdb.core.yaliang.com.qdbproject.interf;

import android.view.View;

public interface EventApplicationListener {
    void onWorkOutEvent(View view);
    void onHolidayEvent(View view);
    void onApplicationEvent(View view);
    void onBackEvent(View view);

}
