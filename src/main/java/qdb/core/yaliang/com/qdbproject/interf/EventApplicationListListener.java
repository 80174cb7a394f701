/*
 * A single click callback, given the tapped View, for going back.
 */
package qdb.core.yaliang.com.qdbproject.interf;

import android.view.View;

public interface EventApplicationListListener {
    void onBackEvent(View view);

}
