/*
 * Groups contact members under one department heading: an int count, a name, and a list of
 * ContactsDetailEntity. Parceling writes the int, then the string, then the typed list, and the
 * Parcel constructor reads them back in that order. Each list element is rebuilt through
 * ContactsDetailEntity.CREATOR.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 区分通讯录下的内容类型实体
 */

public class ContactsTypeEntity implements Parcelable {
    /**
     * Stored on its own; nothing in this class keeps it equal to the size of DepValue.
     */
    private int rows;
    private String DepName;
    private List<ContactsDetailEntity> DepValue;

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getDepName() {
        return DepName;
    }

    public void setDepName(String depName) {
        DepName = depName;
    }

    public List<ContactsDetailEntity> getDepValue() {
        return DepValue;
    }

    public void setDepValue(List<ContactsDetailEntity> depValue) {
        DepValue = depValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rows);
        dest.writeString(this.DepName);
        // writeTypedList records the list size before the elements (-1 for a null list), so a null
        // DepValue comes back null and an empty one comes back empty.
        dest.writeTypedList(this.DepValue);
    }

    public ContactsTypeEntity() {
    }

    protected ContactsTypeEntity(Parcel in) {
        this.rows = in.readInt();
        this.DepName = in.readString();
        // Must pair with writeTypedList and use the element type's CREATOR; the list it returns is
        // an ArrayList.
        this.DepValue = in.createTypedArrayList(ContactsDetailEntity.CREATOR);
    }

    public static final Creator<ContactsTypeEntity> CREATOR = new Creator<ContactsTypeEntity>() {
        @Override
        public ContactsTypeEntity createFromParcel(Parcel source) {
            return new ContactsTypeEntity(source);
        }

        @Override
        public ContactsTypeEntity[] newArray(int size) {
            return new ContactsTypeEntity[size];
        }
    };

    @Override
    public String toString() {
        // DepValue is printed through each member's own toString.
        return "ContactsTypeEntity{" +
                "rows=" + rows +
                ", DepName='" + DepName + '\'' +
                ", DepValue=" + DepValue +
                '}';
    }
}
