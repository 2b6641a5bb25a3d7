/*
 * Parcelable holder of twelve nullable string fields. writeToParcel writes each field in a fixed
 * order, and CREATOR rebuilds the object through the Parcel constructor, which calls
 * readFromParcel.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

public class ComScoreInfo implements Parcelable {
    public String action;
    public String collections;
    public String site;
    public String station;
    public String season_key;
    public String season_number;
    public String neerslag;
    public String temp;
    public String wind;
    public String actueel_id;
    public String actueel_text;
    public String actueel_image;

    public ComScoreInfo() {
    }

    /**
     * Delegates to readFromParcel, which must read the same number of strings in the same order as
     * writeToParcel writes them.
     */
    public ComScoreInfo(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<ComScoreInfo> CREATOR = new Parcelable.Creator<ComScoreInfo>() {
        public ComScoreInfo createFromParcel(Parcel in) {
            return new ComScoreInfo(in);
        }

        public ComScoreInfo[] newArray(int size) {
            return new ComScoreInfo[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(collections);
        dest.writeString(site);
        dest.writeString(station);
        dest.writeString(season_key);
        dest.writeString(season_number);
        dest.writeString(neerslag);
        dest.writeString(temp);
        dest.writeString(wind);
        dest.writeString(actueel_id);
        dest.writeString(actueel_text);
        dest.writeString(actueel_image);
    }

    /**
     * The order here mirrors writeToParcel field for field. Reordering either side shifts every
     * later value into the wrong field.
     */
    private void readFromParcel(Parcel in) {
        action = in.readString();
        collections = in.readString();
        site = in.readString();
        station = in.readString();
        season_key = in.readString();
        season_number = in.readString();
        neerslag = in.readString();
        temp = in.readString();
        wind = in.readString();
        actueel_id = in.readString();
        actueel_text = in.readString();
        actueel_image = in.readString();
    }
}
