/*
 * Represents one report twice over: as data, with eight parceled string fields, and as observable
 * state for a report screen, held in the mv-prefixed fields. Setting Type derives mvTypeTitle, and
 * setting mvPageTag derives the applicant label, the button text and the enabled flag. Both
 * derivations go through the notifying setters, so bound views refresh in a cascade. Only the
 * eight data fields cross a parcel, so after unparceling the mv fields hold their defaults (null
 * or false) until their setters run.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import qdb.core.yaliang.com.qdbproject.BR;

/**
 * 简报实体
 */

public class ReportEntity extends BaseObservable implements Parcelable {

    private String ID;
    private String Title;
    private String Contents;
    private String FilePath;
    private String Type;
    private String CreateTime;
    private String strUserName;
    private String LoginId;
    private String mvTypeTitle;//每种简报的类型标识
    private boolean mvIsShowFile;//是否显示文件
    private boolean mvIsShowFileDelete;//是否显示删除文件按钮
    private boolean mvIsEnabled;//是否可编辑
    private String mvBtnSubmit;//按钮上的文字
    private boolean mvIsDelete;//编辑可见
    private String mvApplicant;//接收人或提交人标签
    private String mvPageTag;//获取页面跳转标识
    private String mvFileName;//显示文件名

    @Bindable
    public boolean isMvIsShowFileDelete() {
        return mvIsShowFileDelete;
    }

    public void setMvIsShowFileDelete(boolean mvIsShowFileDelete) {
        this.mvIsShowFileDelete = mvIsShowFileDelete;
        notifyPropertyChanged(BR.mvIsShowFileDelete);
    }

    @Bindable
    public boolean isMvIsEnabled() {
        return mvIsEnabled;
    }

    public void setMvIsEnabled(boolean mvIsEnabled) {
        this.mvIsEnabled = mvIsEnabled;
        notifyPropertyChanged(BR.mvIsEnabled);
    }

    @Bindable
    public String getMvTypeTitle() {
        return mvTypeTitle;
    }

    public void setMvTypeTitle(String mvTypeTitle) {
        this.mvTypeTitle = mvTypeTitle;
        notifyPropertyChanged(BR.mvTypeTitle);
    }

    @Bindable
    public boolean isMvIsShowFile() {
        return mvIsShowFile;
    }

    public void setMvIsShowFile(boolean mvIsShowFile) {
        this.mvIsShowFile = mvIsShowFile;
        notifyPropertyChanged(BR.mvIsShowFile);
    }

    @Bindable
    public String getMvBtnSubmit() {
        return mvBtnSubmit;
    }

    public void setMvBtnSubmit(String mvBtnSubmit) {
        this.mvBtnSubmit = mvBtnSubmit;
        notifyPropertyChanged(BR.mvBtnSubmit);
    }

    @Bindable
    public boolean isMvIsDelete() {
        return mvIsDelete;
    }

    public void setMvIsDelete(boolean mvIsDelete) {
        this.mvIsDelete = mvIsDelete;
        notifyPropertyChanged(BR.mvIsDelete);
    }

    @Bindable
    public String getMvApplicant() {
        return mvApplicant;
    }

    public void setMvApplicant(String mvApplicant) {
        this.mvApplicant = mvApplicant;
        notifyPropertyChanged(BR.mvApplicant);
    }

    @Bindable
    public String getMvPageTag() {
        return mvPageTag;
    }

    /**
     * mvPageTag must be non-null, because equals is called on it. Three tags are recognized, for
     * adding a report, viewing report details and replying to a report; the details tag sets the
     * submitter label, the reply button text and turns editing off. Any other tag is only stored
     * and notified, and the labels derived from the previous tag stay in place.
     */
    public void setMvPageTag(String mvPageTag) {
        this.mvPageTag = mvPageTag;
        notifyPropertyChanged(BR.mvPageTag);
        // The page tag is notified before the derived labels change, so an observer of
        // BR.mvPageTag still sees the old applicant and button text at that moment.
        if (mvPageTag.equals("添加简报")) {
            setMvApplicant("接收人：");
            setMvBtnSubmit("添加");
            setMvIsEnabled(true);
        } else if (mvPageTag.equals("简报详情")) {
            setMvApplicant("提交人：");
            setMvBtnSubmit("回复");
            setMvIsEnabled(false);
        } else if (mvPageTag.equals("回复简报")) {
            // The add and reply tags both enable editing and use the receiver label; only the
            // button text differs.
            setMvApplicant("接收人：");
            setMvBtnSubmit("确认回复");
            setMvIsEnabled(true);
        }
    }

    @Bindable
    public String getMvFileName() {
        return mvFileName;
    }

    public void setMvFileName(String mvFileName) {
        this.mvFileName = mvFileName;
        notifyPropertyChanged(BR.mvFileName);
    }

    /**
     * Each data setter notifies the BR id taken from its getter below; getID gives the property
     * name iD, hence BR.iD.
     */
    public void setLoginId(String LoginId) {
        this.LoginId = LoginId;
        notifyPropertyChanged(BR.loginId);
    }

    public void setID(String ID) {
        this.ID = ID;
        notifyPropertyChanged(BR.iD);
    }

    public void setTitle(String Title) {
        this.Title = Title;
        notifyPropertyChanged(BR.title);
    }

    public void setContents(String Contents) {
        this.Contents = Contents;
        notifyPropertyChanged(BR.contents);
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
        notifyPropertyChanged(BR.filePath);
    }

    /**
     * Type must be non-null, because a switch on a String calls hashCode on it. Codes "0", "1" and
     * "2" set mvTypeTitle to daily, weekly and monthly report; any other code keeps whatever title
     * was set before.
     */
    public void setType(String Type) {
        this.Type = Type;
        notifyPropertyChanged(BR.type);
        switch (Type) {
            case "0":
                setMvTypeTitle("日报");
                break;
            case "1":
                setMvTypeTitle("周报");
                break;
            case "2":
                setMvTypeTitle("月报");
                break;
            default:
                break;
        }

    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
        notifyPropertyChanged(BR.createTime);
    }

    public void setStrUserName(String strUserName) {
        this.strUserName = strUserName;
        notifyPropertyChanged(BR.strUserName);
    }


    @Bindable
    public String getLoginId() {
        return LoginId;
    }

    @Bindable
    public String getID() {
        return ID;
    }

    @Bindable
    public String getTitle() {
        return Title;
    }

    @Bindable
    public String getContents() {
        return Contents;
    }

    @Bindable
    public String getFilePath() {
        return FilePath;
    }

    @Bindable
    public String getType() {
        return Type;
    }

    @Bindable
    public String getCreateTime() {
        return CreateTime;
    }

    @Bindable
    public String getStrUserName() {
        return strUserName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the eight data fields, ID through LoginId; the mv view-state fields are not
        // part of the parcel format.
        dest.writeString(this.ID);
        dest.writeString(this.Title);
        dest.writeString(this.Contents);
        dest.writeString(this.FilePath);
        dest.writeString(this.Type);
        dest.writeString(this.CreateTime);
        dest.writeString(this.strUserName);
        dest.writeString(this.LoginId);
    }

    public ReportEntity() {
    }

    /**
     * Assigns fields directly instead of through the setters, so no notification fires and
     * mvTypeTitle is not derived from Type here; a caller that needs the title has to pass Type
     * through setType again.
     */
    protected ReportEntity(Parcel in) {
        this.ID = in.readString();
        this.Title = in.readString();
        this.Contents = in.readString();
        this.FilePath = in.readString();
        this.Type = in.readString();
        this.CreateTime = in.readString();
        this.strUserName = in.readString();
        this.LoginId = in.readString();
    }

    /**
     * Builds instances through the Parcel constructor, so an unparceled report carries data fields
     * only.
     */
    public static final Creator<ReportEntity> CREATOR = new Creator<ReportEntity>() {
        @Override
        public ReportEntity createFromParcel(Parcel source) {
            return new ReportEntity(source);
        }

        @Override
        public ReportEntity[] newArray(int size) {
            return new ReportEntity[size];
        }
    };
}
