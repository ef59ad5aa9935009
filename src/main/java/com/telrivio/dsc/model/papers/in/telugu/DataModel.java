package com.telrivio.dsc.model.papers.in.telugu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One GK card: a name shown in the list and on the card, and its description. Parcelable so the
 * list can be handed to GKCADetailActivity22 as "DATA_LIST".
 */
public class DataModel implements Parcelable {
    private final String name;
    private final String desc;

    public DataModel(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    protected DataModel(Parcel in) {
        this(in.readString(), in.readString());
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(desc);
    }

    public static final Creator<DataModel> CREATOR = new Creator<DataModel>() {
        @Override
        public DataModel createFromParcel(Parcel in) {
            return new DataModel(in);
        }

        @Override
        public DataModel[] newArray(int size) {
            return new DataModel[size];
        }
    };
}
