package nl.elletec.buienradar.pojo.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point as latitude and longitude in degrees. Locations, alerts and hourly forecasts carry one,
 * and they parcel it whole.
 */
public class Position implements Parcelable {
    public float lat;
    public float lon;

    public Position() {
    }

    public Position(float lat, float lon) {
        this.lat = lat;
        this.lon = lon;
    }

    protected Position(Parcel in) {
        lat = in.readFloat();
        lon = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(lat);
        dest.writeFloat(lon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Position> CREATOR = new Creator<Position>() {
        @Override
        public Position createFromParcel(Parcel in) {
            return new Position(in);
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };
}
