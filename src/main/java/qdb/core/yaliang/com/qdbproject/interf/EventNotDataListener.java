/*
 * A single refresh callback, given the View that triggered it.
 */
package qdb.core.yaliang.com.qdbproject.interf;

import android.view.View;

public interface EventNotDataListener {
    void refresh(View view);
}
