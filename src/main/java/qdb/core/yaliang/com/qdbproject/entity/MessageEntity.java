/*
 * Carries one message between screens as a Parcelable: writeToParcel writes the four strings and
 * the read flag in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package qdb.core.yaliang.com.qdbproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable message-centre record. status is kept on the device only: true once the message has
 * been read.
 */
public class MessageEntity implements Parcelable {

    private String ID;
    private String Title;
    private String Contents;
    private String CreateTime;
    private boolean status;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String Contents) {
        this.Contents = Contents;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.Title);
        dest.writeString(this.Contents);
        dest.writeString(this.CreateTime);
        // Booleans go as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
    }

    public MessageEntity() {
    }

    /**
     * Field order must mirror writeToParcel exactly; reordering either side shifts every value
     * into the wrong field.
     */
    protected MessageEntity(Parcel in) {
        this.ID = in.readString();
        this.Title = in.readString();
        this.Contents = in.readString();
        this.CreateTime = in.readString();
        this.status = in.readByte() != 0;
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild the object, e.g. for
     * getParcelableExtra; newArray gives a typed array of the given size with null entries.
     */
    public static final Parcelable.Creator<MessageEntity> CREATOR = new Parcelable.Creator<MessageEntity>() {
        @Override
        public MessageEntity createFromParcel(Parcel source) {
            return new MessageEntity(source);
        }

        @Override
        public MessageEntity[] newArray(int size) {
            return new MessageEntity[size];
        }
    };
}
