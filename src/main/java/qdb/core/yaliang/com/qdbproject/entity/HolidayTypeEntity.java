/*
 * Holds one selectable type record, six string fields plus an isCheck selection flag, and parcels
 * all seven. The flag defaults to false. writeToParcel writes it first and the strings after it,
 * and the Parcel constructor reads everything back in the same sequence, so a selection made
 * before the object is passed on survives the trip. The accessors are plain, with no validation
 * and no change notification.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HolidayTypeEntity implements Parcelable {

    /**
     * Selection state, false until setIsCheck is called; the setter is named setIsCheck while the
     * getter is isCheck.
     */
    private boolean isCheck = false;
    private String ID;
    private String Type;
    private String TypeName;
    private String Desc;
    private String CreateTime;
    private String FirstType;

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setFirstType(String FirstType) {
        this.FirstType = FirstType;
    }

    public String getID() {
        return ID;
    }

    public String getType() {
        return Type;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getDesc() {
        return Desc;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getFirstType() {
        return FirstType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as a single byte, 1 for true and 0 for false, and it must stay first
        // because the Parcel constructor reads it first.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        dest.writeString(this.ID);
        dest.writeString(this.Type);
        dest.writeString(this.TypeName);
        dest.writeString(this.Desc);
        dest.writeString(this.CreateTime);
        dest.writeString(this.FirstType);
    }

    public HolidayTypeEntity() {
    }

    protected HolidayTypeEntity(Parcel in) {
        // Any nonzero byte reads as true; this writer only ever produces 0 or 1.
        this.isCheck = in.readByte() != 0;
        // The strings follow the flag in writeToParcel's order, ID through FirstType; a new field
        // belongs at the same position in both methods.
        this.ID = in.readString();
        this.Type = in.readString();
        this.TypeName = in.readString();
        this.Desc = in.readString();
        this.CreateTime = in.readString();
        this.FirstType = in.readString();
    }

    /**
     * Rebuilds instances and arrays for the platform, so a parcel of this type must come from this
     * class's writeToParcel.
     */
    public static final Creator<HolidayTypeEntity> CREATOR = new Creator<HolidayTypeEntity>() {
        @Override
        public HolidayTypeEntity createFromParcel(Parcel source) {
            return new HolidayTypeEntity(source);
        }

        @Override
        public HolidayTypeEntity[] newArray(int size) {
            return new HolidayTypeEntity[size];
        }
    };

    @Override
    public String toString() {
        return "HolidayTypeEntity{" +
                "isCheck=" + isCheck +
                ", ID='" + ID + '\'' +
                ", Type='" + Type + '\'' +
                ", TypeName='" + TypeName + '\'' +
                ", Desc='" + Desc + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", FirstType='" + FirstType + '\'' +
                '}';
    }
}
