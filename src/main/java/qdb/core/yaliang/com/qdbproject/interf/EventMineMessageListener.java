/*
 * Click callbacks, each given the tapped View, for back and the sex, name, phone and address
 * fields.
 */
package qdb.core.yaliang.com.qdbproject.interf;

import android.view.View;

public interface EventMineMessageListener {
    void onBackEvent(View view);
    void onSexEvent(View view);
    void onNameEvent(View view);
    void onPhoneEvent(View view);
    void onAddressEvent(View view);

}
