/*
 * Holds an int, a SignStatus String and a list of AttentMonthDetailEntity entries. It is parcelled
 * as one element of AttendMonthEntity's rows list, so its own write and read order sit nested
 * inside that parcel.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AttendMonthTypeEntity implements Parcelable {

    /**
     * Here rows is an int, unlike AttendMonthEntity.rows, which is a list of this type.
     */
    private int rows;
    private String SignStatus;
    private List<AttentMonthDetailEntity> SignValue;

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getSignStatus() {
        return SignStatus;
    }

    public void setSignStatus(String SignStatus) {
        this.SignStatus = SignStatus;
    }

    public List<AttentMonthDetailEntity> getSignValue() {
        return SignValue;
    }

    public void setSignValue(List<AttentMonthDetailEntity> SignValue) {
        this.SignValue = SignValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the int, then the String, then the list. The Parcel constructor reads the same
        // three in the same order and rebuilds each list element through
        // AttentMonthDetailEntity.CREATOR.
        dest.writeInt(this.rows);
        dest.writeString(this.SignStatus);
        dest.writeTypedList(this.SignValue);
    }

    public AttendMonthTypeEntity() {
    }

    protected AttendMonthTypeEntity(Parcel in) {
        this.rows = in.readInt();
        this.SignStatus = in.readString();
        this.SignValue = in.createTypedArrayList(AttentMonthDetailEntity.CREATOR);
    }

    public static final Creator<AttendMonthTypeEntity> CREATOR = new Creator<AttendMonthTypeEntity>() {
        @Override
        public AttendMonthTypeEntity createFromParcel(Parcel source) {
            return new AttendMonthTypeEntity(source);
        }

        @Override
        public AttendMonthTypeEntity[] newArray(int size) {
            return new AttendMonthTypeEntity[size];
        }
    };

    @Override
    public String toString() {
        // SignValue is printed through List.toString, which calls AttentMonthDetailEntity.toString
        // on each element; a null list prints as null.
        return "AttendMonthTypeEntity" + "{" +
                "rows=" + rows +
                ", SignStatus='" + SignStatus + '\'' +
                ", SignValue=" + SignValue +
                '}';
    }
}
