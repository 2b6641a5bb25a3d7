/*
 * Parcelable record of a name with aliases, images, station, synopsis and up to three key fields.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 * compareTo orders lists by the first letter of the name. getAbstractKey picks whichever key field
 * is set.
 */
package com.elletec.networklayer.pojo.rtl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Abstract implements Parcelable, Comparable<Abstract> {

    public String coverurl;
    public String itemsurl;
    public String key;
    public String on_page;
    public String name;
    public List<String> name_aliases;
    public String proglogo;
    public String station;
    public String synopsis;

    public boolean is_copy;
    public String abstract_key;
    public boolean showAsFavorite;
    public String abstractKey;

    public Abstract() {

    }

    /**
     * Reads in the same order as writeToParcel. Adding or moving a field on one side needs the
     * same change on the other, or every later field is misread.
     */
    protected Abstract(Parcel in) {
        coverurl = in.readString();
        itemsurl = in.readString();
        key = in.readString();
        on_page = in.readString();
        name = in.readString();
        name_aliases = in.createStringArrayList();
        proglogo = in.readString();
        station = in.readString();
        synopsis = in.readString();
        is_copy = in.readByte() != 0;
        abstract_key = in.readString();
        showAsFavorite = in.readByte() != 0;
        abstractKey = in.readString();
    }

    public static final Creator<Abstract> CREATOR = new Creator<Abstract>() {
        @Override
        public Abstract createFromParcel(Parcel in) {
            return new Abstract(in);
        }

        @Override
        public Abstract[] newArray(int size) {
            return new Abstract[size];
        }
    };

    @Override
    public int compareTo(Abstract another) {
        // Codes 65 to 91 cover 'A' to 'Z' plus '['. Names starting with one of these sort before
        // all others, and among themselves only by first character: "Bob" vs "Zed" gives 66-90 =
        // -24, while "Bob" vs "Bill" gives 0. Other pairs fall back to a case-insensitive
        // comparison of the whole names. An empty or null name throws.
        char c = this.name.charAt(0);
        char d = another.name.charAt(0);

        if (c >= 65 && c <= 91 && d >= 65 && d <= 91) {
            return c - d;
        } else if (c >= 65 && c <= 91) {
            return -1;
        } else if (d >= 65 && d <= 91) {
            return 1;
        } else {
            return this.name.compareToIgnoreCase(another.name);
        }
    }

    /**
     * Returns the first non-null of abstract_key, abstractKey and key, or null when all three are
     * null.
     */
    public String getAbstractKey() {
        if (abstract_key != null) {
            return abstract_key;
        } else if (abstractKey != null) {
            return abstractKey;
        } else if (key != null) {
            return key;
        }
        return null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coverurl);
        dest.writeString(itemsurl);
        dest.writeString(key);
        dest.writeString(on_page);
        dest.writeString(name);
        dest.writeStringList(name_aliases);
        dest.writeString(proglogo);
        dest.writeString(station);
        dest.writeString(synopsis);
        dest.writeByte((byte) (is_copy ? 1 : 0));
        dest.writeString(abstract_key);
        dest.writeByte((byte) (showAsFavorite ? 1 : 0));
        dest.writeString(abstractKey);
    }

}
