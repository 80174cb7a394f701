/*
 * Describes one member entry of a contacts list, with all nine fields held as strings, and makes
 * it Parcelable so it can travel in Intents or Bundles and sit inside ContactsTypeEntity's list.
 * The Parcel constructor reads the strings back in the same order writeToParcel emits them.
 * ContactsTypeEntity passes this class's CREATOR to createTypedArrayList to rebuild each element
 * of its list. The setters and getters hold no logic, so any field may be null, and writeString
 * and readString carry a null through the parcel as null.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通讯录下的成员列表的实体类
 *
 */

public class ContactsDetailEntity implements Parcelable{

    private String LoginID;
    private String ID;
    private String JopName;
    private String Company;
    private String UserID;
    private String strUserName;
    private String Phone;
    private String DptType;
    private String Image;

    public void setLoginID(String LoginID) {
        this.LoginID = LoginID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setJopName(String JopName) {
        this.JopName = JopName;
    }

    public void setCompany(String Company) {
        this.Company = Company;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setStrUserName(String strUserName) {
        this.strUserName = strUserName;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setDptType(String DptType) {
        this.DptType = DptType;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getLoginID() {
        return LoginID;
    }

    public String getID() {
        return ID;
    }

    public String getJopName() {
        return JopName;
    }

    public String getCompany() {
        return Company;
    }

    public String getUserID() {
        return UserID;
    }

    public String getStrUserName() {
        return strUserName;
    }

    public String getPhone() {
        return Phone;
    }

    public String getDptType() {
        return DptType;
    }

    public String getImage() {
        return Image;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine strings in a fixed order; since every field is a String, reordering a write here
        // without the matching read would not throw but would silently swap values, e.g. Phone
        // landing in DptType.
        dest.writeString(this.LoginID);
        dest.writeString(this.ID);
        dest.writeString(this.JopName);
        dest.writeString(this.Company);
        dest.writeString(this.UserID);
        dest.writeString(this.strUserName);
        dest.writeString(this.Phone);
        dest.writeString(this.DptType);
        dest.writeString(this.Image);
    }

    public ContactsDetailEntity() {
    }

    /**
     * Mirror of writeToParcel, from LoginID first to Image last; protected so outside code
     * rebuilds instances through CREATOR.
     */
    protected ContactsDetailEntity(Parcel in) {
        this.LoginID = in.readString();
        this.ID = in.readString();
        this.JopName = in.readString();
        this.Company = in.readString();
        this.UserID = in.readString();
        this.strUserName = in.readString();
        this.Phone = in.readString();
        this.DptType = in.readString();
        this.Image = in.readString();
    }

    /**
     * Serves single instances and, through createTypedArrayList in ContactsTypeEntity, every
     * element of a department's member list.
     */
    public static final Creator<ContactsDetailEntity> CREATOR = new Creator<ContactsDetailEntity>() {
        @Override
        public ContactsDetailEntity createFromParcel(Parcel source) {
            return new ContactsDetailEntity(source);
        }

        @Override
        public ContactsDetailEntity[] newArray(int size) {
            return new ContactsDetailEntity[size];
        }
    };

    @Override
    public String toString() {
        // Prints every field, Phone and Image included, in one string.
        return "ContactsDetailEntity{" +
                "LoginID='" + LoginID + '\'' +
                ", ID='" + ID + '\'' +
                ", JopName='" + JopName + '\'' +
                ", Company='" + Company + '\'' +
                ", UserID='" + UserID + '\'' +
                ", strUserName='" + strUserName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", DptType='" + DptType + '\'' +
                ", Image='" + Image + '\'' +
                '}';
    }
}
