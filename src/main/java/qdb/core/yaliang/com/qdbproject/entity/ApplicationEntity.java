/*
 * Carries one record of nineteen String fields (applicant, approver, contents, start and end
 * times, type fields with their names, three image strings, SumDay and others) and moves it across
 * Android Parcels. Every field, including the times and SumDay, stays a String, and nothing here
 * parses or checks it. writeToParcel and the Parcel constructor must walk the fields in the same
 * order. CREATOR is the entry point Android uses to rebuild instances.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplicationEntity implements Parcelable {

    /**
     * Plain holders behind the setters and getters. Null is allowed in any field and survives the
     * Parcel round trip, because writeString and readString both carry null.
     */
    private String ID;
    private String LoginID;
    private String UserID;
    private String Applicant;
    private String Approver;
    private String Contents;
    private String StartTime;
    private String EndTime;
    private String Type;
    private String IsRatify;
    private String HType;
    private String CreateTime;
    private String Remark;
    private String Image1;
    private String Image2;
    private String Image3;
    private String TypeName;
    private String HTypeName;
    private String SumDay;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLoginID(String LoginID) {
        this.LoginID = LoginID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setApplicant(String Applicant) {
        this.Applicant = Applicant;
    }

    public void setApprover(String Approver) {
        this.Approver = Approver;
    }

    public void setContents(String Contents) {
        this.Contents = Contents;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setIsRatify(String IsRatify) {
        this.IsRatify = IsRatify;
    }

    public void setHType(String HType) {
        this.HType = HType;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setImage1(String Image1) {
        this.Image1 = Image1;
    }

    public void setImage2(String Image2) {
        this.Image2 = Image2;
    }

    public void setImage3(String Image3) {
        this.Image3 = Image3;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public void setHTypeName(String HTypeName) {
        this.HTypeName = HTypeName;
    }

    public void setSumDay(String SumDay) {
        this.SumDay = SumDay;
    }

    public String getID() {
        return ID;
    }

    public String getLoginID() {
        return LoginID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getApplicant() {
        return Applicant;
    }

    public String getApprover() {
        return Approver;
    }

    public String getContents() {
        return Contents;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getType() {
        return Type;
    }

    public String getIsRatify() {
        return IsRatify;
    }

    public String getHType() {
        return HType;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getRemark() {
        return Remark;
    }

    public String getImage1() {
        return Image1;
    }

    public String getImage2() {
        return Image2;
    }

    public String getImage3() {
        return Image3;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getHTypeName() {
        return HTypeName;
    }

    public String getSumDay() {
        return SumDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.LoginID);
        dest.writeString(this.UserID);
        dest.writeString(this.Applicant);
        dest.writeString(this.Approver);
        dest.writeString(this.Contents);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.Type);
        dest.writeString(this.IsRatify);
        dest.writeString(this.HType);
        dest.writeString(this.CreateTime);
        dest.writeString(this.Remark);
        dest.writeString(this.Image1);
        dest.writeString(this.Image2);
        dest.writeString(this.Image3);
        dest.writeString(this.TypeName);
        dest.writeString(this.HTypeName);
        dest.writeString(this.SumDay);
    }

    /**
     * Leaves all nineteen fields null, for callers that fill the object through the setters.
     */
    public ApplicationEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Outside code reaches this constructor
     * through CREATOR.
     */
    protected ApplicationEntity(Parcel in) {
        this.ID = in.readString();
        this.LoginID = in.readString();
        this.UserID = in.readString();
        this.Applicant = in.readString();
        this.Approver = in.readString();
        this.Contents = in.readString();
        this.StartTime = in.readString();
        this.EndTime = in.readString();
        this.Type = in.readString();
        this.IsRatify = in.readString();
        this.HType = in.readString();
        this.CreateTime = in.readString();
        this.Remark = in.readString();
        this.Image1 = in.readString();
        this.Image2 = in.readString();
        this.Image3 = in.readString();
        this.TypeName = in.readString();
        this.HTypeName = in.readString();
        this.SumDay = in.readString();
    }

    /**
     * Android looks up this public static field by reflection to rebuild the object. newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<ApplicationEntity> CREATOR = new Parcelable.Creator<ApplicationEntity>() {
        @Override
        public ApplicationEntity createFromParcel(Parcel source) {
            return new ApplicationEntity(source);
        }

        @Override
        public ApplicationEntity[] newArray(int size) {
            return new ApplicationEntity[size];
        }
    };
}
