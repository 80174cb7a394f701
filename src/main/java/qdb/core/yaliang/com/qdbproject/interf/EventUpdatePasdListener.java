/*
 * Click callbacks, each given the tapped View, for back and send.
 */
package qdb.core.yaliang.com.qdbproject.interf;

import android.view.View;

public interface EventUpdatePasdListener {

    void onBackEvent(View view);
    void onSendEvent(View view);

}
