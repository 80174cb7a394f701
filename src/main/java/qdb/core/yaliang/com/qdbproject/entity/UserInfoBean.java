/*
 * Holds a user's profile as fifteen strings, among them the login and user ids, contact details,
 * organizational fields and a photo field, and parcels all of them. The accessors only store and
 * return, with no validation, so any field may be null and travels through the parcel as null.
 * writeToParcel and the Parcel constructor share one fixed order, from LoginId to Image, and
 * CREATOR rebuilds instances from it.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoBean implements Parcelable {

    private String LoginId;
    private String ParentName;
    /**
     * Held as a String rather than a boolean, so what it means depends on its text; it is parceled
     * with writeString like every other field.
     */
    private String IsActive;
    private String UserID;
    private String strDevSn;
    private String Address;
    private String Sex;
    private String Phone;
    private String DptType;
    private String Company;
    private String JopName;
    /**
     * Parceled and printed with the other fields, so a long value here makes both the parcel and
     * the toString output long.
     */
    private String strBase64Photo;
    private String ISDK;
    private String strUserName;
    private String Image;

    public String getLoginId() {
        return LoginId;
    }

    public void setLoginId(String loginId) {
        LoginId = loginId;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public String getIsActive() {
        return IsActive;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getStrDevSn() {
        return strDevSn;
    }

    public void setStrDevSn(String strDevSn) {
        this.strDevSn = strDevSn;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getDptType() {
        return DptType;
    }

    public void setDptType(String dptType) {
        DptType = dptType;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getJopName() {
        return JopName;
    }

    public void setJopName(String jopName) {
        JopName = jopName;
    }

    public String getStrBase64Photo() {
        return strBase64Photo;
    }

    public void setStrBase64Photo(String strBase64Photo) {
        this.strBase64Photo = strBase64Photo;
    }

    public String getISDK() {
        return ISDK;
    }

    public void setISDK(String ISDK) {
        this.ISDK = ISDK;
    }

    public String getStrUserName() {
        return strUserName;
    }

    public void setStrUserName(String strUserName) {
        this.strUserName = strUserName;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fifteen writeString calls in a fixed order. Since every field has the same type,
        // reordering one side alone would not throw but would silently swap values, e.g. Sex read
        // back into Address.
        dest.writeString(this.LoginId);
        dest.writeString(this.ParentName);
        dest.writeString(this.IsActive);
        dest.writeString(this.UserID);
        dest.writeString(this.strDevSn);
        dest.writeString(this.Address);
        dest.writeString(this.Sex);
        dest.writeString(this.Phone);
        dest.writeString(this.DptType);
        dest.writeString(this.Company);
        dest.writeString(this.JopName);
        dest.writeString(this.strBase64Photo);
        dest.writeString(this.ISDK);
        dest.writeString(this.strUserName);
        dest.writeString(this.Image);
    }

    public UserInfoBean() {
    }

    /**
     * Reads LoginId through Image in writeToParcel's order; a new field has to be inserted at the
     * same position in both methods, or every later field shifts by one.
     */
    protected UserInfoBean(Parcel in) {
        this.LoginId = in.readString();
        this.ParentName = in.readString();
        this.IsActive = in.readString();
        this.UserID = in.readString();
        this.strDevSn = in.readString();
        this.Address = in.readString();
        this.Sex = in.readString();
        this.Phone = in.readString();
        this.DptType = in.readString();
        this.Company = in.readString();
        this.JopName = in.readString();
        this.strBase64Photo = in.readString();
        this.ISDK = in.readString();
        this.strUserName = in.readString();
        this.Image = in.readString();
    }

    /**
     * The platform uses createFromParcel when it reads this type from a parcel, and newArray when
     * it needs a typed array of it.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    @Override
    public String toString() {
        // Lists every field, strBase64Photo and Phone included, so the result can be long and
        // contains the whole profile.
        return "UserInfoBean{" +
                "LoginId='" + LoginId + '\'' +
                ", ParentName='" + ParentName + '\'' +
                ", IsActive='" + IsActive + '\'' +
                ", UserID='" + UserID + '\'' +
                ", strDevSn='" + strDevSn + '\'' +
                ", Address='" + Address + '\'' +
                ", Sex='" + Sex + '\'' +
                ", Phone='" + Phone + '\'' +
                ", DptType='" + DptType + '\'' +
                ", Company='" + Company + '\'' +
                ", JopName='" + JopName + '\'' +
                ", strBase64Photo='" + strBase64Photo + '\'' +
                ", ISDK='" + ISDK + '\'' +
                ", strUserName='" + strUserName + '\'' +
                ", Image='" + Image + '\'' +
                '}';
    }
}
