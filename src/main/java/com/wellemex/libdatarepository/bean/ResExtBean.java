/*
 * Resource item passed between screens as a Parcelable; the parcel holds seven strings followed by
 * four ints.
 */
package com.wellemex.libdatarepository.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResExtBean implements Parcelable {
    public String id, name, type, content, stDesc, coverImgUrl, videoUrl;
    public int baseViewTimes, time, viewType, likeNum;

    public ResExtBean() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; a new field must go at the
     * same position in both.
     */
    protected ResExtBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readString();
        content = in.readString();
        stDesc = in.readString();
        coverImgUrl = in.readString();
        videoUrl = in.readString();
        baseViewTimes = in.readInt();
        time = in.readInt();
        viewType = in.readInt();
        likeNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(content);
        dest.writeString(stDesc);
        dest.writeString(coverImgUrl);
        dest.writeString(videoUrl);
        dest.writeInt(baseViewTimes);
        dest.writeInt(time);
        dest.writeInt(viewType);
        dest.writeInt(likeNum);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild items, e.g. from intent extras; newArray supplies typed arrays
     * for lists.
     */
    public static final Creator<ResExtBean> CREATOR = new Creator<ResExtBean>() {
        @Override
        public ResExtBean createFromParcel(Parcel in) {
            return new ResExtBean(in);
        }

        @Override
        public ResExtBean[] newArray(int size) {
            return new ResExtBean[size];
        }
    };
}
