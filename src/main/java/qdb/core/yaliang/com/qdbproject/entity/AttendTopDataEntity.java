/*
 * Holds six String values named KGTotal, CDTotal, ZTTotal, ZCTotal, CQTS and CQL as a flat record,
 * and travels as an element of AttendMonthEntity's TopData list. The values stay Strings, so a
 * caller doing arithmetic must parse them and handle null.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendTopDataEntity implements Parcelable {
    /**
     * All six default to null after the empty constructor and may be set to null.
     */
    private String KGTotal;
    private String CDTotal;
    private String ZTTotal;
    private String ZCTotal;
    private String CQTS;
    private String CQL;

    public void setKGTotal(String KGTotal) {
        this.KGTotal = KGTotal;
    }

    public void setCDTotal(String CDTotal) {
        this.CDTotal = CDTotal;
    }

    public void setZTTotal(String ZTTotal) {
        this.ZTTotal = ZTTotal;
    }

    public void setZCTotal(String ZCTotal) {
        this.ZCTotal = ZCTotal;
    }

    public void setCQTS(String CQTS) {
        this.CQTS = CQTS;
    }

    public void setCQL(String CQL) {
        this.CQL = CQL;
    }

    public String getKGTotal() {
        return KGTotal;
    }

    public String getCDTotal() {
        return CDTotal;
    }

    public String getZTTotal() {
        return ZTTotal;
    }

    public String getZCTotal() {
        return ZCTotal;
    }

    public String getCQTS() {
        return CQTS;
    }

    public String getCQL() {
        return CQL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fixed order runs from KGTotal to CQL. The Parcel constructor reads the same six in
        // the same order, so inserting a field means changing both places together.
        dest.writeString(this.KGTotal);
        dest.writeString(this.CDTotal);
        dest.writeString(this.ZTTotal);
        dest.writeString(this.ZCTotal);
        dest.writeString(this.CQTS);
        dest.writeString(this.CQL);
    }

    public AttendTopDataEntity() {
    }

    protected AttendTopDataEntity(Parcel in) {
        this.KGTotal = in.readString();
        this.CDTotal = in.readString();
        this.ZTTotal = in.readString();
        this.ZCTotal = in.readString();
        this.CQTS = in.readString();
        this.CQL = in.readString();
    }

    /**
     * AttendMonthEntity passes this CREATOR to createTypedArrayList to rebuild each TopData
     * element.
     */
    public static final Creator<AttendTopDataEntity> CREATOR = new Creator<AttendTopDataEntity>() {
        @Override
        public AttendTopDataEntity createFromParcel(Parcel source) {
            return new AttendTopDataEntity(source);
        }

        @Override
        public AttendTopDataEntity[] newArray(int size) {
            return new AttendTopDataEntity[size];
        }
    };

    @Override
    public String toString() {
        // Quotes every value, so a null field prints as 'null' inside quotes.
        return "AttendTopDataEntity" + "{" +
                "KGTotal='" + KGTotal + '\'' +
                ", CDTotal='" + CDTotal + '\'' +
                ", ZTTotal='" + ZTTotal + '\'' +
                ", ZCTotal='" + ZCTotal + '\'' +
                ", CQTS='" + CQTS + '\'' +
                ", CQL='" + CQL + '\'' +
                '}';
    }
}
