/*
 * Holds the name of the app's custom push-message permission, prefixed with the app's package.
 */
package qdb.core.yaliang.com.qdbproject;

public final class Manifest {
    public static final class permission {
        /**
         * 极光消息推送自定义权限
         */
        public static final String JPUSH_MESSAGE = "qdb.core.yaliang.com.qdbproject.permission.JPUSH_MESSAGE";
    }
}
