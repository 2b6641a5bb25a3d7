package nl.elletec.buienradar.pojo.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The coordinates of a Location. The Parcel constructor reads lat then lon, the order
 * writeToParcel writes them.
 */
public class Position implements Parcelable {

    public float lat;
    public float lon;

    public Position() {
    }

    protected Position(final Parcel in) {
        this.lat = in.readFloat();
        this.lon = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeFloat(this.lat);
        dest.writeFloat(this.lon);
    }

    public static final Creator<Position> CREATOR = new Creator<Position>() {
        @Override
        public Position createFromParcel(final Parcel source) {
            return new Position(source);
        }

        @Override
        public Position[] newArray(final int size) {
            return new Position[size];
        }
    };
}
