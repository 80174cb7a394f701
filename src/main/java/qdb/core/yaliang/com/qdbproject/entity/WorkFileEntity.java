/*
 * Holds one work file's name and path for data binding and lets it travel between Android
 * components as a Parcelable. Setting the name also recomputes the image flag from it and notifies
 * both the name and image properties, so bound views refresh together. The parcel form writes
 * name, path, then the flag as one byte, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import qdb.core.yaliang.com.qdbproject.BR;

public class WorkFileEntity extends BaseObservable implements Parcelable {

    private String FileName;
    private String FilePath;

    /**
     * Set by setFileName from the name's extension, or directly by setImg, whose value holds only
     * until the next setFileName.
     */
    private boolean isImg;

    @Bindable
    public boolean isImg() {
        return isImg;
    }

    public void setImg(boolean img) {
        isImg = img;
        notifyPropertyChanged(BR.img);
    }

    @Bindable
    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
        // checkImg calls indexOf on the name, so a null name throws NullPointerException here; the
        // match is case-sensitive and may sit anywhere, e.g. "a.png.txt" gives true and "A.JPG"
        // gives false.
        isImg = checkImg(FileName);
        notifyPropertyChanged(BR.fileName);
        notifyPropertyChanged(BR.img);
    }

    @Bindable
    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
        notifyPropertyChanged(BR.filePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FileName);
        dest.writeString(FilePath);
        // The flag goes out as byte 1 or 0; the Parcel constructor treats any non-zero byte as
        // true.
        dest.writeByte(isImg ? (byte) 1 : (byte) 0);
    }

    public WorkFileEntity() {
    }

    /**
     * Reads back the name, path and image flag in the order writeToParcel writes them.
     */
    protected WorkFileEntity(Parcel in) {
        FileName = in.readString();
        FilePath = in.readString();
        isImg = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WorkFileEntity> CREATOR = new Parcelable.Creator<WorkFileEntity>() {
        @Override
        public WorkFileEntity createFromParcel(Parcel source) {
            return new WorkFileEntity(source);
        }

        @Override
        public WorkFileEntity[] newArray(int size) {
            return new WorkFileEntity[size];
        }
    };

    @Override
    public String toString() {
        // Only the path is printed; the name and image flag are left out.
        return "WorkFileEntity{" +
                "FilePath='" + FilePath + "}";
    }

    private boolean checkImg(String name) {

        return (name.indexOf(".jpg") > -1 || name.indexOf(".jpeg") > -1 || name.indexOf(".png") > -1);

    }
}
