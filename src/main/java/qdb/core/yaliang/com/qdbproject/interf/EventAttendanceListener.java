/*
 * Click callbacks, each given the tapped View, for work up and down, work-add up and down, out up
 * and down, record and address.
 */
package qdb.core.yaliang.com.qdbproject.interf;

import android.view.View;

public interface EventAttendanceListener {

    void onWorkUpEvent(View view);

    void onWorkDownEvent(View view);

    void onWorkAddUpEvent(View view);

    void onWorkAddDownEvent(View view);

    void onOutUpEvent(View view);

    void onOutDownEvent(View view);

    void onRecordEvent(View view);

    void onAddressEvent(View view);
}
