/*
 * Click callbacks, each given the tapped View, for the start date, end date, ShengPi, send and
 * back actions.
 */
package qdb.core.yaliang.com.qdbproject.interf;

import android.view.View;

public interface EventApplicationAddListener {

    void onStartDateEvent(View view);

    void onEndDateEvent(View view);

    void onShengPiEvent(View view);

    void onSendEvent(View view);

    void onBackEvent(View view);

}
