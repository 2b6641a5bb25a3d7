/*
 * Holds a season key and number, passed between Android components as a Parcelable and sorted by
 * SeasonNumber with the highest number first.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveSeason implements Parcelable, Comparable<LiveSeason> {
    public String SeasonKey;
    public int SeasonNumber;

    public LiveSeason() {
    }

    public LiveSeason(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<LiveSeason> CREATOR = new Creator<LiveSeason>() {
        public LiveSeason createFromParcel(Parcel in) {
            return new LiveSeason(in);
        }

        public LiveSeason[] newArray(int size) {
            return new LiveSeason[size];
        }
    };

    @Override
    public int compareTo(LiveSeason o) {
        // Descending order: with this at 1 and o at 2 the result is 1, so season 2 sorts first.
        return o.SeasonNumber - SeasonNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // SeasonKey then SeasonNumber, the same order readFromParcel reads them back.
        dest.writeString(SeasonKey);
        dest.writeInt(SeasonNumber);
    }

    private void readFromParcel(Parcel in) {
        SeasonKey = in.readString();
        SeasonNumber = in.readInt();
    }
}
