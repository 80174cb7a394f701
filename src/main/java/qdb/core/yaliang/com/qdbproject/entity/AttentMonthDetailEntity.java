/*
 * Holds four Strings (WeekName, strTime, SignType and SignStatus) and is parcelled as one element
 * of AttendMonthTypeEntity's SignValue list. No value is parsed or checked.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentMonthDetailEntity implements Parcelable{

    private String WeekName;
    private String strTime;
    private String SignType;
    private String SignStatus;

    public void setWeekName(String WeekName) {
        this.WeekName = WeekName;
    }

    public void setStrTime(String strTime) {
        this.strTime = strTime;
    }

    public void setSignType(String SignType) {
        this.SignType = SignType;
    }

    public void setSignStatus(String SignStatus) {
        this.SignStatus = SignStatus;
    }

    public String getWeekName() {
        return WeekName;
    }

    public String getStrTime() {
        return strTime;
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
        // The Parcel constructor below reads these four in the same order; changing one side alone
        // shifts every later value into the wrong field.
        dest.writeString(this.WeekName);
        dest.writeString(this.strTime);
        dest.writeString(this.SignType);
        dest.writeString(this.SignStatus);
    }

    public AttentMonthDetailEntity() {
    }

    protected AttentMonthDetailEntity(Parcel in) {
        this.WeekName = in.readString();
        this.strTime = in.readString();
        this.SignType = in.readString();
        this.SignStatus = in.readString();
    }

    /**
     * AttendMonthTypeEntity passes this CREATOR to createTypedArrayList to rebuild each SignValue
     * element.
     */
    public static final Creator<AttentMonthDetailEntity> CREATOR = new Creator<AttentMonthDetailEntity>() {
        @Override
        public AttentMonthDetailEntity createFromParcel(Parcel source) {
            return new AttentMonthDetailEntity(source);
        }

        @Override
        public AttentMonthDetailEntity[] newArray(int size) {
            return new AttentMonthDetailEntity[size];
        }
    };

    @Override
    public String toString() {
        // Each value is quoted, so a null field prints as 'null'.
        return "AttentMonthDetailEntity" + "{" +
                "WeekName='" + WeekName + '\'' +
                ", strTime='" + strTime + '\'' +
                ", SignType='" + SignType + '\'' +
                ", SignStatus='" + SignStatus + '\'' +
                '}';
    }
}
