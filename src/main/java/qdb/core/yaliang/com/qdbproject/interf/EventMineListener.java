/*
 * Click callbacks, each given the tapped View, for the edit, contacts, Feekback, update, share,
 * about and message entries.
 */
package qdb.core.yaliang.com.qdbproject.interf;

import android.view.View;

public interface EventMineListener {
    void onEditEvent(View view);
    void onContactsEvent(View view);
    void onFeekbackEvent(View view);
    void onUpdateEvent(View view);
    void onShareEvent(View view);
    void onAboutEvent(View view);
    void onMessageEvent(View view);

}
