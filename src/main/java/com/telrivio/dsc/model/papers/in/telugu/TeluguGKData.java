package com.telrivio.dsc.model.papers.in.telugu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry read from an asset: a title with a description and, for three-column rows, a second
 * description. Parcelable so a whole list can be handed to the next screen.
 */
public class TeluguGKData implements Parcelable {
    private final String title;
    private final String desc;
    private final String desc1;

    public TeluguGKData(String title, String desc) {
        this(title, desc, null);
    }

    public TeluguGKData(String title, String desc, String desc1) {
        this.title = title;
        this.desc = desc;
        this.desc1 = desc1;
    }

    protected TeluguGKData(Parcel in) {
        this(in.readString(), in.readString(), in.readString());
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesc1() {
        return desc1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(desc1);
    }

    public static final Creator<TeluguGKData> CREATOR = new Creator<TeluguGKData>() {
        @Override
        public TeluguGKData createFromParcel(Parcel in) {
            return new TeluguGKData(in);
        }

        @Override
        public TeluguGKData[] newArray(int size) {
            return new TeluguGKData[size];
        }
    };
}
