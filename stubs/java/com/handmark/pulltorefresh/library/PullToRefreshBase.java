/*
 * Replacement (written for this project) for the pull-to-refresh library's base view: a
 * LinearLayout holding the refreshable view. Pulling it down from its top, or setRefreshing(true),
 * shows the refresh indicator and calls OnRefreshListener2.onPullDownToRefresh; onRefreshComplete
 * hides the indicator.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {PULL_FROM_START}

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T mRefreshableView;
    private OnRefreshListener2<T> mListener;
    private boolean mRefreshing;
    private boolean mPulling;
    private float mDownY;
    private final int mTouchSlop;
    private final float mReleaseDistance;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mReleaseDistance = 48 * context.getResources().getDisplayMetrics().density;
        mRefreshableView = createRefreshableView(context);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context);

    /** True when the refreshable view shows its first row at the top, so a pull can start. */
    protected abstract boolean isReadyForPullStart();

    /** Shows the indicator with the given text, or hides it when text is null. */
    protected abstract void showIndicator(CharSequence text);

    public T getRefreshableView() {
        return mRefreshableView;
    }

    /** Pulling from the start, the only mode, is always on. */
    public void setMode(Mode mode) {
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean doScroll) {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        showIndicator("正在刷新…");
        if (mListener != null) {
            mListener.onPullDownToRefresh(this);
        }
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        showIndicator(null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mPulling) {
            mPulling = ev.getY() - mDownY > mTouchSlop && isReadyForPullStart();
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mPulling) {
            return super.onTouchEvent(ev);
        }
        boolean far = ev.getY() - mDownY > mReleaseDistance;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                showIndicator(far ? "松开刷新" : "下拉刷新");
                break;
            case MotionEvent.ACTION_UP:
                mPulling = false;
                showIndicator(null);
                if (far) {
                    setRefreshing(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                showIndicator(null);
                break;
        }
        return true;
    }
}
