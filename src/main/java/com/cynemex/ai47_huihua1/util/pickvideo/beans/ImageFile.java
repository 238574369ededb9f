/*
 * An image path plus a pick flag that can be sent between components as a Parcelable. Two
 * instances count as equal when their paths match, whatever their pick flags.
 */
package com.cynemex.ai47_huihua1.util.pickvideo.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * An image on the device, known by its path, and whether it is picked.
 */
public class ImageFile implements Parcelable {
    private String path;
    private boolean selected;

    public ImageFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        // Ignores selected, so contains or remove finds a file whether it is picked or not; two
        // null paths count as equal.
        return o instanceof ImageFile && TextUtils.equals(path, ((ImageFile) o).path);
    }

    @Override
    public int hashCode() {
        // Hashes the path alone to stay consistent with equals; a null path hashes to 0.
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(path);
        // The flag is written as a byte because Parcel.writeBoolean only exists from API 29.
        parcel.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {
        @Override
        public ImageFile createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel writes: the path first, then the flag byte.
            ImageFile file = new ImageFile(parcel.readString());
            file.selected = parcel.readByte() != 0;
            return file;
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };
}
