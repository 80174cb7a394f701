/* Stand-in (written for this project) for the push client's tag callback; see JPushInterface. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
