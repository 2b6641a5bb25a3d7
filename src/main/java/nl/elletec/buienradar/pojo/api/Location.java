/*
 * Describes a place with its id, names, country and continent codes, Position, weather station
 * details and a Foad, and can be parcelled. Helper predicates classify it by country or continent
 * code, while equality and hashing use only the id. fromLocation makes a shallow copy that drops
 * the GPS flag, so a copy of a GPS location compares equal to it yet reports isGpsLocation as
 * false.
 */
package nl.elletec.buienradar.pojo.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import nl.elletec.buienradar.utilities.LocaleUtils;

public class Location implements Parcelable {

    public long id;
    public String name;
    public String asciiname;
    public String countrycode;
    public Position location;
    public String altitude;
    public String weatherstationid;
    public String weatherstationdistance;
    public String continent;
    public Foad foad;
    public String country;
    public boolean isGpsLocation;

    public Location() {
    }

    public void setIsGpsLocation() {
        this.isGpsLocation = true;
    }

    public boolean hasWeatherStation() {
        // Only the exact string "0" means no station; a null station id counts as having one.
        return ! "0".equals(weatherstationid);
    }

    public boolean hasRadar() {
        // Checks NL, BE and DE only; a null country code gives false.
        return "NL".equals(countrycode) ||
               "BE".equals(countrycode) ||
               "DE".equals(countrycode);
    }

    public boolean hasEuropeanRadar() {
        return "EU".equals(continent);
    }

    public boolean isLocal() {
        // Calls equals on the LocaleUtils value, so a null country code on this location simply
        // gives false.
        return LocaleUtils.getCountryCode().equals(countrycode);
    }

    public boolean isDutchOrBelgian() {
        return "NL".equals(countrycode) || "BE".equals(countrycode);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Location location = (Location) o;

        return id == location.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves, matching equals,
        // which also uses only the id; for example id 5 hashes to 5.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Field order here must match the parcel constructor exactly; the boolean goes out as one
        // byte, 1 or 0.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.asciiname);
        dest.writeString(this.countrycode);
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.altitude);
        dest.writeString(this.weatherstationid);
        dest.writeString(this.weatherstationdistance);
        dest.writeString(this.continent);
        dest.writeParcelable(this.foad, flags);
        dest.writeString(this.country);
        dest.writeByte(this.isGpsLocation ? (byte) 1 : (byte) 0);
    }

    protected Location(final Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.asciiname = in.readString();
        this.countrycode = in.readString();
        this.location = in.readParcelable(Position.class.getClassLoader());
        this.altitude = in.readString();
        this.weatherstationid = in.readString();
        this.weatherstationdistance = in.readString();
        this.continent = in.readString();
        this.foad = in.readParcelable(Foad.class.getClassLoader());
        this.country = in.readString();
        // Any non-zero byte reads as true.
        this.isGpsLocation = in.readByte() != 0;
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(final Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(final int size) {
            return new Location[size];
        }
    };

    /**
     * Copies each field except isGpsLocation, which stays false; the Position and Foad objects are
     * shared with the source, not duplicated.
     */
    public static Location fromLocation(@NonNull Location location) {
        final Location result = new Location();
        result.id = location.id;
        result.name = location.name;
        result.asciiname = location.asciiname;
        result.countrycode = location.countrycode;
        result.location = location.location;
        result.altitude = location.altitude;
        result.weatherstationid = location.weatherstationid;
        result.weatherstationdistance = location.weatherstationdistance;
        result.continent = location.continent;
        result.foad = location.foad;
        result.country = location.country;
        return result;
    }
}
