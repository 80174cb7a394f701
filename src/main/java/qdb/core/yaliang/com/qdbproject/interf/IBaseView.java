/*
 * Declares paired show and hide calls for three view states (loading, error and empty) that an
 * implementing screen provides.
 */
package qdb.core.yaliang.com.qdbproject.interf;

public interface IBaseView {
    /**
     * 展示加载Loading布局
     */
    void showLoading();

    /**
     * 隐藏Loading布局
     */
    void hideLoading();

    /**
     * 显示错误Error布局
     */
    void showError();

    /**
     * 隐藏错误Error布局
     */
    void hideError();

    /**
     * 显示空布局
     */
    void showNull();

    /**
     * 隐藏空布局
     */
    void hideNull();

}
