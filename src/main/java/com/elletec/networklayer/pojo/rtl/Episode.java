/*
 * Parcelable record whose Parcel constructor and writeToParcel move eighteen fields in one order.
 * Its natural order is volgnr from highest to lowest, and toMaterial copies most of its fields
 * into a new Material.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

public class Episode implements Parcelable, Comparable<Episode> {
    public String key;
    public String name;
    public String nicam;
    public String genre;
    public String synopsis;
    public int volgnr;
    public String uuid;
    public String abstractKey;
    public String seasonKey;
    public String episodeKey;
    public int episodeNr;
    public String skoType;
    public String title;
    public String duration;
    public String station;
    public String dateTime;
    public String model;
    public String audience;

    public Episode() {
    }

    /**
     * Reads in the exact sequence writeToParcel writes, including the two ints volgnr and
     * episodeNr. A mismatch in either method corrupts every later field.
     */
    protected Episode(Parcel in) {
        key = in.readString();
        name = in.readString();
        nicam = in.readString();
        genre = in.readString();
        synopsis = in.readString();
        volgnr = in.readInt();
        uuid = in.readString();
        abstractKey = in.readString();
        seasonKey = in.readString();
        episodeKey = in.readString();
        episodeNr = in.readInt();
        skoType = in.readString();
        title = in.readString();
        duration = in.readString();
        station = in.readString();
        dateTime = in.readString();
        model = in.readString();
        audience = in.readString();
    }

    public static final Creator<Episode> CREATOR = new Creator<Episode>() {
        @Override
        public Episode createFromParcel(Parcel in) {
            return new Episode(in);
        }

        @Override
        public Episode[] newArray(int size) {
            return new Episode[size];
        }
    };

    @Override
    public int compareTo(Episode other) {
        // Subtracting this from other sorts in descending order: volgnr 3 vs 7 gives 7-3 = 4, so
        // the episode with 7 comes first.
        return (other.volgnr - volgnr);
    }

    /**
     * Each call returns a new Material. audience maps to ddr_audience and skoType to sko_ty, while
     * name, genre, volgnr, episodeNr and model are not copied.
     */
    public Material toMaterial() {
        Material material = new Material();
        material.abstract_key = abstractKey;
        // This episode_key value is replaced a few steps later by episodeKey, so the result
        // carries episodeKey even when that is null.
        material.episode_key = key;
        material.title = title;
        material.nicam = nicam;
        material.synopsis = synopsis;
        material.uuid = uuid;
        material.season_key = seasonKey;
        material.episode_key = episodeKey;
        material.duration = duration;
        material.station = station;
        material.dateTime = dateTime;
        material.ddr_audience = audience;
        material.sko_ty = skoType;
        return material;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(nicam);
        dest.writeString(genre);
        dest.writeString(synopsis);
        dest.writeInt(volgnr);
        dest.writeString(uuid);
        dest.writeString(abstractKey);
        dest.writeString(seasonKey);
        dest.writeString(episodeKey);
        dest.writeInt(episodeNr);
        dest.writeString(skoType);
        dest.writeString(title);
        dest.writeString(duration);
        dest.writeString(station);
        dest.writeString(dateTime);
        dest.writeString(model);
        dest.writeString(audience);
    }
}
