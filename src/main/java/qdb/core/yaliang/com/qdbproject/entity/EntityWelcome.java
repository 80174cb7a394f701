/*
 * Holds five observable values for one data-bound view: three strings (a click tag, a user name
 * and a password) and two boolean flags, loading and first. Every setter notifies, even when the
 * value has not changed.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import qdb.core.yaliang.com.qdbproject.BR;

/**
 * State for a data-bound view. Each setter stores the value first, then notifies with the BR
 * id of its getter's property.
 */
public class EntityWelcome  extends BaseObservable{

    private String clickTag;
    /**
     * Because its getter is isLoading, data binding names this property loading, hence BR.loading.
     */
    private boolean isLoading;
    private String userName;
    private String passWord;
    /**
     * Because its getter is isFirst, the property is first, hence BR.first in setFirst.
     */
    private boolean isFirst;

    @Bindable
    public String getClickTag() {
        return clickTag;
    }

    public void setClickTag(String clickTag) {
        this.clickTag = clickTag;
        notifyPropertyChanged(BR.clickTag);
    }
    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
        notifyPropertyChanged(BR.passWord);
    }

    @Bindable
    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
        notifyPropertyChanged(BR.first);
    }
}
