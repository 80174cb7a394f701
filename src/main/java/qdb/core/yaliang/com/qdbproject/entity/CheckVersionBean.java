/*
 * Holds one version-check record (an int ID, three strings and two int codes) and lets Android
 * pass it between components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the six fields in the same sequence, with ints and strings at matching positions, because a
 * Parcel is read back strictly in the order it was written. CREATOR is what the platform calls to
 * rebuild single instances and arrays from a parcel.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 校验版本实体
 *
 */

public class CheckVersionBean  implements Parcelable {

    private int ID;
    private String Info;
    private String Name;
    private int Num;
    private int Type;
    private String URL;

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setNum(int Num) {
        this.Num = Num;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public int getID() {
        return ID;
    }

    public String getInfo() {
        return Info;
    }

    public String getName() {
        return Name;
    }

    public int getNum() {
        return Num;
    }

    public int getType() {
        return Type;
    }

    public String getURL() {
        return URL;
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor or other special object, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order ID, Info, Name, Num, Type, URL is the parcel format; a new field has to be
        // added at the same position here and in the Parcel constructor.
        dest.writeInt(this.ID);
        dest.writeString(this.Info);
        dest.writeString(this.Name);
        dest.writeInt(this.Num);
        dest.writeInt(this.Type);
        dest.writeString(this.URL);
    }

    public CheckVersionBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a mismatch shifts every later value, for
     * example Info receiving what was written as Name, or readInt consuming bytes of a string.
     */
    protected CheckVersionBean(Parcel in) {
        this.ID = in.readInt();
        this.Info = in.readString();
        this.Name = in.readString();
        this.Num = in.readInt();
        this.Type = in.readInt();
        this.URL = in.readString();
    }

    public static final Creator<CheckVersionBean> CREATOR = new Creator<CheckVersionBean>() {
        @Override
        public CheckVersionBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which is the only path that restores
            // fields from a parcel.
            return new CheckVersionBean(source);
        }

        @Override
        public CheckVersionBean[] newArray(int size) {
            return new CheckVersionBean[size];
        }
    };

    @Override
    public String toString() {
        return "CheckVersionBean{" +
                "ID=" + ID +
                ", Info='" + Info + '\'' +
                ", Name='" + Name + '\'' +
                ", Num=" + Num +
                ", Type=" + Type +
                ", URL='" + URL + '\'' +
                '}';
    }
}
