/*
 * Pairs a name with a code and makes the pair parcelable, so it can travel inside a parcelled
 * Location.
 */
package nl.elletec.buienradar.pojo.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Foad implements Parcelable {

    public String name;
    public String code;

    public Foad(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Name is written first, then code; the parcel constructor reads them in the same order.
        dest.writeString(this.name);
        dest.writeString(this.code);
    }

    /**
     * Leaves both fields null, for callers that fill them in later.
     */
    public Foad() {
    }

    protected Foad(final Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
    }

    public static final Parcelable.Creator<Foad> CREATOR = new Parcelable.Creator<Foad>() {
        @Override
        public Foad createFromParcel(final Parcel source) {
            return new Foad(source);
        }

        @Override
        public Foad[] newArray(final int size) {
            return new Foad[size];
        }
    };
}
