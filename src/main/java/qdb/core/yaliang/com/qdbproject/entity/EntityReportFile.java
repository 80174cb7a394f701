/*
 * Holds observable state for a data-bound view: a message, a result flag, a click tag and a search
 * flag. Each setter stores its value and then calls notifyPropertyChanged with the BR id generated
 * from the matching @Bindable getter, so bound views refresh. Setters notify even when the new
 * value equals the old one.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import qdb.core.yaliang.com.qdbproject.BR;

/**
 * 简报或文件实体
 */

public class EntityReportFile extends BaseObservable {
    private String message;
    /**
     * The getter isHasResult gives the bindable property hasResult, which is why its setter
     * notifies BR.hasResult.
     */
    private boolean isHasResult;//显示
    private String clickTag;
    private boolean isSearch;

    /**
     * A getter named isSearch gives the property search, matching BR.search in setSearch.
     */
    @Bindable
    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
        notifyPropertyChanged(BR.search);
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    @Bindable
    public boolean isHasResult() {
        return isHasResult;
    }

    public void setHasResult(boolean hasResult) {
        isHasResult = hasResult;
        notifyPropertyChanged(BR.hasResult);
    }

    @Bindable
    public String getClickTag() {
        return clickTag;
    }

    public void setClickTag(String clickTag) {
        this.clickTag = clickTag;
        notifyPropertyChanged(BR.clickTag);
    }
}
