/*
 * Carries one work plan record of eight strings (IDs, name, remark, finish state and three time
 * values) and lets it travel between Android components as a Parcelable. writeToParcel writes the
 * eight fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. No field is parsed or checked, so whatever text a caller sets is stored
 * and passed on unchanged.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WrokPlanEntity implements Parcelable {

    private String ID;
    private String UserID;
    private String WorkName;
    private String Remark;
    /**
     * The finish state is a string, not a boolean; nothing in this class interprets its value.
     */
    private String IsFinish;
    /**
     * The three time fields are plain strings, and this class imposes no format on them.
     */
    private String CreateTime;
    private String PlanTime;
    private String ActualTime;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setWorkName(String WorkName) {
        this.WorkName = WorkName;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setIsFinish(String IsFinish) {
        this.IsFinish = IsFinish;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setPlanTime(String PlanTime) {
        this.PlanTime = PlanTime;
    }

    public void setActualTime(String ActualTime) {
        this.ActualTime = ActualTime;
    }

    public String getID() {
        return ID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getWorkName() {
        return WorkName;
    }

    public String getRemark() {
        return Remark;
    }

    public String getIsFinish() {
        return IsFinish;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getPlanTime() {
        return PlanTime;
    }

    public String getActualTime() {
        return ActualTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the parcel format: adding or moving a field means changing the Parcel
     * constructor the same way, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.UserID);
        dest.writeString(this.WorkName);
        dest.writeString(this.Remark);
        dest.writeString(this.IsFinish);
        dest.writeString(this.CreateTime);
        dest.writeString(this.PlanTime);
        dest.writeString(this.ActualTime);
    }

    public WrokPlanEntity() {
    }

    /**
     * Reads the eight strings in exactly writeToParcel's order; null fields survive the round trip
     * because writeString and readString carry null.
     */
    protected WrokPlanEntity(Parcel in) {
        this.ID = in.readString();
        this.UserID = in.readString();
        this.WorkName = in.readString();
        this.Remark = in.readString();
        this.IsFinish = in.readString();
        this.CreateTime = in.readString();
        this.PlanTime = in.readString();
        this.ActualTime = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel, for example from Intent extras or a saved
     * Bundle.
     */
    public static final Parcelable.Creator<WrokPlanEntity> CREATOR = new Parcelable.Creator<WrokPlanEntity>() {
        @Override
        public WrokPlanEntity createFromParcel(Parcel source) {
            return new WrokPlanEntity(source);
        }

        @Override
        public WrokPlanEntity[] newArray(int size) {
            return new WrokPlanEntity[size];
        }
    };

    /**
     * Lists every field in single quotes; a null field prints as null.
     */
    @Override
    public String toString() {
        return "WrokPlanEntity{" +
                "ID='" + ID + '\'' +
                ", UserID='" + UserID + '\'' +
                ", WorkName='" + WorkName + '\'' +
                ", Remark='" + Remark + '\'' +
                ", IsFinish='" + IsFinish + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", PlanTime='" + PlanTime + '\'' +
                ", ActualTime='" + ActualTime + '\'' +
                '}';
    }
}
