/*
 * Parcelable with no state: writeToParcel writes nothing and the Parcel constructor reads nothing.
 * A round trip through CREATOR therefore always yields a fresh, empty instance.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SObject implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes, so the Parcel constructor must read none.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public SObject() {
    }

    protected SObject(Parcel in) {
    }

    public static final Creator<SObject> CREATOR = new Creator<SObject>() {
        @Override
        public SObject createFromParcel(Parcel source) {
            return new SObject(source);
        }

        @Override
        public SObject[] newArray(int size) {
            return new SObject[size];
        }
    };
}
