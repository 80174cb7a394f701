/*
 * Groups an int, a list of AttendMonthTypeEntity rows and a list of AttendTopDataEntity items, and
 * parcels the lists element by element through each element type's CREATOR. Because the row type
 * itself contains a list of AttentMonthDetailEntity, a single parcel write carries the whole
 * nested tree.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AttendMonthEntity implements Parcelable {
    private int results;
    private List<AttendMonthTypeEntity> rows;
    private List<AttendTopDataEntity> TopData;

    @Override
    public String toString() {
        return "AttendMonthEntity" + "{" +
                "result=" + results +
                ", rows=" + rows +
                ", TopData=" + TopData +
                '}';
    }

    /**
     * The getter and setter are named result while the field is results, and toString also prints
     * it as result=.
     */
    public int getResult() {
        return results;
    }

    public void setResult(int result) {
        this.results = result;
    }

    public List<AttendMonthTypeEntity> getRows() {
        return rows;
    }

    public void setRows(List<AttendMonthTypeEntity> rows) {
        this.rows = rows;
    }

    public List<AttendTopDataEntity> getTopData() {
        return TopData;
    }

    public void setTopData(List<AttendTopDataEntity> topData) {
        TopData = topData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null, so a null rows or TopData survives the round trip. The constructor below must read
        // these three values in the same order.
        dest.writeInt(this.results);
        dest.writeTypedList(this.rows);
        dest.writeTypedList(this.TopData);
    }

    public AttendMonthEntity() {
    }

    protected AttendMonthEntity(Parcel in) {
        this.results = in.readInt();
        this.rows = in.createTypedArrayList(AttendMonthTypeEntity.CREATOR);
        this.TopData = in.createTypedArrayList(AttendTopDataEntity.CREATOR);
    }

    public static final Creator<AttendMonthEntity> CREATOR = new Creator<AttendMonthEntity>() {
        @Override
        public AttendMonthEntity createFromParcel(Parcel source) {
            return new AttendMonthEntity(source);
        }

        @Override
        public AttendMonthEntity[] newArray(int size) {
            return new AttendMonthEntity[size];
        }
    };
}
