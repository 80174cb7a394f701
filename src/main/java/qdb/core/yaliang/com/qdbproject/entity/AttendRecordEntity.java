/*
 * Holds five Strings (a photo string, a time, an address, a sign type and a sign status) with
 * setters, getters, Parcel support and toString. Nothing here converts or checks any of them.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendRecordEntity implements Parcelable{

    /**
     * Kept as a plain String and never decoded here, so its full length goes into the parcel and
     * into toString.
     */
    private String strBase64PhotoData;
    private String strTime;
    private String Address;
    private String SignType;
    private String SignStatus;

    public void setStrBase64PhotoData(String strBase64PhotoData) {
        this.strBase64PhotoData = strBase64PhotoData;
    }

    public void setStrTime(String strTime) {
        this.strTime = strTime;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setSignType(String SignType) {
        this.SignType = SignType;
    }

    public void setSignStatus(String SignStatus) {
        this.SignStatus = SignStatus;
    }

    public String getStrBase64PhotoData() {
        return strBase64PhotoData;
    }

    public String getStrTime() {
        return strTime;
    }

    public String getAddress() {
        return Address;
    }

    public String getSignType() {
        return SignType;
    }

    public String getSignStatus() {
        return SignStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the same five fields in this order, with the photo string
        // first.
        dest.writeString(this.strBase64PhotoData);
        dest.writeString(this.strTime);
        dest.writeString(this.Address);
        dest.writeString(this.SignType);
        dest.writeString(this.SignStatus);
    }

    public AttendRecordEntity() {
    }

    /**
     * Any field written as null reads back as null, since readString mirrors writeString.
     */
    protected AttendRecordEntity(Parcel in) {
        this.strBase64PhotoData = in.readString();
        this.strTime = in.readString();
        this.Address = in.readString();
        this.SignType = in.readString();
        this.SignStatus = in.readString();
    }

    public static final Parcelable.Creator<AttendRecordEntity> CREATOR = new Parcelable.Creator<AttendRecordEntity>() {
        @Override
        public AttendRecordEntity createFromParcel(Parcel source) {
            return new AttendRecordEntity(source);
        }

        @Override
        public AttendRecordEntity[] newArray(int size) {
            return new AttendRecordEntity[size];
        }
    };

    @Override
    public String toString() {
        // Prints the whole photo string, so the output grows with the photo's length.
        return "AttendRecordEntity{" +
                "strBase64PhotoData='" + strBase64PhotoData + '\'' +
                ", strTime='" + strTime + '\'' +
                ", Address='" + Address + '\'' +
                ", SignType='" + SignType + '\'' +
                ", SignStatus='" + SignStatus + '\'' +
                '}';
    }
}
