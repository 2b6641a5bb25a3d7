/*
 * Holds one live episode's data, passed between Android components as a Parcelable and sorted by
 * EpisodeNumber with the highest number first.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveEpisode implements Parcelable, Comparable<LiveEpisode> {
    public String EpisodeKey;
    public String Title;
    public String Nicam;
    public String Description;
    public int EpisodeNumber;

    public LiveEpisode() {

    }

    public LiveEpisode(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<LiveEpisode> CREATOR = new Creator<LiveEpisode>() {
        public LiveEpisode createFromParcel(Parcel in) {
            return new LiveEpisode(in);
        }

        public LiveEpisode[] newArray(int size) {
            return new LiveEpisode[size];
        }
    };

    @Override
    public int compareTo(LiveEpisode o) {
        // Subtracting this number from the other's gives descending order: with this at 3 and o at
        // 5 the result is 2, so episode 5 sorts before episode 3.
        return o.EpisodeNumber - EpisodeNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match readFromParcel exactly, since Parcel values are read back by
        // position; a new field has to go in the same place in both methods.
        dest.writeString(EpisodeKey);
        dest.writeString(Title);
        dest.writeString(Nicam);
        dest.writeString(Description);
        dest.writeInt(EpisodeNumber);
    }

    private void readFromParcel(Parcel in) {
        EpisodeKey = in.readString();
        Title = in.readString();
        Nicam = in.readString();
        Description = in.readString();
        EpisodeNumber = in.readInt();
    }
}
