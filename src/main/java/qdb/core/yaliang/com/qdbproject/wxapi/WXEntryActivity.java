/*
 * An empty subclass that takes all its behaviour from the socialize library's WXCallbackActivity.
 */
package qdb.core.yaliang.com.qdbproject.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
