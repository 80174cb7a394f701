/*
 * Click callbacks, each given the tapped View, for back and four about-us actions: about, phone,
 * official and update.
 */
package qdb.core.yaliang.com.qdbproject.interf;

import android.view.View;

public interface EventAboutListener {

    void onBackEvent(View view);
    void onAboutUsEvent(View view);
    void onAboutUsPhoneEvent(View view);
    void onAboutUsOfficialEvent(View view);
    void onAboutUsUpdateEvent(View view);
}
