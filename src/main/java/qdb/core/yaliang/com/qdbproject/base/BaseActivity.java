/*
 * Base screen that registers each activity with the application's list in onCreate and removes it
 * in onDestroy, keeps the latest created one in a static field, and gives subclasses three
 * placeholder views (error, empty, loading). The placeholders are rebuilt on every setContentView
 * call. A subclass must then call initFrameLayout with a host container before any show or hide
 * call, because those methods work only on that host. Each show call empties the host and leaves
 * just the chosen placeholder in it.
 */
package qdb.core.yaliang.com.qdbproject.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.interf.IBaseView;
import qdb.core.yaliang.com.qdbproject.utils.SharePreUtil;
import qdb.core.yaliang.com.qdbproject.utils.StatusBarUtil;

public class BaseActivity  extends AppCompatActivity implements IBaseView {
    /**
     * Set in onCreate to the activity created most recently; onDestroy leaves it unchanged.
     */
    private static BaseActivity mInstance;
    private FrameLayout frameLayout;
    /**
     * Tag values put on the three placeholder views; BaseFragment uses the same numbers to find
     * them among a host's children.
     */
    private static final int ERROR = 0;
    private static final int NULL = 1;
    private static final int LOADING = 2;
    public View ErrorView;
    public View LoadingView;
    public View NullView;
    public SharePreUtil sharePreUtil;

    public static BaseActivity getmInstance() {
        return mInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        // The dark status-bar theme is applied only when StatusBarUtil's dark-icon call returns
        // true.
        if(StatusBarUtil.setMeizuStatusBarDarkIcon(this,true)){
            setTheme(R.style.AppTheme_StatusBar_Dark);
        }
        BaseApplication.getAppContext().addActivity(this);
        sharePreUtil = new SharePreUtil(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getAppContext().removeActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Inflated with no parent, so the views get layout params only when added to the host;
        // each setContentView call replaces the earlier instances.
        ErrorView = LayoutInflater.from(this).inflate(R.layout.layout_error,null);
        ErrorView.setTag(ERROR);
        NullView = LayoutInflater.from(this).inflate(R.layout.layout_null,null);
        NullView.setTag(NULL);
        LoadingView = LayoutInflater.from(this).inflate(R.layout.layout_loading,null);
        LoadingView.setTag(LOADING);
    }

    /**
     * Must run before any show or hide method, since they all dereference frameLayout.
     */
    public void initFrameLayout(FrameLayout frameLayout){
        this.frameLayout = frameLayout;
    };
    @Override
    public void showError() {
        // removeAllViews drops every child of the host, content included, before the placeholder
        // is added.
        frameLayout.removeAllViews();
        frameLayout.addView(ErrorView);
    }

    @Override
    public void showLoading() {
        frameLayout.removeAllViews();
        frameLayout.addView(LoadingView);
    }

    @Override
    public void showNull() {
        frameLayout.removeAllViews();
        frameLayout.addView(NullView);
    }

    @Override
    public void hideError() {

    };

    public void hideAllViews(){
        frameLayout.removeAllViews();
    }

    @Override
    public void hideLoading() {
        frameLayout.removeAllViews();
    }

    @Override
    public void hideNull() {

    };
}
