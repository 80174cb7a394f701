/*
 * Fragment version of the error, empty and loading placeholders, inflated once in onCreate and
 * each tagged with an Integer. Subclasses pass a host FrameLayout through initFrameLayout before
 * any show or hide call. Unlike BaseActivity, a show method removes only the other two tagged
 * placeholders, keeps untagged content, and adds the chosen view only if the host does not already
 * hold it. Each hide method removes only children carrying its own tag. onCreateView returns
 * whatever the superclass gives, so subclasses supply the real view.
 */
package qdb.core.yaliang.com.qdbproject.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import qdb.core.yaliang.com.qdbproject.R;
import qdb.core.yaliang.com.qdbproject.interf.IBaseView;

public class BaseFragment  extends Fragment implements IBaseView {
    private FrameLayout frameLayout;
    private static final int ERROR = 0;
    private static final int NULL = 1;
    private static final int LOADING = 2;
    public View ErrorView;
    private View LoadingView;
    public View NullView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated through the hosting activity with no parent; getActivity is non-null here
        // because onCreate runs after the fragment is attached.
        ErrorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_error,null);
        ErrorView.setTag(ERROR);
        NullView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_null,null);
        NullView.setTag(NULL);
        LoadingView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loading,null);
        LoadingView.setTag(LOADING);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's default onCreateView returns null, so subclasses override this to provide
        // their layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Must be called before any show or hide method, since they all read frameLayout.
     */
    public void initFrameLayout(FrameLayout frameLayout){
        this.frameLayout = frameLayout;
    };
    @Override
    public void showError() {
        // Children are matched by their Integer tag, so content children without one stay. A
        // placeholder already in the host is not added again.
        for (int i=0;i<frameLayout.getChildCount();i++){
            if (Integer.valueOf(LOADING).equals(frameLayout.getChildAt(i).getTag()) || Integer.valueOf(NULL).equals(frameLayout.getChildAt(i).getTag())){
                frameLayout.removeViewAt(i);
            }
        }
        // A View can have only one parent, so adding it again to the same host would throw
        // IllegalStateException; this check prevents that.
        if (ErrorView.getParent() != frameLayout) {
            frameLayout.addView(ErrorView);
        }
    }

    @Override
    public void showLoading() {
        for (int i=0;i<frameLayout.getChildCount();i++){
            // Removes the error (0) and empty (1) placeholders and leaves loading and untagged
            // children.
            if (Integer.valueOf(ERROR).equals(frameLayout.getChildAt(i).getTag()) || Integer.valueOf(NULL).equals(frameLayout.getChildAt(i).getTag())){
                frameLayout.removeViewAt(i);
            }
        }
        // Loading view is added on top of existing content only if it is not already a child of
        // the host.
        if (LoadingView.getParent() != frameLayout) {
            frameLayout.addView(LoadingView);
        }
    }

    @Override
    public void showNull() {
        for (int i=0;i<frameLayout.getChildCount();i++){
            // Removes the error (0) and loading (2) placeholders before showing the empty view.
            if (Integer.valueOf(ERROR).equals(frameLayout.getChildAt(i).getTag()) || Integer.valueOf(LOADING).equals(frameLayout.getChildAt(i).getTag())){
                frameLayout.removeViewAt(i);
            }
        }
        if (NullView.getParent() != frameLayout) {
            frameLayout.addView(NullView);
        }
    }

    @Override
    public void hideLoading() {
        for (int i=0;i<frameLayout.getChildCount();i++){
            // Only children tagged LOADING (2) are removed; content and other placeholders stay.
            if (Integer.valueOf(LOADING).equals(frameLayout.getChildAt(i).getTag()) ){
                frameLayout.removeViewAt(i);
            }
        }
    }

    @Override
    public void hideError() {
        for (int i=0;i<frameLayout.getChildCount();i++){
            // Only children tagged ERROR (0) are removed.
            if (Integer.valueOf(ERROR).equals(frameLayout.getChildAt(i).getTag()) ){
                frameLayout.removeViewAt(i);
            }
        }
    }

    @Override
    public void hideNull() {
        for (int i=0;i<frameLayout.getChildCount();i++){
            // Only children tagged NULL (1) are removed.
            if (Integer.valueOf(NULL).equals(frameLayout.getChildAt(i).getTag()) ){
                frameLayout.removeViewAt(i);
            }
        }
    }
}
